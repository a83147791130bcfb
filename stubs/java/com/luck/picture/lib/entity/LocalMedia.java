// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib; not used from Maven): one picture
// given back by the selector. The stand-in neither crops nor compresses, so a media is never cut or
// compressed and has no cut or compressed path: callers fall back to getPath().
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return null;
    }

    public String getCompressPath() {
        return null;
    }

    public boolean isCut() {
        return false;
    }

    public boolean isCompressed() {
        return false;
    }
}
