/*
 * Holds the numeric error codes 1001 to 1005 plus CODE_NONE. getErrorMessage uses describeError's
 * text and falls back to the code prefixed with 错误: only when describeError returns null.
 */
package com.baidu.speech.messaging;

public class ErrorCode {
    public final static int CODE_NONE = 0;

    public final static int CODE_FIRST = 1001; // 错误代码1001
    public final static int CODE_SECOND = 1002;
    public final static int CODE_THIRD = 1003;
    public final static int CODE_FOURTH = 1004;
    public final static int CODE_FIFTH = 1005;

    public String describeError(int code) {
        return "";
    }

    public String getErrorMessage(int code) {
        String msg = describeError(code);
        if (msg != null) {
            return msg;
        }
        return "错误:" + code;
    }
}
