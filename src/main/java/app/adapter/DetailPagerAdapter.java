/*
 * Builds one page per media URL for a detail screen, creating every view in code. A URL that
 * contains "http" and ends in "mp4" gets a SurfaceView and its own MediaPlayer. That player is
 * kept as the page's tag so destroyItem can release it. Any other "http" URL is loaded as a
 * fit-center image through GlideUtils. Pages whose URL is empty or lacks "http" add only the empty
 * views. For a video, the player is set up once its surface exists and starts when prepared, and
 * adjustVideoSize resizes the surface whenever the video size is reported.
 */
package app.adapter;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.MediaVideoPreviewActivity;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;

public class DetailPagerAdapter extends PagerAdapter{
    public DetailActivity activity;
    /**
     * The constructor replaces this default; instantiateItem indexes it directly by page position.
     */
    public List<String> imageUrls = new ArrayList<>();

    public DetailPagerAdapter(DetailActivity detailActivity, List<String> imageUrls){
        this.activity = detailActivity;
        this.imageUrls = imageUrls;
        new MediaPlayer();
    }

    @Override
    public int getCount() {
        // This comes to the list size; an empty list gives zero pages.
        return imageUrls.size()>0?imageUrls.size():0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key object is its FrameLayout itself.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
        // Only video pages carry a MediaPlayer tag, so image pages are removed without any
        // release.
        Object player = ((View)object).getTag();
        if (player instanceof MediaPlayer){
            ((MediaPlayer)player).release();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Each page is a FrameLayout; children added later are drawn above earlier ones.
        FrameLayout frameLayout = new FrameLayout(activity);
        final ImageView imageView = new ImageView(activity);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The placeholder image view starts as a centered 60dp square.
        imageParams.width = CommonUtils.Companion.dp2px(activity,60f);
        imageParams.height = CommonUtils.Companion.dp2px(activity,60f);
        imageParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(imageParams);
        final ImageView videoCover = new ImageView(activity);
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        videoParams.gravity = Gravity.CENTER;
        videoCover.setLayoutParams(videoParams);
        videoCover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        final View videoModel = new View(activity);
        // This is a semi-transparent black overlay that shares videoCover's centered layout
        // params.
        videoModel.setBackgroundColor(Color.parseColor("#34000000"));
        videoModel.setLayoutParams(videoParams);

        // Checking the size first keeps get() off an empty list, and isEmpty also covers a null
        // URL.
        if (imageUrls.size() > 0 && !TextUtils.isEmpty(imageUrls.get(position))){
            if (imageUrls.get(position).contains("http")){
                // endsWith is case-sensitive, so a URL ending in "MP4" takes the image branch.
                if (imageUrls.get(position).endsWith("mp4")){
                    videoModel.setVisibility(View.GONE);
                    videoCover.setVisibility(View.GONE);
                    // This tap would open MediaVideoPreviewActivity with this page's URL as
                    // pathName.
                    videoCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(activity, MediaVideoPreviewActivity.class);
                            intent.putExtra("pathName",imageUrls.get(position));
                            activity.startActivity(intent);
                        }
                    });
                    final SurfaceView surfaceView = new SurfaceView(activity);
                    SurfaceHolder surfaceHolder = surfaceView.getHolder();
                    // The surface is added before the cover, overlay and image view, so it sits
                    // beneath them.
                    frameLayout.addView(surfaceView);
                    // imageParams is the same object already set on imageView, so these lines
                    // resize that view rather than the surface.
                    imageParams.width = CommonUtils.Companion.dp2px(activity,CommonUtils.Companion.getWindowWidth(activity));
                    imageParams.height = CommonUtils.Companion.dp2px(activity,320f);
                    imageParams.gravity = Gravity.CENTER;
                    Uri uri = Uri.parse(imageUrls.get(position));
                    // Each video page owns its own player, released when that page or the
                    // finishing screen goes away.
                    final MediaPlayer mediaPlayer = new MediaPlayer();
                    frameLayout.setTag(mediaPlayer);
                    // A reported size change resizes the surface to the video's aspect ratio.
                    mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                        @Override
                        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
                            adjustVideoSize(surfaceView,mediaPlayer);
                        }
                    });
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.start();
                        }
                    });
                    surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                        @Override
                        public void surfaceCreated(SurfaceHolder surfaceHolder) {
                            // setDisplay needs the created surface, so the player is configured
                            // here, and again each time the surface is recreated after a reset.
                            // Any exception from setDataSource or a player state error is caught
                            // so the page stays up without playback.
                            try{
                                mediaPlayer.setDisplay(surfaceHolder);
                                mediaPlayer.setDataSource(activity, uri);
                                mediaPlayer.prepareAsync();
                                mediaPlayer.start();
                            }catch(Exception e){
                            }
                        }
                        @Override
                        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                        }
                        @Override
                        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                            // Resetting lets the player be set up again when the surface is
                            // recreated; a finishing screen releases it instead.
                            if (activity.isFinishing()) {
                                mediaPlayer.release();
                            } else {
                                mediaPlayer.reset();
                            }
                        }
                    });
                }else {
                    // A still image shows through the cover view, while the placeholder and
                    // overlay are hidden.
                    videoCover.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().loadImagedFitCenter(activity, videoCover, imageUrls.get(position));
                    imageView.setVisibility(View.GONE);
                    videoModel.setVisibility(View.GONE);
                }
            }
        }
        frameLayout.addView(videoCover);
        frameLayout.addView(videoModel);
        frameLayout.addView(imageView);
        // The same FrameLayout is returned as the page key, matching isViewFromObject.
        container.addView(frameLayout);
        return frameLayout;
    }

    /**
     * 调整视频窗口的尺寸，使得播放时画面不变形。
     *
     * @param mp
     *            MediaPlayer实例。
     */
    public void adjustVideoSize(SurfaceView surfaceView,MediaPlayer mp) {
        // 取得视频的尺寸
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        // 取得SurfaceView的尺寸
        int surfaceViewWidth = surfaceView.getWidth();
        int surfaceViewHeight = surfaceView.getHeight();
        // The larger of the two ratios is the scale that makes the video fit inside the surface in
        // both dimensions. In landscape, the video's width is compared with the surface's height
        // and its height with the surface's width.
        float max;
        // 判断屏幕横向和竖向
        if (activity.getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // 判断比例，是因为竖屏时，要放大或者缩小显示范围
            max = Math.max((float)videoWidth/(float)surfaceViewWidth,(float)videoHeight/(float)surfaceViewHeight);
        }else{
            // 判断比例，是因为横屏时，要放大或者缩小显示范围
            max = Math.max(((float)videoWidth/(float)surfaceViewHeight),(float)videoHeight/(float)surfaceViewWidth);
        }
        // 设置显示图片的尺寸
        int width = (int) Math.ceil( videoWidth / max);
        // For example, a 1280×720 video on a 1080×600 surface in portrait gives ratios 1.185 and
        // 1.2, so max is 1.2 and the surface becomes 1067×600.
        int height = (int) Math.ceil(videoHeight / max);
        // The new centered params replace the surface's earlier ones, so the scaled surface sits
        // in the middle of the page.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width,height);
        layoutParams.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(layoutParams);
    }
}
