// Stand-in for youth Banner 1.4's ImageLoader (not served on Maven Central): an ImageLoaderInterface
// whose pages are plain ImageViews; a subclass says how a path is loaded into one.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
