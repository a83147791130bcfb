/*
 * Lists the merchant's goods that the server returns for publishStatus 3, ten per page, under the
 * title 未上架, and opens GoodsEditActivity for a tapped row. pageNum is shared state:
 * pull-to-refresh and onResume set it to 1, load-more increments it, and each then calls
 * loadGoods. The response callback replaces the adapter items on page 1 and appends them
 * otherwise, using the adapter that initListener creates.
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

import app.base.BaseActivity;
import app.adapter2.UnupperShelfAdapter;
import api.endpoints.ApiEndpoints2;

import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.activity.release.GoodsEditActivity;
import quanpin.ling.com.quanpinzulin.businessside.bean.GoodsULQueryBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessUnUpperShelfActivity extends BaseActivity {

    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    @BindView(R.id.upper_shelf_recycle)
    public RecyclerView upper_shelf_recycle;
    @BindView(R.id.im_back_upper_title)
    public TextView im_back_upper_title;
    @BindView(R.id.im_back_upper)
    public ImageView im_back_upper;
    /**
     * Bound to the main thread's looper, where the delayed refresh and load-more runnables run.
     */
    public Handler handler = new Handler();
    public UnupperShelfAdapter adapter;
    /**
     * Next page to request; the callback treats 1 as replace and anything higher as append.
     */
    public int pageNum = 1;

    @OnClick(R.id.im_back_upper)
    public void upperclick() {
        finish();
    }

    @Override
    public void initView() {
        // Overrides the layout's title text with 未上架.
        im_back_upper_title.setText("未上架");
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout controller) {
                // Waits 2000 ms, resets to page 1 and reloads; finishRefresh follows as soon as
                // loadGoods returns.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadGoods();
                        controller.finishRefresh();
                    }
                }, 2000);
            }
        });
        //上拉加载
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout controller) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request so the callback appends; repeated pulls
                        // request pages 2, 3 and so on.
                        pageNum++;
                        loadGoods();
                        controller.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
    }

    @Override
    public void initData() {

    }

    public String merchantType;
    public String shopType;

    @Override
    public void initListener() {
        // merchanttype "1" maps to mode 1 and "2" to mode 0; an empty or other value keeps the
        // adapter's default mode.
        merchantType = (String) SharedPreferencesUtils.getInstance().getValueByKey("merchanttype", "");
        adapter = new UnupperShelfAdapter(getApplicationContext());
        if (merchantType.equals("1")) {
            adapter.setMode(1);
        } else if (merchantType.equals("2")) {
            adapter.setMode(0);
        }
        shopType = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type", "");
        shopType.equals("1");
        upper_shelf_recycle.setAdapter(adapter);
        upper_shelf_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        upper_shelf_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_upper_shelf;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, replacing the items.
        pageNum = 1;
        loadGoods();
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * Builds the same request as BusinessLowerShelfActivity.loadGoods but with publishStatus 3:
     * merchantCode, sort 1 and the status in the body, and the page with size 10 in the query
     * string.
     */
    public final void loadGoods() {
        String merchantCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("merchantCode", "");
        JSONObject param = new JSONObject();
        try {
            param.put("merchantCode", merchantCode);
            param.put("sort", 1);
            param.put("publishStatus", 3);
        } catch (Exception e) {
        }
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getGoodsSpuPage() + "?pageNum=" + pageNum + "&pageSize=" + 10, param.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onResponse(String result) {
                // Rows come from data.responseData of the parsed GoodsULQueryBean.
                GoodsULQueryBean goodsULQueryBean = new Gson().fromJson(result, GoodsULQueryBean.class);
                List<GoodsULQueryBean.ResponseDataBean> responseData = goodsULQueryBean.getData().getResponseData();
                // pageNum is read when the reply arrives. Page 1 replaces the list; a later empty
                // page shows a toast and leaves the list unchanged, and a later non-empty page is
                // appended.
                if (pageNum == 1) {
                    adapter.setItems(responseData);
                } else {
                    if (responseData.size() == 0) {
                        ToastUtils.getInstance().showToast("没有更多数据");
                    } else {
                        adapter.addItems(responseData);
                    }
                }
                // Reassigned on each reply; position indexes the adapter's whole current list, and
                // that row's id goes to GoodsEditActivity as goodsId.
                adapter.setClickListener(new UnupperShelfAdapter.UnupperClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getApplicationContext(), GoodsEditActivity.class);
                        intent.putExtra("goodsId", adapter.getItems().get(position).getId());
                        startActivity(intent);
                    }
                });
            }
        });
    }
}
