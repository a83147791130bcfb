/*
 * Lists the shops the user follows in a vertical list, paged ten at a time from the
 * collect-merchant endpoint. The flow matches MyCollectedActivity: initListener loads page one,
 * and pull-down resets pageNum to 1 while pull-up adds one, each after a two-second delay on the
 * handler. loadList parses the reply into MineFollowList. Page one replaces the adapter's
 * merchants and later pages append to them, and the empty-list text shows when the adapter holds
 * none. Tapping a row opens ShopActivity for that merchant.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.MineFollowAdapter;
import api.endpoints.ApiEndpoints2;
import app.base.BaseActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.MineFollowList;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class MyFollowedActivity extends BaseActivity {


    @BindView(R.id.myfollowed_back)
    public ImageView im_back;//返回键
    @BindView(R.id.myfollowed_recy)
    public RecyclerView myfollowed_recy;//关注的店铺列表
    @BindView(R.id.myfollowed_recy_none)
    public TextView myfollowed_recy_none;//当没有关注时显示
    @BindView(R.id.myfollowed_fresh)
    public SmartRefreshLayout myfollowed_fresh;
    @BindView(R.id.myfollowed_title)
    public TextView myfollowed_title;

    public MineFollowAdapter followedAdapter;
    public Handler handler = new Handler();
    /**
     * One-based page sent as pageNum. A failed request does not step it back, so after a failed
     * pull-up the next pull-up asks for the page after the one that failed.
     */
    public int pageNum = 1;

    @Override
    public void initView() {
        //下拉刷新，重新加载第一页
        myfollowed_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadList();
                        // The spinner is stopped right after loadList returns, not from the
                        // response callback.
                        refreshlayout.finishRefresh();
                    }
                }, 2000);
            }
        });

        //上拉加载下一页
        myfollowed_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum++;
                        // pageNum rises before the request is built, so the response handler sees
                        // a page above 1 and appends.
                        loadList();
                        refreshlayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        myfollowed_fresh.setEnableRefresh(true);
        myfollowed_fresh.setEnableLoadMore(true);

        followedAdapter = new MineFollowAdapter(getApplicationContext());
        myfollowed_recy.setAdapter(followedAdapter);
        // One merchant per row.
        myfollowed_recy.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        loadList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_followed;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick(R.id.myfollowed_back)
    public void recommentclick() {
        finish();
    }

    public final void loadList() {
        String url = ApiEndpoints2.accessor.getCollectMerchantPage() + "?" + "pageNum=" + pageNum + "&pageSize=10";
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                MineFollowList mineFollowList = gson.fromJson(response, MineFollowList.class);
                // A response without a data object closes the screen, as in MyCollectedActivity.
                if (mineFollowList == null || mineFollowList.getData() == null) {
                    finish();
                    return;
                }
                ArrayList<MineFollowList.ResponseDataBean> items = mineFollowList.getData().getItems();

                followedAdapter.setListener(new MineFollowAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        Intent intent = new Intent(getApplicationContext(), ShopActivity.class);
                        // The merchant is read from the adapter's list by position at tap time, so
                        // it reflects the list as it is when tapped, not when this listener was
                        // set.
                        intent.putExtra("merchantCode", followedAdapter.getMerchants().get(position).getMerchantCode());
                        startActivity(intent);
                    }
                });

                int size = items.size();

                // A pull-down sets pageNum to 1, so its reply replaces the whole list, and any
                // other page adds to the end. Example: pages 1 and 2 give 20 merchants, and a
                // refresh then leaves only page 1's 10.
                if (pageNum == 1) {
                    followedAdapter.setMerchants(items);
                } else {
                    followedAdapter.addMerchants(items);
                }

                if (followedAdapter.getMerchants().size() == 0) {
                    myfollowed_recy_none.setVisibility(View.VISIBLE);
                    myfollowed_recy.setVisibility(View.INVISIBLE);
                } else {
                    myfollowed_recy_none.setVisibility(View.INVISIBLE);
                    myfollowed_recy.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
