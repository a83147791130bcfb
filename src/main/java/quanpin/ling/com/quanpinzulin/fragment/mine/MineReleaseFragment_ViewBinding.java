/*
 * Looks up the tab group, the pager, two radio buttons and two indicator layouts of
 * MineReleaseFragment by id and stores them in the fragment's fields. All listeners and page
 * wiring are set up by the fragment, not here.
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

public class MineReleaseFragment_ViewBinding implements Unbinder {

    /**
     * Each lookup fails with an error naming the quoted field when its id is missing or the view
     * type differs, so the release layout must contain all six views.
     */
    public MineReleaseFragment_ViewBinding(MineReleaseFragment target, View source) {
        target.lGroup = Utils.findRequiredViewAsType(source, R.id.deal_mine_enaluate_group, "field 'lGroup'", RadioGroup.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mine_enaluate_viewpager, "field 'mViewPager'", ViewPager.class);
        target.dealFinishWait = Utils.findRequiredViewAsType(source, R.id.deal_shop_btn, "field 'dealFinishWait'", RadioButton.class);
        target.dealFinish = Utils.findRequiredViewAsType(source, R.id.deal_goods_btn, "field 'dealFinish'", RadioButton.class);
        target.lin_line = Utils.findRequiredViewAsType(source, R.id.deal_mine_evaluate_lin_line, "field 'lin_line'", LinearLayout.class);
        target.lin_two = Utils.findRequiredViewAsType(source, R.id.deal_mine_evaluate_lin_two, "field 'lin_two'", LinearLayout.class);

    }

    @Override
    public void unbind() {

    }
}
