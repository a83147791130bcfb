/*
 * Stand-in for Fresco's RoundingParams (see com.facebook.drawee.backends.pipeline.Fresco).
 */
package com.facebook.drawee.generic;

/**
 * Holds only the circle flag; Fresco's also carries corner radii and borders.
 */
public class RoundingParams {

    private boolean roundAsCircle;

    public static RoundingParams asCircle() {
        RoundingParams params = new RoundingParams();
        params.roundAsCircle = true;
        return params;
    }

    public boolean getRoundAsCircle() {
        return roundAsCircle;
    }
}
