/*
 * Looks up each of the seven views EvaluateFragment uses by resource id in the given root view and
 * assigns it to the matching public field, checking that it has the expected widget type. Each
 * description string names the field in the error ButterKnife raises when a required view is
 * absent.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class EvaluateFragment_ViewBinding implements Unbinder {

    /**
     * All seven lookups are required; one missing id or one view of another type stops binding
     * with an exception.
     */
    public EvaluateFragment_ViewBinding(EvaluateFragment target, View source) {

        target.deal_finish_back = Utils.findRequiredViewAsType(source, R.id.deal_finish_back, "field 'deal_finish_back'", ImageView.class);
        target.lGroup = Utils.findRequiredViewAsType(source, R.id.deal_finish_group, "field 'lGroup'", RadioGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.deal_finish_viewpager, "field 'mViewPager'", ViewPager.class);
        target.dealFinishWait = Utils.findRequiredViewAsType(source, R.id.deal_finish_wait, "field 'dealFinishWait'", RadioButton.class);
        target.dealFinish = Utils.findRequiredViewAsType(source, R.id.deal_finish_ok, "field 'dealFinish'", RadioButton.class);
        target.lin_line = Utils.findRequiredViewAsType(source, R.id.deal_finish_lin_line, "field 'lin_line'", LinearLayout.class);
        target.lin_two = Utils.findRequiredViewAsType(source, R.id.deal_finish_lin_two, "field 'lin_two'", LinearLayout.class);
    }

    /**
     * Empty body, so the fragment's fields still point at their views after unbind.
     */
    @Override
    public void unbind() {

    }
}
