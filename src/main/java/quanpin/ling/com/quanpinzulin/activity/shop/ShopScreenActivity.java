/*
 * Shows a back button, a search field and a pager of three ShopScreenFragment pages, each page
 * paired with a tab. initView creates the pager adapter first, then setupTabs fills it and gives
 * every tab a custom layout, then addTabListener restyles the tabs on each selection. The selected
 * tab shows its highlight background and alternate label, and hides its normal label; the other
 * tabs show the reverse. tabTitles supplies the label for each tab by index.
 */
package quanpin.ling.com.quanpinzulin.activity.shop;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.adapter3.FragmentListAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import quanpin.ling.com.quanpinzulin.R;

public class ShopScreenActivity extends BaseActivity {

    @BindView(R.id.im_shop_screen_back)
    public ImageView im_shop_screen_back;
    @BindView(R.id.im_screen_search)
    public ImageView im_screen_search;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.tab_shop_screen)
    public TabLayout tab_shop_screen;
    @BindView(R.id.shop_screen_viewpager)
    public ViewPager shop_screen_viewpager;

    public FragmentListAdapter pagerAdapter;
    /**
     * Indexed by tab position 0..2 in setupTabs, so its length must match that loop's count of
     * three.
     */
    public String[] tabTitles = {"综合", "销量", "价格"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_screen;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The adapter has to be on the ViewPager before setupTabs, because setupWithViewPager
        // builds the tabs from the pager's adapter.
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager());
        shop_screen_viewpager.setAdapter(pagerAdapter);
        setupTabs();
        addTabListener();
    }

    @Override
    public void initListener() {

    }

    /**
     * Returns an empty array, so this screen declares no required permissions.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick(R.id.im_shop_screen_back)
    public void backclick(){
        finish();
    }

    public final void addTabListener() {
        tab_shop_screen.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // updateTabStyles dereferences each tab's custom view and child views. Any exception,
            // for example a tab without a custom view, is swallowed here and leaves the old styles
            // on screen.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    refreshTabStyles(ShopScreenActivity.this);
                } catch (Exception e) {

                }
            }
        });
    }

    public static void refreshTabStyles(ShopScreenActivity activity) {
        activity.updateTabStyles();
    }

    /**
     * Sets the same visibility scheme as the first styling in setupTabs. INVISIBLE rather than
     * GONE keeps each view's space, so a tab's size does not change when it is selected or
     * deselected.
     */
    public final void updateTabStyles() {  //更新选项卡的样式
        int currentposition = tab_shop_screen.getSelectedTabPosition();
        int tabCount = tab_shop_screen.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            View currentView = tab_shop_screen.getTabAt(i).getCustomView();
            TextView textView = (TextView) currentView.findViewById(R.id.tabitem_name);
            TextView textView_pc = (TextView) currentView.findViewById(R.id.tabitem_idc);
            ConstraintLayout backView = (ConstraintLayout) currentView.findViewById(R.id.tabitem_isshow);
            if (currentposition == i) {
                backView.setVisibility(View.VISIBLE);
                textView_pc.setVisibility(View.VISIBLE);

                textView.setVisibility(View.INVISIBLE);
            } else {
                backView.setVisibility(View.INVISIBLE);
                textView_pc.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.VISIBLE);
            }

        }
    }

    public final void setupTabs() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Adds one tab and one fresh fragment per page, three in all.
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = tab_shop_screen.newTab();
            tab_shop_screen.addTab(tab);
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + i);
            ShopScreenFragment fragment = new ShopScreenFragment();

            fragmentList.add(fragment);



        }
        pagerAdapter.setFragments(fragmentList);

        // setupWithViewPager removes the tabs added above and recreates them from the pager
        // adapter. getTabAt in the next loop therefore refers to the recreated tabs and depends on
        // the adapter reporting three pages.
        tab_shop_screen.setupWithViewPager(shop_screen_viewpager);
        int currentposition = tab_shop_screen.getSelectedTabPosition();

        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = tab_shop_screen.getTabAt(i);

            // Each tab gets its own freshly inflated phone_tabitem view. The layout must contain
            // the four ids looked up below, or the casts and setText calls fail.
            View currentView = View.inflate(ShopScreenActivity.this.getApplicationContext(),
                    R.layout.phone_tabitem, null);

            TextView textView = (TextView) currentView.findViewById(R.id.tabitem_name);
            TextView textView_pc = (TextView) currentView.findViewById(R.id.tabitem_idc);
            TextView bigFocus = (TextView) currentView.findViewById(R.id.tabitem_name_big);

            ConstraintLayout backView = (ConstraintLayout) currentView.findViewById(R.id.tabitem_isshow);

                // The normal label and the big label both show the same title, such as
                // tabTitles[1] for the second tab.
                textView.setText(tabTitles[i]);
                bigFocus.setText(tabTitles[i]);

            // Initial styling uses the selection setupWithViewPager made, normally the pager's
            // current item at position 0.
            if (currentposition == i) {
                backView.setVisibility(View.VISIBLE);
                textView_pc.setVisibility(View.VISIBLE);
                textView.setVisibility(View.INVISIBLE);
            } else {
                backView.setVisibility(View.INVISIBLE);
                textView_pc.setVisibility(View.INVISIBLE);

                textView.setVisibility(View.VISIBLE);
            }
            tab.setCustomView(currentView);


        }
        // Scrollable mode lets the tabs keep their custom widths instead of being squeezed to fit
        // the screen.
        tab_shop_screen.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}
