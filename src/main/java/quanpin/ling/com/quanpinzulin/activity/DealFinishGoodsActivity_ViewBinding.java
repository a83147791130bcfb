/*
 * Butter Knife binding for DealFinishGoodsActivity. The constructor resolves seven required views
 * by id, casts each to its field's type, and sends debounced clicks on the back image to
 * backclick. unbind clears the same seven fields and that listener. The target reference guards
 * the pair: unbind nulls it first, so a repeated call throws IllegalStateException.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class DealFinishGoodsActivity_ViewBinding implements Unbinder  { private DealFinishGoodsActivity target;

    public DealFinishGoodsActivity_ViewBinding(DealFinishGoodsActivity target, View source)
    { this.target = target;

        // The description string names the field and method; Butter Knife puts it in the error
        // message when source has no view with this id.
        view = Utils.findRequiredView(source, R.id.deal_finish_back,
                "field 'deal_finish_back' and method 'backclick'");
        // castView checks that the found view really is an ImageView before it is stored.
        target.deal_finish_back = Utils.castView(view, R.id.deal_finish_back, "field 'deal_finish_back'", ImageView.class);
        view.setOnClickListener((new DebouncingOnClickListener()
        { @Override public void doClick(View v){target.backclick();} }));

        // Each findRequiredViewAsType call does the lookup and the cast together, since these
        // views need no listener.
        target.lGroup = Utils.findRequiredViewAsType(source, R.id.deal_finish_group, "field 'lGroup'", RadioGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.deal_finish_viewpager, "field 'mViewPager'", ViewPager.class);
        target.dealFinishWait = Utils.findRequiredViewAsType(source, R.id.deal_finish_wait, "field 'dealFinishWait'", RadioButton.class);
        // The field dealFinish takes the view with id deal_finish_ok, so search by id rather than
        // by field name here.
        target.dealFinish = Utils.findRequiredViewAsType(source, R.id.deal_finish_ok, "field 'dealFinish'", RadioButton.class);
        target.lin_line = Utils.findRequiredViewAsType(source, R.id.deal_finish_lin_line, "field 'lin_line'", LinearLayout.class);
        target.lin_two = Utils.findRequiredViewAsType(source, R.id.deal_finish_lin_two, "field 'lin_two'", LinearLayout.class);

    }

    @Override public void unbind() { DealFinishGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // view is the back image saved by the constructor; clearing its listener frees the target
        // captured by the handler.
        view.setOnClickListener((null));
        target.deal_finish_back = null;
        target.lGroup = null;
        target.mViewPager = null;
        target.dealFinishWait = null;
        target.dealFinish = null;
        target.lin_line = null;
        target.lin_two = null;

    }

    private View view;

}
