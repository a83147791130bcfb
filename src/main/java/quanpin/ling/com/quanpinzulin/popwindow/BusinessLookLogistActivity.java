/*
 * Shows a full-height, centered dialog with the courier company and delivery number of an order.
 * initView reads the order code saved under LogistorderCode in shared preferences. initData then
 * requests the logistics detail for that code with a GET and fills the two text views from the
 * parsed response. The copy button only makes the number selectable and asks by toast for a long
 * press; nothing is written to the clipboard here.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import api.endpoints.ApiEndpoints;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.LogistDetailBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessLookLogistActivity extends BaseDialogFragment {
    @BindView(R.id.im_Close)
    public ImageView im_Close;
    @BindView(R.id.tv_Express_Company)
    public TextView tv_Express_Company;
    @BindView(R.id.tv_Express_Num)
    public TextView tv_Express_Num;
    @BindView(R.id.btn_Copy)
    public Button btn_Copy;
    /**
     * Empty string when no code was stored, since the preference lookup defaults to it.
     */
    public String logistOrderCode;

    public static BaseDialogFragment newInstance() {
        BusinessLookLogistActivity fragment = new BusinessLookLogistActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_look_logist;
    }

    @Override
    public int getDialogHeight() {
        // MATCH_PARENT makes the dialog fill the screen height.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @OnClick
    public void closeClick() {
        dismiss();
    }

    @OnClick
    public void copyClick() {
        tv_Express_Num.setTextIsSelectable(true);
        ToastUtils.getInstance().showToast("请长按赋值粘贴");
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView() {
        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance();
        // The cast assumes the stored value is a String.
        logistOrderCode = (String) instance.getValueByKey("LogistorderCode", "");
    }

    // 查物流接口
    @Override
    public void initData() {
        // Needs initView to have set logistOrderCode first; for code 123 the URL is
        // logisticsDetailUrl/123, and an empty code leaves a trailing slash.
        String url = ApiEndpoints.logisticsDetailUrl + "/" + logistOrderCode;
        final OkHttpUtils httpUtils = OkHttpUtils.getInstance();
        httpUtils.doGet(url, new OkHttpUtils.OkHttpCallback() {
            // Failures are dropped, so the views keep their layout text.
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onResponse(String json) {
                Gson gson = new Gson();
                LogistDetailBean logistDetailBean = gson.fromJson(json, LogistDetailBean.class);
                String responseCode = logistDetailBean.getResponseCode();
                // Only response code 200, compared as a string, fills the views; any other code
                // leaves them unchanged.
                if (responseCode.equals("200")) {
                    LogistDetailBean.ResponseDataBean responseData = logistDetailBean.getResponseData();
                    String expressName = responseData.getExpressName();
                    tv_Express_Num.setText(responseData.getDeliveryNo());
                    tv_Express_Company.setText(expressName);
                }
            }
        });
    }
}
