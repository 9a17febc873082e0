// Stand-in for PictureSelector (com.luck.picture.lib): one chosen picture file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    /** Null when compression was not asked for. */
    public String getCompressPath() {
        return compressPath;
    }
}
