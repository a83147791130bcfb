/*
 * Shows two fragments as the pages of a ViewPager, with a radio group above it and two indicator
 * layouts kept in step with the selected page. initView reads the starting page from the
 * "businessCheck" extra, fills the fragment list, sets the adapter and then wires two listeners.
 * Checking a radio button moves the pager, and swiping to a page checks the matching button. Both
 * paths end in the same visibility pair: lin_one shows for page 0 and lin_two shows for page 1.
 * Tapping the back image closes the screen.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v4.app.FragmentStatePagerAdapter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.fragment.AllBackMoneyFragment;
import quanpin.ling.com.quanpinzulin.businessside.fragment.WaitBackMoneyFragment;

public class BusinessBackMoneyActivity extends BaseActivity{
    @BindView(R.id.im_back_money)
    public ImageView im_back_money;

    @BindView(R.id.lGroup)
    public RadioGroup lGroup;

    @BindView(R.id.ra_wait_backmoney)
    public RadioButton ra_wait_backmoney;

    @BindView(R.id.ra_ra_wait_backfinish)
    public RadioButton ra_ra_wait_backfinish;

    @BindView(R.id.lin_one)
    public LinearLayout lin_one;

    @BindView(R.id.lin_two)
    public LinearLayout lin_two;

    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;

    /**
     * Starting page taken from the intent. A value of 1 opens the second page. Any other value,
     * including the default 0 used when the extra is missing, opens the first page.
     */
    public int initialTab;
    /**
     * List order is page order: index 0 is WaitBackMoneyFragment and index 1 is
     * AllBackMoneyFragment. The adapter reads this list directly, so it must be filled before
     * setAdapter.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_back_money;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        initialTab = intent.getIntExtra("businessCheck",0);
        fragments.add(new WaitBackMoneyFragment());
        fragments.add(new AllBackMoneyFragment());
        // The adapter hands back the fragment instances already held in the list rather than
        // creating new ones for each position.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(
                getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // The initial indicator follows the starting page. For example, businessCheck=1 shows page
        // 1 with lin_two visible, and businessCheck=5 falls to page 0.
        if ((initialTab == 1)) {
            mViewPager.setCurrentItem(1);
            lin_one.setVisibility(View.INVISIBLE);
            lin_two.setVisibility(View.VISIBLE);
        } else {
            mViewPager.setCurrentItem(0);
            lin_one.setVisibility(View.VISIBLE);
            lin_two.setVisibility(View.INVISIBLE);
        }

        // Only ra_ra_wait_backfinish selects page 1. Every other checked id, ra_wait_backmoney
        // included, goes through default to page 0.
        lGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    default:
                        mViewPager.setCurrentItem(0);
                        lin_one.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.ra_ra_wait_backfinish:
                        mViewPager.setCurrentItem(1);
                        lin_one.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });
        mViewPager
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int position) {
                        // The radio button for the selected page is checked to match a swipe.
                        (position == 1 ? ra_ra_wait_backfinish : ra_wait_backmoney).setChecked(true);
                        // Position 1 shows the second indicator, and every other position shows
                        // the first. setCurrentItem here targets the page that is already
                        // selected.
                        switch (position) {
                            default:
                                mViewPager.setCurrentItem(0);
                                lin_one.setVisibility(View.VISIBLE);
                                lin_two.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                mViewPager.setCurrentItem(1);
                                lin_one.setVisibility(View.INVISIBLE);
                                lin_two.setVisibility(View.VISIBLE);
                                break;
                        }

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });


    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // This screen asks for no runtime permissions.
        return new String[0];
    }

    /**
     * The back image closes this screen.
     */
    @OnClick({R.id.im_back_money})
    public void checkclick(){
        finish();
    }

}
