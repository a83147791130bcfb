/*
 * Shows whether the account is bound to WeChat and lets the user unbind it or go to the binding
 * screen. loadBindState asks the customer endpoint for the bind flag and shows exactly one of two
 * actions: the bind text when unbound, the unbind text when bound. Unbinding goes through a
 * confirm dialog, posts the third-party type and user type, and on code 200 calls loadBindState
 * again so the visible action follows the server. Nothing changes on screen when a request fails
 * or returns another code.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import ui.dialog.ConfirmDialog;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.UserSignBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessRelationActivity extends BaseActivity {
    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.rel_bind_change)
    public RelativeLayout rel_bind_change;
    @BindView(R.id.tv_bind_relieve)
    public TextView tv_bind_relieve;
    @BindView(R.id.tv_bind_type)
    public TextView tv_bind_type;

    @OnClick(R.id.im_back)
    public void backclick() {
        finish();
    }

    @OnClick(R.id.tv_bind_type)
    public void changclick() {
        // Opens the binding screen and closes this one, so the bind state is loaded again when
        // this screen is next opened.
        Intent intent = new Intent(getApplicationContext(), BusinessRelationDetailActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // The bind state is fetched when listeners are set up, so the two actions reflect the
        // server rather than a cached value.
        loadBindState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_relation;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick(R.id.tv_bind_relieve)
    public void reliaveclick() {
        // The unbind request is only sent from the positive button; the negative button just shows
        // a toast.
        ConfirmDialog callDialog = new ConfirmDialog(this);
        callDialog.build()
                .setMessage("确定要解除绑定微信吗？")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user type comes from the value cached under user, falling back to
                        // the customer type when nothing is stored.
                        String userType2 = (String) SharedPreferencesUtils.getInstance().getValueByKey("user", "" + ApiEndpoints.customerType00);
                        JSONObject jsonObject1 = new JSONObject();
                        try {
                            jsonObject1.put("thirdType", ApiEndpoints.weixinPlatform);
                            jsonObject1.put("userType", userType2);
                        } catch (Exception e) {

                        }

                        // The body names the WeChat platform as the third-party type together with
                        // the user type read above.
                        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.untieThirdPartyUrl, jsonObject1.toString(), new OkHttpUtils.OkHttpCallback() {
                            @Override
                            public void onFailure(String reason) {

                            }

                            @Override
                            public void onResponse(String responseStr) {
                                Gson gson = new Gson();
                                GetCheckNumberBean checkNumberBean = gson.fromJson(responseStr, GetCheckNumberBean.class);
                                String responseCode = checkNumberBean.getResponseCode();
                                if (responseCode.equals("200")) {
                                    // Reloads the state after a 200 reply so the unbind action is
                                    // swapped for the bind action once the server reports no
                                    // binding.
                                    loadBindState();
                                    ToastUtils.getInstance().showToast("解绑成功");

                                }
                            }
                        });
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.getInstance().showToast("取消");
                    }
                });
        callDialog.show();
    }

    /**
     * The fetched response is parsed into UserSignBean; any code other than 200 leaves both views
     * as they were.
     */
    public final void loadBindState() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.customerTabUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String reason) {

            }

            @Override
            public void onResponse(String responseStr) {
                Gson gson = new Gson();
                UserSignBean userSignBean = gson.fromJson(responseStr, UserSignBean.class);
                String responseCode = userSignBean.getResponseCode();
                if (responseCode.equals("200")) {
                    boolean hasBindWeixin = userSignBean.getResponseData().isWeChat();
                    // INVISIBLE rather than GONE keeps the hidden view's space, so the layout does
                    // not shift when the two actions swap.
                    if (hasBindWeixin) {
                        //已经绑定微信
                        tv_bind_type.setVisibility(View.INVISIBLE);
                        tv_bind_relieve.setVisibility(View.VISIBLE);

                    } else {
                        tv_bind_type.setVisibility(View.VISIBLE);
                        tv_bind_relieve.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });
    }
}
