/*
 * Bottom-anchored dialog for picking a reason to close an order and submitting it. initView reads
 * the order code from shared preferences. initData fetches reason list 1 and fills the
 * RecyclerView, and each row tap stores that row's reason text in closeDesc. Tapping the confirm
 * view posts orderCode and closeDesc as JSON to the close-order endpoint. On code "200" it shows
 * the server message, opens the closed-order detail screen, posts AppExitEvent(0) and dismisses.
 * The close icon only dismisses.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

import app.adapter.CauseAdapter;
import app.base.BaseDialogFragment;
import app.event.AppExitEvent;
import api.endpoints.ApiEndpoints;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.DealCloseOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.OrderCauseBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class CausesForCancellationActivity extends BaseDialogFragment {

    @BindView(R.id.im_close)
    public ImageView im_close;
    @BindView(R.id.recycle_Rause)
    public RecyclerView recycle_Rause;
    @BindView(R.id.im_sure_cancel)
    public TextView im_sure_cancel;

    /**
     * Filled in initView from the "orderCode" preference, with an empty string passed as the
     * default.
     */
    public String orderCode;
    /**
     * Stays null until a row is tapped; org.json's put with a null value removes the key, so
     * confirming without a pick sends a body with only orderCode.
     */
    public String closeDesc;

    /**
     * The Bundle carries no arguments; the order code comes from preferences and the reason from
     * the list instead.
     */
    public static CausesForCancellationActivity newInstance() {
        CausesForCancellationActivity fragment = new CausesForCancellationActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_causes_for_cancellation;
    }
    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }
    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @OnClick(R.id.im_sure_cancel)
    public void cancelclick(){
        // The activity is kept from the tap, as the dialog may be closed before the reply.
        final Activity activity = getActivity();
        JSONObject param = new JSONObject();
        // Both keys are literals and both values are strings or null, so neither put can throw
        // here.
        try{
            param.put("orderCode",orderCode);
            param.put("closeDesc",closeDesc);
        }catch (Exception e){
        }

        // onFailure has an empty body, so a network error shows no message and leaves the dialog
        // open.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.closeOrderUrl, param.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {
            }

            @Override
            public void onResponse(String response) {
                GetCheckNumberBean bean = new Gson().fromJson(response,GetCheckNumberBean.class);
                // Success is the string "200" in the body's response code, not the HTTP status;
                // any other code only shows the server message and keeps the dialog open.
                if(bean.getResponseCode().equals("200")){
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                    Intent intent =new Intent(activity,DealCloseOrderDetailActivity.class);
                    intent.putExtra("orderCode",orderCode);
                    activity.startActivity(intent);
                    // Posted after the detail screen is started and before dismiss; what it does
                    // depends on whichever EventBus subscribers handle AppExitEvent.
                    EventBus.getDefault().post(new AppExitEvent(0));
                    dismiss();
                }else {
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                }
            }
        });
    }

    @OnClick(R.id.im_close)
    public void closeclick(){
        dismiss();

    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
    @Override
    public void initData() {
        // This dialog asks for list 1 from the reason endpoint; the refund dialog asks for list 2
        // from the same endpoint.
        String url = ApiEndpoints.orderCauseListUrl+"/1";
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {
            }
            @Override
            public void onResponse(String result) {
                OrderCauseBean bean = new Gson().fromJson(result,OrderCauseBean.class);
                if (bean.getResponseCode().equals("200")){
                    List<OrderCauseBean.ResponseDataBean> causes = bean.getResponseData();
                    // The click listener captures the same causes list passed to setItems, so a
                    // tapped position indexes the row the user sees.
                    CauseAdapter adapter = new CauseAdapter(getActivity());
                    adapter.setItemClickListener(new CauseAdapter.CauseClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Only the reason text is kept; the code field is not sent by this
                            // dialog.
                            closeDesc = causes.get(position).getCause();
                            adapter.setSelectedPosition(position);
                        }
                    });
                    adapter.setItems(causes);
                    recycle_Rause.setAdapter(adapter);
                    recycle_Rause.setLayoutManager(new LinearLayoutManager(getActivity()));

                }
             }
        });
    }

    @Override
    public void initView() {
        orderCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("orderCode","");

    }
}
