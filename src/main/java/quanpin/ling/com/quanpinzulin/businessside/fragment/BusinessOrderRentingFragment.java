/*
 * Lists lease orders queried with orderCommodityStatus=1, ten per page, in a pull-to-refresh
 * RecyclerView. pageNum is shared state: refresh, onPause and a successful finish set it to 1, and
 * load-more increments it. loadOrders reads it to build the URL and again, when the reply arrives,
 * to decide whether the reply replaces or extends the adapter's list. Orders load each time the
 * fragment becomes visible to the user, not in initData. An order's back action asks for
 * confirmation, then sends a finish request and reloads page 1 on success.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.app.Dialog;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter2.RentingOrderAdapter;
import app.base.BasePermissionFragment;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessOrderRentingFragment extends BasePermissionFragment {

    /**
     * The order list; initView gives it the adapter and a vertical LinearLayoutManager.
     */
    @BindView(R.id.renting_recycle)
    public RecyclerView renting_recycle;

    /**
     * Shown in place of the refresh layout when page 1 comes back empty.
     */
    @BindView(R.id.im_no_goods)
    public ImageView im_no_goods;

    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;

    RentingOrderAdapter adapter;

    /**
     * Bound to the looper of the thread that constructs the fragment. The refresh and load-more
     * callbacks post their 2000 ms delayed work through it.
     */
    Handler handler = new Handler();

    /**
     * One-based page index sent as pageNum in the list URL.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_rent;
    }

    @Override
    public void initView(View view) {
        srl_fresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshController) {
                // After 2000 ms the page resets to 1 and a reload starts. finishRefresh runs right
                // after the request is sent, not when its reply arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadOrders();

                        refreshController.finishRefresh();
                    }
                }, 2000);
            }
        });

        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshController) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with pages 1 and 2 shown, a pull-up sets pageNum to 3, and a
                        // non-empty reply is appended to the list.
                        pageNum++;
                        loadOrders();

                        refreshController.finishLoadMore();
                    }
                }, 2000);
            }
        });

        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        // The adapter starts empty; loadOrders fills it through setOrders and addOrders.
        adapter = new RentingOrderAdapter(getContext());
        renting_recycle.setAdapter(adapter);
        renting_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override public void onUserInvisible() {
        super.onUserInvisible();
    }

    /**
     * Loads whatever page pageNum holds. After onPause that is page 1, so coming back to the
     * fragment replaces the list.
     */
    @Override public void onUserVisible() {
        loadOrders();
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void onPause() {
        super.onPause();
        // Example: after two load-mores pageNum is 3. Pausing resets it, so the next visible load
        // fetches page 1 and setOrders replaces the list instead of appending page 3.
        pageNum = 1;
    }

    private void loadOrders() {
        // orderCommodityStatus=1 selects this tab's orders; the other list fragment sends 2 to the
        // same endpoint.
        OkHttpUtils.getInstance().doGet(
                ApiEndpoints.leaseOrderListUrl + "?pageNum=" + pageNum + "&pageSize=10&orderCommodityStatus=1",
                new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String result) {

                    }

                    @Override
                    public void onResponse(String response) {
                        String str = "" + response;
                        Gson gson = new Gson();
                        RentingOrderBean bean = gson.fromJson(str, RentingOrderBean.class);

                        // Replies with any other code are ignored, which leaves the list and the
                        // view visibility unchanged.
                        if (bean.getResponseCode().equals("200")) {
                            List<RentingOrderBean.ResponseDataBean> responseOrders = bean.getData().getResponseData();

                            // An empty first page shows the no-goods image and hides the refresh
                            // layout; a later non-empty page 1 shows the refresh layout again.
                            if (pageNum == 1) {
                                if (responseOrders.size() == 0) {
                                    im_no_goods.setVisibility(View.VISIBLE);
                                    srl_fresh.setVisibility(View.INVISIBLE);
                                } else {
                                    im_no_goods.setVisibility(View.INVISIBLE);
                                    srl_fresh.setVisibility(View.VISIBLE);
                                }
                                // Page 1 always replaces the adapter's contents, even when it is
                                // empty.
                                adapter.setOrders(responseOrders);
                            } else {
                                // An empty later page only shows a "no more data" toast and leaves
                                // the list as it is.
                                if (responseOrders.size() == 0) {
                                    ToastUtils.getInstance().showToast("没有更多数据");
                                } else {
                                    adapter.addOrders(responseOrders);
                                }
                            }

                            // The listener is set again on every "200" reply, and each one
                            // replaces the previous one. The position it receives indexes the
                            // adapter's current list.
                            adapter.setListener(new RentingOrderAdapter.BackClickListener() {
                                @Override
                                public void onBackClick(final int position) {
                                    // The first callback confirms: finishOrder runs, then the
                                    // dialog closes. The second callback only closes the dialog.
                                    // Both return null as their Unit result.
                                    ConfirmCancleDialog.Companion.showConfirmCancleDialog(0,
                                            "确定",
                                            "取消",
                                            "是否设置此订单完成~",
                                            "",
                                            getContext(), getResources(),
                                            new kotlin.jvm.functions.Function1<Dialog, kotlin.Unit>() {
                                                @Override public kotlin.Unit invoke(
                                                        Dialog dialog) {
                                                    finishOrder(position);
                                                    dialog.dismiss();
                                                    return null;
                                                }
                                            },
                                            new kotlin.jvm.functions.Function1<Dialog, kotlin.Unit>() {
                                                @Override public kotlin.Unit invoke(
                                                        Dialog dialog) {
                                                    dialog.dismiss();
                                                    return null;
                                                }
                                            });
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Appends the order's commodity number to the endpoint and sends a GET. A "200" reply reloads
     * from the first page.
     */
    private void finishOrder(int position) {
        // Reads the order at position from the adapter's current list, so that index must still
        // exist when the confirm button is pressed.
        String commodityNumber = adapter.getOrders().get(position).getOrderCommodityNumber();
        OkHttpUtils.getInstance().doGet(
                ApiEndpoints2.accessor.getFinishLeaseOrder() + commodityNumber,
                new OkHttpUtils.OkHttpCallback() {
                    @Override public void onFailure(String result) {

                    }

                    // A code other than "200" is ignored. So is a reply that is not JSON or has no
                    // responseCode, since getString throws JSONException, which is caught.
                    @Override public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("responseCode");
                            if (code.equals("200")) {
                                // Reloading from page 1 replaces the whole list, so the list shows
                                // the server's view of the orders after the finish.
                                pageNum = 1;
                                loadOrders();
                            }
                        } catch (JSONException e) {

                        }
                    }
                });
    }
}
