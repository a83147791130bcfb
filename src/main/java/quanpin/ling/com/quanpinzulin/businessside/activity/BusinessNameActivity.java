/*
 * Lets a merchant edit the shop name through a text field with a clear icon, a back image and a
 * finish button. Finishing first reads a stored flag and then posts the trimmed name to the
 * merchant edit endpoint. On a 200 reply it pushes the same name to the rong user info endpoint,
 * opens UpdateShopInformationActivity and closes this screen. The flag and the rong user id are
 * read from SharedPreferencesUtils.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessNameActivity extends BaseActivity{
    @BindView(R.id.im_nameback)
    public ImageView im_nameback;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.im_clear_name)
    public ImageView im_clear_name;
    @BindView(R.id.btn_finish)
    public Button btn_finish;
    @OnClick
    public void nameclick(){
        finish();
    }
    @OnClick
    public void clearnameclick(){
        // Setting empty text fires afterTextChanged from initView, which hides the clear icon
        // again.
        et_name.setText("");
    }
    @OnClick
    public void finishclick(){
        // the name can only be submitted while the stored update flag is "true"
        String isNameUpdateString = (String) SharedPreferencesUtils.getInstance().getValueByKey("isNameUpdateSign", "");
        if(isNameUpdateString.equals("true")){
            // An empty or all-space entry is still posted, as an empty name.
            String trim = et_name.getText().toString().trim();

            JSONObject j = new JSONObject();
            try {
                j.put("merchantName",trim);
                // merchantSign is sent empty alongside the name.
                j.put("merchantSign","");
            } catch (Exception e) {}

            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.editMerchantUrl, j.toString(), new OkHttpUtils.OkHttpCallback() {


                // A failed request gives no feedback; the screen stays open and the button can be
                // pressed again.
                @Override
                public void onFailure(String e) {

                }

                @Override
                public void onResponse(String response) {
                    Gson gson = new Gson();
                    final GetCheckNumberBean getCheckNumberBean = gson.fromJson(response, GetCheckNumberBean.class);
                    String responseCode = getCheckNumberBean.getResponseCode();

                    // Any code other than 200 is ignored, and the screen stays open without a
                    // message.
                    if(responseCode.equals("200")){

                        ToastUtils.getInstance().showToast("修改" + getCheckNumberBean.getResponseMessage());
                        // uploadRongUser runs before finish and reads et_name again, so it sends
                        // the same trimmed name that was posted above.
                        uploadRongUser();
                        Intent intent = new Intent(getApplicationContext(),UpdateShopInformationActivity.class);
                        // The extra named nike carries the reply's responseMessage, not the typed
                        // name.
                        intent.putExtra("nike",getCheckNumberBean.getResponseMessage());
                        startActivity(intent);
                        finish();
                    }


                }
            });
        }else {
            // Shown whenever the flag is anything other than true, including when it was never
            // stored.
            ToastUtils.getInstance().showToast("已经修改过了");
        }

    }

    @Override
    public void initView() {
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift
                // as text appears or disappears.
                if (s.length() > 0) {
                    im_clear_name.setVisibility(View.VISIBLE);
                } else {
                    im_clear_name.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_name;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    public final void uploadRongUser() {
        // Reads the field at call time; the only call is from the edit reply, after a 200 code.
        String trim = et_name.getText().toString().trim();
        String cloudCommunicationNumberS = (String) SharedPreferencesUtils.getInstance().getValueByKey("cloudCommunicationNumberS", "");
        JSONObject j = new JSONObject();

        try {
            j.put("rongUserId",cloudCommunicationNumberS );
            j.put("rongUserName",trim );
            // The avatar is sent empty, so only the id and the name carry data.
            j.put("rongUserAvatar","");
        } catch (Exception e) {

        }

        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.refreshRongUserInfoUrl, j.toString(), new OkHttpUtils.OkHttpCallback() {


            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                final GetCheckNumberBean getCheckNumberBean = gson.fromJson(response, GetCheckNumberBean.class);
                String responseCode = getCheckNumberBean.getResponseCode();

                responseCode.equals("200");


            }
        });
    }
}
