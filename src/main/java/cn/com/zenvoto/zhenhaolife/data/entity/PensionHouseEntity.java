/*
 * Read-only record of one care home. The fee and every other text field are Strings, so they are
 * shown as given and never computed.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

/**
 * 养老院
 */
public class PensionHouseEntity {
    private String id;
    private String name;
    private String fee;
    private String address;
    private String source;
    private String pic;
    private String info;
    private String introduce;
    private String service;
    private String notice;
    /**
     * The only int field. It is a collect flag, like iscollect in the detail types of NewEntity
     * and VideoEntity.
     */
    private int iscollect;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFee() {
        return fee;
    }

    public String getAddress() {
        return address;
    }

    public String getSource() {
        return source;
    }

    public String getPic() {
        return pic;
    }

    public String getInfo() {
        return info;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getService() {
        return service;
    }

    public String getNotice() {
        return notice;
    }

    public int getIscollect() {
        return iscollect;
    }
}
