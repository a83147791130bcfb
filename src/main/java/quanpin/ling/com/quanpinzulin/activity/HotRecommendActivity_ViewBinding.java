/*
 * Looks up each of HotRecommendActivity's bound views in the given root view by id and stores it
 * in the matching public field. Two of them also get click handlers: im_back calls recommentclick,
 * and the banner image calls divisionRecommendclick. Every lookup is required, so a layout without
 * any of these ids makes ButterKnife throw, and the description string names the field in its
 * message.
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

public class HotRecommendActivity_ViewBinding implements Unbinder {
    public HotRecommendActivity_ViewBinding(HotRecommendActivity target, View source) {
        // Reused for each view that needs both a field and a click listener.
        View view;
        view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'recommentclick'");
        target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        // ButterKnife's debouncing listener drops a click that comes before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.recommentclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.community_division_recommend,
                "field 'community_division_recommend' and method 'divisionRecommendclick'");
        target.community_division_recommend = Utils.castView(view, R.id.community_division_recommend,
                "field 'community_division_recommend'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.divisionRecommendclick();
            }
        });
        // Views without click handlers are found and cast in a single call.
        target.community_recy = Utils.findRequiredViewAsType(source, R.id.community_recy,
                "field 'community_recy'", RecyclerView.class);
        target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'",
                SmartRefreshLayout.class);
        target.more_recomment_title = Utils.findRequiredViewAsType(source, R.id.more_recomment_title,
                "field 'more_recomment_title'", TextView.class);
    }

    @Override
    public void unbind() {}
}
