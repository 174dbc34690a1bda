/*
 * Holds a splash image address, two jump targets, a staySecond count and a fullScreen switch; only
 * picAddress has a setter.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

public class SplashAdImageEntity {

    private String picAddress;
    private String jumpUrlWeb;
    private String jumpUrlApp;
    private int staySecond;
    private boolean fullScreen;

    public String getPicAddress() {
        return picAddress == null ? "" : picAddress;
    }

    public void setPicAddress(String picAddress) {
        this.picAddress = picAddress;
    }

    public String getJumpUrlWeb() {
        // Unlike getPicAddress, the two jump getters return the field as it is, so they give null
        // when nothing was stored.
        return jumpUrlWeb;
    }

    public String getJumpUrlApp() {
        return jumpUrlApp;
    }

    public int getStaySecond() {
        return staySecond;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }
}
