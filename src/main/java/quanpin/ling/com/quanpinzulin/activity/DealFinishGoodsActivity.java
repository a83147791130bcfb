/*
 * Declares the views of a screen built from a RadioGroup with two RadioButtons, a ViewPager and
 * two LinearLayouts, and names the layout they are inflated from. initView and initListener are
 * empty and no permissions are requested. As a result, no pages, listeners or radio behaviour are
 * set up in this class beyond the back click.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import quanpin.ling.com.quanpinzulin.R;

public class DealFinishGoodsActivity extends BaseActivity {

    @BindView(R.id.deal_finish_back)
    public ImageView deal_finish_back;

    /**
     * Bound to the back image by DealFinishGoodsActivity_ViewBinding through a debounced click
     * listener.
     */
    @OnClick(R.id.deal_finish_back)
    public void backclick(){
        throw null;
    }

    @BindView(R.id.deal_finish_group)
    public RadioGroup lGroup;

    @BindView(R.id.deal_finish_viewpager)
    public ViewPager mViewPager;

    @BindView(R.id.deal_finish_wait)
    public RadioButton dealFinishWait;

    @BindView(R.id.deal_finish_ok)
    public RadioButton dealFinish;

    /**
     * This view and lin_two are bound but are not read anywhere in this class.
     */
    @BindView(R.id.deal_finish_lin_line)
    public LinearLayout lin_line;

    @BindView(R.id.deal_finish_lin_two)
    public LinearLayout lin_two;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_finish_goods;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
