/*
 * Edits the member's real name. A text watcher toggles a clear button while the user types.
 * Pressing finish posts the trimmed name to editMemberUrl with an empty avatar and sex. A "200"
 * reply pushes the name to the chat user record through updateRongUser and then opens a new
 * MyInformationActivity without finishing this screen. Other codes and network failures are
 * ignored, so the user stays here.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.base.BaseActivity;

import api.endpoints.ApiEndpoints;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class NameActivity extends BaseActivity {

    @BindView(R.id.im_nameback)
    public ImageView im_nameback;
    @BindView(R.id.btn_finish)
    public Button btn_finish;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.im_clear_name)
    public ImageView im_clear_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_name_user;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initView() {

        // The clear icon shows only while the field has text. INVISIBLE rather than GONE keeps its
        // space, so the layout does not shift.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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

    @OnClick(R.id.im_clear_name)
    public void clearnameclick() {
        // Clearing the text fires the watcher above, which hides this icon.
        et_name.setText("");
    }

    @OnClick(R.id.im_nameback)
    public void nameclick() {
        finish();
    }

    @OnClick(R.id.btn_finish)
    public void finishclick() {
        // Surrounding spaces are removed, so "  Li " is sent as "Li"; a blank field sends an empty
        // name.
        String s = et_name.getText().toString().trim();

        JSONObject jsonObject = new JSONObject();
        try {
            // Avatar and sex are sent as empty strings alongside the name.
            jsonObject.put("memberAvatar", "");
            jsonObject.put("memberRealName", s);
            jsonObject.put("memberSex", "");
        } catch (Exception e) {
        }
        String jsonString = jsonObject.toString();

        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.editMemberUrl, jsonString, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String json) {
                Gson gson = new Gson();
                GetCheckNumberBean result = gson.fromJson(json, GetCheckNumberBean.class);
                // The chat profile request starts before the profile screen opens; its result is
                // not awaited.
                if (result.getResponseCode().equals("200")) {
                    updateRongUser(NameActivity.this);
                    startActivity(new Intent(getApplicationContext(), MyInformationActivity.class));
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * Reads the field again at call time, so it sends whatever text the field holds now. The user
     * id comes from the cached "cloudCommunicationNumber", which is an empty string if it was
     * never stored.
     */
    public final void saveRongUserInfo() {
        String name = et_name.getText().toString().trim();
        String communicationNumberS = (String) SharedPreferencesUtils.getInstance().getValueByKey("cloudCommunicationNumber", "");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rongUserId", communicationNumberS);
            jsonObject.put("rongUserName", name);
            jsonObject.put("rongUserAvatar", "");
        } catch (Exception e) {
        }
        String jsonString = jsonObject.toString();
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.refreshRongUserInfoUrl, jsonString, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String json) {
                Gson gson = new Gson();
                GetCheckNumberBean result = gson.fromJson(json, GetCheckNumberBean.class);
                if (result.getResponseCode().equals("200")) {
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * Static entry point used from the save callback; it forwards to saveRongUserInfo on the given
     * activity.
     */
    public static void updateRongUser(NameActivity nameActivity) {
        nameActivity.saveRongUserInfo();
    }
}
