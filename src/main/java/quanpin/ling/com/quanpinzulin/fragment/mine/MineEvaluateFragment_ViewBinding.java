/*
 * Looks up the tab group, the pager, three radio buttons and three indicator layouts of
 * MineEvaluateFragment by id and writes them into the fragment's fields. Nothing else happens
 * here; the fragment wires all behaviour itself.
 */
package quanpin.ling.com.quanpinzulin.fragment.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class MineEvaluateFragment_ViewBinding implements Unbinder {


    /**
     * Each lookup fails with an error naming the quoted field when the id is absent or the view
     * has another type, so the layout must hold all eight views with these ids and types.
     */
    public MineEvaluateFragment_ViewBinding(MineEvaluateFragment target, View source) {
        target.lGroup = Utils.findRequiredViewAsType(source, R.id.deal_mine_enaluate_group, "field 'lGroup'", RadioGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mine_enaluate_viewpager, "field 'mViewPager'", ViewPager.class);
        target.dealFinishWait = Utils.findRequiredViewAsType(source, R.id.deal_shop_btn, "field 'dealFinishWait'", RadioButton.class);
        target.dealFinish = Utils.findRequiredViewAsType(source, R.id.deal_goods_btn, "field 'dealFinish'", RadioButton.class);
        target.dealStrategy = Utils.findRequiredViewAsType(source, R.id.deal_strategy_btn, "field 'dealStrategy'", RadioButton.class);
        target.lin_line = Utils.findRequiredViewAsType(source, R.id.deal_mine_evaluate_lin_line, "field 'lin_line'", LinearLayout.class);
        target.lin_two = Utils.findRequiredViewAsType(source, R.id.deal_mine_evaluate_lin_two, "field 'lin_two'", LinearLayout.class);
        target.lin_three = Utils.findRequiredViewAsType(source, R.id.deal_mine_evaluate_lin_three, "field 'lin_three'", LinearLayout.class);
    }

    @Override
    public void unbind() {

    }
}
