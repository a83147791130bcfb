/*
 * Shows whether the account is linked to WeChat and lets the user link or unlink it. Each time the
 * screen resumes, loadBindState fetches the customer record, shows either the bind text or the
 * unbind text, and hides the other. Tapping the bind text opens RelationDetailActivity and closes
 * this screen. Tapping the unbind text asks for confirmation, posts the unlink request and, on
 * response code 200, reloads the state so the visible option flips.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import ui.dialog.ConfirmDialog;

import org.json.JSONObject;

import api.endpoints.ApiEndpoints;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.UserSignBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class AccountNumberRelationActivity extends BaseActivity {

    @BindView(R.id.im_back)
    public ImageView im_back;
    @OnClick(R.id.im_back)
    public void backclick(){

        finish();

    }

    @BindView(R.id.rel_bind_change)
    public RelativeLayout rel_bind_change;
    @BindView(R.id.tv_bind_type)
    public TextView tv_bind_type;
    /**
     * finish() removes this screen, so backing out of RelationDetailActivity does not return here.
     */
    @OnClick(R.id.tv_bind_type)
    public void changclick(){
        Intent intent = new Intent(getApplicationContext(), RelationDetailActivity.class);
        startActivity(intent);
        finish();
    }

    @BindView(R.id.tv_bind_relieve)
    public TextView tv_bind_relieve;
    /**
     * Builds a ConfirmDialog: only the positive button sends the unlink request, while the
     * negative button just shows a toast.
     */
    @OnClick(R.id.tv_bind_relieve)
    public void reliaveclick(){
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.build();
        dialog.setTitle("确定要解除绑定微信吗？");
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored "user" value becomes userType, with customerType00 as a string passed
                // in as the fallback when nothing is stored.
                String string= (String) SharedPreferencesUtils.getInstance().getValueByKey("user",ApiEndpoints.customerType00+"");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("thirdType", ApiEndpoints.weixinPlatform);
                    jsonObject.put("userType", string);
                }catch (Exception e){

                }
                // The JSON body is posted to untieThirdPartyUrl.
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.untieThirdPartyUrl,jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String err) {

                    }

                    @Override
                    public void onResponse(String result) {
                       Gson gson = new Gson();
                       GetCheckNumberBean getCheckNumberBean = gson.fromJson(result, GetCheckNumberBean.class);
                       String responseCode = getCheckNumberBean.getResponseCode();
                       // Only the literal code "200" counts as success; other codes and network
                       // failures leave the screen unchanged and show nothing.
                       if (responseCode.equals("200")){
                           ToastUtils.getInstance().showToast("解绑成功");
                           // The state is re-read from the server rather than toggled locally, so
                           // the visible option matches what the server now reports.
                           loadBindState();
                       }

                    }
                });

            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.getInstance().showToast("取消");
            }
        });
        dialog.show();

    }
    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_number_relation;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initData() {

    }

    /**
     * Reads the WeChat flag from customerTabUrl's response and swaps the visibility of the two
     * text views. On a failure or a non-200 code, both views keep their current visibility.
     */
    public final void loadBindState() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.customerTabUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String err) {

            }

            @Override
            public void onResponse(String result) {
                Gson gson = new Gson();
                UserSignBean userSignBean = gson.fromJson(result, UserSignBean.class);
                String responseCode = userSignBean.getResponseCode();
                if (responseCode.equals("200")) {
                    boolean wechat = userSignBean.getResponseData().isWeChat();
                    if (wechat) {
                        // INVISIBLE keeps the hidden view's space in the layout, so the row does
                        // not shift when the options swap.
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

    /**
     * Reloading here covers the first display and every later return to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadBindState();
    }
}
