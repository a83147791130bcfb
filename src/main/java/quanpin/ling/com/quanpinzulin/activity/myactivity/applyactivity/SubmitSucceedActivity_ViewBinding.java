/*
 * Looks up the views of SubmitSucceedActivity's layout, stores them in the activity's fields, and
 * connects two taps. The back image forwards to bindclick and tv_Main_Up forwards to upClick, each
 * through a debouncing listener. tv_Main and tv_Title are stored only, for initView to fill.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class SubmitSucceedActivity_ViewBinding implements Unbinder {

    public SubmitSucceedActivity_ViewBinding(final SubmitSucceedActivity target, View source) {
        // Throws if im_bindback is absent; the message string names the field and the method that
        // depend on it.
        View view = Utils.findRequiredView(source, R.id.im_bindback, "field 'im_bindback' and method 'bindclick'");
        target.im_bindback = Utils.castView(view, R.id.im_bindback, "field 'im_bindback'", ImageView.class);
        // Repeated quick taps are collapsed, so finish is requested once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindclick();
            }
        });
        // The activity reads these two TextViews in initView, so this binding must have run before
        // that.
        target.tv_Main = Utils.findRequiredViewAsType(source, R.id.tv_Main, "field 'tv_Main'", TextView.class);
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
        // tv_Main_Up is bound and clickable even while it is hidden, but only a visible view
        // receives taps.
        view = Utils.findRequiredView(source, R.id.tv_Main_Up, "field 'tv_Main_Up' and method 'upClick'");
        target.tv_Main_Up = Utils.castView(view, R.id.tv_Main_Up, "field 'tv_Main_Up'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.upClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
