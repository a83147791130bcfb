/*
 * Binds MyEvaluateActivity's back button, tab layout and pager by id into the activity's public
 * fields, and sends back-button clicks to evaluateclick. Each lookup throws if its id is missing
 * from source, and the quoted text names the field in that message.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class MyEvaluateActivity_ViewBinding implements Unbinder {
    public MyEvaluateActivity_ViewBinding(final MyEvaluateActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.im_evaluateback, "field 'im_evaluateback' and method 'evaluateclick'");
        target.im_evaluateback = Utils.castView(view, R.id.im_evaluateback, "field 'im_evaluateback'", ImageView.class);
        // Debounced, so taps landing before the next frame are ignored and evaluateclick runs
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.evaluateclick();
            }
        });
        target.main_pager = Utils.findRequiredViewAsType(source, R.id.main_pager, "field 'main_pager'", ViewPager.class);
        target.mtabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mtabLayout'", TabLayout.class);
    }

    public void unbind() {

    }
}
