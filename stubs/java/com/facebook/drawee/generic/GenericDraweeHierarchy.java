/*
 * Stand-in for Fresco's GenericDraweeHierarchy (see com.facebook.drawee.backends.pipeline.Fresco):
 * here it only carries the rounding of the image.
 */
package com.facebook.drawee.generic;

public class GenericDraweeHierarchy {

    private final RoundingParams roundingParams;

    GenericDraweeHierarchy(RoundingParams roundingParams) {
        this.roundingParams = roundingParams;
    }

    public RoundingParams getRoundingParams() {
        return roundingParams;
    }
}
