/*
 * Connects CheckDetailActivity's public view fields to the views found in source and routes taps
 * on the back image to backclick.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class CheckDetailActivity_ViewBinding implements Unbinder {
    public CheckDetailActivity_ViewBinding(final CheckDetailActivity target, View source) {
        View view;
        // findRequiredView fails with an exception quoting the given description if the id is
        // absent from source, so every id used here must exist in the layout.
        view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
        target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        // The debouncing listener drops a tap that arrives while a previous one is still pending,
        // so a double tap calls backclick, and thus finish, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backclick();
            }
        });
        // Each remaining field is looked up and cast in one step; a view of another class than the
        // one given also fails with an exception.
        target.tv_Express_Company_layout = Utils.findRequiredViewAsType(source, R.id.tv_Express_Company_layout, "field 'tv_Express_Company_layout'", LinearLayout.class);
        target.tv_Express_Num_layout = Utils.findRequiredViewAsType(source, R.id.tv_Express_Num_layout, "field 'tv_Express_Num_layout'", LinearLayout.class);
        target.tv_Back_Time = Utils.findRequiredViewAsType(source, R.id.tv_Back_Time, "field 'tv_Back_Time'", TextView.class);
        target.tv_Back_Num = Utils.findRequiredViewAsType(source, R.id.tv_Back_Num, "field 'tv_Back_Num'", TextView.class);
        target.tv_Express_Company = Utils.findRequiredViewAsType(source, R.id.tv_Express_Company, "field 'tv_Express_Company'", TextView.class);
        target.tv_Express_Num = Utils.findRequiredViewAsType(source, R.id.tv_Express_Num, "field 'tv_Express_Num'", TextView.class);
        target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
        target.im_InSide = Utils.findRequiredViewAsType(source, R.id.im_InSide, "field 'im_InSide'", ImageView.class);
        target.im_OutSide = Utils.findRequiredViewAsType(source, R.id.im_OutSide, "field 'im_OutSide'", ImageView.class);
        target.im_Left = Utils.findRequiredViewAsType(source, R.id.im_Left, "field 'im_Left'", ImageView.class);
        target.im_Right = Utils.findRequiredViewAsType(source, R.id.im_Right, "field 'im_Right'", ImageView.class);
    }

    /**
     * Does nothing, so the target's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {

    }
}
