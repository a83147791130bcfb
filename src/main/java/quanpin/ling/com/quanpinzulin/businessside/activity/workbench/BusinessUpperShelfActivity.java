/*
 * Shows the merchant's goods that have publishStatus 1 in a RecyclerView, loading them ten at a
 * time from a paged endpoint. The current page is kept in pageNum. onResume and pull-to-refresh
 * set it back to 1, and load-more increments it. loadShelfGoods requests the current page, and its
 * callback reads pageNum again to decide whether to replace or append the adapter's items. Tapping
 * an item opens GoodsEditActivity with that item's id.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import app.adapter2.UpperShelfAdapter;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.release.GoodsEditActivity;
import quanpin.ling.com.quanpinzulin.businessside.bean.GoodsULQueryBean;
import api.endpoints.ApiEndpoints2;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessUpperShelfActivity extends BaseActivity {
    @BindView(R.id.upper_shelf_recycle)
    RecyclerView upper_shelf_recycle;
    /**
     * Created in initListener and filled only from the loadShelfGoods response callback.
     */
    UpperShelfAdapter goodsAdapter;
    private String merchantType;
    private String shopType;

    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srl_fresh;
    @BindView(R.id.im_back_upper_title)
    TextView im_back_upper_title;
    @BindView(R.id.im_back_upper)
    ImageView im_back_upper;
    /**
     * 1-based page number shared by refresh, load-more, onResume and the response callback; it is
     * written into the request query string.
     */
    private int pageNum = 1;
    /**
     * Bound to the looper of the thread that constructs the activity; used to delay refresh and
     * load-more work by 2000 ms.
     */
    private Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_upper_shelf;
    }

    @Override
    public void initView() {
        im_back_upper_title.setText("已上架");


        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The reload starts 2000 ms after the pull, and finishRefresh is called as soon as
                // loadShelfGoods returns rather than from the response callback.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadShelfGoods();

                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Moves to the next page before loading, so the callback sees pageNum
                        // above 1 and appends; e.g. after the first page pageNum becomes 2 and the
                        // request asks for pageNum=2&pageSize=10.
                        pageNum++;


                        loadShelfGoods();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableRefresh(true);

        srl_fresh.setEnableLoadMore(true);

    }

    @Override
    public void initListener() {
        // A stored type of "1" selects adapter mode 1 and "2" selects mode 0; any other value,
        // including the empty default, leaves the adapter's own mode.
        merchantType = (String) SharedPreferencesUtils.getInstance().getValueByKey("merchanttype", "");

        goodsAdapter = new UpperShelfAdapter(getApplicationContext());

        if (merchantType.equals("1")) {
            goodsAdapter.setMode(1);
        } else if (merchantType.equals("2")) {
            goodsAdapter.setMode(0);
        }
        shopType = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type", "");
        if (shopType.equals("1")){

        }
        upper_shelf_recycle.setAdapter(goodsAdapter);
        upper_shelf_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        upper_shelf_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick(R.id.im_back_upper)
    public void upperclick() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to the first page and reloads, replacing the list.
        pageNum = 1;
        loadShelfGoods();

    }

    /**
     * The filter (stored merchantCode, sort 1, publishStatus 1) goes in the JSON body and the page
     * goes in the query; e.g. pageNum 3 gives "?pageNum=3&pageSize=10".
     */
    private void loadShelfGoods() {

        String merchantCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("merchantCode", "");

        JSONObject object = new JSONObject();
        try {
            object.put("merchantCode", merchantCode);
            object.put("sort", 1);
            object.put("publishStatus", 1);
        } catch (Exception e) {

        }

        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getGoodsSpuPage() + "?pageNum=" + pageNum + "" +
                "&pageSize=10", object.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String str) {

            }

            @Override
            public void onResponse(String json) {
                GoodsULQueryBean bean = new Gson().fromJson(json, GoodsULQueryBean.class);

                List<GoodsULQueryBean.ResponseDataBean> beanList = bean.getData().getResponseData();

                // pageNum is read when the response arrives, so page 1 replaces the list; for a
                // later page an empty result only shows a "no more data" toast and keeps the
                // current items, otherwise the items are appended.
                if (pageNum == 1) {
                    goodsAdapter.setItems(beanList);
                } else {
                    if (beanList.size() == 0) {
                        ToastUtils.getInstance().showToast("没有更多数据");
                    } else {
                        goodsAdapter.addItems(beanList);
                    }
                }

                // The listener is set again on every response; it finds the item by position in
                // the adapter's current list and passes its id as the "goodsId" extra.
                goodsAdapter.setClickListener(new UpperShelfAdapter.UpperClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getApplicationContext(), GoodsEditActivity.class);
                        intent.putExtra("goodsId", goodsAdapter.getItems().get(position).getId());

                        startActivity(intent);
                    }
                });

            }
        });


    }
}
