/*
 * Shows a paged list of refund orders in a pull-to-refresh list and lets the user approve or
 * refuse each one. Pull-to-refresh, load-more, becoming visible and a successful refund all set
 * pageNum and call loadRefundList, which posts a request for that page of 10. The reply replaces
 * the adapter's orders on page 1 and appends on later pages. Each successful reply sets the
 * adapter's agree and refuse handlers again: agree opens a confirm dialog that calls
 * sendRefundRequest, and refuse opens RefuseRefundActivity. initView must run before any load,
 * because it creates the adapter.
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.adapter2.RefundOrderAdapter;
import app.base.BasePermissionFragment;
import api.endpoints.ApiEndpoints2;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.RefuseRefundActivity;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class AllBackMoneyFragment extends BasePermissionFragment {


    @BindView(R.id.wait_refund_recycle)
    public RecyclerView wait_refund_recycle;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    /**
     * Created in initView. loadRefundList and both row handlers use it, so a load before initView
     * would find it null.
     */
    public RefundOrderAdapter adapter;
    /**
     * Posts the refresh and load-more work after a 2000 ms delay. The Runnables run on the Looper
     * of the thread that built the fragment.
     */
    public Handler handler = new Handler();
    /**
     * One-based page index shared by refresh, load-more, visibility and refund success. It is read
     * once to build the request URL and again when the reply arrives, so a change in between
     * decides whether that reply replaces or appends.
     */
    public int pageNum = 1;
    @BindView(R.id.im_back_money)
    public ImageView im_back_money;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_back_money;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView(View view) {
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // finishRefresh is called as soon as loadRefundList returns, not when its callback
                // fires.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadRefundList();
                        // end the refresh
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
                        // The page number advances before the request, so the first load-more
                        // after a refresh asks for pageNum=2.
                        pageNum++;
                        loadRefundList();
                        // end the load-more
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);

        adapter = new RefundOrderAdapter(getActivity());
        wait_refund_recycle.setAdapter(adapter);
        wait_refund_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 20));
        wait_refund_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    public void initData() {

    }

    @Override
    public void onUserVisible() {
        // Reloads the list from page 1.
        pageNum = 1;
        loadRefundList();
    }

    @Override
    public String[] getPermissions() {
        // Returns an empty array, so this fragment declares no permissions.
        return new String[0];
    }

    @OnClick(R.id.im_back_money)
    public void backclick() {

    }

    /**
     * Appends the order id directly to the endpoint path; on success the list is reloaded from
     * page 1 so the refunded order's new state shows.
     */
    public final void sendRefundRequest(String id){
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getRefundConfirm() + id, new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String failureInfo) {
                        ToastUtils.getInstance().showToast("退款失败，请重试~");
                    }

                    @Override
                    public void onResponse(String responseInfo) {
                        pageNum = 1;
                        loadRefundList();
                        ToastUtils.getInstance().showToast("退款成功~");
                    }
                }
        );
    }

    /**
     * Sends an empty JSON object as the body and carries the paging in the query string. For
     * example, pageNum 3 gives "?pageNum=3&pageSize=10" after the endpoint. onFailure does
     * nothing, so a failed request leaves the list as it was.
     */
    public final void loadRefundList() {
        JSONObject jsonObject = new JSONObject();
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getRefundRedundList()
                        + "?pageNum=" + pageNum + "&pageSize=10",
                jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String failureInfo) {
                    }

                    @Override
                    public void onResponse(String responseInfo) {
                        Gson gson = new Gson();
                        // A reply without a data envelope is ignored; responseData is not checked
                        // for null.
                        QueryOrderListBean orderCommentBean = gson.fromJson(responseInfo, QueryOrderListBean.class);
                        if (orderCommentBean == null || orderCommentBean.getData() == null) {
                            return;
                        }
                        List<QueryOrderListBean.ResponseDataBean> data = orderCommentBean.getData().getResponseData();
                        // Page 1 replaces the whole list. Any later page appends, and an empty
                        // later page only shows a toast and leaves the list unchanged.
                        if (pageNum == 1) {
                            adapter.setOrders(data);
                        } else {
                            if (data.size() == 0) {
                                ToastUtils.getInstance().showToast("没有更多数据");
                            } else {
                                adapter.addOrders(data);
                            }
                        }

                        // The handlers are set only inside a successful reply, so they exist only
                        // after the first page has loaded.
                        adapter.setAgreeListener(new RefundOrderAdapter.OnAgreeListener() {
                            @Override
                            public void onAgree(final int position) {
                                // The first callback only dismisses the dialog. The second sends
                                // the refund and then dismisses.
                                ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "取消", "确认", "退款金额将在3-5分钟内退回至买 家账户，确定退款吗？", "", getContext(), getResources(), new Function1<Dialog, Unit>() {
                                    @Override
                                    public Unit invoke(Dialog dialog) {
                                        dialog.dismiss();
                                        return null;
                                    }
                                }, new Function1<Dialog, Unit>() {
                                    @Override
                                    public Unit invoke(Dialog dialog) {
                                        // The order is looked up by position when the user
                                        // confirms, not when they tapped, so a reload in between
                                        // makes the index point into the current list.
                                        sendRefundRequest(adapter.getOrders().get(position).getId());
                                        dialog.dismiss();
                                        return null;
                                    }
                                });

                            }
                        });
                        adapter.setRefuseListener(new RefundOrderAdapter.OnRefuseListener() {
                            @Override
                            public void onRefuse(int position) {
                                // Passes the order code under "refundCode" and the whole order,
                                // serialised with Gson, under "data". The receiver must read
                                // "data" back into the same bean type.
                                Intent intent = new Intent(getContext(), RefuseRefundActivity.class);
                                intent.putExtra("refundCode",adapter.getOrders().get(position).getOrderCode());
                                intent.putExtra("data", new Gson().toJson(adapter.getOrders().get(position)));
                                startActivity(intent);
                            }
                        });
                    }
                });
    }

}
