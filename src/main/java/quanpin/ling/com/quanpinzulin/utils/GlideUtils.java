/*
 * Wraps Glide requests for image views. Each method starts a request tied to the given context's
 * lifecycle and differs only in the transformation applied.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide: plain, centre-fitted, circular and round-cornered. The model is a
 * URL, a file path or a resource id.
 */
public class GlideUtils {

    public static GlideUtils sInstance;

    public static synchronized GlideUtils getInstance() {
        if (sInstance == null) {
            sInstance = new GlideUtils();
        }
        return sInstance;
    }

    public void loadImage(Context context, ImageView imageView, Object model) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * loadImg, loadImagee and loadIm each pass straight to loadImage unchanged.
     */
    public void loadImg(Context context, ImageView imageView, Object model) {
        loadImage(context, imageView, model);
    }

    public void loadImagee(Context context, ImageView imageView, Object model) {
        loadImage(context, imageView, model);
    }

    public void loadIm(Context context, ImageView imageView, Object model) {
        loadImage(context, imageView, model);
    }

    public void loadImagedFitCenter(Context context, ImageView imageView, Object model) {
        Glide.with(context).load(model).apply(RequestOptions.fitCenterTransform()).into(imageView);
    }

    public void loadCircleImage(Context context, ImageView imageView, Object model) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * radius is run through CommonUtils.Companion.dp2px before reaching RoundedCorners, which
     * takes a radius in pixels.
     */
    public void loadCornersImage(Context context, ImageView imageView, Object model, int radius) {
        Glide.with(context).load(model).apply(RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.Companion.dp2px(context, (float) radius)))).into(imageView);
    }
}
