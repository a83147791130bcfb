package quanpin.ling.com.quanpinzulin.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Picture helpers: a picked path as a File, and the frame of a video shown as its thumbnail.
 */
public class ImageUtils {

    /** The file behind a picked path or a file:// / content path. */
    public static File getFile(Context context, String path) {
        Uri uri = Uri.parse(path);
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        return new File(path);
    }

    /** Shows the frame at frameTimeMicros of the video at url in imageView. */
    public static void loadVideoScreenshot(Context context, String url, ImageView imageView, long frameTimeMicros) {
        Glide.with(context).load(url).apply(RequestOptions.frameOf(frameTimeMicros).centerCrop()).into(imageView);
    }
}
