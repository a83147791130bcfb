/*
 * Lists orders with orderStatus=2 from orderListUrl, ten per page, in a pull-to-refresh
 * RecyclerView. The shared pageNum field drives paging: onResume and pull-down set it to 1,
 * pull-up increments it, and the response callback reads it again to decide whether to replace or
 * append the list. Both gestures wait two seconds on the main-thread handler before requesting.
 * Tapping an order opens BusinessDeliveryActivity with that order's code and send type.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import app.adapter2.WaitDeliverAdapter;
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
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessDeliveryActivity;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 待发货界面
 */
public class WaitDeliverGoodsActivity extends BaseActivity {
  /**
   * These fields are public so that the binding class can assign them directly.
   */
  @BindView(R.id.im_back_deliver)
  public ImageView im_back_deliver;
  @BindView(R.id.wait_deliver_recycle)
  public RecyclerView wait_deliver_recycle;
  @BindView(R.id.srl_fresh)
  public SmartRefreshLayout srl_fresh;

  /**
   * Created in initView. The response callback in loadDeliverOrders dereferences it, so the
   * adapter must exist before any response arrives.
   */
  public WaitDeliverAdapter deliverAdapter;

  /**
   * One-based page index sent in the request and checked again when the response arrives: 1 means
   * replace the list, anything higher means append.
   */
  public int pageNum = 1;


  @OnClick ({R.id.im_back_deliver})
  public void deliverclick(){
    finish();
  }


  @Override
  public void initView() {
    //下拉刷新
    srl_fresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(final RefreshLayout refreshController) {
        // The request starts after a 2000 ms delay. finishRefresh runs right after the request is
        // started, not when its response arrives.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            pageNum = 1;
            loadDeliverOrders();
            refreshController.finishRefresh();
          }
        },2000);
      }
    });
    //上拉加载更多
    srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(final RefreshLayout refreshController) {
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            // Incremented before the request. After page 1 has loaded, a pull-up asks for
            // pageNum=2.
            pageNum ++;
            loadDeliverOrders();
            refreshController.finishLoadMore();
          }
        },2000);
      }
    });
    srl_fresh.setEnableRefresh(true);//启用下拉刷新
    srl_fresh.setEnableLoadMore(true);//启用上拉加载

    deliverAdapter = new WaitDeliverAdapter(getApplicationContext());
    wait_deliver_recycle.setAdapter(deliverAdapter);
    wait_deliver_recycle.addItemDecoration(new SpaceItemDecorationLinear(0,20));
    wait_deliver_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
  }

  /**
   * Created with no Looper argument while the activity is being constructed on the main thread, so
   * the posted refresh runnables run on the main thread.
   */
  public Handler handler = new Handler();

  @Override public void initListener() {
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_wait_deliver_goods;
  }

  @Override
  public void initData() {

  }

  @Override
  public String[] getRequiredPermissions() {
    return new String[0];
  }

  /**
   * Every resume reloads from page 1, so returning from the delivery screen shows the current list
   * instead of the pages loaded earlier.
   */
  @Override
  public void onResume() {
    super.onResume();
    pageNum = 1;
    loadDeliverOrders();
  }

  //发货订单
  public final void loadDeliverOrders(){
    // Builds the query by string concatenation. For example, pageNum 3 requests
    // orderStatus=2&pageNum=3&pageSize=10.
    OkHttpUtils.getInstance().doGet(ApiEndpoints.orderListUrl + "?orderStatus=2&pageNum=" + pageNum +"&pageSize=10" , new OkHttpUtils.OkHttpCallback() {
      // Failures are ignored, so the list keeps whatever it showed before.
      @Override
      public void onFailure(String errorMessage) {
      }

      @Override
      public void onResponse(final String responseData) {
        Gson gson = new Gson();
        // Expects a body whose data object holds a responseData list of orders.
        QueryOrderListBean queryOrderListBean = gson.fromJson(responseData,QueryOrderListBean.class);
        List<QueryOrderListBean.ResponseDataBean> list = queryOrderListBean.getData().getResponseData();
        // pageNum is read when the response arrives, not when the request was sent. An empty later
        // page only shows a toast and leaves the list as it is.
        if (pageNum == 1){
          deliverAdapter.setItems(list);
        } else {
          if (list.size() == 0){
            ToastUtils.getInstance().showToast("没有更多数据");
          } else {
            deliverAdapter.addItems(list);
          }
        }

        // Replaced on every response. The tapped item is read from the adapter at click time, so
        // position indexes the list currently shown.
        deliverAdapter.setClickListener(new WaitDeliverAdapter.DeliverClickListener() {
          @Override
          public void onItemClick(int position) {
            String orderCode = deliverAdapter.getItems().get(position).getOrderCode();
            Intent intent = new Intent(WaitDeliverGoodsActivity.this.getApplicationContext(), BusinessDeliveryActivity.class);
            // The order's send type and code go to the delivery screen under the keys sendType and
            // orderCode.
            intent.putExtra("sendType",deliverAdapter.getItems().get(position).getSendType());
            intent.putExtra("orderCode",orderCode);
            startActivity(intent);
          }
        });

      }
    });

  }

}
