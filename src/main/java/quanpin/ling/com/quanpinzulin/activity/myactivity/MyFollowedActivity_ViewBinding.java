/*
 * Ties MyFollowedActivity to its inflated layout. The back button, list, empty-list text, refresh
 * layout and title are looked up by id and stored in the activity's public fields, and back-button
 * clicks go to recommentclick. Each lookup throws if source lacks the id, naming the field in the
 * message.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class MyFollowedActivity_ViewBinding implements Unbinder {
    public MyFollowedActivity_ViewBinding(final MyFollowedActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.myfollowed_back, "field 'im_back' and method 'recommentclick'");
        target.im_back = Utils.castView(view, R.id.myfollowed_back, "field 'im_back'", ImageView.class);
        // Debouncing lets only the first of several rapid taps through before the next frame, so
        // recommentclick is not called twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.recommentclick();
            }
        });
        target.myfollowed_recy = Utils.findRequiredViewAsType(source, R.id.myfollowed_recy, "field 'myfollowed_recy'", RecyclerView.class);
        target.myfollowed_recy_none = Utils.findRequiredViewAsType(source, R.id.myfollowed_recy_none, "field 'myfollowed_recy_none'", TextView.class);
        target.myfollowed_fresh = Utils.findRequiredViewAsType(source, R.id.myfollowed_fresh, "field 'myfollowed_fresh'", SmartRefreshLayout.class);
        target.myfollowed_title = Utils.findRequiredViewAsType(source, R.id.myfollowed_title, "field 'myfollowed_title'", TextView.class);
    }

    /**
     * Empty, so unbinding leaves the fields and the click listener in place.
     */
    public void unbind() {

    }
}
