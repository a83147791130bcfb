package app.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Event carrying a goods description text and its photo URLs joined with commas.
 */
public final class GoodsDescribeEvent {
    public String describe;
    public String images;

    public GoodsDescribeEvent(String describe, String images) {
        this.describe = describe;
        this.images = images;
    }

    public final String getDescribe() {
        return this.describe;
    }

    public final String getImages() {
        return this.images;
    }

    public final String getDescribeText() {
        return this.describe;
    }

    /** The photo URLs as a list (the comma-joined images split apart). */
    public final List<String> getDescribePhotos() {
        // Null or empty images give an empty list rather than one empty entry. Each call returns a
        // new mutable list.
        if (this.images == null || this.images.isEmpty()) {
            return new ArrayList<String>();
        }
        // split drops trailing empty strings: "a,b," gives [a, b], but "a,,b" keeps an empty
        // middle entry.
        return new ArrayList<String>(Arrays.asList(this.images.split(",")));
    }
}
