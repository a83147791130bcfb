/*
 * Binds the three ImageViews of EvaluateSucceedActivity and sends each tap to its handler through
 * debounced listeners. Every id must be in the layout and hold an ImageView, or the constructor
 * throws. The order of the three blocks does not matter, because each one reassigns the shared
 * local view before using it.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class EvaluateSucceedActivity_ViewBinding implements Unbinder {


    public EvaluateSucceedActivity_ViewBinding(final EvaluateSucceedActivity target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.im_bindback, "field 'im_bindback' and method 'bindclick'");
        target.im_bindback = Utils.castView(view, R.id.im_bindback, "field 'im_bindback'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindclick();
            }
        });

        // The id iv_evaluate_btn fills the field iv_evaluate; the names differ, and the error text
        // quotes the field name.
        view = Utils.findRequiredView(source, R.id.iv_evaluate_btn, "field 'iv_evaluate' and method 'evaluateclick'");
        target.iv_evaluate = Utils.castView(view, R.id.iv_evaluate_btn, "field 'iv_evaluate'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.evaluateclick();
            }
        });

        // iv_home_btn fills iv_home in the same way, and its tap goes to homeclick, which restarts
        // navigation at HomeActivity.
        view = Utils.findRequiredView(source, R.id.iv_home_btn, "field 'iv_home' and method 'homeclick'");
        target.iv_home = Utils.castView(view, R.id.iv_home_btn, "field 'iv_home'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.homeclick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
