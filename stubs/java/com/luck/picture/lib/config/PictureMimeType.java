// Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib; not used from Maven): the media
// kind asked for. Only images are asked for in this project.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
