/*
 * The page list and the title are settled in initListener, either at once from the JSON extra or
 * later from the category request. Both paths end in showPages, which refills the fragments list
 * that the pager adapter reads for its count and items. showPages relies on the adapter set in
 * initView already being attached to the pager, because it notifies that adapter through
 * mViewPager.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeBean;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeChildBean;
import quanpin.ling.com.quanpinzulin.fragment.recommend.BuyTypeFragment;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

/**
 * Goods to buy by category, one BuyTypeFragment page per category. Opened without extras it pages
 * through the first-level categories; with "threeTypeJ" (a second-level category as JSON) it pages
 * through that category's third-level categories.
 */
public class GoodsBuyTypeActivity extends BaseActivity {
    @BindView(R.id.rel_head)
    public RelativeLayout rel_head;
    @BindView(R.id.deal_common_fragment_back)
    public ImageView common_fragment_back;
    @BindView(R.id.common_fragment_viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.deal_common_fragment_name)
    public TextView common_fragment_name;
    /**
     * Shared with the pager adapter, which reads it at call time; showPages swaps its contents in
     * place instead of replacing the list.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_fragment;
    }

    @Override
    public void initView() {
        // The count and items come from fragments whenever the pager asks, so changing the list
        // has no effect until notifyDataSetChanged is called.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
    }

    @Override
    public void initListener() {
        String threeTypeJ = getIntent().getStringExtra("threeTypeJ");
        if (TextUtils.isEmpty(threeTypeJ)) {
            common_fragment_name.setText("购买");
            loadFirstTypes();
        } else {
            // The extra is parsed as a second-level category; its name becomes the title and its
            // children become the pages.
            FirstTypeChildBean.ResponseDataBean type = new Gson().fromJson(threeTypeJ, FirstTypeChildBean.ResponseDataBean.class);
            common_fragment_name.setText(type.getCategoryName());
            List<Fragment> pages = new ArrayList<>();
            // A null child list is treated like an empty one. Each third-level child gets one page
            // through the two-argument factory, while first-level pages use the one-argument form.
            if (type.getCategoryListDTOList() != null) {
                for (FirstTypeChildBean.ResponseDataBean.CategoryList child : type.getCategoryListDTOList()) {
                    pages.add(BuyTypeFragment.newInstance(child.getCategoryId(), 1));
                }
            }
            // With no children the category itself becomes the only page: a category with 0
            // children still yields 1 page, so the pager is never left empty on this path.
            if (pages.isEmpty()) {
                pages.add(BuyTypeFragment.newInstance(type.getCategoryId(), 1));
            }
            showPages(pages);
        }
    }

    public final void loadFirstTypes() {
        // A failed request is ignored: the title is already "购买" and the pager keeps no pages.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.goodsCategoryListUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {
            }

            @Override
            public void onResponse(String json) {
                FirstTypeBean bean = new Gson().fromJson(json, FirstTypeBean.class);
                // Pages are built only for code "200" with a non-null list; any other reply leaves
                // the pager as it was.
                if ("200".equals(bean.getResponseCode()) && bean.getResponseData() != null) {
                    List<Fragment> pages = new ArrayList<>();
                    for (FirstTypeBean.ResponseDataBean type : bean.getResponseData()) {
                        pages.add(BuyTypeFragment.newInstance(type.getCategoryId()));
                    }
                    showPages(pages);
                }
            }
        });
    }

    /**
     * Replaces the pages: clear then addAll keeps the same list object the adapter holds,
     * notifyDataSetChanged makes the pager ask for the new count, and setCurrentItem(0) returns to
     * the first page.
     */
    public final void showPages(List<Fragment> pages) {
        fragments.clear();
        fragments.addAll(pages);
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(0);
    }

    @OnClick(R.id.deal_common_fragment_back)
    public void backclick() {
        finish();
    }
}
