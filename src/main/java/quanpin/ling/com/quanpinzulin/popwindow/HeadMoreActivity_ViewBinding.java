/*
 * Binds the three rows of HeadMoreActivity and wires each one to its click handler. rel_camera
 * calls cameraclick, rel_album calls albumclick, and tv_delete calls deleteclick. Each row is a
 * required view cast to RelativeLayout, so the layout must use that type for all three ids,
 * tv_delete included.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class HeadMoreActivity_ViewBinding implements Unbinder {
    public HeadMoreActivity_ViewBinding(final HeadMoreActivity target, View source) {
        // view is reassigned for each lookup, but each listener captures target, not view, so
        // reassigning it does not change which handler runs.
        View view = Utils.findRequiredView(source, R.id.rel_camera, "field 'rel_camera' and method 'cameraclick'");
        target.rel_camera = Utils.castView(view, R.id.rel_camera, "field 'rel_camera'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cameraclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_album, "field 'rel_album' and method 'albumclick'");
        target.rel_album = Utils.castView(view, R.id.rel_album, "field 'rel_album'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.albumclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'deleteclick'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteclick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
