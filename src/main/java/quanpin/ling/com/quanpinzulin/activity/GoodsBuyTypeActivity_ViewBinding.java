/*
 * Looks up each view by id in the source view and stores it in the activity's public fields; a
 * missing view or one of the wrong type fails at once with the quoted field name in the message.
 * The back button also gets a click listener that calls backclick. unbind does nothing, so the
 * fields keep their views after it.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Binds the header, its back button (to backclick) and the page container.
 */
public class GoodsBuyTypeActivity_ViewBinding implements Unbinder {
    public GoodsBuyTypeActivity_ViewBinding(final GoodsBuyTypeActivity target, View source) {
        View view;
        target.rel_head = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'rel_head'", RelativeLayout.class);
        // One lookup serves both the field and the click listener, and castView then checks that
        // the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.deal_common_fragment_back, "field 'common_fragment_back' and method 'backclick'");
        target.common_fragment_back = Utils.castView(view, R.id.deal_common_fragment_back, "field 'common_fragment_back'", ImageView.class);
        // The debouncing listener ignores taps that arrive in quick succession, so a double tap
        // finishes the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backclick();
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.common_fragment_viewpager, "field 'mViewPager'", ViewPager.class);
        target.common_fragment_name = Utils.findRequiredViewAsType(source, R.id.deal_common_fragment_name, "field 'common_fragment_name'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
