/*
 * Shows goods in two pages, waiting for check and finished, held in a ViewPager with a matching
 * pair of radio buttons and a pair of indicator layouts. The intent extra "businessCheck" picks
 * the starting page. After that, a radio tap moves the pager and a page swipe checks the radio
 * button, and both paths show lin_one for page 0 and lin_two for page 1. The two listeners trigger
 * each other at most once, because re-selecting the current page or re-checking a checked button
 * fires nothing further.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v4.app.FragmentStatePagerAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.fragment.FinishGoodsFragment;
import quanpin.ling.com.quanpinzulin.businessside.fragment.WaitCheckGoodsFragment;

public class BusinessCheckGoodsActivity extends BaseActivity {
    @BindView(R.id.im_checkback)
    public ImageView im_checkback;
    @BindView(R.id.lGroup)
    public RadioGroup lGroup;
    @BindView(R.id.ra_wait_check)
    public RadioButton ra_wait_check;
    @BindView(R.id.ra_finish)
    public RadioButton ra_finish;
    @BindView(R.id.lin_one)
    public LinearLayout lin_one;
    @BindView(R.id.lin_two)
    public LinearLayout lin_two;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    /**
     * Holds the fragment instances the adapter hands out. Index 0 is the waiting page and index 1
     * the finished page, matching the radio and indicator order.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * 0 starts on the waiting page and 1 on the finished page. Any other value falls back to the
     * waiting page.
     */
    public int checkType;

    @Override
    public void initView() {
        // When the extra is absent the default 0 applies. An extra of 5, for example, reaches the
        // default case and opens page 0.
        checkType = getIntent().getIntExtra("businessCheck", 0);
        fragments.add(new WaitCheckGoodsFragment());
        fragments.add(new FinishGoodsFragment());
        // getItem returns the prebuilt instances instead of creating new ones, so the pager always
        // shows the same two fragment objects.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The page listener is registered only after this switch, so this first selection checks
        // no radio button. The buttons keep the checked state from the layout even when page 1 is
        // chosen.
        switch (checkType) {
            case 0:
                mViewPager.setCurrentItem(0);
                lin_one.setVisibility(View.VISIBLE);
                lin_two.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mViewPager.setCurrentItem(1);
                lin_one.setVisibility(View.INVISIBLE);
                lin_two.setVisibility(View.VISIBLE);
                break;
            default:
                mViewPager.setCurrentItem(0);
                lin_one.setVisibility(View.VISIBLE);
                lin_two.setVisibility(View.INVISIBLE);
                break;
        }
        // The radio button checks are not changed here. The page listener checks the button for
        // the page a swipe selects.
        lGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checkedId of -1, sent when the group is cleared, reaches the default case and
                // shows page 0. INVISIBLE keeps each indicator's space, so the tab row does not
                // shift.
                switch (checkedId) {
                    case R.id.ra_wait_check:

                        mViewPager.setCurrentItem(0);
                        lin_one.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.ra_finish:
                        mViewPager.setCurrentItem(1);
                        lin_one.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.VISIBLE);
                        break;
                    default:
                        mViewPager.setCurrentItem(0);
                        lin_one.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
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
                // With two fragments, only positions 0 and 1 arrive here. Checking the radio
                // button fires the group listener, which sets the same page again, so no further
                // page event follows.
                switch (position) {
                    case 0:
                        // Setting the item that was just selected is a no-op for the pager. Only
                        // the radio button and indicator updates matter here.
                        mViewPager.setCurrentItem(0);
                        ra_wait_check.setChecked(true);
                        lin_one.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        mViewPager.setCurrentItem(1);
                        ra_finish.setChecked(true);
                        lin_one.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.VISIBLE);
                        break;
                    default:
                        mViewPager.setCurrentItem(0);
                        lin_one.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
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
    public int getLayoutId() {
        return R.layout.activity_business_check_goods;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * Closes this screen when the back image is tapped.
     */
    @OnClick(R.id.im_checkback)
    public void checkclick(){
        finish();
    }
}
