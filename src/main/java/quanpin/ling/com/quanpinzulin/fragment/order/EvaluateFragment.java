/*
 * Hosts two child pages in a ViewPager, a FinishFragment and a MyEvaluateFragment, and keeps a
 * two-button RadioGroup and two indicator layouts in step with the current page. initView reads
 * the starting tab from the "list_index" argument, builds the adapter and sets the initial page.
 * It then wires a RadioGroup listener that moves the pager and a page listener that checks the
 * matching button. Page 0 pairs with dealFinishWait and lin_line, and page 1 with dealFinish and
 * lin_two; the other indicator is made INVISIBLE, so it keeps its space in the layout.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.support.v4.app.FragmentStatePagerAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.base.BasePermissionFragment;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.fragment.evaluate.MyEvaluateFragment;

/**
 * 已完成 的订单 fragment(底层容器)
 */

public class EvaluateFragment extends BasePermissionFragment {

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_finish_goods;
    }

    @Override
    public void initView(View rootView) {
        // A missing key yields 0, the first tab; any value other than 0 or 1 also ends on page 0
        // below.
        int index = getArguments().getInt("list_index", 0);
        // Both fragment instances are created once here and returned by getItem on every call, so
        // list order fixes page positions: 0 is FinishFragment, 1 is MyEvaluateFragment.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FinishFragment());
        fragments.add(new MyEvaluateFragment());

        // With only two pages, a limit of 2 keeps both pages alive while switching between them.
        mViewPager.setOffscreenPageLimit(2);

        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the activity's.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }


            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The initial state is applied before either listener is registered, so these calls
        // trigger neither of them; for an index of 2 or more no button is checked, and only the
        // pager and indicators are set.
        if (index == 0) {
            dealFinishWait.setChecked(true);
            lin_line.setVisibility(View.VISIBLE);
            lin_two.setVisibility(View.INVISIBLE);
            mViewPager.setCurrentItem(0);
        } else if (index == 1) {
            dealFinish.setChecked(true);
            lin_line.setVisibility(View.INVISIBLE);
            lin_two.setVisibility(View.VISIBLE);
            mViewPager.setCurrentItem(1);
        } else {
            mViewPager.setCurrentItem(0);
            lin_line.setVisibility(View.VISIBLE);
            lin_two.setVisibility(View.INVISIBLE);
        }

        lGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than deal_finish_ok, including the wait button, selects page 0.
                switch (checkedId) {
                    default:
                        mViewPager.setCurrentItem(0);
                        lin_line.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.deal_finish_ok:
                        mViewPager.setCurrentItem(1);
                        lin_line.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 checks dealFinish and every other position checks dealFinishWait;
                // checking a button makes the RadioGroup listener call setCurrentItem with the
                // page already shown, and re-checking an already checked button fires no change,
                // so the two listeners settle after one round.
                switch (position) {
                    default:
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
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {


    }

    @BindView(R.id.deal_finish_back)
    public ImageView deal_finish_back;
    @BindView(R.id.deal_finish_wait)
    public RadioButton dealFinishWait;
    @BindView(R.id.deal_finish_ok)
    public RadioButton dealFinish;
    @BindView(R.id.deal_finish_viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.deal_finish_lin_line)
    public LinearLayout lin_line;
    @BindView(R.id.deal_finish_lin_two)
    public LinearLayout lin_two;
    @BindView(R.id.deal_finish_group)
    public RadioGroup lGroup;

    /**
     * Only defers to the base class; this container loads nothing itself when it becomes visible.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
    }

    /**
     * An empty array: this fragment declares no permissions.
     */
    @Override
    public String[] getPermissions() {
        return new String[0];
    }
}
