/*
 * Finds the activity's layout and video player views under the given root and stores them in its
 * public fields. A tap on the layout view calls recommentclick, which finishes the activity. Both
 * lookups are required, so a missing id fails at bind time.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class VideoInfoActivity_ViewBinding implements Unbinder {
    @UiThread
    public VideoInfoActivity_ViewBinding(final VideoInfoActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.im_video_info_layout, "field 'im_video_info_layout' and method 'recommentclick'");
        target.im_video_info_layout = Utils.castView(view, R.id.im_video_info_layout, "field 'im_video_info_layout'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.recommentclick();
            }
        });
        target.video_info_videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_info_videoPlayer, "field 'video_info_videoPlayer'", VideoPlayer.class);
    }

    /**
     * unbind clears nothing, so the fields and the listener remain on the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
