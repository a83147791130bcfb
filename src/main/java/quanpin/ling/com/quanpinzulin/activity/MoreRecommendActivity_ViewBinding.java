/*
 * Binds MoreRecommendActivity's views by id from the given source view and assigns them to its
 * public fields, casting each to the field's type. The back arrow and the recommendation banner
 * each get a debouncing click listener that calls recommentclick or divisionRecommendclick on the
 * activity. The list, refresh layout and title are bound without listeners. A view missing from
 * the layout makes the lookup throw, and the description string names the field in the message.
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

public class MoreRecommendActivity_ViewBinding implements Unbinder {
    public MoreRecommendActivity_ViewBinding(final MoreRecommendActivity target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'recommentclick'");
        target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        // Repeat taps are dropped until the first has been handled, so the screen is finished only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.recommentclick();
            }
        });
        // The local view is reused, so each listener is attached to the view looked up just before
        // it.
        view = Utils.findRequiredView(source, R.id.community_division_recommend, "field 'community_division_recommend' and method 'divisionRecommendclick'");
        target.community_division_recommend = Utils.castView(view, R.id.community_division_recommend, "field 'community_division_recommend'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.divisionRecommendclick();
            }
        });
        // These three take no click listener, so lookup and cast happen in one call.
        target.community_recy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'community_recy'", RecyclerView.class);
        target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
        target.more_recomment_title = Utils.findRequiredViewAsType(source, R.id.more_recomment_title, "field 'more_recomment_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
