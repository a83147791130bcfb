// Stand-in for Awen PhotoPick's PhotoPickConfig (not served on Maven Central). Builder.build() starts
// the stand-in's PhotoPickActivity for result with PICK_REQUEST_CODE (10507, the code the callers'
// onActivityResult reads); it answers with the chosen paths in the "extra_string_array_list" extra.
// There is no picker screen: see PhotoPickActivity for what is picked.
package com.awen.photo.photopick.controller;

import android.app.Activity;
import android.content.Intent;

import com.awen.photo.photopick.ui.PhotoPickActivity;

public class PhotoPickConfig {

    public static final int MODE_SINGLE_PICK = 1;
    public static final int MODE_MULTIP_PICK = 2;
    public static final int PICK_REQUEST_CODE = 10507;
    public static final String EXTRA_STRING_ARRAYLIST = "extra_string_array_list";
    public static final String EXTRA_PICK_MODE = "extra_pick_mode";
    public static final String EXTRA_MAX_SIZE = "extra_max_size";

    private final int pickMode;
    private final int maxPickSize;
    private final boolean showCamera;
    private final boolean originalPicture;

    private PhotoPickConfig(Builder builder) {
        pickMode = builder.pickMode;
        maxPickSize = pickMode == MODE_SINGLE_PICK ? 1 : builder.maxPickSize;
        showCamera = builder.showCamera;
        originalPicture = builder.originalPicture;
        // Only the mode and size reach the picker; showCamera and originalPicture are stored but
        // change nothing here, whereas in the library they change what the picker screen offers.
        Intent intent = new Intent(builder.activity, PhotoPickActivity.class);
        intent.putExtra(EXTRA_PICK_MODE, pickMode);
        intent.putExtra(EXTRA_MAX_SIZE, maxPickSize);
        builder.activity.startActivityForResult(intent, PICK_REQUEST_CODE);
    }

    public static class Builder {

        private final Activity activity;
        private int pickMode = MODE_SINGLE_PICK;
        private int maxPickSize = 9;
        private boolean showCamera;
        private boolean originalPicture;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder pickMode(int pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public Builder maxPickSize(int maxPickSize) {
            this.maxPickSize = maxPickSize;
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder setOriginalPicture(boolean originalPicture) {
            this.originalPicture = originalPicture;
            return this;
        }

        public PhotoPickConfig build() {
            return new PhotoPickConfig(this);
        }
    }
}
