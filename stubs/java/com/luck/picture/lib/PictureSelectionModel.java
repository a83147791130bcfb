// Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib; not used from Maven): the
// options of one request. Cropping and compressing are not done by the stand-in, so the media it
// returns are never cut or compressed whatever enableCrop/compress asked; forResult starts
// NewestPictureActivity for result with the caller's request code.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

public class PictureSelectionModel {

    private final Activity activity;
    private final int mimeType;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, NewestPictureActivity.class);
        intent.putExtra(NewestPictureActivity.EXTRA_MIME_TYPE, mimeType);
        activity.startActivityForResult(intent, requestCode);
    }
}
