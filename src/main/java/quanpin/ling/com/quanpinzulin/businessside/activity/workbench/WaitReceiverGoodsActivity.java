/*
 * Shows the orders in status 3 as a paged list of ten per page, with pull-to-refresh and load-more
 * on a SmartRefreshLayout. Both gestures wait two seconds, set pageNum and call initListener,
 * which sends the GET request. Its callback either replaces the list (page 1) or appends to it,
 * and then re-attaches the logistics click handler. pageNum is the state shared by the gestures
 * and the callbacks, so it must hold the page being fetched when initListener runs.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import app.adapter2.BusinessOrderAdapter;
import api.endpoints.ApiEndpoints;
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
import quanpin.ling.com.quanpinzulin.activity.order.LogistDetailActivity;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class WaitReceiverGoodsActivity extends BaseActivity {

  @BindView(R.id.im_back_receiver)
  public ImageView im_back_receiver;

  @BindView(R.id.wait_receiver_recycle)
  public RecyclerView wait_receiver_recycle;

  @BindView(R.id.srl_fresh)
  public SmartRefreshLayout srl_fresh;

  /**
   * Built by the response callback rather than here; page 1 replaces it and later pages reuse it.
   */
  public BusinessOrderAdapter orderAdapter;

  /**
   * A 1-based page index, sent as pageNum and reset to 1 on refresh.
   */
  private int pageNum = 1;//页数

  /**
   * Built on the activity's thread and used only to delay the refresh and load-more work by 2000
   * ms.
   */
  public Handler handler = new Handler();

  @Override
  public int getLayoutId() {
    return R.layout.activity_wait_receiver_goods;
  }

  @OnClick(R.id.im_back_receiver)
  public void receiverclick() {
    finish();
  }

  @Override
  public void initView() {
    srl_fresh.setOnRefreshListener(new OnRefreshListener() {

      @Override
      public void onRefresh(final RefreshLayout refreshLayout) {
        // After the two-second delay the list restarts from page 1; finishRefresh is called right
        // after initListener returns.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            pageNum = 1;
            initListener();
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
            // The page is raised before the request; a failed request steps it back.
            pageNum++;
            initListener();
            refreshLayout.finishLoadMore();
          }
        }, 2000);

      }

    });
    srl_fresh.setEnableRefresh(true);//是否启用下拉刷新功能
    srl_fresh.setEnableLoadMore(true);//是否启用上拉加载功能

    wait_receiver_recycle.setAdapter(orderAdapter);
    wait_receiver_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 20));
    wait_receiver_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

  }

  @Override
  public void initData() {

  }

  /**
   * Builds the query from pageNum. For example, after one load-more from the first page it
   * requests orderListUrl?orderStatus=3&pageNum=2&pageSize=10.
   */
  @Override
  public void initListener() {
    //分页查询状态为3的订单列表
    OkHttpUtils.getInstance().doGet(ApiEndpoints.orderListUrl + "?orderStatus=" + "3" + "&pageNum=" + pageNum + "&pageSize=" + "10", new OkHttpUtils.OkHttpCallback() {
      @Override
      public void onFailure(String message) {
        // The guard keeps the page at 1 or more, so a failed first page stays at 1 instead of
        // dropping to 0.
        if (pageNum > 1) {
          pageNum--;
        }
      }

      @Override
      public void onResponse(String response) {


        Gson gson = new Gson();
        QueryOrderListBean queryOrderListBean = gson.fromJson(response, QueryOrderListBean.class);
        List<QueryOrderListBean.ResponseDataBean> responseDataBeans = queryOrderListBean.getData().getResponseData();

        // A new adapter is built for page 1 (or when none exists yet); later pages append to the
        // existing adapter.
        if (pageNum == 1 || orderAdapter == null) {
          orderAdapter = new BusinessOrderAdapter(getApplicationContext());
        }

        // Page 1 replaces the whole list and re-attaches the adapter with a fresh layout manager,
        // so a refresh drops every earlier page.
        if (pageNum == 1) {
          orderAdapter.setOrders(responseDataBeans);
          wait_receiver_recycle.setAdapter(orderAdapter);
          wait_receiver_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        }
        else {
          // An empty later page only shows a no-more-data toast and leaves the list as it was.
          if (responseDataBeans.size() == 0) {
            ToastUtils.getInstance().showToast("没有更多数据");
          }
          else {
            // Appended to the existing adapter, after the earlier pages.
            orderAdapter.addOrders(responseDataBeans);
            // Re-attaches only when the view holds a different adapter, for example one just built
            // because none existed yet.
            if (wait_receiver_recycle.getAdapter() != orderAdapter) {
              wait_receiver_recycle.setAdapter(orderAdapter);
              wait_receiver_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            }
          }
        }
        // Set after every response because the adapter may have just been replaced. The handler
        // reads the tapped order by position from the adapter's current list.
        orderAdapter.setListener(new BusinessOrderAdapter.OnLogisticsClickListener() {
          @Override
          public void onLogisticsClick(int position) {
            Intent intent = new Intent(getApplicationContext(), LogistDetailActivity.class);
            // The order code, delivery number, express name and receiver phone of that order are
            // passed as extras to LogistDetailActivity.
            intent.putExtra("orderCode", orderAdapter.getOrders().get(position).getOrderCode());
            intent.putExtra("deliveryNo", orderAdapter.getOrders().get(position).getDeliveryNo());
            intent.putExtra("expressName", orderAdapter.getOrders().get(position).getExpressName());
            intent.putExtra("receiverPhone", orderAdapter.getOrders().get(position).getReceiverPhone());
            startActivity(intent);
          }
        });
      }
    });
  }

  /**
   * Returns an empty array, so no permissions are listed for this screen.
   */
  @Override
  public String[] getRequiredPermissions() {
    return new String[0];
  }

}
