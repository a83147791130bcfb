/*
 * Plays a video on a SurfaceView from a path passed in the "pathName" extra, with a back button
 * that closes the screen. initView builds the MediaPlayer, but setting the data source and
 * preparing wait for the surface callback, because the player needs a live surface to draw on.
 * Once asynchronous preparation finishes, playback starts. When the surface is destroyed, the
 * player is reset or released depending on whether the activity is finishing.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import java.io.IOException;

import quanpin.ling.com.quanpinzulin.R;

public class MediaVideoPreviewActivity extends BaseActivity {
    @BindView(value = R.id.video_surface)
    public SurfaceView video_surface;
    @BindView(value = R.id.media_preview_back)
    public ImageView media_preview_back;

    @OnClick(value = R.id.media_preview_back)
    public void backClick(){
        this.finish();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String pathName = intent.getStringExtra("pathName");

        // Both z-order calls place the video surface above the window's own content so the video
        // is not drawn behind it.
        video_surface.setZOrderOnTop(true);
        video_surface.setZOrderMediaOverlay(true);
        SurfaceHolder surfaceHolder = video_surface.getHolder();

        Uri uri = Uri.parse(pathName) ;

        // The player is a local, so only the anonymous callbacks below hold it, and they are the
        // only places that start, reset or release it.
        MediaPlayer mediaPlayer = new MediaPlayer() ;
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();

            }
        });

        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {

                try {
                    // The display is attached before prepareAsync so decoded frames have a target.
                    // If setDataSource throws IOException, the exception is only printed and the
                    // player stays unprepared, so nothing plays.
                    mediaPlayer.setDisplay(surfaceHolder);
                    mediaPlayer.setDataSource(MediaVideoPreviewActivity.this,uri);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {


            }

            // Resets the player when the surface goes away, so it can be set up again when the
            // surface is recreated; a finishing screen releases it instead.
            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                if (isFinishing()) {
                    mediaPlayer.release();
                } else {
                    mediaPlayer.reset();
                }
            }
        });


    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_preview;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
