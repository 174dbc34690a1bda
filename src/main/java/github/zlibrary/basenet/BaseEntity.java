/*
 * Generic response wrapper with a status code, a message and a typed data payload, read and
 * written through getters and setters.
 */
package github.zlibrary.basenet;

/**
 * 接口返回的统一格式：{"status", "message", "data"}，status为1表示成功
 */
public class BaseEntity<T> {
    private int status;
    private String message;
    private T data;

    /**
     * Leaves status at 0 and message and data null until the setters fill them.
     */
    public BaseEntity() {
    }

    /**
     * Argument order is message, status, data.
     */
    public BaseEntity(String message, int status, T data) {
        this.message = message;
        this.status = status;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
