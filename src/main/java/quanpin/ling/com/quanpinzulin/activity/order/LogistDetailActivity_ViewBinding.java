/*
 * Binds LogistDetailActivity's views from the given root view. The recycler, refresh layout,
 * empty-state text and back image are each required and cast to their field types. The back image
 * also forwards debounced clicks to backClick. unbind does nothing, so these references stay in
 * place afterwards.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class LogistDetailActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public LogistDetailActivity_ViewBinding(final LogistDetailActivity target, View source) {
        target.logist_cont_recycle = Utils.findRequiredViewAsType(source, R.id.logist_cont_recycle, "field 'logist_cont_recycle'", RecyclerView.class);
        target.logist_cont_fresh = Utils.findRequiredViewAsType(source, R.id.logist_cont_fresh, "field 'logist_cont_fresh'", SmartRefreshLayout.class);
        target.logist_none = Utils.findRequiredViewAsType(source, R.id.logist_none, "field 'logist_none'", TextView.class);
        // One lookup serves both the field and the click listener, and a missing view throws with
        // this description.
        View view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backClick'");
        target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }
}
