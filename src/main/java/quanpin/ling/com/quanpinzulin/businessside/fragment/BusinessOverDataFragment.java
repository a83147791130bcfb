/*
 * Shows lease orders queried with orderCommodityStatus=2, ten per page, in a pull-to-refresh list.
 * It uses the same paging scheme as the renting tab, driven by the shared pageNum counter. Loading
 * starts whenever the fragment becomes visible, and onPause resets paging. Each reply that carries
 * data rebinds two adapter callbacks. Tapping an order's goods opens a detail screen with the
 * order serialized to JSON. The back action asks for confirmation, then sends the finish request
 * and reloads page 1 on success.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.app.Dialog;
import android.content.Intent;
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

import app.adapter2.OverdueOrderAdapter;
import app.base.BasePermissionFragment;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.BusinessOverInfoActivity;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessOverDataFragment extends BasePermissionFragment {

    /**
     * The order list; initView attaches the adapter and a vertical layout manager.
     */
    @BindView(R.id.over_recycle)
    public RecyclerView over_recycle;
    /**
     * Shown in place of the refresh layout when page 1 comes back empty.
     */
    @BindView(R.id.im_no_goods)
    public ImageView im_no_goods;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;

    /**
     * Bound to the looper of the constructing thread. It delays refresh and load-more work by 2000
     * ms.
     */
    Handler handler = new Handler();

    OverdueOrderAdapter adapter;
    /**
     * Page index shared by refresh, load-more, onPause and finishOrder. loadOrders reads it when
     * building the URL and again when the reply arrives.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_overdata;
    }

    @Override
    public void initView(View view) {
        srl_fresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshController) {
                // After a 2000 ms delay the list restarts at page 1. The refresh indicator is
                // dismissed as soon as the request is sent.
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
                        // Each pull-up asks for the next page, for example from 2 to 3; a
                        // non-empty reply is appended.
                        pageNum++;
                        loadOrders();

                        refreshController.finishLoadMore();
                    }
                }, 2000);
            }
        });

        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);

        // OverdueOrderAdapter holds the current order list that both click callbacks index into.
        adapter = new OverdueOrderAdapter(getContext());
        over_recycle.setAdapter(adapter);
        over_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * Reloads every time the fragment becomes visible to the user, using the current pageNum.
     */
    @Override public void onUserVisible() {
        loadOrders();
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    /**
     * Because of the reset, the next visible load fetches page 1 and replaces the list rather than
     * appending to it.
     */
    @Override public void onPause() {
        super.onPause();
        //重置
        pageNum = 1;
    }

    /**
     * Unlike the renting list, the response code is not checked here. A reply without a data
     * object or list is ignored.
     */
    private void loadOrders() {
        // Same endpoint and page size as the renting tab, but with status 2.
        OkHttpUtils.getInstance().doGet(
                ApiEndpoints.leaseOrderListUrl + "?pageNum=" + pageNum + "&pageSize=10&orderCommodityStatus=2",
                new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String result) {

                    }

                    @Override
                    public void onResponse(String response) {
                        String str = "" + response;
                        Gson gson = new Gson();
                        RentingOrderBean bean = gson.fromJson(str, RentingOrderBean.class);
                        if (bean == null || bean.getData() == null || bean.getData().getResponseData() == null) {
                            return;
                        }

                        List<RentingOrderBean.ResponseDataBean> responseOrders = bean.getData().getResponseData();

                        // An empty first page hides the refresh layout; a non-empty one shows it
                        // again.
                        if (pageNum == 1) {
                            if (responseOrders.size() == 0) {
                                im_no_goods.setVisibility(View.VISIBLE);
                                srl_fresh.setVisibility(View.INVISIBLE);
                            } else {
                                // GONE frees the image's layout space, unlike the INVISIBLE used
                                // for it in the renting tab.
                                im_no_goods.setVisibility(View.GONE);
                                srl_fresh.setVisibility(View.VISIBLE);
                            }
                            // Page 1 replaces the adapter's list, including with an empty list.
                            adapter.setOrders(responseOrders);
                        } else {
                            // An empty later page shows a "no more data" toast and leaves the list
                            // unchanged.
                            if (responseOrders.size() == 0) {
                                ToastUtils.getInstance().showToast("没有更多数据");
                            } else {
                                adapter.addOrders(responseOrders);
                            }
                        }

                        // Both listeners are reassigned on each reply that carries data. The
                        // position they receive indexes adapter.getOrders().
                        adapter.setGoodsListener(new OverdueOrderAdapter.OnGoodsClickListener() {
                            @Override public void onGoodsClick(int position) {
                                // Gson serializes the whole order bean and passes it as the
                                // "bOverIJ" string extra, so the detail screen receives the order
                                // as it was at click time.
                                String bOverIJ = new Gson().toJson(adapter.getOrders().get(position));
                                Intent intent = new Intent(getContext(), BusinessOverInfoActivity.class);
                                intent.putExtra("bOverIJ", bOverIJ);
                                startActivity(intent);
                            }
                        });
                        // The back action asks before finishing: the first dialog callback calls
                        // finishOrder and then dismisses, while the second only dismisses.
                        adapter.setBackListener(new OverdueOrderAdapter.OnBackGoodsListener() {
                            @Override
                            public void onBackGoodsClick(final int position) {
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
                });
    }


    /**
     * Same finish request as the renting list. A "200" reply reloads from the first page, and a
     * malformed reply is ignored.
     */
    private void finishOrder(int position) {
        // Uses the commodity number of the order at position in the adapter's current list.
        String commodityNumber = adapter.getOrders().get(position).getOrderCommodityNumber();
        OkHttpUtils.getInstance().doGet(
                ApiEndpoints2.accessor.getFinishLeaseOrder() + commodityNumber,
                new OkHttpUtils.OkHttpCallback() {
                    @Override public void onFailure(String result) {

                    }

                    @Override public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("responseCode");
                            // Resetting to page 1 makes the reload replace the list instead of
                            // appending, so deeper pages are dropped after a finish.
                            if (code.equals("200")) {
                                pageNum = 1;
                                loadOrders();
                            }
                        } catch (JSONException e) {

                        }
                    }
                });
    }
}
