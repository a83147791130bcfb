/*
 * Binds PickExpressWayActivity's views and click handlers to a given inflated root. Each id is
 * looked up as required, cast to the field's type and stored on the target; a missing or wrongly
 * typed view fails with the quoted description. The five clickable views get
 * DebouncingOnClickListener wrappers that forward to the target's handler methods. unbind does
 * nothing, so fields and listeners stay in place afterwards.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class PickExpressWayActivity_ViewBinding implements Unbinder {

    /**
     * source must already hold the activity_pick_express_way views, and each field is assigned
     * here before any click can reach its handler.
     */
    public PickExpressWayActivity_ViewBinding(final PickExpressWayActivity target, View source) {

        View view;
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'closeclick'");
        target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
        // The debouncing wrapper drops a repeat click that arrives before the previous one has
        // been handled on the main thread, so a double tap cannot run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeclick();
            }
        });
        // The list is only bound as a field; its clicks are handled by the adapter's listener, not
        // here.
        target.recycle_pick_own = Utils.findRequiredViewAsType(source, R.id.recycle_pick_own, "field 'recycle_pick_own'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.pick_express_way_nor, "field 'expressWayNor' and method 'expressWayNorClick'");
        target.expressWayNor = Utils.castView(view, R.id.pick_express_way_nor, "field 'expressWayNor'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.expressWayNorClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.pick_express_ftf_nor, "field 'pick_express_ftf_nor' and method 'expressWayFtfNorClick'");
        target.pick_express_ftf_nor = Utils.castView(view, R.id.pick_express_ftf_nor, "field 'pick_express_ftf_nor'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.expressWayFtfNorClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.pick_express_way_pick_own, "field 'expressWayPick' and method 'expressWayPickClick'");
        target.expressWayPick = Utils.castView(view, R.id.pick_express_way_pick_own, "field 'expressWayPick'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.expressWayPickClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.pick_express_way_confirm, "field 'expressWayConfirm' and method 'expressWayConfirmClick'");
        target.expressWayConfirm = Utils.castView(view, R.id.pick_express_way_confirm, "field 'expressWayConfirm'", TextView.class);
        // Confirm is wired last, like the others, so it can be tapped as soon as the view shows,
        // even before the pickup points load.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.expressWayConfirmClick();
            }
        });
    }

    /**
     * Empty: views and listeners are not released, and the target keeps its references.
     */
    @Override
    public void unbind() {
    }
}
