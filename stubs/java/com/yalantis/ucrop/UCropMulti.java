// Stand-in for UCropMulti (com.yalantis.ucrop; PictureSelector's multi-crop addition, missing from the
// served uCrop 2.2.0): reads the cropped picture's Uri from a crop result, where uCrop puts it.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public class UCropMulti {

    private UCropMulti() {
    }

    public static Uri getOutput(Intent intent) {
        return UCrop.getOutput(intent);
    }
}
