/*
 * Shows the orders still awaiting payment (order status 1) in a pull-to-refresh list, fetched ten
 * per request. initView wires the refresh and load-more gestures to loadOrderList, and
 * onUserVisible loads page 1 each time the fragment becomes visible. pageNum is the shared state
 * that decides whether a response replaces or extends the list. Each response also reattaches the
 * adapter's handlers: opening the merchant's shop, cancelling an order through requestCancelOrder
 * after a confirm dialog, and opening the payment dialog after saving the order's price and code
 * in shared preferences.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.OrderWaitPayAdapter;
import app.base.BasePermissionFragment;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;
import quanpin.ling.com.quanpinzulin.popwindow.OrderPayActivity;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Asks for no permissions and does its loading in onUserVisible; initData and initListener stay
 * empty.
 */
public class WaitPayFragment extends BasePermissionFragment {


    @BindView(R.id.waitpay_recy)
    public RecyclerView waitpay_recy;
    @BindView(R.id.im_no_goods)
    public ImageView im_no_goods;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    public OrderWaitPayAdapter payAdapter;
    /**
     * Page requested next by loadOrderList; 1 means the response replaces the list and may toggle
     * the empty image, higher values append.
     */
    private int pageNum = 1;
    /**
     * Created when the fragment is constructed, so the delayed refresh runnables run on that
     * thread's looper.
     */
    public Handler handler = new Handler();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_pay;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View contentView) {
        // After a 2000 ms delay, pull-to-refresh restarts at page 1; finishRefresh runs in the
        // same runnable that issues the request, not in onResponse.
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadOrderList();
                        //刷新完成后调用结束刷新
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });

        // Load more raises the page before loading, e.g. from 1 to 2 gives
        // "?orderStatus=1&pageNum=2&pageSize=10"; if that page is empty the number stays at 2, so
        // the next pull asks for page 3.
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum++;
                        loadOrderList();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });

        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        // No click listeners are set on the adapter here; loadOrderList's response handler
        // attaches them.
        payAdapter = new OrderWaitPayAdapter(getActivity());

        waitpay_recy.setAdapter(payAdapter);
        waitpay_recy.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onUserVisible() {
        // Reloads from the first page, also after a tab switch that did not pause the fragment.
        pageNum = 1;
        loadOrderList();
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }
    @Override
    public void onPause() {
        super.onPause();
        // Resetting here makes the next load after the fragment returns start from the first page.
        pageNum = 1;
    }

    /**
     * Cancels one order with a GET carrying orderCode and type, which this list always passes as
     * 1. A "200" response reloads the list at the current pageNum, which the confirm button sets
     * to 1 first; any other code shows the server's message, and failures do nothing.
     */
    private void requestCancelOrder(String orderCode, int ordertype) {
        String cancelUrl = ApiEndpoints2.accessor.getCancelOrder()
                + "?orderCode=" + orderCode
                + "&type=" + ordertype;
        OkHttpUtils.getInstance().doGet(cancelUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String response) {

                Gson gson = new Gson();
                GetCheckNumberBean getCheckNumberBean3 = gson.fromJson(response, GetCheckNumberBean.class);

                if (getCheckNumberBean3.getResponseCode().equals("200")) {

                    loadOrderList();

                } else {
                    ToastUtils.getInstance().showToast(getCheckNumberBean3.getResponseMessage());

                }

            }
        });
    }
            /**
             * Requests one page of status-1 orders and updates the views and adapter; the listener
             * setup below runs after every parsed response, whatever its response code.
             */
            private void loadOrderList() {

            String orderUrl = ApiEndpoints.orderListUrl+"?orderStatus=1&pageNum=" + pageNum + "&pageSize=10";
                 OkHttpUtils.getInstance().doGet(orderUrl, new OkHttpUtils.OkHttpCallback() {
                     @Override
                     public void onFailure(String errorMsg) {
                     }

                     @Override
                     public void onResponse(String response) {
                         Gson gson = new Gson();
                        QueryOrderListBean   orderListBean = gson.fromJson(response, QueryOrderListBean.class);
                        // The data is read only after the response code is "200".
          if (orderListBean.getResponseCode().equals("200")){
                                 List<QueryOrderListBean.ResponseDataBean> responseData = orderListBean.getData().getResponseData();
                                 orderListBean.getTotal();
                                 // On page 1 an empty result shows the empty image and hides the
                                 // refresh layout; a non-empty result shows the list again.
                                 if (pageNum == 1) {
                                     if (responseData.size() == 0) {
                                         im_no_goods.setVisibility(View.VISIBLE);
                                         srl_fresh.setVisibility(View.INVISIBLE);

                                     } else {
                                         im_no_goods.setVisibility(View.GONE);
                                         srl_fresh.setVisibility(View.VISIBLE);
                                     }
                                     payAdapter.refreshOrders(responseData, pageNum);
                                 } else {
                                     // Later pages that come back empty only show a toast, so the
                                     // rows already shown stay in place.
                                     if (responseData.size() == 0) {
                                         ToastUtils.getInstance().showToast("没有更多数据");
                                     } else {
                                         payAdapter.appendOrders(responseData);

                                     }
                                 }



                                 }
          // Tapping a row opens ShopActivity for that order's merchant, passed as the
          // "merchantCode" extra.
          payAdapter.setItemListener(new OrderWaitPayAdapter.ItemClickListener() {
              @Override
              public void onItemClick(QueryOrderListBean.ResponseDataBean orderBean) {
                  String merchantCode = orderBean.getMerchantCode();
                  Intent intent = new Intent(getContext(), ShopActivity.class);
                  intent.putExtra("merchantCode", merchantCode);
                  startActivity(intent);
              }
          });
        // Cancelling asks for confirmation first; only the positive button sends the request, and
        // the negative button just closes the dialog.
        payAdapter.setDeleteListener(new OrderWaitPayAdapter.DeleteClickListener() {
            @Override
            public void onDeleteClick(QueryOrderListBean.ResponseDataBean orderBean) {
                String orderCode = orderBean.getOrderCode();
                AlertDialog.Builder builder= new AlertDialog.Builder(getContext());
                builder.setTitle("提示" ) ;
                builder.setMessage("您确认要取消订单吗" ) ;
                builder.setPositiveButton("确认" ,  new  DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Set to 1 so the reload after a successful cancel fetches the first page
                        // and replaces the whole list.
                        pageNum =1;
                        requestCancelOrder(orderCode,1);
                    }
                });
                         //取消
                         builder.setNegativeButton("取消" ,  new  DialogInterface.OnClickListener() {
                             @Override
                             public void onClick(DialogInterface dialog, int which) {
                             }
                         });
                         builder.show();
               }
                     });
        // Paying saves the actual price, the order code and order type "1" in shared preferences,
        // then shows OrderPayActivity as a dialog tagged "pay" through the child fragment manager.
        payAdapter.setPayListener(new OrderWaitPayAdapter.PayClickListener() {
            @Override
            public void onPayClick(QueryOrderListBean.ResponseDataBean orderBean) {
                String orderTotal = orderBean.getOrderActualPrice();

                String orderActualCode= orderBean.getOrderCode();
                SharedPreferencesUtils.getInstance().putData("orderActualPrice",orderTotal); //实际付款金额
                SharedPreferencesUtils.getInstance().putData("orderCode",orderActualCode); //订单编号
                SharedPreferencesUtils.getInstance().putData("orderType","1"); //订单类型
                new OrderPayActivity();
                OrderPayActivity.newInstance().show(getChildFragmentManager().beginTransaction(),"pay");

            }
        });
                    
                       }
                 });
             }
}
