// Stand-in for PictureSelector (com.luck.picture.lib, see PictureConfig): one picked picture.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Serializable and immutable here, unlike the library's Parcelable LocalMedia with setters.
 */
public class LocalMedia implements Serializable {
    private final String path;
    private final String compressPath;
    private final boolean compressed;

    public LocalMedia(String path, String compressPath, boolean compressed) {
        this.path = path;
        this.compressPath = compressPath;
        this.compressed = compressed;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
