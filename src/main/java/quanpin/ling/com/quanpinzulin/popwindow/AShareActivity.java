/*
 * Shows a bottom-anchored share sheet that sends either a WeChat mini-program card or a web link
 * to WeChat friends, WeChat Moments or QQ. A caller creates it with newInstance, where type 1
 * shows only the mini-program icon and any other value shows the platform row. It then feeds card
 * data through setShareData and an optional ShareCallback through setCallback2, and calls
 * showFragment. Platform clicks fill the single ShareBean made in initView and pass through
 * shareByType to share2, which hands the content to the Umeng ShareAction. The result returns to
 * this fragment as a UMShareListener and is relayed through handler to the callback.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v4.app.FragmentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import api.endpoints.ApiEndpoints;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ShareBean;

public class AShareActivity extends BaseDialogFragment implements UMShareListener {

    // 分享结果回调
    public interface ShareCallback {
        /**
         * Reached only through handler after a platform share started by shareByType; the
         * mini-program path sends straight through the WeChat API with no listener, so it never
         * reports here.
         */
        void onComplete();

        void onError();

        void onCancel();
    }

    @BindView(R.id.share_Close)
    public ImageView im_Close;
    @BindView(R.id.share_intro_wx_f)
    public ImageView share_intro_wx_f;
    @BindView(R.id.share_intro_wx_q)
    public ImageView share_intro_wx_q;
    @BindView(R.id.share_intro_qq)
    public ImageView share_intro_qq;
    /**
     * Looked up by hand in initView rather than bound, and given a listener there that starts the
     * mini-program share.
     */
    public ImageView shareIntroOwxF;
    public FrameLayout shareIntroContLayout;
    public FrameLayout shareIntroOwxFLayout;
    /**
     * Created once in initView and reused by every platform click, each of which overwrites its
     * type, title, description and URL before sharing.
     */
    public ShareBean shareBean;
    public Context context;
    public Activity activity;
    public UMShareAPI shareApi;
    /**
     * Thumbnail bytes for the mini-program card; null until setShareData runs.
     */
    public byte[] imageData;
    public String wxTitle = "";
    public String wxDesc = "";
    /**
     * Appended as-is to the mini-program page path, so an empty value yields a path ending in id=.
     */
    public String goodsId = "";
    public ShareCallback callback;

    /**
     * Supplies an empty argument bundle so initView can read it; the absent type key falls back to
     * 0, which shows the platform row.
     */
    public static AShareActivity newInstance() {
        AShareActivity fragment = new AShareActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isDeleteButton is stored under the key type: 1 selects the mini-program layout, any other
     * value the platform row.
     */
    public static AShareActivity newInstance(int isDeleteButton) {
        AShareActivity fragment = new AShareActivity();
        Bundle args = new Bundle();
        args.putInt("type", isDeleteButton);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_intro;
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    /**
     * The generated binding routes clicks on the share_Close view here.
     */
    @OnClick
    public void closeClick() {
        dismiss();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Context, activity and the share API are captured only here, so share methods called
        // before initView would find these fields null.
        context = getContext();
        activity = getActivity();
        shareApi = UMShareAPI.get(context);
        shareIntroOwxF = rootView.findViewById(R.id.share_intro_owx_f);
        shareIntroContLayout = rootView.findViewById(R.id.share_intro_cont_layout);
        shareIntroOwxFLayout = rootView.findViewById(R.id.share_intro_owx_f_layout);

        // Both newInstance factories set arguments; a fragment built any other way has none to
        // read here.
        Bundle arguments = getArguments();
        int isType = arguments.getInt("type", 0);

        // Exactly one of the two layouts is left visible.
        if (isType == 1) {
            shareIntroOwxFLayout.setVisibility(View.VISIBLE);
            shareIntroContLayout.setVisibility(View.GONE);
        } else {
            shareIntroContLayout.setVisibility(View.VISIBLE);
            shareIntroOwxFLayout.setVisibility(View.GONE);
        }

        shareBean = new ShareBean();

        shareIntroOwxF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 分享小程序
                shareMiniProgram();
            }
        });
    }

    // 分享微信小程序
    public void setShareData(byte[] arrayData, String WXAppTitle, String WXAppDescription, String goodsId) {
        // Must run before the mini-program icon is tapped, because shareMiniProgram reads
        // imageData.length. The array and strings are stored by reference.
        this.imageData = arrayData;
        this.wxTitle = WXAppTitle;
        this.wxDesc = WXAppDescription;
        this.goodsId = goodsId;
    }

    /**
     * The callback is used only by handler; leaving it null makes share results silent.
     */
    public void setCallback2(ShareCallback callback) {
        this.callback = callback;
    }

    // 分享
    public void shareMiniProgram() {
        // This string is not used anywhere, but its imageData.length read still runs first,
        // before the install check.
        String lengthLog = "===========arrayData-le==========:::" + imageData.length;
        // Only when WeChat is installed is the card built and sent and the dialog dismissed;
        // otherwise a toast shows and the dialog stays open.
        if (shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)){
            // For goodsId 42 the path becomes page1/pages/shopinfo/shopinfo?id=42.
            String path ="page1/pages/shopinfo/shopinfo?id="+ goodsId;
            IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID"); //微信AppID
            WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
            wxMiniProgramObject.webpageUrl = "http://download.example/#/"; //兼容低版本网页
            wxMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID"; //小程序的原始ID
            wxMiniProgramObject.path = path;//小程序跳转的路径
            // Ties the mini-program type to the same flag that selects the test API server.
            if (ApiEndpoints.useTestServer){
                wxMiniProgramObject.miniprogramType = 2; //版本（0-正式；1-开发；2-体验）
            }else {
                wxMiniProgramObject.miniprogramType = 0; //版本（0-正式；1-开发；2-体验）
            }
            WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
            msg.title = wxTitle; //标题
            msg.description = wxDesc;//说明
            // The bytes from setShareData become the card thumbnail unchanged.
            msg.thumbData = imageData;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "";
            // WXSceneSession sends the card into a chat with a contact, not to Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.message = msg;
            // sendReq only hands the request to WeChat; no outcome reaches ShareCallback from this
            // path.
            api.sendReq(req);
            this.dismiss();
        }else {
            Toast.makeText(getContext(), "您还没有安装微信App~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the dialog under the fragment tag share.
     */
    public void showFragment(FragmentManager fragmentManager) {
        show(fragmentManager, "share");
    }

    /**
     * Each of the three platform handlers fills shareBean with the same title, description and
     * URL, differing only in shareType: 3 for QQ here, 2 for WeChat friends and 1 for Moments.
     */
    @OnClick
    public void share_intro_qq() {
        shareBean.shareType = 3;
        shareBean.shareDescription = "一款围绕艺术的租赁平台";
        shareBean.shareUrl = "http://download.example/#/";
        shareBean.shareTitle = "示例商城";
        shareByType(shareBean);
    }

    @OnClick
    public void share_intro_wx_f() {
        shareBean.shareType = 2;
        shareBean.shareDescription = "一款围绕艺术的租赁平台";
        shareBean.shareUrl = "http://download.example/#/";
        shareBean.shareTitle = "示例商城";
        shareByType(shareBean);
    }

    @OnClick
    public void share_intro_wx_q() {
        shareBean.shareType = 1;
        shareBean.shareDescription = "一款围绕艺术的租赁平台";
        shareBean.shareUrl = "http://download.example/#/";
        shareBean.shareTitle = "示例商城";
        shareByType(shareBean);
    }

    /**
     * Maps shareType to a platform, checks that its app is installed, and either calls share2 with
     * this fragment as listener or shows a toast. Types 4 and 5 are reachable only by calling this
     * method directly; any type outside 1 to 5 does nothing.
     */
    public void shareByType(ShareBean shareBean) {
        switch (shareBean.shareType) {
            case 1:
                // 微信朋友圈
                if (shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    share2(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean, this);
                } else {
                    Toast.makeText(getContext(), "您还没有安装微信App~", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                // 微信好友
                if (shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    share2(SHARE_MEDIA.WEIXIN, shareBean, this);
                } else {
                    Toast.makeText(getContext(), "您还没有安装微信App~", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                // 手机QQ
                if (shareApi.isInstall(activity, SHARE_MEDIA.QQ)) {
                    share2(SHARE_MEDIA.QQ, shareBean, this);
                } else {
                    Toast.makeText(getContext(), "您还没有安装QQApp~", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                // QQ空间
                if (shareApi.isInstall(activity, SHARE_MEDIA.QQ)) {
                    share2(SHARE_MEDIA.QZONE, shareBean, this);
                } else {
                    Toast.makeText(getContext(), "您还没有安装QZoneApp~", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                //  新浪微博
                if (shareApi.isInstall(activity, SHARE_MEDIA.SINA)) {
                    share2(SHARE_MEDIA.SINA, shareBean, this);
                } else {
                    Toast.makeText(getContext(), "您还没有安装新浪微博App~", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A non-empty shareUrl becomes a web card with the app icon as thumbnail; otherwise
     * shareBean.file is sent as an image with the title as text. The click handlers here always
     * set a URL, so they always take the web branch. The listener receives the platform result.
     */
    public void share2(SHARE_MEDIA media, ShareBean shareBean, UMShareListener listener) {
        ShareAction shareAction = new ShareAction(activity);
        if (!TextUtils.isEmpty(shareBean.shareUrl)) {
            UMImage imagelocal = new UMImage(activity, R.mipmap.appquan);
            UMWeb web = new UMWeb(shareBean.shareUrl);
            web.setTitle(shareBean.shareTitle);//标题
            web.setThumb(imagelocal);  //缩略图
            web.setDescription(shareBean.shareDescription);//描述
            shareAction.withMedia(web);
        } else {
            UMImage ishareImage = new UMImage(activity, shareBean.file);
            shareAction.withText(shareBean.shareTitle);
            shareAction.withMedia(ishareImage);
        }
        shareAction.setPlatform(media)
                .setCallback(listener)
                .share();
    }

    /**
     * Share start is not forwarded to the callback.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Results are posted to handler with code 1 for complete, 2 for error and 0 for cancel,
        // rather than calling the callback directly.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        handler.sendEmptyMessage(0);
    }

    /**
     * Created in a field initializer, so it uses the looper of the thread that constructs the
     * fragment and delivers callbacks there. Each code calls the matching ShareCallback method
     * only if one was set; unknown codes are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (callback != null) {
                        callback.onCancel();
                    }
                    break;
                case 1:
                    if (callback != null) {
                        callback.onComplete();
                    }
                    break;
                case 2:
                    if (callback != null) {
                        callback.onError();
                    }
                    break;
                default:
                    break;
            }
        }
    };

}
