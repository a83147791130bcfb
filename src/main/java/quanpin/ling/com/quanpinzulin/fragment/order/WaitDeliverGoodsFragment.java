/*
 * Lists orders requested with orderStatus=2, ten at a time, in a pull-to-refresh list, and routes
 * each order's refund button either to a refund application or to a detail screen. pageNum is
 * shared state: pull-to-refresh, onUserVisible and onPause reset it to 1, and load-more increments
 * it. loadOrders reads pageNum to build the URL and reads it again when the reply arrives to
 * choose between replacing and appending rows. When refundStatus is null or at least 4, the refund
 * handler copies each goods row into an OrderListGoodsDTOSBean and turns its JSON SKU text into
 * readable spec text. It then wraps the rows in an ApplyBackMoneyClass, which it sends as a
 * fastjson string extra.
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

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.WaitDeliverAdapter;
import api.endpoints.ApiEndpoints;
import app.base.BasePermissionFragment;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.ApplicationRefundActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitDeliverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.ApplyBackMoneyClass;
import quanpin.ling.com.quanpinzulin.bean.OrderListGoodsDTOSBean;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class WaitDeliverGoodsFragment extends BasePermissionFragment {


    @BindView(R.id.community_recy)
    public RecyclerView community_recy;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    @BindView(R.id.im_no_goods)
    public ImageView im_no_goods;

    /**
     * 以下是点击申请退款时要跳转的页面的数据
     */
    public String goodsLogo;
    /**
     * These goods fields are scratch values overwritten for every goods row in the refund handler;
     * after a click they hold the last row's values.
     */
    public String goodsName;
    public String goodsSkuName;
    public String goodsLeasePrice;
    public String goodsDepositPrice;
    public String goodsNumber;
    /**
     * Rebuilt as a new list on each click that leads to the application screen, one entry per
     * goods row of the clicked order.
     */
    public ArrayList<OrderListGoodsDTOSBean> goodsList;
    /**
     * Carries the merchant name and goodsList; fastjson serializes it into the "data" extra.
     */
    public ApplyBackMoneyClass applyBackMoneyInfo;

    /**
     * Runs the delayed refresh and load-more work on the looper of the thread that constructs the
     * fragment.
     */
    public Handler handler = new Handler();
    public WaitDeliverAdapter adapter;//待发货订单适配器
    /**
     * One-based page cursor; each request asks for 10 rows.
     */
    public int pageNum = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_deliver_goods;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View parentView) {
        //下拉刷新
        srl_fresh.setOnRefreshListener(refreshLayout -> {
            // Waits 2000 ms, then resets to page 1 and requests; finishRefresh runs right after
            // loadOrders returns, not from the reply callback.
            handler.postDelayed(new Runnable() {
                public void run() {
                    pageNum = 1;
                    loadOrders();
                    refreshLayout.finishRefresh();
                }
            }, 2000);
        });

        //加载更多
        srl_fresh.setOnLoadMoreListener(refreshLayout -> {
            handler.postDelayed(new Runnable() {
                public void run() {
                    // Advances before requesting, so from page 1 the request carries pageNum=2 and
                    // its rows are appended.
                    pageNum++;
                    loadOrders();
                    refreshLayout.finishLoadMore();
                }
            }, 2000);
        });

        srl_fresh.setEnableRefresh(true);//是否启用下拉刷新功能
        srl_fresh.setEnableLoadMore(true);//是否启用上拉加载功能

        // The adapter is created once here and loadOrders only feeds it rows and listeners, so
        // initView must run before any load.
        adapter = new WaitDeliverAdapter(getContext());
        //给recycleview添加适配器
        community_recy.setAdapter(adapter);
        community_recy.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {

    }


    @Override
    public void onUserVisible() {
        // Every time the page is shown it starts again at page 1, so the reply replaces the old
        // rows.
        pageNum = 1;
        loadOrders();
    }

    public final void loadOrders() {
        // For pageNum 3 the query is ?orderStatus=2&pageNum=3&pageSize=10; onFailure ignores the
        // message.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.orderListUrl + "?orderStatus=2&pageNum=" + pageNum + "&pageSize=10", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onResponse(String json) {
                QueryOrderListBean bean1 = new Gson().fromJson(json, QueryOrderListBean.class);
                String responseCode = bean1.getResponseCode();
                // Only a responseCode of exactly "200" is processed; any other code leaves the
                // rows, visibility and listeners unchanged.
                if (responseCode.equals("200")) {
                    List<QueryOrderListBean.ResponseDataBean> list = bean1.getData().getResponseData();
                    int total = bean1.getTotal();
                    // Page 1 switches between the empty image and the list, then hands the rows to
                    // updateOrders with the page number; a later page appends, or shows a toast
                    // when empty.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            im_no_goods.setVisibility(View.VISIBLE);
                            srl_fresh.setVisibility(View.INVISIBLE);
                        } else {
                            im_no_goods.setVisibility(View.GONE);
                            srl_fresh.setVisibility(View.VISIBLE);
                        }
                        adapter.updateOrders(list, pageNum);
                    } else {
                        if (list.size() == 0) {
                            ToastUtils.getInstance().showToast("没有更多数据");
                        } else {
                            adapter.appendOrders(list);
                        }
                    }

                    //给适配器绑定函数
                    adapter.setItemClickListener(new WaitDeliverAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(QueryOrderListBean.ResponseDataBean item) {
                            // This listener receives the row object itself rather than a position,
                            // and opens that merchant's shop.
                            String merchantCode = item.getMerchantCode();
                            Intent intent = new Intent(getContext(), ShopActivity.class);
                            intent.putExtra("merchantCode",merchantCode);
                            startActivity(intent);
                        }
                    });

                    //点击按钮操作路由
                    adapter.setApplyRefundListener(new WaitDeliverAdapter.OnApplyRefundListener() {
                        @Override
                        public void onApplyRefund(QueryOrderListBean.ResponseDataBean item) {
                            String refundCode = item.getRefundOrderCode();
                            String orderCode = item.getOrderCode();
                            String merchantName = item.getMerchantName();
                            String orderActualPrice = item.getOrderActualPrice();
                            String refundStatus = item.getRefundStatus();
                            // A null refundStatus means the order has no refund yet, so the user
                            // goes straight to the application screen.
                            if (refundStatus == null) {
                                //无退单，去申请退款
                                String orderGoodsTotalNumber = item.getOrderGoodsTotalNumber();
                                List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> orderListGoodsDTOS = item.getOrderListGoodsDTOS();
                                // A fresh list on each click keeps goods from an earlier click out
                                // of this request.
                                goodsList = new ArrayList<>();
                                for (int i = 0; i < orderListGoodsDTOS.size(); i++) {
                                    goodsLogo = orderListGoodsDTOS.get(i).getGoodsLogo();
                                    goodsName = orderListGoodsDTOS.get(i).getGoodsName();
                                    String goodsSkuName1 = orderListGoodsDTOS.get(i).getGoodsSkuName();
                                    //对规格参数地址的那个字符串进行处理
                                    try {
                                        // The SKU name is expected to be a JSON object. For
                                        // {"color":"red","size":"L"} the result is
                                        // "规格：color:red,size:L" (key order follows the JSON
                                        // library). An empty object gives an empty spec text.
                                        JSONObject jsonObject = new JSONObject(goodsSkuName1);
                                        Iterator<String> iterator = jsonObject.keys();
                                        StringBuffer names = new StringBuffer();
                                        while (iterator.hasNext()) {
                                            String key = iterator.next();
                                            names.append(key + ":");
                                            Object skuValue = jsonObject.opt(key);
                                            names.append(skuValue);
                                            names.append(",");
                                        }
                                        // The loop leaves one comma after the last pair, and the
                                        // substring drops it.
                                        goodsSkuName = names.length() > 0 ? "规格：" + names.toString().substring(0, names.toString().length() - 1) : "";
                                    } catch (JSONException e) {
                                        // SKU text that is not a JSON object is only logged; the
                                        // row is still built and added below.
                                        e.printStackTrace();
                                    }
                                    goodsLeasePrice = orderListGoodsDTOS.get(i).getGoodsLeasePrice();
                                    goodsDepositPrice = orderListGoodsDTOS.get(i).getGoodsDepositPrice();
                                    // Concatenating with an empty string stores the count as text,
                                    // for example 3 becomes "3".
                                    goodsNumber = orderListGoodsDTOS.get(i).getGoodsNumber() + "";

                                    // Goods price, leasing method and order commodity number are
                                    // copied straight from the source row; the other values come
                                    // from the fields set above.
                                    OrderListGoodsDTOSBean orderListGoodsDTOSBean = new OrderListGoodsDTOSBean();
                                    orderListGoodsDTOSBean.setGoodsLogo(goodsLogo);
                                    orderListGoodsDTOSBean.setGoodsLeasePrice(goodsLeasePrice);
                                    orderListGoodsDTOSBean.setGoodsDepositPrice(goodsDepositPrice);
                                    orderListGoodsDTOSBean.setGoodsName(goodsName);
                                    orderListGoodsDTOSBean.setGoodsPrice(orderListGoodsDTOS.get(i).getGoodsPrice());
                                    orderListGoodsDTOSBean.setLeasingMethod(orderListGoodsDTOS.get(i).getLeasingMethod());
                                    orderListGoodsDTOSBean.setGoodsNumber(goodsNumber);
                                    orderListGoodsDTOSBean.setGoodsSkuName(goodsSkuName);
                                    orderListGoodsDTOSBean.setOrderCommodityNumber(orderListGoodsDTOS.get(i).getOrderCommodityNumber());

                                    goodsList.add(orderListGoodsDTOSBean);
                                }
                                // Only merchantName and the goods list go into the wrapper;
                                // orderCode and orderActualPrice travel as separate extras.
                                applyBackMoneyInfo = new ApplyBackMoneyClass();
                                applyBackMoneyInfo.setMerchantName(merchantName);

                                applyBackMoneyInfo.setOrderListGoodsDTOS(goodsList);

                                // The "refundCode" extra holds the order code here, not a refund
                                // order code.
                                Intent intent = new Intent(getContext(), ApplicationRefundActivity.class);
                                intent.putExtra("refundCode", orderCode);//代表是申请退款页面
                                // The refund bean is passed through JSON.q.
                                intent.putExtra("data", JSON.toJSONString(applyBackMoneyInfo));
                                intent.putExtra("orderActualPrice",orderActualPrice);
                                startActivity(intent);
                            } else {
                                // The status is parsed as an integer: "2" is below 4 and opens the
                                // detail screen, while "4" or above takes the same application
                                // path as a null status.
                                if (Integer.parseInt(refundStatus) < 4) {
                                    //申请中，去待发货详情页面
                                    Intent intent = new Intent(getContext(), WaitDeliverGoodsDetailActivity.class);
                                    // Only orderCode is passed to the detail screen.
                                    intent.putExtra("orderCode", orderCode);
                                    startActivity(intent);
                                } else {
                                    //无退单，去申请退款
                                    String orderGoodsTotalNumber = item.getOrderGoodsTotalNumber();
                                    List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> orderListGoodsDTOS = item.getOrderListGoodsDTOS();
                                    // Repeats the null branch: it rebuilds goodsList, converts
                                    // each SKU text, wraps the rows and opens the application
                                    // screen.
                                    goodsList = new ArrayList<>();
                                    for (int i = 0; i < orderListGoodsDTOS.size(); i++) {
                                        goodsLogo = orderListGoodsDTOS.get(i).getGoodsLogo();
                                        goodsName = orderListGoodsDTOS.get(i).getGoodsName();
                                        String goodsSkuName1 = orderListGoodsDTOS.get(i).getGoodsSkuName();
                                        //对规格参数地址的那个字符串进行处理
                                        try {
                                            // Same SKU conversion as in the null branch; for
                                            // example {"size":"L"} becomes "规格：size:L".
                                            JSONObject jsonObject = new JSONObject(goodsSkuName1);
                                            Iterator<String> iterator = jsonObject.keys();
                                            StringBuffer names = new StringBuffer();
                                            while (iterator.hasNext()) {
                                                String key = iterator.next();
                                                names.append(key + ":");
                                                Object skuValue = jsonObject.opt(key);
                                                names.append(skuValue);
                                                names.append(",");
                                            }
                                            goodsSkuName = names.length() > 0 ? "规格：" + names.toString().substring(0, names.toString().length() - 1) : "";
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        goodsLeasePrice = orderListGoodsDTOS.get(i).getGoodsLeasePrice();
                                        goodsDepositPrice = orderListGoodsDTOS.get(i).getGoodsDepositPrice();
                                        goodsNumber = orderListGoodsDTOS.get(i).getGoodsNumber() + "";

                                        OrderListGoodsDTOSBean orderListGoodsDTOSBean = new OrderListGoodsDTOSBean();
                                        orderListGoodsDTOSBean.setGoodsLogo(goodsLogo);
                                        orderListGoodsDTOSBean.setGoodsLeasePrice(goodsLeasePrice);
                                        orderListGoodsDTOSBean.setGoodsDepositPrice(goodsDepositPrice);
                                        orderListGoodsDTOSBean.setGoodsName(goodsName);
                                        orderListGoodsDTOSBean.setGoodsPrice(orderListGoodsDTOS.get(i).getGoodsPrice());
                                        orderListGoodsDTOSBean.setLeasingMethod(orderListGoodsDTOS.get(i).getLeasingMethod());
                                        orderListGoodsDTOSBean.setGoodsNumber(goodsNumber);
                                        orderListGoodsDTOSBean.setGoodsSkuName(goodsSkuName);
                                        orderListGoodsDTOSBean.setOrderCommodityNumber(orderListGoodsDTOS.get(i).getOrderCommodityNumber());

                                        goodsList.add(orderListGoodsDTOSBean);
                                    }
                                    applyBackMoneyInfo = new ApplyBackMoneyClass();
                                    applyBackMoneyInfo.setMerchantName(merchantName);

                                    applyBackMoneyInfo.setOrderListGoodsDTOS(goodsList);

                                    // Sends the same three extras as the null branch: order code,
                                    // serialized wrapper and actual price.
                                    Intent intent = new Intent(getContext(), ApplicationRefundActivity.class);
                                    intent.putExtra("refundCode", orderCode);//代表是申请退款页面
                                    intent.putExtra("data", JSON.toJSONString(applyBackMoneyInfo));
                                    intent.putExtra("orderActualPrice",orderActualPrice);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public String[] getPermissions() {
        // The page asks for no runtime permissions.
        return new String[0];
    }

    @Override
    public void onPause() {
        super.onPause();
        /**
         * 每次数据切换的时候，把页号重置
         */
        pageNum = 1;
    }
}
