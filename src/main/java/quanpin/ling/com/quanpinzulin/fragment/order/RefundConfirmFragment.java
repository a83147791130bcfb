/*
 * Lets the user apply for a refund on an order whose goods were saved in shared preferences. It
 * reuses the receipt-confirmation layout, relabels its button, and shows the goods in a fixed
 * single-column list. Tapping the button opens a refund-cause dialog, and the chosen cause is
 * posted as a JSON refund application. A "200" reply sets confirmState and shows a success dialog.
 * A "401001" reply triggers a token refresh, which falls back to a full logout if it fails.
 * Between initView and onDestroy the fragment listens on EventBus and finishes its activity on
 * AppExitEvent.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONObject;

import app.adapter.ReceiverGoodsAdapter;
import app.base.BasePermissionFragment;
import app.event.AppExitEvent;
import app.event.WaitReceiverEvent;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderDetailBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.popwindow.CausesForRefundActivity;
import quanpin.ling.com.quanpinzulin.popwindow.RefundSuccessConfirmActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class RefundConfirmFragment extends BasePermissionFragment {


    @BindView(R.id.receiver_confirm_recy)
    public RecyclerView receiver_confirm_recy;

    @BindView(R.id.srl_receiver_confirm_fresh)
    public SmartRefreshLayout receiver_confirm_fresh;

    @BindView(R.id.receiver_confirm)
    public TextView receiver_confirm;

    public ReceiverGoodsAdapter goodsAdapter;

    public List<QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean> goodsList;

    /**
     * Holds -1 until the refund application succeeds; once it is 0, onResume finishes the
     * activity.
     */
    public int confirmState=-1;

    /**
     * Created in initData, so it exists before any refund reply can arrive.
     */
    public RefundSuccessConfirmActivity  successDialog;
    public String orderCode;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_receiver_confirm;
    }
    /**
     * Under EventBus's default posting mode, this runs on whichever thread posted the
     * AppExitEvent.
     */
    @Subscribe
    public void finishEvent(AppExitEvent event){
        getActivity().finish();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroy, so the subscription spans the view's
        // whole life; registering the same instance twice makes EventBus throw.
        EventBus.getDefault().register(this);
        // The shared layout's confirm button becomes the submit control for the refund.
        receiver_confirm.setText("提交申请");
        receiver_confirm_fresh.setEnableLoadMore(false);//没有上拉加载更多
        receiver_confirm_fresh.setEnableRefresh(false);//没有下拉刷新
    }

    @Override
    public void initData() {
        // A new dialog is built on each initData call, and initData runs again after a token
        // refresh, so this field can be replaced.
        successDialog = RefundSuccessConfirmActivity.newInstance();
        String orderListStr= (String) SharedPreferencesUtils.getInstance().getValueByKey("orderListStr", "");
        orderCode= (String) SharedPreferencesUtils.getInstance().getValueByKey("orderCode", "");
        String orderStatus= (String) SharedPreferencesUtils.getInstance().getValueByKey("orderStatus", "");
        // The list is read as order-detail goods beans, the element type ReceiverGoodsAdapter
        // takes.
        Type listType = new TypeToken<List<QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean>>(){}.getType();
        goodsList  = new Gson().fromJson(orderListStr, listType);

        // Joins commodity numbers with commas, adding one after each element whose index is not
        // the last; for example, numbers A, B, C give "A,B,C" and a single item gives "A".
        StringBuffer sb = new StringBuffer();
        for (QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean bean : goodsList) {
            sb.append(bean.getOrderCommodityNumber());

            if (goodsList.indexOf(bean) != goodsList.size() - 1) {
                sb.append(",");
            }
        }
        String goodsNames = sb.toString();

        goodsAdapter = new ReceiverGoodsAdapter(getContext());

        // Freezes layout and scrolling so the goods show as a fixed summary.
        receiver_confirm_recy.setLayoutFrozen(true);

        goodsAdapter.setGoods(goodsList);
        receiver_confirm_recy.setAdapter(goodsAdapter);
        receiver_confirm_recy.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        goodsAdapter.setSelectionListener(new ReceiverGoodsAdapter.SelectionListener() {

            @Override
            public void onMyGoodsDetailClick(int position) {


            }
        });

    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.receiver_confirm})
    public void receiverConfirmClick(){

        // Writes the current order code back under "orderCode" before the cause dialog opens.
        SharedPreferencesUtils.getInstance().putData("orderCode",orderCode);
        CausesForRefundActivity dialog = CausesForRefundActivity.newInstance();
        dialog.show(getFragmentManager().beginTransaction(), "cacal");
        // The listener is attached right after show; it receives the cause text and its code, and
        // both go into the request body below.
        dialog.setRefundCauseListener(new CausesForRefundActivity.RefundCauseListener() {
            @Override
            public void onCauseSelected(final String change, String position) {

                String reason = "";
                reason += change;
                final String positionStr=position;

                // The body carries the order code, flag 1, the cause code as refundReasonCode and
                // its text as refundReasonDesc; the voucher and explanation are sent empty.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("refundVoucher", "");
                    jsonObject.put("flag",1);
                    jsonObject.put("tradeOrderCode", orderCode);
                    jsonObject.put("refundExplain", "");
                    jsonObject.put("refundReasonCode", positionStr);
                    jsonObject.put("refundReasonDesc", change);
                } catch (Exception e) {
                }

                String url = ApiEndpoints2.accessor.getRefundApply() ;
                // The refund is posted as JSON; transport failures are dropped, leaving
                // confirmState at -1.
                OkHttpUtils.getInstance().doJsonPost(url, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String message) {

                    }

                    @Override
                    public void onResponse(String responseStr) {
                        String info="";
                        info+=responseStr;
                        GetCheckNumberBean bean = new Gson().fromJson(responseStr, GetCheckNumberBean.class);
                        // Three outcomes: "200" means success, "401001" means an expired token,
                        // and any other code shows the server's message.
                        if (bean.getResponseCode().equals("200")) {
                            confirmState=0;
                            // confirmState is set before the dialog shows, so the fragment's next
                            // onResume posts WaitReceiverEvent(0) and finishes the activity.
                            successDialog.show(getFragmentManager().beginTransaction(), "refundsuccess");

                        }else if(bean.getResponseCode().equals("401001")){
                            // token expired: refresh it, or log out when that fails
                            String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                            // The refresh request sends the stored member code as its customerCode
                            // query parameter.
                            Map<String, String> refreshAuthParams = new HashMap<>();
                            refreshAuthParams.put("customerCode", customerCode);
                            HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, refreshAuthParams, new HttpClient.ResultCallback() {
                                @Override
                                public void onResponse(String responseStr) {
                                    String refreshStr = "";
                                    refreshStr += responseStr;
                                    RefreshTokenBean bean = new Gson().fromJson(responseStr, RefreshTokenBean.class);
                                    // On success the new access and refresh tokens overwrite the
                                    // stored ones, and initData rebuilds the goods list and
                                    // success dialog; the refund application itself is not posted
                                    // again here.
                                    if (bean.getResponseCode().equals("200")) {
                                        SharedPreferencesUtils.getInstance().putData("user_userId",bean.getResponseData().getAccessToken());
                                        SharedPreferencesUtils.getInstance().putData("refresh_userId",bean.getResponseData().getRefreshToken());
                                        initData();
                                    } else {
                                        // Closes every tracked activity and clears all preferences
                                        // before restoring "user" as customerType00, so only that
                                        // entry survives the wipe; then it shows the server
                                        // message and opens LoginActivity.
                                        ExitAllActivityUtil.getInstance().removerAll();
                                        SharedPreferencesUtils.getInstance().removeAll();
                                        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
                                        ToastUtils.getInstance().showToast(bean.getResponseMessage());
                                        Intent intent = new Intent(getContext(), LoginActivity.class);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onFailure(String message) {

                                }
                            });
                        }
                        else {
                            // Unlike the receipt screen, the server's message is shown here rather
                            // than its code.
                            ToastUtils.getInstance().showToast(bean.getResponseMessage());
                        }
                    }


                });

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after a successful application notifies WaitReceiverEvent subscribers
        // and closes the activity.
        if(confirmState==0){
            EventBus.getDefault().post(new WaitReceiverEvent(0));
            getActivity().finish();
        }

    }
}
