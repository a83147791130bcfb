/*
 * Shows a user's orders as nine swipeable pages, one per order state, under a TabLayout whose tabs
 * carry custom label views. initView gives the status bar a white colour with dark icons.
 * initListener builds the pager, fills it with the nine fragments and links the tabs, then
 * installs a listener that redraws the selection marks. The first page and marked tab come from
 * the list_count extra of the starting intent.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.support.v4.app.FragmentStatePagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.adapter3.FragmentListAdapter;

import app.base.BaseActivity;

import app.statusbar.util.StatusBarUtil;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.fragment.order.AfterSaleFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.AllOrderTypeFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.EvaluateFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.OverDataFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.RentingFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitCheckActivity;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitDeliverGoodsFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitPayFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitReceiverGoodsFragment;

public class AllOrderActivity extends BaseActivity {

 /**
  * Tab i is labelled tabTitles[i] and shows fragment i of setupViewPager's list, so this array and
  * that list must keep the same order and length; an extra title makes getTabAt return no tab.
  */
 public String[] tabTitles = {"全部", "待付款", "待发货", "待收货",
   "租用中", "待验收", "评价", "已逾期", "售后"};
    @BindView(R.id.main_statusBar)
    public View main_statusBar;
    @BindView(R.id.im_orderback)
    public ImageView im_orderback;
    @BindView(R.id.lGroup)
    public RadioGroup lGroup;
    @BindView(R.id.ra_all)
    public RadioButton ra_all;
    @BindView(R.id.ra_wait_pay)
    public RadioButton ra_wait_pay;
    @BindView(R.id.ra_wait_deliver_goods)
    public RadioButton ra_wait_deliver_goods;
    @BindView(R.id.ra_wait_receiver_goods)
    public RadioButton ra_wait_receiver_goods;
    @BindView(R.id.ra_renting_goods)
    public RadioButton ra_renting_goods;
    @BindView(R.id.ra_wait_check)
    public RadioButton ra_wait_check;
    @BindView(R.id.ra_evaluate_goods)
    public RadioButton ra_evaluate_goods;
    @BindView(R.id.ra_order_over_goods)
    public RadioButton ra_order_over_goods;
    @BindView(R.id.ra_finish_sales_goods)
    public RadioButton ra_finish_sales_goods;
    @BindView(R.id.lin_two)
    public LinearLayout lin_two;
    @BindView(R.id.lin_there)
    public LinearLayout lin_there;
    @BindView(R.id.lin_four)
    public LinearLayout lin_four;
    @BindView(R.id.lin_five)
    public LinearLayout lin_five;
    @BindView(R.id.lin_six)
    public LinearLayout lin_six;
    @BindView(R.id.lin_seven)
    public LinearLayout lin_seven;
    @BindView(R.id.lin_eight)
    public LinearLayout lin_eight;
    @BindView(R.id.lin_nine)
    public LinearLayout lin_nine;
    @BindView(R.id.lin_line)
    public LinearLayout lin_line;

    @BindView(R.id.all_order_viewpager)
    public ViewPager tab_viewpager;
    @BindView(R.id.all_order_tablayout)
    public TabLayout all_order_tablayout;
    public FragmentListAdapter pagerAdapter;

    @OnClick
    public void backclick() {
        finish();
    }


    @Override
    public void initData() {
    }



    /**
     * Only delegates; the intent is not stored, so a list_count arriving while the activity is
     * alive does not change the tab, which setupViewPager reads once.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

 @Override
 public String[] getRequiredPermissions() {
  return new String[0];
 }

 @Override
    public int getLayoutId() {
        return R.layout.activity_all_order;
    }




    @Override
    public void initView() {

        // The light-status-bar flag draws dark icons, which stay readable on the white bar colour
        // set below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        new LinearLayout.LayoutParams(-1, -2).height = StatusBarUtil.getStatusBarHeight(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
    }

    @Override
    public void initListener() {
        pagerAdapter = new FragmentListAdapter(this.getSupportFragmentManager());
        tab_viewpager.setAdapter(pagerAdapter);
        setupViewPager();
        setupTabListener();
    }

    /**
     * Redraws every tab from the selected position. tabitem_isshow and tabitem_idc are shown only
     * on the selected tab and are made INVISIBLE elsewhere, keeping their space so labels do not
     * shift, while the name stays visible. It assumes each tab already has an item_myorder custom
     * view.
     */
    private void updateTabViews() {
        int tabposition = all_order_tablayout.getSelectedTabPosition();
        int mTabCount = all_order_tablayout.getTabCount();
        for (int i = 0; i < mTabCount; i++) {
            TabLayout.Tab atab = all_order_tablayout.getTabAt(i);
            View customView = atab.getCustomView();
            TextView textView = (TextView) customView.findViewById(R.id.tabitem_name);
            TextView tabitem_idc = (TextView) customView.findViewById(R.id.tabitem_idc);
            ConstraintLayout textView2 = (ConstraintLayout) customView.findViewById(R.id.tabitem_isshow);

            if (tabposition == i) {
                textView2.setVisibility(View.VISIBLE);
                tabitem_idc.setVisibility(View.VISIBLE);
            } else {
                textView2.setVisibility(View.INVISIBLE);
                tabitem_idc.setVisibility(View.INVISIBLE);
            }
            textView.setVisibility(View.VISIBLE);
        }
    }


    private void setupTabListener() {

        all_order_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Any exception from updateTabViews is caught, so a tab change still
                    // completes.
                    updateTabViews();
                } catch (Exception e) {
                    StringBuilder errorText = new StringBuilder();
                    errorText.append(e);
                    errorText.append("");
                    errorText.toString();
                }
            }
        });
    }

    private void setupViewPager() {

        TextView tabitem_name_A;
        TextView tabitem_idc_A;
        ConstraintLayout tabitem_isshow_A;


        // Only the evaluate page gets arguments, with list_index 0.
        EvaluateFragment evaluateFragment2_A = new EvaluateFragment();
        Bundle bundleJD = new Bundle();
        bundleJD.putInt("list_index", 0);
        evaluateFragment2_A.setArguments(bundleJD);

        all_order_tablayout.setTabMode(TabLayout.MODE_FIXED);
        List<Fragment> fragment = new ArrayList<Fragment>();
        fragment.add(new AllOrderTypeFragment());

        fragment.add(new WaitPayFragment());
        fragment.add(new WaitDeliverGoodsFragment());
        fragment.add(new WaitReceiverGoodsFragment());
        fragment.add(new RentingFragment());
        fragment.add(new WaitCheckActivity());
        fragment.add(evaluateFragment2_A);
        fragment.add(new OverDataFragment());
        fragment.add(new AfterSaleFragment());

        pagerAdapter.setFragments(fragment);
        all_order_tablayout.setupWithViewPager(tab_viewpager);
        // Keeps up to four pages on each side of the current one alive, so swiping between nearby
        // tabs does not rebuild their fragments.
        tab_viewpager.setOffscreenPageLimit(4);
        // This adapter takes the place of the one set in initListener and serves the same fragment
        // list by index; the already linked TabLayout follows the new adapter's count of nine when
        // building tabs.
        tab_viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragment.size();
            }

            @Override
            public Fragment getItem(int index) {
                return fragment.get(index);
            }
        });

        Intent intent = getIntent();

        // Defaults to 0 when the extra is absent. Values 0 to 8 open the page with the same
        // number, for example 3 opens the 待收货 page. Any other value leaves the current page
        // unchanged and marks no tab in the loop below.
        int list_count = intent.getIntExtra("list_count", 0);

        switch (list_count) {
            case 0:
                tab_viewpager.setCurrentItem(0);
                break;
            case 1:
                tab_viewpager.setCurrentItem(1);
                break;
            case 2:
                tab_viewpager.setCurrentItem(2);
                break;
            case 3:
                tab_viewpager.setCurrentItem(3);
                break;
            case 4:
                tab_viewpager.setCurrentItem(4);
                break;
            case 5:
                tab_viewpager.setCurrentItem(5);
                break;
            case 6:
                tab_viewpager.setCurrentItem(6);
                break;
            case 7:
                tab_viewpager.setCurrentItem(7);
                break;
            case 8:
                tab_viewpager.setCurrentItem(8);
                break;
        }
        // Builds an item_myorder view for each tab, sets its title and shows the selection marks
        // only on the tab equal to list_count. It needs the tabs created from the pager's adapter
        // first.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tabAt = all_order_tablayout.getTabAt(i);
            View custom3 = View.inflate(getApplicationContext(), R.layout.item_myorder, null);
            tabitem_name_A = custom3.findViewById(R.id.tabitem_name);
            tabitem_name_A.setText(tabTitles[i]);
            tabitem_idc_A = custom3.findViewById(R.id.tabitem_idc);
            tabitem_isshow_A = custom3.findViewById(R.id.tabitem_isshow);
            if (list_count == i) {
                tabitem_isshow_A.setVisibility(View.VISIBLE);
                tabitem_idc_A.setVisibility(View.VISIBLE);
            } else {
                tabitem_isshow_A.setVisibility(View.INVISIBLE);
                tabitem_idc_A.setVisibility(View.INVISIBLE);
            }
            tabitem_name_A.setVisibility(View.VISIBLE);
            tabAt.setCustomView(custom3);
        }
        // Ends in scrollable mode, so the nine tabs keep their natural width and scroll sideways
        // instead of sharing the screen width as in the fixed mode set at the start.
        all_order_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

}
