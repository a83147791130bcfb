// Stand-in for Umeng Share's ShareAction (not served on Maven Central). share() hands the text (and a
// web link's title, description and address) to the platform's own app with an ACTION_SEND intent; when
// that app is not installed it reports onError instead. open() would show Umeng's platform board, which
// the stand-in does not have: it shares to the platform set, if any.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private String text;
    private UMWeb web;
    private UMImage image;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /**
     * The image is kept but never shared, unlike Umeng's ShareAction.
     */
    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        if (platform != null) {
            share();
        }
    }

    public void share() {
        if (platform == null) {
            return;
        }
        if (listener != null) {
            listener.onStart(platform);
        }
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            if (listener != null) {
                listener.onError(platform, new Throwable("not installed"));
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText());
        intent.setPackage(UMShareAPI.packageOf(platform));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        // Fires once the share screen opens, and onCancel never fires, unlike Umeng, which reports
        // how sharing ended.
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    private String shareText() {
        StringBuilder sb = new StringBuilder();
        append(sb, text);
        if (web != null) {
            append(sb, web.getTitle());
            append(sb, web.getDescription());
            append(sb, web.toUrl());
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, String part) {
        if (part != null && !part.isEmpty()) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(part);
        }
    }
}
