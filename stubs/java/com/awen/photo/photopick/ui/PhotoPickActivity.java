// Stand-in for Awen PhotoPick's picker screen (not served on Maven Central). It shows nothing: it picks
// the newest images in the device's Pictures folder (up to the size PhotoPickConfig asked for) and
// finishes at once with RESULT_OK and their paths in "extra_string_array_list". With no image there it
// finishes with RESULT_CANCELED and no data, as backing out of a picker does.
package com.awen.photo.photopick.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import com.awen.photo.photopick.controller.PhotoPickConfig;

public class PhotoPickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int maxSize = getIntent().getIntExtra(PhotoPickConfig.EXTRA_MAX_SIZE, 1);
        ArrayList<String> paths = newestImages(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), maxSize);
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra(PhotoPickConfig.EXTRA_STRING_ARRAYLIST, paths);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    private static ArrayList<String> newestImages(File dir, int maxSize) {
        List<File> images = new ArrayList<>();
        collectImages(dir, images);
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        ArrayList<String> paths = new ArrayList<>();
        for (File image : images) {
            if (paths.size() >= maxSize) {
                break;
            }
            paths.add(image.getAbsolutePath());
        }
        return paths;
    }

    private static void collectImages(File dir, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectImages(file, out);
            } else if (isImage(file.getName())) {
                out.add(file);
            }
        }
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.US);
        return Arrays.asList(".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp").contains(
                lower.contains(".") ? lower.substring(lower.lastIndexOf('.')) : "");
    }
}
