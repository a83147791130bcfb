/*
 * Bottom sheet with a goods icon, a demand icon and a strategy icon. When its data is initialised
 * it asks the server for the merchant status and keeps the integer result in releaseType. The
 * goods icon then branches on that value, while the demand and strategy icons always open
 * ReleaseBbsDemandActivity or ReleaseStrategyActivity, and tapping the background closes the
 * sheet. Each navigation starts the activity before dismissing the dialog.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.json.JSONException;
import org.json.JSONObject;

import api.endpoints.ApiEndpoints2;
import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.myactivity.ChangeActivity;
import quanpin.ling.com.quanpinzulin.activity.strategy.ReleaseBbsDemandActivity;
import quanpin.ling.com.quanpinzulin.activity.strategy.ReleaseStrategyActivity;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class ReleaseContActivity extends BaseDialogFragment {

    @BindView(R.id.release_cont_layout)
    public RelativeLayout release_cont_layout;
    @BindView(R.id.release_goods)
    public ImageView release_goods;
    @BindView(R.id.icon_release_demand)
    public ImageView icon_release_demand;
    @BindView(R.id.icon_release_strategy)
    public ImageView icon_release_strategy;

    /**
     * Stays 0 until a merchant-status reply with responseCode "200" arrives; closeClick acts only
     * on the values 1, 2 or 3.
     */
    private int releaseType;

    public static ReleaseContActivity newInstance() {
        ReleaseContActivity fragment = new ReleaseContActivity();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_cont;
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }
    @Override
    public void initData() {
        loadReleaseType();
    }
    /**
     * 获取发布商品类型url
     */
    public final void loadReleaseType() {
        // The GET is asynchronous, so releaseType may still be 0 if the goods icon is tapped
        // before the reply arrives. A failed request is ignored and leaves the value unchanged.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getMerchantStatus(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onResponse(String response) {
                String loadDataStr = "";
                loadDataStr += response;
                try {
                    // Malformed JSON, a missing responseCode or a non-integer data field throws
                    // JSONException, which is swallowed, so releaseType keeps its previous value.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("responseCode").equals("200")) {
                        releaseType = jsonObject.getInt("data");
                    }

                } catch (JSONException e) {
                }
            }
        });

    }

    @Override
    public void initView() {

    }

    @OnClick
    public void closeClick(){
        // Despite its name, this handles the goods icon. Statuses 1 and 3 open ChangeActivity and
        // close the sheet, status 2 only shows a toast and leaves the sheet open, and any other
        // value, including the initial 0, does nothing.
        if (releaseType == 1) {
                startActivity(new Intent(getContext(), ChangeActivity.class));
                dismiss();
            return;

        } else if (releaseType == 2) {
            ToastUtils.getInstance().showToast("暂未开通企业商户发布商品哦~");
            return;
        } else if (releaseType == 3) {
            startActivity(new Intent(getContext(), ChangeActivity.class));
            dismiss();
            return;
        }
    }
    @OnClick
    public void dismissClick(){
        dismiss();
    }

    @OnClick
    public void strategyClick(){
        startActivity(new Intent(getContext(), ReleaseStrategyActivity.class));
        dismiss();
    }
    @OnClick
    public void demandClick(){
        startActivity(new Intent(getContext(), ReleaseBbsDemandActivity.class));
        dismiss();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

}
