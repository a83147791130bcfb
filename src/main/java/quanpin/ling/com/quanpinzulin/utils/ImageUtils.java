package quanpin.ling.com.quanpinzulin.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Picture helpers: a picked path as a File, the frame of a video shown as its thumbnail, and the
 * extra pictures of a multi-pick placed in a picture grid.
 */
public class ImageUtils {

    /** The file behind a picked path or a file:// path; a content path is copied into the cache. */
    public static File getFile(Context context, String path) throws IOException {
        Uri uri = Uri.parse(path);
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        if ("content".equals(uri.getScheme())) {
            File file = File.createTempFile("picked", null, context.getCacheDir());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        }
        return new File(path);
    }

    /** Shows the frame at frameTimeMicros of the video at url in imageView. */
    public static void loadVideoScreenshot(Context context, String url, ImageView imageView, long frameTimeMicros) {
        Glide.with(context).load(url).apply(RequestOptions.frameOf(frameTimeMicros).centerCrop()).into(imageView);
    }

    /**
     * Places urls[1..] of a pick started from a grid tile (urls[0] replaced that tile): each goes
     * into a blank ("") slot, or else before the add tile addTag, or at the end.
     */
    public static void fillBlankSlots(List<String> slots, String[] urls, String addTag) {
        for (int i = 1; i < urls.length; i++) {
            int blank = slots.indexOf("");
            if (blank >= 0) {
                slots.set(blank, urls[i]);
            } else {
                int tagIndex = slots.indexOf(addTag);
                slots.add(tagIndex >= 0 ? tagIndex : slots.size(), urls[i]);
            }
        }
    }
}
