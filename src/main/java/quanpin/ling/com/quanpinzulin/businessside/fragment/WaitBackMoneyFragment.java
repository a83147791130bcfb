/*
 * Shows a paged list of refund orders (request body refundStatus 2) and lets the merchant agree to
 * or refuse each refund. Pull-to-refresh and load-more both wait 2 seconds on the shared handler,
 * then change pageNum and call loadRefundList. pageNum is shared state: refresh, becoming visible
 * and a successful refund set it to 1, and load-more increments it. loadRefundList reads it once
 * to build the URL and again in the response to choose between replacing and appending. Agreeing
 * opens a confirm dialog that calls refund, which reloads page 1 on success. Refusing opens
 * RefuseRefundActivity with the chosen order.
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

import api.endpoints.ApiEndpoints2;

import app.base.BasePermissionFragment;
import app.adapter2.RefundOrderAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.RefuseRefundActivity;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class WaitBackMoneyFragment extends BasePermissionFragment {
    //等待返款
    @BindView(R.id.im_back_money)
    public ImageView im_back_money;
    @BindView(R.id.wait_refund_recycle)
    public RecyclerView wait_refund_recycle;
    public RefundOrderAdapter adapter;
    /**
     * Runs the delayed refresh and load-more work 2000 ms after the gesture, on the thread that
     * created the fragment.
     */
    public Handler handler = new Handler();
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    /**
     * A 1-based page index sent as the pageNum query value. The response callback reads the value
     * current when the reply arrives, not when the request was sent.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_back_money;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View parent) {
        srl_fresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting before the load makes the response take the replace branch
                        // rather than append.
                        pageNum = 1;
                        loadRefundList();
                        // The refresh indicator is finished right after the request starts,
                        // without waiting for its response.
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
                        // Incrementing first means, for example, that from page 1 the request asks
                        // for page 2 and its rows are appended.
                        pageNum++;
                        loadRefundList();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        // The adapter must exist before loadRefundList runs, because every response writes into
        // it.
        adapter = new RefundOrderAdapter(getActivity());
        wait_refund_recycle.setAdapter(adapter);
        wait_refund_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 20));
        wait_refund_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.im_back_money})
    public void backclick() {

    }

    @Override
    public void onUserVisible() {
        // Runs on every return to visibility and reloads from page 1, replacing the list.
        pageNum = 1;
        loadRefundList();
    }

    @Override
    public String[] getPermissions() {
        // No runtime permissions are listed for this screen.
        return new String[0];
    }

    /**
     * 同意退款接口调用
     */
    public final void refund(String orderId){
        // The order id is appended directly to the refund URL; on success the list is reloaded
        // from page 1.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getRefundConfirm()+orderId, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {
                // On failure the list is left as it is and only the toast appears.
                ToastUtils.getInstance().showToast("退款失败，请重试~");
            }

            @Override
            public void onResponse(String jsonStr) {
                //刷新我的订单列表
                pageNum = 1;
                // Page 1 is requested again so the refunded order's new state replaces the whole
                // list.
                loadRefundList();
                ToastUtils.getInstance().showToast("退款成功~");
            }
        });
    }



    public final void loadRefundList(){
        // Builds the body {"refundStatus":2}. A JSONException from put is swallowed, and the body
        // would then be sent as {}.
        JSONObject object = new JSONObject();
        try {
            object.put("refundStatus",2);
        }catch (Exception e){

        }
        // With pageNum 3 the query becomes "?pageNum=3&pageSize=10", so each page holds at most 10
        // orders.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getRefundRedundList()+"?pageNum="+pageNum+"&pageSize=10", object.toString(), new OkHttpUtils.OkHttpCallback() {
            // A failed request changes nothing and shows no message.
            @Override
            public void onFailure(String failureInfo) {
            }

            @Override
            public void onResponse(String jsonStr) {
                // A body without getData() or getResponseData() is ignored and the list stays as
                // it was.
                QueryOrderListBean orderBean = new Gson().fromJson(jsonStr,QueryOrderListBean.class);
                if (orderBean == null || orderBean.getData() == null || orderBean.getData().getResponseData() == null) {
                    return;
                }
                List<QueryOrderListBean.ResponseDataBean> list = orderBean.getData().getResponseData();
                // the first page replaces the list, later pages are appended
                if (pageNum==1) {
                    adapter.setOrders(list);
                } else {
                    // An empty later page leaves pageNum incremented. If page 3 comes back empty,
                    // the next load-more asks for page 4.
                    if (list.size() == 0) {
                        ToastUtils.getInstance().showToast("没有更多数据");
                    } else {
                        adapter.addOrders(list);
                    }
                }
                // Both listeners are set again after every successful response. They look up the
                // order by position in the adapter's current list at click time.
                adapter.setAgreeListener(new RefundOrderAdapter.OnAgreeListener() {
                    @Override
                    public void onAgree(final int position) {
                        // The first callback (cancel) only dismisses. The second (confirm) starts
                        // the refund and then dismisses.
                        ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "取消", "确认", "退款金额将在3-5分钟内退回至买 家账户，确定退款吗？", "", getContext(), getResources(), new kotlin.jvm.functions.Function1<Dialog, kotlin.Unit>() {
                            @Override
                            public kotlin.Unit invoke(Dialog dialog) {
                                dialog.dismiss();
                                return null;
                            }
                        }, new kotlin.jvm.functions.Function1<Dialog, kotlin.Unit>() {
                            @Override
                            public kotlin.Unit invoke(Dialog dialog) {
                                // position indexes adapter.getOrders(), so the id sent belongs to
                                // whatever row sits there when the user confirms.
                                refund(adapter.getOrders().get(position).getId());
                                dialog.dismiss();
                                return null;
                            }
                        });

                    }
                });
                adapter.setRefuseListener(new RefundOrderAdapter.OnRefuseListener() {
                    @Override
                    public void onRefuse(int position) {
                        // The refuse screen receives the order code under "refundCode" and the
                        // whole order, serialized by Gson, under "data".
                        Intent intent1 = new Intent(getContext(), RefuseRefundActivity.class);
                        intent1.putExtra("refundCode", adapter.getOrders().get(position).getOrderCode()
                        );
                        intent1.putExtra("data", new Gson().toJson(adapter.getOrders().get(position)));
                        startActivity(intent1);
                    }
                });
            }
        });
    }
}
