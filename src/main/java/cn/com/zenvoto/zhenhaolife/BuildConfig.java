package cn.com.zenvoto.zhenhaolife;

/**
 * Build constants of the release build of the huawei channel.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.com.zenvoto.zhenhaolife";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "huawei";
    public static final int VERSION_CODE = 38;
    public static final String VERSION_NAME = "v2.0.3";
}
