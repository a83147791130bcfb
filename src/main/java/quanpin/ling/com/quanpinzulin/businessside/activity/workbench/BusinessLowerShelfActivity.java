/*
 * Lists the merchant's goods that the server returns for publishStatus 2, ten per page, and opens
 * GoodsEditActivity for a tapped row. pageNum is shared state: pull-to-refresh and onResume set it
 * to 1, load-more increments it, and each then calls loadGoods. loadGoods sends merchantCode from
 * shared preferences in the body and the page in the query string. Its callback replaces the
 * adapter items for page 1 and appends them for later pages, using the adapter that initListener
 * creates, so initListener must have run before a response is handled.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.base.BaseActivity;
import app.adapter2.BusinessLowerShelfAdapter;
import app.adapter2.UpperShelfAdapter;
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

public class BusinessLowerShelfActivity extends BaseActivity {
    @BindView(R.id.im_back_lower)
    public ImageView im_back_lower;
    @BindView(R.id.lower_shelf_recycle)
    public RecyclerView lower_shelf_recycle;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    public BusinessLowerShelfAdapter adapter;
    /**
     * Page to request next; 1 makes the response replace the list, and any higher value makes it
     * append.
     */
    public int pageNum = 1;
    /**
     * Created on the thread that builds the activity, which is the main thread, so the delayed
     * runnables below run there and may touch views.
     */
    public Handler handler = new Handler();
    @OnClick(R.id.im_back_lower)
    public void lowerclick() {
        finish();
    }

    @Override
    public void initView() {
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout controller) {
                // After a 2000 ms delay the page resets to 1 and the list reloads; finishRefresh
                // runs as soon as loadGoods returns, without waiting for the response callback.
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
                        // Advanced before the request so the callback sees a value above 1 and
                        // appends; after the first page, the first pull up asks for pageNum=2.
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

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, reloading from page 1.
        pageNum = 1;
        loadGoods();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_lower_shelf;
    }

    @Override
    public void initListener() {
        // Read fresh on each call; the default empty string matches neither branch below.
        merchantType = (String) SharedPreferencesUtils.getInstance().getValueByKey("merchanttype", "");
        String shopType = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type", "");
        adapter = new BusinessLowerShelfAdapter(getApplicationContext());
        // merchanttype "1" selects adapter mode 1 and "2" selects mode 0; any other value keeps
        // the adapter's default mode.
        if (merchantType.equals("1")) {
            adapter.setMode(1);
        } else if (merchantType.equals("2")) {
            adapter.setMode(0);
        }
        lower_shelf_recycle.setAdapter(adapter);
        lower_shelf_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        lower_shelf_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }
    public String merchantType;

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * Requests one page: the body holds merchantCode, sort 1 and publishStatus 2, and the page
     * goes in the URL, so pageNum 3 gives ?pageNum=3&pageSize=10.
     */
    public final void loadGoods() {
        String merchantCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("merchantCode", "");
        JSONObject param = new JSONObject();
        try {
            param.put("merchantCode", merchantCode);
            param.put("sort", 1);
            param.put("publishStatus", 2);
        } catch (Exception e) {
        }
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getGoodsSpuPage() + "?pageNum=" + pageNum + "&pageSize=" + 10, param.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onResponse(String result) {
                // The reply is parsed as a whole into GoodsULQueryBean, and the rows come from
                // data.responseData.
                GoodsULQueryBean goodsULQueryBean = new Gson().fromJson(result, GoodsULQueryBean.class);
                List<GoodsULQueryBean.ResponseDataBean> responseData = goodsULQueryBean.getData().getResponseData();
                // pageNum is read when the reply arrives, not when the request was sent. Page 1
                // replaces all items; a later empty page only shows a no-more-data toast and keeps
                // the current items.
                if (pageNum == 1) {
                    adapter.setItems(responseData);
                } else {
                    if (responseData.size() == 0) {
                        ToastUtils.getInstance().showToast("没有更多数据");
                    } else {
                        adapter.addItems(responseData);
                    }
                }
                // Set again on every reply; position indexes the adapter's whole current list, so
                // after appends it still matches the tapped row, whose id goes out as goodsId.
                adapter.setClickListener(new UpperShelfAdapter.UpperClickListener() {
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
