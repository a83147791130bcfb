package quanpin.ling.com.quanpinzulin.activity;

import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import quanpin.ling.com.quanpinzulin.R;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

/**
 * Plays the video whose URL is passed in the "videoUrl" extra; tapping the layout closes the
 * screen.
 */
public class VideoInfoActivity extends BaseActivity {

    @BindView(R.id.im_video_info_layout)
    public RelativeLayout im_video_info_layout;
    @BindView(R.id.video_info_videoPlayer)
    public VideoPlayer video_info_videoPlayer;


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_info;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initView() {

        String videoUrl = getIntent().getStringExtra("videoUrl");

        // The screenshot at 1 is loaded into the player's thumbnail before playback is set up.
        ImageUtils.loadVideoScreenshot(this, videoUrl, video_info_videoPlayer.thumbImageView, 1L);

        // The URL is handed to the player and startVideo() is called right after, in that order.
        video_info_videoPlayer.setUp(videoUrl, "",0);
        video_info_videoPlayer.startVideo();
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.im_video_info_layout)
    public void recommentclick() {
        finish();
    }

    @Override
    public void initData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放播放器引用
        Jzvd.releaseAllVideos();

    }
}
