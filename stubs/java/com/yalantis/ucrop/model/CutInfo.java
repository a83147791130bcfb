// Stand-in for CutInfo (com.yalantis.ucrop.model; PictureSelector's multi-crop addition, missing from the
// served uCrop 2.2.0): one picture of a multi-crop list, its path and whether it has been cropped.
package com.yalantis.ucrop.model;

public class CutInfo {

    private final String path;
    private final boolean cut;

    public CutInfo(String path, boolean cut) {
        this.path = path;
        this.cut = cut;
    }

    public String getPath() {
        return path;
    }

    public boolean isCut() {
        return cut;
    }
}
