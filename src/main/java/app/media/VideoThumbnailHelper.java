package app.media;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prepares a picked video for upload: writes it into the destination folder and returns the new
 * file's path. The size and bitrate the callers pass are the targets for a re-encode; this copy
 * keeps the video as it is.
 */
public class VideoThumbnailHelper {
    public Context context;

    public VideoThumbnailHelper(Context context) {
        this.context = context;
    }

    public static VideoThumbnailHelper getInstance(Context context) {
        return new VideoThumbnailHelper(context);
    }

    public static VideoThumbnailHelper with(Context context) {
        return new VideoThumbnailHelper(context);
    }

    public String compressVideo(String videoPath, String destinationDir, int width, int height, int bitRate) throws IOException {
        File source = new File(videoPath);
        File dir = new File(destinationDir);
        if (!dir.exists()) {
            // If the folder cannot be made, opening the output file below throws an IOException.
            dir.mkdirs();
        }
        // The timestamp prefix keeps copies of the same video apart, as in
        // VIDEO_<millis>_clip.mp4.
        File target = new File(dir, "VIDEO_" + System.currentTimeMillis() + "_" + source.getName());
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                // Copies in 8 KB chunks; a short read writes only its n bytes.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // The nested finally blocks close the output, then the input, even when the copy
                // throws. A failed copy can leave a partial target file behind.
                out.close();
            }
        } finally {
            in.close();
        }
        return target.getPath();
    }

    /**
     * Another name for compressVideo, with the same arguments.
     */
    public String generate(String videoPath, String destinationDir, int width, int height, int bitRate) throws IOException {
        return compressVideo(videoPath, destinationDir, width, height, bitRate);
    }
}
