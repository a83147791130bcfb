/*
 * Hosts two child pages, MineStrategyFragment and MineBbsDemandFragment, in a ViewPager and keeps
 * a two-button RadioGroup and two indicator layouts in step with them. Checking a button moves the
 * pager; swiping checks the matching button, which runs the radio listener again with the same
 * index. Page 0 matches deal_shop_btn and lin_line, and page 1 matches deal_goods_btn and lin_two.
 * Becoming visible always returns to page 0.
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

public class MineReleaseFragment extends BasePermissionFragment {
    /**
     * The ViewBinding class assigns these fields directly, so they must stay non-private.
     */
    @BindView(R.id.mine_enaluate_viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.deal_shop_btn)
    public RadioButton dealFinishWait;
    @BindView(R.id.deal_goods_btn)
    public RadioButton dealFinish;
    @BindView(R.id.deal_mine_evaluate_lin_line)
    public LinearLayout lin_line;
    @BindView(R.id.deal_mine_evaluate_lin_two)
    public LinearLayout lin_two;
    @BindView(R.id.deal_mine_enaluate_group)
    public RadioGroup lGroup;


    public MineReleaseFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_release;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View root) {

        // Pages are owned through the child fragment manager, and list order sets their indices.
        FragmentListAdapter mainPageAdapter = new FragmentListAdapter(getChildFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        MineStrategyFragment waiting = new MineStrategyFragment();
        MineBbsDemandFragment collect = new MineBbsDemandFragment();
        fragments.add(waiting);
        fragments.add(collect);
        mainPageAdapter.setFragments(fragments);

        // With two pages, a limit of 1 keeps both pages alive at once.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mainPageAdapter);
        // Initial selection is made before any listener is attached, so nothing fires here.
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

                }
            }
        });

        // setChecked on a swipe fires onCheckedChanged, which repeats setCurrentItem with the
        // index already shown.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only indices 0 and 1 exist, so the last case needs no break.
                switch (i) {
                    case 0:
                        mViewPager.setCurrentItem(0);
                        dealFinishWait.setChecked(true);
                        lin_line.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        mViewPager.setCurrentItem(1);
                        dealFinish.setChecked(true);
                        lin_line.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.VISIBLE);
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
        // The check skips the reset when the views have not been bound yet.
        if (dealFinishWait != null) {
            dealFinishWait.setChecked(true);
            lin_line.setVisibility(View.VISIBLE);
            lin_two.setVisibility(View.INVISIBLE);
            mViewPager.setCurrentItem(0);
        }
    }

}
