/*
 * Shows a merchant's personal identity verification as read-only. Once the listeners are set up,
 * it fetches the application detail and puts the name, phone, ID number and both card images on
 * screen. Unlike the fail-result screen, it has no editing, upload or resubmission.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;

import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.PersnalApplicationDetailBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class PersonalTrustResultActivity extends BaseActivity {
    @BindView(R.id.tv_card_num)
    public TextView tv_card_num;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.im_adopt)
    public ImageView im_adopt;
    @BindView(R.id.im_right_icon)
    public ImageView im_right_icon;
    @BindView(R.id.im_side_icon)
    public ImageView im_side_icon;

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Uses the same detail request as the fail-result screen. A failure is ignored, so the
        // views keep what the layout gives them.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantAptitudeDetailUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String responseInfo) {
                Gson gson = new Gson();
                PersnalApplicationDetailBean merchantAdtBean = gson.fromJson(responseInfo, PersnalApplicationDetailBean.class);
                PersnalApplicationDetailBean.ResponseDataBean data = merchantAdtBean.getResponseData();

                // Only a "200" response code fills the views; any other code leaves them
                // unchanged.
                if (merchantAdtBean.getResponseCode().equals("200")) {
                    tv_name.setText(data.getLegalPersonName());
                    tv_phone.setText(data.getLegalPersonPhone());
                    tv_card_num.setText(data.getIdCard());

                    // The front image goes to im_right_icon and the back image to im_side_icon,
                    // the same placement the fail-result screen uses.
                    GlideUtils.getInstance().loadImage(PersonalTrustResultActivity.this, im_right_icon, data.getLegalCardLicensePositive());
                    GlideUtils.getInstance().loadImage(PersonalTrustResultActivity.this, im_side_icon, data.getLegalCardLicenseBack());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_trust_result;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

}
