/*
 * Finds DivisionMoreActivity's views in the given root view and assigns them to its fields. The
 * back icon is wired to recommentclick and the banner image to divisionRecommendclick, each
 * through a debounced click listener.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class DivisionMoreActivity_ViewBinding implements Unbinder {
    public DivisionMoreActivity_ViewBinding(final DivisionMoreActivity target, View source) {
        View view;
        // ButterKnife's findRequiredView throws if the id is absent, and the description string is
        // used in that error message.
        view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'recommentclick'");
        target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        // DebouncingOnClickListener drops a second click that arrives before the first one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.recommentclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.community_division_recommend, "field 'community_division_recommend' and method 'divisionRecommendclick'");
        target.community_division_recommend = Utils.castView(view, R.id.community_division_recommend, "field 'community_division_recommend'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.divisionRecommendclick();
            }
        });
        // findRequiredViewAsType finds the view and casts it to the given class in one step, for
        // views that have no click handler.
        target.community_recy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'community_recy'", RecyclerView.class);
        target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
        target.more_recomment_title = Utils.findRequiredViewAsType(source, R.id.more_recomment_title, "field 'more_recomment_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
