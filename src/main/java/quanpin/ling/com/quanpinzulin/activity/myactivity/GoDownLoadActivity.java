/*
 * Shares an app download link from a single button. initView reads the "sharename" extra, and
 * shareClick turns "1" into target 10001 and any other value into 10002. shareToWeChat stops with
 * a toast when the com.tencent.mm package is not installed. Otherwise it opens a Umeng ShareAction
 * for the WEIXIN platform with a web link, then sends a separate SendMessageToWX request through
 * App.wxApi whose scene follows the target. shareListener turns the Umeng outcome into a toast.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.pm.PackageInfo;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.application.App;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class GoDownLoadActivity extends BaseActivity {

    @BindView(R.id.im_Share)
    public ImageView im_Share;

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_down_load;
    }

    public String shareType;

    @Override
    public void initView() {
        // shareClick calls equals on this value, so the starting intent must carry the extra.
        shareType = getIntent().getStringExtra("sharename");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.im_Share)
    public void shareClick() {
        shareToWeChat(shareType.equals("1") ? 10001 : 10002);
    }


    public final String makeTransaction(final String type) {
        // Returns the prefix followed by the current time in milliseconds, so "Req" gives "Req"
        // plus the time digits; a null prefix yields the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    // 10001 shares to a chat session, 10002 to the timeline
    public final void shareToWeChat(int shareTarget) {
        if (!isAppInstalled("com.tencent.mm")) {
            ToastUtils.getInstance().showToast("尚未安装微信");
            return;
        }
        String url = "http://www.rental-app.example/download/#/";
        UMWeb web = new UMWeb(url);
        web.setTitle("示例应用");//标题
        web.setDescription("一款围绕艺术的租赁平台");//描述

        // The outcome of the share panel is reported to shareListener.
        new ShareAction(GoDownLoadActivity.this).withText("示例应用").setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener)
                .withMedia(web)
                .open();


        // This request is sent in addition to the ShareAction above; only its transaction and
        // scene are set here.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransaction("Req");
        // A target other than 10001 or 10002 leaves scene at the request's default.
        if (shareTarget == 10001) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (shareTarget == 10002) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        App.wxApi.sendReq(req);
    }

    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.getInstance().showToast("成功了");

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.getInstance().showToast("失败了");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

            ToastUtils.getInstance().showToast("取消了");

        }
    };

    /**
     * @Description get the pkgName is installed
     **/
    public boolean isAppInstalled(String pkgName) {
        // Scans every installed package and compares names without regard to case; a null list
        // counts as not installed.
        List<PackageInfo> packInfos = getPackageManager().getInstalledPackages(0);
        if (packInfos != null) {
            for (int i = 0; i < packInfos.size(); i++) {
                if (packInfos.get(i).packageName.equalsIgnoreCase(pkgName)) {
                    return true;
                }
            }
        }

        return false;
    }

}
