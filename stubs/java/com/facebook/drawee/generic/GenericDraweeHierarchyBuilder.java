/*
 * Stand-in for Fresco's GenericDraweeHierarchyBuilder (see com.facebook.drawee.backends.pipeline.Fresco).
 */
package com.facebook.drawee.generic;

import android.content.res.Resources;

public class GenericDraweeHierarchyBuilder {

    private RoundingParams roundingParams;

    /**
     * The resources are ignored here; Fresco's builder uses them for its default drawables.
     */
    public GenericDraweeHierarchyBuilder(Resources resources) {
    }

    public GenericDraweeHierarchyBuilder setRoundingParams(RoundingParams roundingParams) {
        this.roundingParams = roundingParams;
        return this;
    }

    public GenericDraweeHierarchy build() {
        return new GenericDraweeHierarchy(roundingParams);
    }
}
