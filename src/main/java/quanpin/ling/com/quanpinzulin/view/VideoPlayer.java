/*
 * A JzvdStd video player that takes over the start button's clicks, shows replay text when
 * playback completes and tells a listener when it does. init finds the replay text, surface
 * container and start button after the parent has set up its views. The start button then starts,
 * restarts, pauses or resumes playback based on the inherited currentState. Flags set through
 * setShowBack and setShowReplay are read later by updateStartImage and setSurfaceOnClickListener,
 * so they must be set before those run.
 */
package quanpin.ling.com.quanpinzulin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUserAction;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import quanpin.ling.com.quanpinzulin.utils.CommonUtils;

/**
 * 视频播放
 */


public class VideoPlayer extends JzvdStd {


    /**
     * Visible in the completed state; onClick forwards clicks on it as start button clicks.
     */
    public TextView replayText;
    public ImageView startButton;
    public FrameLayout surfaceContainer;

    /**
     * While this is false, setSurfaceOnClickListener attaches nothing.
     */
    public boolean showReplay = false;
    /**
     * When true, updateStartImage makes the back button visible.
     */
    public boolean showBack = false;
    /**
     * Notified through onBackPressed when playback finishes.
     */
    public VideoPlayerListener playerListener;


    /**
     * This returns the inherited currentState. The click handler below treats the normal,
     * completed, playing and paused states apart.
     */
    public int getCurrentState() {
        return currentState;
    }

    public ImageView getStartV() {
        return startButton;
    }

    /**
     * Used when the view is inflated from XML; the child views are looked up in init.
     */
    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        replayText = (TextView) findViewById(quanpin.ling.com.quanpinzulin.R.id.replay_text);
        surfaceContainer = (FrameLayout) findViewById(quanpin.ling.com.quanpinzulin.R.id.surface_container);
        startButton = (ImageView) findViewById(quanpin.ling.com.quanpinzulin.R.id.start);
        // Replaces the listener the parent put on the start button; without a URL it only shows a
        // toast.
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                    Toast.makeText(getContext(), getResources().getString(quanpin.ling.com.quanpinzulin.R.string.no_url), Toast.LENGTH_SHORT).show();
                    return;
                }
                //按当前播放状态切换
                if (currentState == CURRENT_STATE_NORMAL) {
                    // A remote URL shows the Wi-Fi dialog instead of starting playback when there
                    // is no Wi-Fi and the dialog was not shown before. Paths starting with "file" or
                    // "/" skip this check.
                    if (!jzDataSource.getCurrentUrl().toString().startsWith("file") && !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                            !JZUtils.isWifiConnected(getContext()) && !Jzvd.WIFI_TIP_DIALOG_SHOWED) {//不是本地文件
                        showWifiDialog();
                        return;
                    }
                    startVideo();
                    hideProgressView();
                    onEvent(JZUserAction.ON_CLICK_START_ICON);
                } else if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
                    onEvent(JZUserAction.ON_CLICK_START_AUTO_COMPLETE);
                    startVideo();
                    hideProgressView();
                } else if (currentState == CURRENT_STATE_PLAYING) {
                    onEvent(JZUserAction.ON_CLICK_PAUSE);
                    // Pauses through the shared JZMediaManager, then updates the view state and
                    // icon to match.
                    JZMediaManager.pause();
                    onStatePause();
                    hideProgressView();
                    startButton.setImageResource(quanpin.ling.com.quanpinzulin.R.drawable.jz_click_play_selector);
                } else if (currentState == CURRENT_STATE_PAUSE) {
                    onEvent(JZUserAction.ON_CLICK_RESUME);
                    JZMediaManager.start();
                    onStatePlaying();
                    hideProgressView();
                    startButton.setImageResource(quanpin.ling.com.quanpinzulin.R.drawable.jz_click_pause_selector);
                }
            }
        });
    }

    public void setIVideoPlayerListener(VideoPlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    /**
     * Runs the parent's completion handling first, then notifies the listener.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();

        if (playerListener != null) {
            playerListener.onBackPressed();
        }
    }

    /**
     * Does not call the parent's version, so the start icon is not changed here; the click handler
     * sets it on pause and resume. The completed state shows the surface and the replay text, and
     * every other state hides the replay text.
     */
    @Override
    public void updateStartImage() {
        if (showBack) {
            backButton.setVisibility(View.VISIBLE);
        }
        if (currentState == CURRENT_STATE_AUTO_COMPLETE) {
            surfaceContainer.setVisibility(View.VISIBLE);
            replayText.setVisibility(View.VISIBLE);

        } else {
            replayText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == quanpin.ling.com.quanpinzulin.R.id.replay_text) {
            // A click on the replay text is forwarded to the parent as a click on the start
            // button. Clicks on any other view go to the parent as they are.
            super.onClick(startButton);
        } else {
            super.onClick(v);
        }
    }

    /**
     * 隐藏相关布局
     */
    public void hideProgressView() {
        loadingProgressBar.setVisibility(View.GONE);
    }


    public void setShowReplay(boolean showReplay) {
        this.showReplay = showReplay;
    }

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    public void setOnlyShowReplay(boolean gone) {
    }

    public void setNextReplay(boolean isNext) {
    }

    /**
     * Makes the replay text a centred 55 dp square with a 5 dp bottom margin and a 50 dp right
     * margin, then sets the given drawable as its background.
     */
    public void setReplayIcon(int resourceId) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(CommonUtils.Companion.dp2px(replayText.getContext(),55),
                CommonUtils.Companion.dp2px(replayText.getContext(),55));
        params.gravity = Gravity.CENTER;
        params.bottomMargin = CommonUtils.Companion.dp2px(replayText.getContext(),5);
        params.rightMargin = CommonUtils.Companion.dp2px(replayText.getContext(),50);
        replayText.setLayoutParams(params);
        replayText.setBackgroundResource(resourceId);
    }

    public void setSurfaceOnClickListener(OnClickListener click) {
        // The listener is attached only if setShowReplay(true) was called before this.
        if (showReplay)
            surfaceContainer.setOnClickListener(click);
    }

    public interface VideoPlayerListener {
        public void onBackPressed();
    }

    /**
     * Returns the bottom progress bar's current value.
     */
    public int getPlayProgress() {
        return bottomProgressBar.getProgress();
    }
}
