// Stand-in for an internal class of the JPush SDK (not served on Maven Central), under the
// obfuscated name the app's decompiled in-app download code uses: one download entry. Its fields
// are what app.download.inapp.InAppDownloadManager puts into the download service's extras.
package cn.jpush.android.p;

import org.json.JSONException;
import org.json.JSONObject;

public class d_2 {

    /** message id */
    public String a;
    /** download url */
    public String b;
    /** app name */
    public String c;
    /** app icon */
    public String d_4;
    /** app package name */
    public String e;
    /** download status */
    public int h;
    /** swipe cancels the download */
    public boolean j;
    /** download in ranges (resumable) */
    public boolean l;

    /** The entry as JSON, under the names of the download service's extras. */
    public String k() {
        try {
            return new JSONObject().put("message_id", a).put("download_url", b).put("app_name", c)
                    .put("app_icon", d_4).put("app_pkg_name", e).put("download_status", h)
                    .put("swipe_cancel", j).put("use_range", l).toString();
        } catch (JSONException ex) {
            return "{}";
        }
    }
}
