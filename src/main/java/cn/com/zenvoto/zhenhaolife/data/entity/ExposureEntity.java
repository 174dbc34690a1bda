/*
 * Read-only record of one failed sample check. Every field is a String that has only a getter, so
 * the values stay as they were filled in.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

/**
 * 曝光台（抽检不合格产品）
 */
public class ExposureEntity {
    private String exposureid;
    private String name;
    private String productname;
    private String productaddress;
    private String besampledname;
    private String besampledaddress;
    private String unqualified;
    /**
     * producttime is kept as a String, not as a number, so it is shown as given and never parsed
     * as a date here.
     */
    private String producttime;
    private String source;

    public String getExposureid() {
        return exposureid;
    }

    public String getName() {
        return name;
    }

    public String getProductname() {
        return productname;
    }

    public String getProductaddress() {
        return productaddress;
    }

    public String getBesampledname() {
        return besampledname;
    }

    public String getBesampledaddress() {
        return besampledaddress;
    }

    public String getUnqualified() {
        return unqualified;
    }

    public String getProducttime() {
        return producttime;
    }

    public String getSource() {
        return source;
    }
}
