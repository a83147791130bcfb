/*
 * Connects MediaVideoPreviewActivity's annotated fields and click method to views in its layout.
 * Each view is looked up by id under the source view, cast to the field's type and assigned.
 * Clicks on the back button are routed to backClick.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class MediaVideoPreviewActivity_ViewBinding implements Unbinder {
    public MediaVideoPreviewActivity_ViewBinding(final MediaVideoPreviewActivity target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.media_preview_back, "field 'media_preview_back' and method 'backClick'");
        target.media_preview_back = Utils.castView(view, R.id.media_preview_back, "field 'media_preview_back'", ImageView.class);
        // The debouncing listener drops repeat taps until the first has been handled, so backClick
        // runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backClick();
            }
        });
        target.video_surface = Utils.findRequiredViewAsType(source, R.id.video_surface, "field 'video_surface'", SurfaceView.class);
    }

    @Override
    public void unbind() {
    }
}
