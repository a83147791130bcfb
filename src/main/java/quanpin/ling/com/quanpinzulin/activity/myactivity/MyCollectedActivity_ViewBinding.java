/*
 * Connects MyCollectedActivity to its inflated layout. It looks up the back button, grid,
 * empty-list text, refresh layout and title by id and stores each in the activity's matching
 * public field. It also routes back-button clicks to recommentclick.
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

public class MyCollectedActivity_ViewBinding implements Unbinder {
    public MyCollectedActivity_ViewBinding(final MyCollectedActivity target, View source) {
        View view;
        // findRequiredView throws when source has no view with this id; the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.mycollected_back, "field 'im_back' and method 'recommentclick'");
        target.im_back = Utils.castView(view, R.id.mycollected_back, "field 'im_back'", ImageView.class);
        // DebouncingOnClickListener drops clicks that arrive before the next frame, so a quick
        // double tap calls recommentclick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.recommentclick();
            }
        });
        target.mycollected_recy = Utils.findRequiredViewAsType(source, R.id.mycollected_recy, "field 'mycollected_recy'", RecyclerView.class);
        target.mycollected_recy_none = Utils.findRequiredViewAsType(source, R.id.mycollected_recy_none, "field 'mycollected_recy_none'", TextView.class);
        target.mycollected_fresh = Utils.findRequiredViewAsType(source, R.id.mycollected_fresh, "field 'mycollected_fresh'", SmartRefreshLayout.class);
        target.mycollected_title = Utils.findRequiredViewAsType(source, R.id.mycollected_title, "field 'mycollected_title'", TextView.class);
    }

    /**
     * Empty body: unbinding leaves the fields and the click listener as they are.
     */
    public void unbind() {

    }
}
