// Stand-in for PictureSelector's camera screen (com.luck.picture.lib; not used from Maven). There is no
// camera here: it shows nothing, takes the newest image in the device's Pictures folder (searched with
// its sub-folders) as the photo just taken, and finishes at once with RESULT_OK and that path. With no
// image there it finishes with RESULT_CANCELED and no data, as backing out of the camera does.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class NewestPictureActivity extends Activity {

    static final String EXTRA_PATHS = "picture_stand_in_paths";
    static final String EXTRA_MIME_TYPE = "picture_stand_in_mime_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File newest = newestImage(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), null);
        if (newest == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(newest.getAbsolutePath());
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_PATHS, paths);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private static File newestImage(File dir, File newest) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return newest;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                newest = newestImage(file, newest);
            } else if (isImage(file.getName())
                    && (newest == null || file.lastModified() > newest.lastModified())) {
                newest = file;
            }
        }
        return newest;
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.US);
        return Arrays.asList(".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp").contains(
                lower.contains(".") ? lower.substring(lower.lastIndexOf('.')) : "");
    }
}
