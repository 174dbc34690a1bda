package cn.com.zenvoto.zhenhaolife.data.entity;

public class SplashAdImageEntity {

    private String picAddress;

    /**
     * Returns an empty string, never null, when no address was set.
     */
    public String getPicAddress() {
        return picAddress == null ? "" : picAddress;
    }

    public void setPicAddress(String picAddress) {
        this.picAddress = picAddress;
    }
}
