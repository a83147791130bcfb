/*
 * Hosts at most one fragment in a ViewPager, chosen by the integer extra list_type, and shows a
 * matching title in the header. initView reads the extras and puts a single fragment instance into
 * a local list for cases 0 to 6. It then hands that list to a FragmentPagerAdapter that serves
 * pages straight from it. Only case 5 passes the dataJ JSON extra on to its fragment, as an
 * argument bundle. The view fields are filled by CommonFragmentActivity_ViewBinding, which also
 * routes the back image to backclick.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v4.app.FragmentPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.fragment.BusinessOrderRentingFragment;
import quanpin.ling.com.quanpinzulin.businessside.fragment.BusinessOverDataFragment;
import quanpin.ling.com.quanpinzulin.fragment.StrategyInfoFragment;
import quanpin.ling.com.quanpinzulin.fragment.mine.MineEvaluateFragment;
import quanpin.ling.com.quanpinzulin.fragment.mine.MineReleaseFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.ReceiverConfirmFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.RefundConfirmFragment;

public class CommonFragmentActivity extends BaseActivity {

    /**
     * Header container whose visibility depends on the case: 2, 3, 4 and 6 make it visible and 5
     * hides it. Cases 0 and 1 leave it as the layout declares.
     */
    @BindView(R.id.rel_head)
    public RelativeLayout rel_head;

    @BindView(R.id.deal_common_fragment_back)
    public ImageView common_fragment_back;

    @BindView(R.id.common_fragment_viewpager)
    public ViewPager mViewPager;

    @BindView(R.id.deal_common_fragment_name)
    public TextView common_fragment_name;

    /**
     * Reached through the binding's debounced click listener; it finishes the activity without
     * setting any result.
     */
    @OnClick(R.id.deal_common_fragment_back)
    public void backclick(){
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Intent intent=getIntent();
        // A missing list_type defaults to 0, so a plain launch shows the receiver-confirm page. A
        // value outside 0 to 6 matches no case, which leaves the list empty and the pager with no
        // pages.
        int type=intent.getIntExtra("list_type",0);
        // Null when the extra is absent; only case 5 reads it, and it passes the string on
        // unchanged.
        String json=intent.getStringExtra("dataJ");
        // Declared final so the anonymous adapter can capture it; the adapter reads this list
        // directly, so it is the only source of pages.
        final List<Fragment> fragments = new ArrayList<>();
        switch (type){
            // Cases 0 and 1 set only the title and never touch rel_head's visibility.
            case 0://确定收货
                common_fragment_name.setText("确定收货");
                ReceiverConfirmFragment receiverConfirmFragment=new ReceiverConfirmFragment();
                fragments.add(receiverConfirmFragment);
                break;
            case 1://申请退款
                common_fragment_name.setText("申请退款");
                RefundConfirmFragment refundConfirmFragment=new RefundConfirmFragment();
                fragments.add(refundConfirmFragment);
                break;
            case 2://逾期列表
                rel_head.setVisibility(View.VISIBLE);
                common_fragment_name.setText("逾期列表");
                BusinessOverDataFragment businessOverDataFragment=new BusinessOverDataFragment();
                fragments.add(businessOverDataFragment);
                break;
            case 3://我的评价
                rel_head.setVisibility(View.VISIBLE);
                common_fragment_name.setText("我的评价");
                MineEvaluateFragment mineEvaluateFragment=new MineEvaluateFragment();
                fragments.add(mineEvaluateFragment);
                break;
            case 4://我的发布
                rel_head.setVisibility(View.VISIBLE);
                common_fragment_name.setText("我的发布");
                MineReleaseFragment mineReleaseFragment=new MineReleaseFragment();
                fragments.add(mineReleaseFragment);
                break;
            case 5://攻略
                // The strategy page hides the header and clears the title, so only the fragment's
                // own content shows.
                rel_head.setVisibility(View.GONE);
                common_fragment_name.setText("");
                StrategyInfoFragment strategyInfoFragment=new StrategyInfoFragment();
                // The JSON travels as a fragment argument under the same key, dataJ, so the
                // fragment reads it with the key the intent used.
                Bundle bundle=new Bundle();
                bundle.putString("dataJ",json);
                strategyInfoFragment.setArguments(bundle);
                fragments.add(strategyInfoFragment);
                break;
            case 6://租用中列表
                rel_head.setVisibility(View.VISIBLE);
                common_fragment_name.setText("租用中列表");
                BusinessOrderRentingFragment businessOrderRentingFragment=new BusinessOrderRentingFragment();
                fragments.add(businessOrderRentingFragment);
                break;
        }

        // Index 0 is the only page any case adds, so it is the one page the pager can hold.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCurrentItem(0);

        // The adapter's getItem is consulted only for positions the support FragmentManager does
        // not already hold, and it returns the instance built above rather than a new one.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // 1 for list_type 0 to 6, 0 for any other value.
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // With a count of 1 the only position requested is 0.
                return fragments.get(position);
            }
        });
        //viewpager切换不同页面
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // All three callbacks are empty, so registering this listener changes nothing on page
            // changes.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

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
        return R.layout.activity_common_fragment;
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array, so this screen asks for no runtime permissions.
        return new String[0];
    }
}
