/*
 * Holds share parameters as public fields: a type code, a link, an icon link, a title, a
 * description, and an image as a Bitmap or a File.
 */
package quanpin.ling.com.quanpinzulin.bean;

import android.graphics.Bitmap;

import java.io.File;

public class ShareBean {

    public class UMShare{
    }


    // 分享类型
    public int shareType;
    public String shareUrl;
    public String shareIcoUrl;
    public String shareTitle;
    public String shareDescription;
    public Bitmap imgPath;//这里存的是bitmap
    public File file;

    public Bitmap bitmap;

}
