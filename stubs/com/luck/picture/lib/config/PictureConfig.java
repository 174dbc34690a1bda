// Stand-in for PictureSelector (com.luck.picture.lib; the served v2.7.3-rc10 needs newer androidx than the project's):
// selection modes and the default request code.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int CHOOSE_REQUEST = 188;
}
