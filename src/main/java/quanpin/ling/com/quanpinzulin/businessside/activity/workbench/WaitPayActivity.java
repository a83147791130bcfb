/*
 * Lists unpaid orders (orderStatus=1) from orderListUrl, ten per page, using pull-to-refresh
 * paging. pageNum is shared by initListener, onResume, pull-down (which resets it to 1) and
 * pull-up (which increments it). The response callback reads pageNum to choose between replacing
 * and appending. Each gesture waits two seconds on the main-thread handler before requesting.
 * Items have no click handling here.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import app.adapter2.OrderListAdapter;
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
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 待付款
 */
public class WaitPayActivity extends BaseActivity {
  @BindView(R.id.im_pay_back)
  public ImageView im_pay_back;  //返回按钮
  @BindView(R.id.wait_pay_recycle)
  public RecyclerView wait_pay_recycle;
  @BindView(R.id.srl_fresh)
  public SmartRefreshLayout srl_fresh;

  /**
   * Created in initView and read by the response callback, which calls setOrders or addOrders on
   * it.
   */
  public OrderListAdapter payAdapter;

  /**
   * Bound at construction to the main thread's Looper, so the delayed runnables run there.
   */
  public Handler handler = new Handler();

  /**
   * Page index for the next request. It is also read in the callback, where 1 means replace the
   * list.
   */
  public int pageNum = 1;


  @Override
  public void initView() {
    //下拉刷新
    srl_fresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(final RefreshLayout refreshController) {
        // Waits 2000 ms, then resets to the first page. finishRefresh is called as soon as the
        // request has been started.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            pageNum = 1;
            loadPayOrders();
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
            // Advances to the next page before the request. For example, after page 2 a pull-up
            // asks for pageNum=3.
            pageNum ++;
            loadPayOrders();
            refreshController.finishLoadMore();
          }
        },2000);
      }
    });
    srl_fresh.setEnableRefresh(true);//启用下拉刷新
    srl_fresh.setEnableLoadMore(true);//启用上拉加载

    payAdapter = new OrderListAdapter(getApplicationContext());
    wait_pay_recycle.setAdapter(payAdapter);
    wait_pay_recycle.addItemDecoration(new SpaceItemDecorationLinear(0,20));
    wait_pay_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
  }

  @Override
  public void initListener() {
    // Also loads the first page. Together with onResume, this can send two page-1 requests when
    // the screen first opens, and each request replaces the list.
    loadPayOrders();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_wait_pay;
  }

  @Override
  public void initData() {

  }

  @Override
  public String[] getRequiredPermissions() {
    return new String[0];
  }

  @Override
  public void onResume() {
    super.onResume();
    // Like the deliver screen, pageNum is reset here so that a resume replaces the list with the
    // first page.
    pageNum = 1;
    loadPayOrders();
  }

  @OnClick({R.id.im_pay_back})
  public void payclick(){
    finish();
  }

  //待付款
  public final void loadPayOrders(){
    // For example, pageNum 1 requests orderStatus=1&pageNum=1&pageSize=10. Failures are ignored,
    // and the list stays unchanged.
    OkHttpUtils.getInstance().doGet(ApiEndpoints.orderListUrl + "?orderStatus=1&pageNum=" + pageNum +"&pageSize=10", new OkHttpUtils.OkHttpCallback() {
      @Override public void onFailure(String errorMessage) {

      }

      @Override public void onResponse(final String responseData) {
        Gson gson = new Gson();
        QueryOrderListBean queryOrderListBean = gson.fromJson(responseData,QueryOrderListBean.class);
        List<QueryOrderListBean.ResponseDataBean> list = queryOrderListBean.getData().getResponseData();

        // Page 1 replaces the list. A later page that comes back empty shows a toast, and a later
        // page with items is appended.
        if (pageNum == 1){
          payAdapter.setOrders(list);
        } else {
          if (list.size() == 0){
            ToastUtils.getInstance().showToast("没有更多数据");
          } else {
            payAdapter.addOrders(list);
          }
        }

      }
    });
  }
}
