// Stand-in for Umeng Share's UMImage (not served on Maven Central): an image to share, from a resource
// id or a file.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    private int resId;
    private File file;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, File file) {
        this.file = file;
    }

    public int getResId() {
        return resId;
    }

    public File getFile() {
        return file;
    }
}
