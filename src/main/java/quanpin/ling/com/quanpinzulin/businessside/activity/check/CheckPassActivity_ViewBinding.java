/*
 * Connects CheckPassActivity's annotated fields to views found in a source view tree. Each
 * required view is looked up by id and cast to the field's declared type. The back image also gets
 * a click listener that forwards to backclick. The constructor must run after the layout is
 * inflated, because Butter Knife's required-view lookup throws when an id is absent from the tree.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class CheckPassActivity_ViewBinding implements Unbinder {
    public CheckPassActivity_ViewBinding(final CheckPassActivity target, View source) {


        View view;
        target.tv_Order_Time = Utils.findRequiredViewAsType(source, R.id.tv_Order_Time, "field 'tv_Order_Time'", TextView.class);

        target.tv_Order_Num = Utils.findRequiredViewAsType(source, R.id.tv_Order_Num, "field 'tv_Order_Num'", TextView.class);

        target.tv_Express_Company = Utils.findRequiredViewAsType(source, R.id.tv_Express_Company, "field 'tv_Express_Company'", TextView.class);

        target.tv_Express_Num = Utils.findRequiredViewAsType(source, R.id.tv_Express_Num, "field 'tv_Express_Num'", TextView.class);

        target.im_InSide = Utils.findRequiredViewAsType(source, R.id.im_InSide, "field 'im_InSide'", TextView.class);

        target.im_OutSide = Utils.findRequiredViewAsType(source, R.id.im_OutSide, "field 'im_OutSide'", TextView.class);

        target.im_Left = Utils.findRequiredViewAsType(source, R.id.im_Left, "field 'im_Left'", TextView.class);

        target.im_Right = Utils.findRequiredViewAsType(source, R.id.im_Right, "field 'im_Right'", TextView.class);

        // The back view is looked up once and then reused for both the field cast and the
        // listener. Its description names both uses, so a missing id reports the field and the
        // method together.
        view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
        target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        // Butter Knife's debouncing listener ignores further clicks until the main thread has
        // handled the current one, so backclick runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backclick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
