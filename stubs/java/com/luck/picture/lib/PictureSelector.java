// Stand-in for PictureSelector (com.luck.picture.lib; the served v2.7.3 needs AndroidX, so not used):
// create(activity).openCamera(...)...forResult(code) starts the stand-in's NewestPictureActivity for
// result, and obtainMultipleResult reads the pictures it answered with. There is no camera here: see
// NewestPictureActivity for which picture is given back.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** The pictures in a result from NewestPictureActivity; an empty list for any other intent. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        ArrayList<String> paths = data == null ? null
                : data.getStringArrayListExtra(NewestPictureActivity.EXTRA_PATHS);
        if (paths != null) {
            for (String path : paths) {
                result.add(new LocalMedia(path));
            }
        }
        return result;
    }
}
