/*
 * Hosts three child pages in a ViewPager: shop comments, MyEvaluateFragment and strategy comments.
 * It keeps a three-button RadioGroup and three indicator layouts in step with the page shown.
 * Checking a button moves the pager, and swiping the pager checks the matching button, which runs
 * the radio listener once more with the same index. Indices 0, 1 and 2 must stay aligned with the
 * order the fragments are added and with the three button ids. Whenever the fragment becomes
 * visible it goes back to the first page.
 */
package quanpin.ling.com.quanpinzulin.fragment.mine;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePermissionFragment;
import app.adapter3.FragmentListAdapter;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.fragment.evaluate.MyEvaluateFragment;

public class MineEvaluateFragment extends BasePermissionFragment {

    /**
     * Every bound field is assigned directly by MineEvaluateFragment_ViewBinding, so none can be
     * private.
     */
    @BindView(R.id.deal_mine_enaluate_group)
    public
    RadioGroup lGroup;
    @BindView(R.id.mine_enaluate_viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.deal_shop_btn)
    public RadioButton dealFinishWait;
    @BindView(R.id.deal_goods_btn)
    public RadioButton dealFinish;
    @BindView(R.id.deal_strategy_btn)
    public RadioButton dealStrategy;
    /**
     * lin_line, lin_two and lin_three mark pages 0, 1 and 2; the visible one shows which page is
     * current.
     */
    @BindView(R.id.deal_mine_evaluate_lin_line)
    public LinearLayout lin_line;
    @BindView(R.id.deal_mine_evaluate_lin_two)
    public LinearLayout lin_two;
    @BindView(R.id.deal_mine_evaluate_lin_three)
    public LinearLayout lin_three;

    public MineEvaluateFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_evaluate;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View root) {

        // The child fragment manager makes the three pages belong to this fragment rather than to
        // the hosting activity.
        FragmentListAdapter mainPageAdapter = new FragmentListAdapter(getChildFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        MineShopEvaluateFragment waiting = new MineShopEvaluateFragment();
        MyEvaluateFragment collect = new MyEvaluateFragment();
        MineStrategyCommentsFragment strategy = new MineStrategyCommentsFragment();
        fragments.add(waiting);
        fragments.add(collect);
        fragments.add(strategy);
        // List order fixes the page indices used by both listeners below.
        mainPageAdapter.setFragments(fragments);

        // A limit of 1 keeps one page on each side of the current one alive, so with three pages
        // the middle page keeps both neighbours.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mainPageAdapter);
        // The first tab is selected before the listeners are attached, so this setup triggers no
        // listener code.
        dealFinishWait.setChecked(true);
        lin_line.setVisibility(View.VISIBLE);
        lin_two.setVisibility(View.INVISIBLE);
        mViewPager.setCurrentItem(0);
        lGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.deal_shop_btn:
                        mViewPager.setCurrentItem(0);
                        lin_line.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.deal_goods_btn:
                        mViewPager.setCurrentItem(1);
                        lin_line.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.VISIBLE);
                        break;
                    // The third tab shows lin_three; the branches for the first two tabs do not
                    // change it.
                    case R.id.deal_strategy_btn:
                        mViewPager.setCurrentItem(2);
                        lin_three.setVisibility(View.VISIBLE);
                        lin_line.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        break;


                }
            }
        });

        // Swiping is mirrored back onto the buttons: setChecked fires onCheckedChanged, which then
        // calls setCurrentItem with the index already shown.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        // The index passed in is already the current page, so this call does not
                        // move the pager.
                        mViewPager.setCurrentItem(0);
                        dealFinishWait.setChecked(true);
                        lin_line.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        lin_three.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        mViewPager.setCurrentItem(1);
                        dealFinish.setChecked(true);
                        lin_line.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.VISIBLE);
                        lin_three.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        mViewPager.setCurrentItem(2);
                        dealStrategy.setChecked(true);
                        lin_three.setVisibility(View.VISIBLE);
                        lin_line.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void initData() {

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // The views may not be bound yet when this runs; the null check skips the reset in that
        // case.
        if (dealFinishWait != null) {
            dealFinishWait.setChecked(true);
            lin_line.setVisibility(View.VISIBLE);
            lin_two.setVisibility(View.INVISIBLE);
            mViewPager.setCurrentItem(0);
        }
    }
}
