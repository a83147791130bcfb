/*
 * Shows the user's orders as a paged list and sends each row's buttons to detail, payment, refund,
 * cancellation, logistics or shop screens. initView creates the adapter and wires pull-to-refresh
 * and load-more, which set pageNum and call loadOrders. initListener dereferences that adapter, so
 * initView must run before it. loadOrders fetches ten orders per page and either replaces or
 * appends rows depending on pageNum, a field also reset by onPause, refresh and a successful
 * delete. Event bus registration follows user visibility, so a BackOrderEvent triggers a reload
 * only while the fragment is registered.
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

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.CommonFragmentActivity;
import quanpin.ling.com.quanpinzulin.activity.order.ApplicationRefundActivity;
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmationOfReceiverDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.DealCloseOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.InspectionOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.OrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.OrderDetailWaitPayActivity;
import quanpin.ling.com.quanpinzulin.activity.order.RentSuccessfulActivity;
import quanpin.ling.com.quanpinzulin.activity.order.RentingOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitDeliverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitReceiverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import app.adapter.OrderListAdapter;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import app.base.BasePermissionFragment;
import quanpin.ling.com.quanpinzulin.bean.ApplyBackMoneyClass;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.OrderListGoodsDTOSBean;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean.ResponseDataBean;
import app.event.BackOrderEvent;
import quanpin.ling.com.quanpinzulin.popwindow.BusinessLookLogistActivity;
import quanpin.ling.com.quanpinzulin.popwindow.CausesForCancellationActivity;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class AllOrderTypeFragment extends BasePermissionFragment {
    @BindView(R.id.community_recy)
    public RecyclerView community_recy;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    @BindView(R.id.im_no_goods)
    public ImageView im_no_goods;
    /**
     * Created in initView; every listener and loadOrders call goes through this one instance.
     */
    public OrderListAdapter adapter;
    /**
     * Holds the most recently parsed page response, overwritten by each loadOrders reply.
     */
    public QueryOrderListBean orderList;
    public Handler handler = new Handler();
    /**
     * One-based page index sent to the server; 1 means the adapter contents are replaced, anything
     * higher means rows are appended.
     */
    public int pageNum = 1;
    public int total=0;
    /**
     * Scratch fields filled per goods item inside the refund loop; goodsSkuName keeps the previous
     * item's value when an item's SKU JSON does not parse.
     */
    public String goodsLogo;
    public String goodsName;
    public String  goodsLeasePrice;
    public String goodsDepositPrice;
    public  String goodsNumber;
    public ArrayList<OrderListGoodsDTOSBean> goodsList;
    public ApplyBackMoneyClass applyBackMoney;
    public String goodsSkuName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_order_type;
    }

    @Override
    public void initListener() {
      // Cancellation passes the order code only through the shared preference key "orderCode"
      // before the cancellation dialog is shown, not as an argument.
      adapter.setCancelListener(new OrderListAdapter.OnCancelClickListener() {
          @Override
          public void onCancelClick(ResponseDataBean orderBean) {
              String merchantCode = orderBean.getOrderCode();
              SharedPreferencesUtils.getInstance().putData("orderCode",merchantCode);
              CausesForCancellationActivity.newInstance().show(getFragmentManager(),"cacal");
          }
      });

        adapter.setPayListener(new OrderListAdapter.OnPayClickListener() {
            @Override
            public void onPayClick(ResponseDataBean orderBean) {
                String orderActualPrice = orderBean.getOrderActualPrice();
                String orderCode = orderBean.getOrderCode();

                // Only the first goods item's commodity number is sent, so an order with an empty
                // goods list throws IndexOutOfBoundsException here.
                Intent intent = new Intent(getContext(), InspectionOrderDetailActivity.class);
                intent.putExtra("orderCommodityNumber",orderBean.getGoods().get(0).getOrderCommodityNumber());
                startActivity(intent);
            }
        });

        adapter.setLookOrderListener(new OrderListAdapter.OnLookOrderClickListener() {
            @Override
            public void onLookOrderClick(ResponseDataBean orderBean) {
                String orderCode = orderBean.getOrderCode();
                String refundStatus = orderBean.getRefundStatus();
                String refundOrderCode = orderBean.getRefundOrderCode();
                String merchantName = orderBean.getMerchantName();
                // Type 1 goes to the sale detail router keyed by order code, type 2 to the rental
                // router keyed by the first goods item's commodity number, and any other type
                // opens nothing.
                int orderType = orderBean.getOrderType();//订单类型：1.出售订单 2.租赁订单
                if (orderType==1){//出售
                    openOrderDetail(orderBean, orderCode);

                }else if (orderType==2){//租赁
                    String orderCommodityNumber = orderBean.getGoods().get(0).getOrderCommodityNumber();
                    openRentDetail(orderBean, orderCommodityNumber);

                }

            }
        });
        adapter.setItemClickListener(new OrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ResponseDataBean orderBean) {
                // Tapping the row itself opens the merchant's shop by merchant code rather than
                // the order.
                String merchantCode = orderBean.getMerchantCode();
                Intent intent = new Intent(getContext(),ShopActivity.class);
                intent.putExtra("merchantCode",merchantCode);
                startActivity(intent);
            }
        });
        adapter.setReceiveListener(new OrderListAdapter.OnReceiveClickListener() {
            @Override
            public void onReceiveClick(ResponseDataBean orderBean) {
                Intent intent;
                String orderCode = orderBean.getOrderCode();
                String refundStatus = orderBean.getRefundStatus();
                // refundStatus is a numeric string; for example "2" opens the waiting-for-goods
                // detail with the order code, while null or "4" and above store the order code and
                // the goods list as Gson JSON in preferences and open the common screen with
                // list_type 0. A non-numeric value throws NumberFormatException.
                if (refundStatus!=null&&Integer.parseInt(refundStatus)<4){
                    intent = new Intent(getContext(), WaitReceiverGoodsDetailActivity.class);
                    intent.putExtra("orderCode",orderCode);
                }else {
                    String orderListStr = new Gson().toJson(orderBean.getOrderListGoodsDTOS());
                    SharedPreferencesUtils.getInstance().putData("orderCode",orderCode);
                    SharedPreferencesUtils.getInstance().putData("orderListStr", orderListStr);
                    intent = new Intent(getContext(), CommonFragmentActivity.class);
                    intent.putExtra("list_type", 0);
                }

                startActivity(intent);
            }
        });

        adapter.setRefundListener(new OrderListAdapter.OnRefundClickListener() {
            @Override
            public void onRefundClick(ResponseDataBean orderBean) {
                String refundOrderCode = orderBean.getRefundOrderCode();
                String orderCode = orderBean.getOrderCode();
                String orderStatus = orderBean.getOrderStatus();
                String refundStatus = orderBean.getRefundStatus();
                Intent intent;
                // A refund below status 4 is already in progress, so the matching detail screen
                // opens instead: order status "2" gives the awaiting-shipment detail, any other
                // status the awaiting-receipt detail. orderStatus must be non-null here.
                if (refundStatus!=null&&Integer.parseInt(refundStatus)<4){
                    if (orderStatus.equals("2")){
                        intent = new Intent(getContext(), WaitDeliverGoodsDetailActivity.class);
                    }else {

                        intent = new Intent(getContext(), WaitReceiverGoodsDetailActivity.class);
                    }
                    intent.putExtra("orderCode",orderCode);
                }else {
                    String merchantName = orderBean.getMerchantName();
                    String orderActualPrice = orderBean.getOrderActualPrice();
                    orderBean.getOrderGoodsTotalNumber();
                    List<ResponseDataBean.OrderListGoodsDTOSBean> orderListGoodsDTOS = orderBean.getOrderListGoodsDTOS();
                    // Each click builds a fresh list, so goods from an earlier refund click are
                    // never carried over.
                    goodsList = new ArrayList<>();
                    for (int i = 0; i < orderListGoodsDTOS.size(); i++) {
                        goodsLogo = orderListGoodsDTOS.get(i).getGoodsLogo();
                        goodsName = orderListGoodsDTOS.get(i).getGoodsName();

                        try {
                            // Turns the SKU JSON into "规格：key:value,key:value" and drops the final
                            // comma. For example {"颜色":"红","尺寸":"L"} gives "规格：颜色:红,尺寸:L", with
                            // key order as the JSON iterator yields it. An empty object gives an
                            // empty spec text.
                            JSONObject jsonObject = new JSONObject(orderListGoodsDTOS.get(i).getGoodsSkuName());
                            Iterator<String> keys = jsonObject.keys();
                            StringBuffer sb  = new StringBuffer();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                sb.append(next+":");
                                sb.append(jsonObject.opt(next)).append(",");
                            }
                            // An empty sb means the object had no keys, so the spec text becomes
                            // empty rather than a bare prefix.
                            goodsSkuName = sb.length() > 0 ? ("规格："+sb.toString().substring(0, sb.toString().length() - 1)) : "";

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        goodsLeasePrice = orderListGoodsDTOS.get(i).getGoodsLeasePrice();
                        goodsDepositPrice = orderListGoodsDTOS.get(i).getGoodsDepositPrice();
                        // Concatenating with "" turns the goods count into the string the bean
                        // setter takes.
                        goodsNumber = orderListGoodsDTOS.get(i).getGoodsNumber()+"";


                        OrderListGoodsDTOSBean orderListGoodsDTOSBean = new OrderListGoodsDTOSBean();
                        orderListGoodsDTOSBean.setGoodsLogo(goodsLogo);
                        orderListGoodsDTOSBean.setGoodsLeasePrice(goodsLeasePrice);
                        orderListGoodsDTOSBean.setGoodsDepositPrice(goodsDepositPrice);
                        orderListGoodsDTOSBean.setGoodsPrice(orderListGoodsDTOS.get(i).getGoodsPrice());
                        orderListGoodsDTOSBean.setGoodsName(goodsName);
                        orderListGoodsDTOSBean.setLeasingMethod(orderListGoodsDTOS.get(i).getLeasingMethod());
                        orderListGoodsDTOSBean.setGoodsNumber(goodsNumber);
                        orderListGoodsDTOSBean.setGoodsSkuName(goodsSkuName);
                        orderListGoodsDTOSBean.setOrderCommodityNumber(orderListGoodsDTOS.get(i).getOrderCommodityNumber());
                        goodsList.add(orderListGoodsDTOSBean);
                    }

                    // The refund screen receives the merchant name and the converted goods list as
                    // fastjson text under "data", with the order code carried as "refundCode".
                    applyBackMoney = new ApplyBackMoneyClass();
                    applyBackMoney.setMerchantName(merchantName);
                    applyBackMoney.setOrderListGoodsDTOS(goodsList);

                     intent = new Intent(getContext(), ApplicationRefundActivity.class);
                    intent.putExtra("refundCode", orderCode);
                    intent.putExtra("data", JSON.toJSONString(applyBackMoney));
                    intent.putExtra("orderActualPrice", orderActualPrice);
                }

                startActivity(intent);
            }
        });

        adapter.setDeleteListener(new OrderListAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(ResponseDataBean orderBean) {
                String orderCode = orderBean.getOrderCode();

                // Deletion runs only after the user confirms; the negative button just closes the
                // dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("提示");
                builder.setMessage("您确认要删除订单吗");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The order code is appended as a path segment and the POST body is empty;
                        // network failures are silently ignored.
                        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.deleteOrderUrl+"/"+orderCode, "", new OkHttpUtils.OkHttpCallback() {
                            @Override
                            public void onFailure(String meg) {
                            }

                            @Override
                            public void onResponse(String response) {
                                String responseStr = response;
                                // Both outcomes show the server's message after the same prefix,
                                // so the user sees whether the delete succeeded.
                                GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(responseStr, GetCheckNumberBean.class);
                                if (getCheckNumberBean.getResponseCode().equals("200")) {
                                    ToastUtils.getInstance().showToast("删除" + getCheckNumberBean.getResponseMessage());
                                    // After a successful delete the list restarts at page 1, so
                                    // loadOrders replaces the rows instead of appending.
                                    pageNum = 1;
                                    loadOrders();
                                } else {
                                    ToastUtils.getInstance().showToast("删除" + getCheckNumberBean.getResponseMessage());
                                }


                            }

                        });
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });

        adapter.setLogisticsListener(new OrderListAdapter.OnLogisticsClickListener() {
            @Override
            public void onLogisticsClick(ResponseDataBean orderBean) {
                String orderCode = orderBean.getOrderCode();
                // The logistics popup gets the order code only through the preference key
                // "LogistorderCode", which differs from the key used for cancellation.
                SharedPreferencesUtils.getInstance().putData("LogistorderCode",orderCode);
                new BusinessLookLogistActivity();
                BusinessLookLogistActivity.newInstance().show(getFragmentManager().beginTransaction(),"logist");
            }
        });
    }

    /**
     * Maps a sale order's status string to its detail screen, always passing the order code; an
     * unknown status returns without navigating, and a null status throws NullPointerException.
     */
    public final void openOrderDetail(ResponseDataBean orderBean, String orderCode) {
        String orderStatus = orderBean.getOrderStatus();
        String refundStatus = orderBean.getRefundStatus();
        Intent intent;
        if (orderStatus.equals("1")){//待付款
            intent = new Intent(getContext(), OrderDetailWaitPayActivity.class);
            intent.putExtra("orderCode",orderCode);

        }else if(orderStatus.equals("2")){//待发货
            intent = new Intent(getContext(), WaitDeliverGoodsDetailActivity.class);
            intent.putExtra("orderCode",orderCode);
        }else if (orderStatus.equals("3")){//待收货
            intent = new Intent(getContext(), WaitReceiverGoodsDetailActivity.class);
            intent.putExtra("orderCode",orderCode);
        }else if (orderStatus.equals("4")){
            // For status "4" the same screen opens either way; isRefundFlag is true whenever any
            // refund status exists, regardless of its value.
            if (refundStatus==null){
                intent = new Intent(getContext(), ConfirmationOfReceiverDetailActivity.class);
                intent.putExtra("orderCode",orderCode);
                intent.putExtra("isRefundFlag",false);
            }else {
                intent = new Intent(getContext(), ConfirmationOfReceiverDetailActivity.class);
                intent.putExtra("orderCode",orderCode);
                intent.putExtra("isRefundFlag",true);
            }
        }else if (orderStatus.equals("5")){
            intent = new Intent(getContext(), DealCloseOrderDetailActivity.class);
            intent.putExtra("orderCode",orderCode);
        }else{
            return;
        }
        startActivity(intent);
    }

    /**
     * Rental screens are keyed by commodity number, except status "2", which opens the general
     * order detail by order code; unknown statuses open nothing.
     */
    public final void openRentDetail(ResponseDataBean orderBean, String orderCommodityNumber) {
        String orderCode = orderBean.getOrderCode();
        String orderStatus = orderBean.getOrderStatus();
        Intent intent;
        if (orderStatus.equals("1")){
            intent = new Intent(getContext(), RentingOrderDetailActivity.class);
            intent.putExtra("orderCommodityNumber",orderCommodityNumber);
        }else if(orderStatus.equals("2")){//待发货
            intent = new Intent(getContext(), OrderDetailActivity.class);
            intent.putExtra("orderCode",orderCode);
        }else if (orderStatus.equals("3")){//在租中
            intent = new Intent(getContext(), RentingOrderDetailActivity.class);
            intent.putExtra("orderCommodityNumber",orderCommodityNumber);
        }else if (orderStatus.equals("4")){//待验机
            intent = new Intent(getContext(), InspectionOrderDetailActivity.class);
            intent.putExtra("orderCommodityNumber",orderCommodityNumber);
        }else if (orderStatus.equals("5")){//租赁成功

            intent = new Intent(getContext(), RentSuccessfulActivity.class);
            intent.putExtra("orderCommodityNumber",orderCommodityNumber);
        }else{
            return;
        }
        startActivity(intent);
    }

    /**
     * Requests page pageNum with a fixed size of ten; for example, pageNum 3 gives
     * "...?pageNum=3&pageSize=10". Failures are ignored, leaving the current rows in place.
     */
    public final void loadOrders() {
        String obtainOrderUrl = ApiEndpoints2.accessor.getAllOrders()+"?pageNum="+pageNum+"&pageSize=10";
        OkHttpUtils.getInstance().doGet(obtainOrderUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String meg) {

                }

                @Override
            public void onResponse(String response) {
                    Gson gson = new Gson();
                    orderList = gson.fromJson(response, QueryOrderListBean.class);
                    // The list is read only after the response code is checked.
                    if (orderList.getResponseCode().equals("200")){
                        List<QueryOrderListBean.ResponseDataBean> responseDataBeans = orderList.getData().getResponseData();
                        total = orderList.getTotal();
                        // Page 1 replaces the adapter contents and any later page is appended. An
                        // empty first page swaps the list for the empty image, and a non-empty
                        // first page shows the list again.
                        if (pageNum==1){
                            if (responseDataBeans.size()==0){
                                im_no_goods.setVisibility(View.VISIBLE);
                                srl_fresh.setVisibility(View.INVISIBLE);
                            }else {
                                im_no_goods.setVisibility(View.GONE);
                                srl_fresh.setVisibility(View.VISIBLE);
                            }

                            adapter.setOrders(responseDataBeans,pageNum);
                        }else {
                            if (responseDataBeans.size()==0){
                                ToastUtils.getInstance().showToast("没有更多数据");
                            }else {
                                adapter.appendOrders(responseDataBeans);
                            }
                        }
                    }
                }
        });
    }
    @Subscribe
   public void backOrderEvent(BackOrderEvent backOrderEvent){
        loadOrders();
    }
    @Override
    public String[] getPermissions() {
        // No runtime permissions are requested for this screen.
        return new String[0];
    }

    @Override
    public void initView(View rootView) {
        srl_fresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // After a 2 s delay the list restarts at page 1; finishRefresh runs right after
                // the request is started, not when the response arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum =1;
                        loadOrders();
                        refreshLayout.finishRefresh();//结束刷新
                    }
                }, 2000L);
            }
        });
        srl_fresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout loadMoreLayout) {
                // After a 2 s delay the page index advances, for example from 2 to 3, before
                // fetching; the loading indicator is closed as soon as the request is issued.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum++;

                        loadOrders();
                        loadMoreLayout.finishLoadMore();//结束加载
                    }
                }, 2000L);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        // The adapter must exist before initListener attaches its callbacks, and it is set on the
        // RecyclerView before the layout manager.
        adapter = new OrderListAdapter(getContext());

        community_recy.setAdapter(adapter);
        community_recy.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        loadOrders();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // Unregistering here means BackOrderEvent is not received while the fragment is hidden
        // from the user.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
    @Override
    public void onUserVisible() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }
   @Override
    public void onPause() {
        super.onPause();
       // Resetting to page 1 here means the reload in onResume replaces the list with the first
       // page instead of appending the page the user last reached.
       pageNum =1;
    }

   @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads through initData, so returning from a detail or refund screen
        // refreshes the list.
        initData();
    }

}
