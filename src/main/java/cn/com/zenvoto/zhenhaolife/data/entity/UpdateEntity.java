/*
 * Version-check reply with release notes, a version name, a beta version code with its download
 * URL, and a separate download URL. Fields stay null or 0 when they are absent.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

/**
 * 版本更新信息
 */
public class UpdateEntity {
    private String updateLog;
    private String versionName;
    private int versionCodeBeta;
    private String donwloadUrlBeta;
    private String downUrl;

    public String getUpdateLog() {
        return updateLog;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCodeBeta() {
        return versionCodeBeta;
    }

    public String getDonwloadUrlBeta() {
        return donwloadUrlBeta;
    }

    public String getDownUrl() {
        return downUrl;
    }
}
