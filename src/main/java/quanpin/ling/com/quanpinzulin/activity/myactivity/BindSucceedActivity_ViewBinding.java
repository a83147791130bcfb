/*
 * Binds im_bindback in BindSucceedActivity's layout and calls bindclick on its taps through a
 * listener that ignores repeat taps fired before the first is handled; the id must exist and be an
 * ImageView, or binding throws.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BindSucceedActivity_ViewBinding implements Unbinder {


    public BindSucceedActivity_ViewBinding(final BindSucceedActivity target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.im_bindback, "field 'im_bindback' and method 'bindclick'");
        target.im_bindback = Utils.castView(view, R.id.im_bindback, "field 'im_bindback'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindclick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
