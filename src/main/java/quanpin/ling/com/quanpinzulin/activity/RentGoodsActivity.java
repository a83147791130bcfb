/*
 * Order list screen with four tabs: renting, expired, waiting for inspection and completed. Each
 * tab is a fragment in a ViewPager, paired with a radio button and an indicator bar. initView
 * builds the pages and opens on the tab given by the list_index extra. It then links the radio
 * group and the pager so that a change on either side selects the same tab on the other. Index i
 * means the same tab in the fragment list, the pager, the radio buttons and the bars lin_line,
 * lin_two, lin_there and lin_four.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v4.app.FragmentStatePagerAdapter;

import android.content.Intent;
import android.os.Bundle;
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
import quanpin.ling.com.quanpinzulin.fragment.order.EvaluateFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.OverDataFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.RentingFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitCheckActivity;

public class RentGoodsActivity extends BaseActivity {
    @BindView(R.id.lGroup)
    public RadioGroup lGroup;
    @BindView(R.id.ra_renting)
    public RadioButton ra_renting;
    @BindView(R.id.ra_over)
    public RadioButton ra_over;
    @BindView(R.id.ra_finish)
    public RadioButton ra_finish;
    @BindView(R.id.ra_wait_check)
    public RadioButton ra_wait_check;
    @BindView(R.id.lin_line)
    public LinearLayout lin_line;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.im_rentback)
    public ImageView im_rentback;
    @BindView(R.id.lin_two)
    public LinearLayout lin_two;
    @BindView(R.id.lin_there)
    public LinearLayout lin_there;
    @BindView(R.id.lin_four)
    public LinearLayout lin_four;

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing extra gives 0, the renting tab; values outside 0 to 3 take the default branch
        // below.
        int list_index = intent.getIntExtra("list_index", 0);//用于接收上个界面返回参数

        final List<Fragment> fragments = new ArrayList<>();
        // The completed tab's fragment always gets list_index 0 as its argument, independent of
        // the extra read above.
        Fragment fragment = new EvaluateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("list_index", 0);
        fragment.setArguments(bundle);
        // Insertion order fixes each tab's page index, and the switches below rely on 0 renting, 1
        // expired, 2 waiting for inspection and 3 completed.
        fragments.add(new RentingFragment());//租用中
        fragments.add(new OverDataFragment());//已失效
        fragments.add(new WaitCheckActivity());//待验货
        fragments.add(fragment);//已完成
        // A limit of 4 exceeds the 3 neighbours any page can have, so all four fragments stay
        // created while the screen is open.
        mViewPager.setOffscreenPageLimit(4);
        // getItem returns the prebuilt instances from the list rather than making new ones, so
        // each position maps to one fixed fragment.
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
        // This runs before either listener is attached, so checking a button here fires nothing;
        // each case must set the button, all four bars and the page itself. For example,
        // list_index 2 checks ra_wait_check, shows only lin_there and opens page 2.
        switch (list_index) {
            case 0:
                ra_renting.setChecked(true);
                lin_line.setVisibility(View.VISIBLE);
                lin_two.setVisibility(View.INVISIBLE);
                lin_there.setVisibility(View.INVISIBLE);
                lin_four.setVisibility(View.INVISIBLE);
                mViewPager.setCurrentItem(0);
                break;

            case 1:
                ra_over.setChecked(true);
                lin_line.setVisibility(View.INVISIBLE);
                lin_two.setVisibility(View.VISIBLE);
                lin_there.setVisibility(View.INVISIBLE);
                lin_four.setVisibility(View.INVISIBLE);
                mViewPager.setCurrentItem(1);
                break;

            case 2:
                ra_wait_check.setChecked(true);
                lin_line.setVisibility(View.INVISIBLE);
                lin_two.setVisibility(View.INVISIBLE);
                lin_there.setVisibility(View.VISIBLE);
                lin_four.setVisibility(View.INVISIBLE);
                mViewPager.setCurrentItem(2);
                break;


            case 3:
                ra_finish.setChecked(true);
                lin_line.setVisibility(View.INVISIBLE);
                lin_two.setVisibility(View.INVISIBLE);
                lin_there.setVisibility(View.INVISIBLE);
                lin_four.setVisibility(View.VISIBLE);
                mViewPager.setCurrentItem(3);
                break;
            // The default case checks no radio button; it only selects page 0 and shows the first
            // bar.
            default:
                mViewPager.setCurrentItem(0);
                lin_line.setVisibility(View.VISIBLE);
                lin_two.setVisibility(View.INVISIBLE);
                lin_there.setVisibility(View.INVISIBLE);
                lin_four.setVisibility(View.INVISIBLE);
        }
        // Maps the checked button to its page and bar. ra_finish returns early so lin_four stays
        // visible; every other case falls through to hide lin_four at the end. The default case
        // also receives -1, which the group reports when its check is cleared.
        lGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i) {
                    case R.id.ra_renting:
                        // setCurrentItem fires onPageSelected, which checks this same button
                        // again. Because it is already checked, that call changes nothing, so the
                        // two listeners do not loop.
                        mViewPager.setCurrentItem(0);
                        lin_line.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        lin_there.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.ra_over:
                        mViewPager.setCurrentItem(1);
                        lin_line.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.VISIBLE);
                        lin_there.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.ra_wait_check:
                        mViewPager.setCurrentItem(2);
                        lin_line.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        lin_there.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra_finish:
                        mViewPager.setCurrentItem(3);
                        lin_line.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        lin_there.setVisibility(View.INVISIBLE);
                        lin_four.setVisibility(View.VISIBLE);
                        return;

                    default:
                        mViewPager.setCurrentItem(0);
                        lin_line.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        lin_there.setVisibility(View.INVISIBLE);
                        break;
                }
                lin_four.setVisibility(View.INVISIBLE);

            }
        });
        //页面变化时的监听器
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        // Selecting the page that is already current leaves the pager unchanged.
                        mViewPager.setCurrentItem(0);
                        ra_renting.setChecked(true);
                        lin_line.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        lin_there.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        mViewPager.setCurrentItem(1);
                        ra_over.setChecked(true);
                        lin_line.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.VISIBLE);
                        lin_there.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        mViewPager.setCurrentItem(2);
                        ra_wait_check.setChecked(true);
                        lin_line.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        lin_there.setVisibility(View.VISIBLE);
                        break;

                    case 3:
                        mViewPager.setCurrentItem(3);
                        ra_finish.setChecked(true);
                        lin_line.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        lin_there.setVisibility(View.INVISIBLE);
                        lin_four.setVisibility(View.VISIBLE);
                        return;
                    default:
                        mViewPager.setCurrentItem(0);
                        lin_line.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        lin_there.setVisibility(View.INVISIBLE);
                        break;
                }
                lin_four.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    @OnClick(R.id.im_rentback)
    public void backclick() {
        finish();
    }

    @Override
    public void initListener() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_rent_goods;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // Returns an empty array, so this screen names no runtime permissions.
        return new String[0];
    }
}
