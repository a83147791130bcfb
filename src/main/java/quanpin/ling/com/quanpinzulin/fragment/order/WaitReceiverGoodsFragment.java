/*
 * Shows orders with status 3 (awaiting receipt) in a pull-to-refresh list, fetched ten per
 * request, with refresh and load-more wired to loadOrderList. pageNum decides whether a response
 * replaces the list and toggles the empty image (page 1) or appends to it. The latest parsed
 * response is kept in orderListBean. Each response reattaches three adapter handlers that read the
 * tapped order from goodsAdapter.getOrders() by position: opening the merchant's shop, confirming
 * receipt, and showing logistics in a dialog.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.OrderReceiveAdapter;
import app.base.BasePermissionFragment;
import api.endpoints.ApiEndpoints;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.CommonFragmentActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitReceiverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;
import quanpin.ling.com.quanpinzulin.popwindow.BusinessLookLogistActivity;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class WaitReceiverGoodsFragment extends BasePermissionFragment {

    @BindView(R.id.community_recy)

    public RecyclerView community_recy;
    @BindView(R.id.im_no_goods)
    public ImageView im_no_goods;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    /**
     * Next page to request; refresh, onUserVisible and onPause set it back to 1, and load more
     * raises it.
     */
    private int pageNum=1;
    public Handler handler=new Handler();
    public OrderReceiveAdapter goodsAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_reveiver_goods;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View contentView) {
                    srl_fresh.setOnRefreshListener(new OnRefreshListener() {
                        @Override
                        public void onRefresh(final RefreshLayout refreshLayout) {
                            // Waits 2000 ms before reloading page 1; finishRefresh follows right
                            // after the request is issued, not after the response.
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
                           srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                               @Override
                               public void onLoadMore(final RefreshLayout refreshLayout) {
                                   // Load more moves to the next page, e.g. 1 to 2 gives
                                   // "?orderStatus=3&pageNum=2&pageSize=10"; an empty page leaves
                                   // pageNum raised, so the next pull skips ahead.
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
           // No listeners are set here; loadOrderList attaches them once a response arrives.
           goodsAdapter = new OrderReceiveAdapter(getContext());
           community_recy.setAdapter(goodsAdapter);
                  community_recy.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    public void initData() {

    }

    @Override
    public void onUserVisible() {
             // Reloads page 1 whenever the fragment becomes visible, so the list is replaced
             // rather than appended.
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
        pageNum = 1;
    }
          /**
           * Holds the most recently parsed response; every call of loadOrderList's response
           * handler reassigns it.
           */
          private QueryOrderListBean orderListBean;

               /**
                * Builds the URL from the current pageNum and hands it to OkHttpUtils; onFailure is
                * empty, so a failed request changes nothing on screen.
                */
               private void loadOrderList() {
                  String orderUrl = ApiEndpoints.orderListUrl+"?orderStatus=3&pageNum=" + pageNum + "&pageSize=10";
                     OkHttpUtils.getInstance().doGet(orderUrl, new OkHttpUtils.OkHttpCallback() {
                         @Override
                         public void onFailure(String errorMsg) {
                         }

                         @Override
                         public void onResponse(String response) {
                             Gson gson = new Gson();
                             orderListBean = gson.fromJson(response, QueryOrderListBean.class);
              // Data is read only after the "200" check.
              if (orderListBean != null && "200".equals(orderListBean.getResponseCode())){
              List<QueryOrderListBean.ResponseDataBean> responseData = orderListBean.getData().getResponseData();
                                     orderListBean.getTotal();
                                     // Only the first page can switch between the empty image and
                                     // the refresh layout.
                                     if (pageNum == 1) {
                                         if (responseData.size() == 0) {
                                             im_no_goods.setVisibility(View.VISIBLE);
                                             srl_fresh.setVisibility(View.INVISIBLE);

                                         } else {
                                             im_no_goods.setVisibility(View.GONE);
                                             srl_fresh.setVisibility(View.VISIBLE);
                                         }
                                         goodsAdapter.refreshOrders(responseData, pageNum);
                                     } else {
                                         // Later pages that come back empty only show a toast;
                                         // rows already shown are kept.
                                         if (responseData.size() == 0) {
                                             ToastUtils.getInstance().showToast("没有更多数据");
                                         } else {
                                             goodsAdapter.appendOrders(responseData);

                                         }
                                     }



                                 }

                             //点击事件
                            goodsAdapter.setItemListener(new OrderReceiveAdapter.ReceiveItemListener() {
                                @Override
                                public void onItemClick(int postion) {
                                    // The position indexes the adapter's current list, so the
                                    // merchant code comes from the order shown at that row when it
                                    // is tapped.
                                    String merchantCode = goodsAdapter.getOrders().get(postion).getMerchantCode(); //商家编号
                                 Intent intent=new Intent(getContext(), ShopActivity.class);
                                                    intent.putExtra("merchantCode",merchantCode);
                                                          startActivity(intent);
                                                      }
                                                  });

                                                     //确认收货
                            goodsAdapter.setSureListener(new OrderReceiveAdapter.SureReceiveListener() {
                               @Override
                               public void onSureClick(int position) {
                                   // Confirming receipt branches on refundStatus: a non-null value
                                   // below 4, e.g. "2", opens WaitReceiverGoodsDetailActivity with
                                   // the order code; null or 4 and above, e.g. "5", takes the else
                                   // branch. Integer.parseInt throws NumberFormatException if the
                                   // value is not a number.
                                   String refundStatus = goodsAdapter.getOrders().get(position).getRefundStatus();
                                 if (refundStatus!=null && Integer.parseInt(refundStatus)<4){
                          String orderCode = goodsAdapter.getOrders().get(position).getOrderCode();

                                           Intent intent=new Intent(getContext(),WaitReceiverGoodsDetailActivity.class);
                                         intent.putExtra("orderCode",orderCode);
                               startActivity(intent);
                                     }else{
                                         // In this branch the order code and its goods list,
                                         // serialized to JSON, are stored in shared preferences
                                         // before CommonFragmentActivity is opened with list_type
                                         // 0.
                                         String orderCode = goodsAdapter.getOrders().get(position).getOrderCode(); //订单编号
                               List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> orderListGoodsDTOS = goodsAdapter.getOrders().get(position).getOrderListGoodsDTOS();
                                        Gson gson = new Gson();
                                         String orderListStr = gson.toJson(orderListGoodsDTOS);
                                        SharedPreferencesUtils.getInstance().putData("orderCode",orderCode); //订单编号
                                        SharedPreferencesUtils.getInstance().putData("orderListStr",orderListStr);
                               Intent intent=new Intent(getContext(),CommonFragmentActivity.class);

                                        intent.putExtra("list_type",0);
                                          startActivity(intent);
                                        }

                               }
                           });
                                goodsAdapter.setLookListener(new OrderReceiveAdapter.LookLogisticsListener() {
                                    @Override
                                    public void onLookClick(int position) {
                                        // Stores the order code under "LogistorderCode", then
                                        // shows BusinessLookLogistActivity as a dialog tagged
                                        // "logist" through getFragmentManager rather than the
                                        // child fragment manager.
                                        String orderCode = goodsAdapter.getOrders().get(position).getOrderCode();
              //保存订单号
                             SharedPreferencesUtils.getInstance().putData("LogistorderCode",orderCode);
                                new BusinessLookLogistActivity();
                                BusinessLookLogistActivity.newInstance().show(getFragmentManager().beginTransaction(), "logist");

                          }
                   });
                             }
                         });

                       }
}
