/*
 * Paged list of shop messages with pull-to-refresh and load-more. Both gestures wait two seconds
 * on the handler, adjust the shared pageNum and call initListener, which requests ten messages of
 * type 3 for that page. A reply for page 1 replaces the adapter's list and a later page is
 * appended. A failed request rolls pageNum back, so the next load-more asks for the same page
 * again.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import api.endpoints.ApiEndpoints;

import app.adapter2.ShopMessageAdapter;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.ShopMessage;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessShopMessageActivity extends BaseActivity {


    @BindView(R.id.im_orderback)
    public ImageView im_orderback;
    @BindView(R.id.order_message_recycle)
    public RecyclerView order_message_recycle;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;

    /**
     * Created while the activity is constructed, so the delayed runnables run on the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Shared page counter starting at 1. Refresh resets it, load-more increments it, and a failure
     * above page 1 decrements it.
     */
    public int pageNum = 1;

    public ShopMessage shopMessage;
    public ShopMessageAdapter adapter;

    @Override
    public void initView() {

        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        initListener();
                        // finishRefresh is called right after the request is sent, not when its
                        // reply arrives, so the spinner stops before the list updates.
                        refreshLayout.finishRefresh();
                    }
                }, 2000);

            }
        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With pageNum at 2, load-more requests page 3; if that request fails,
                        // onFailure sets pageNum back to 2.
                        pageNum++;
                        initListener();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);

            }
        });
        //默认是没有上拉加载更多的功能，这里需要我们手动开启
        srl_fresh.setEnableRefresh(true);
        //默认是开启下拉刷新
        srl_fresh.setEnableLoadMore(true);

        adapter = new ShopMessageAdapter(this);
        order_message_recycle.setAdapter(adapter);

        //线性布局管理器
        LinearLayoutManager orderLayoutManager = new LinearLayoutManager(this);
        order_message_recycle.setLayoutManager(orderLayoutManager);
    }

    @Override
    public void initListener() {
        // pageNum is read once when the URL is built, and the response handler reads it again
        // later, so the branch taken depends on its value when the reply arrives.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.messageListUrl + "?messageType=3&pageNum="+pageNum+"&pageSize=10", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                shopMessage = gson.fromJson(response, ShopMessage.class);
                List<ShopMessage.ResponseContentDataBean> responseData = shopMessage.getResponseData();
                if (pageNum == 1){
                    adapter.setShopMessages(responseData);
                }else {
                    // An empty later page only shows a toast and leaves pageNum advanced. If page
                    // 4 comes back empty, the next load-more requests page 5.
                    if (responseData.size() == 0){
                        ToastUtils.getInstance().showToast("没有更多数据");
                    }else {
                        adapter.addShopMessages(responseData);
                    }
                }

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_message_bussiness;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick
    public void orderclick() {
        finish();
    }
}
