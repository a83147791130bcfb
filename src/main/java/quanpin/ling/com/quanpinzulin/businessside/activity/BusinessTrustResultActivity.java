/*
 * Shows the details of a submitted business application after fetching them from the server.
 * initListener sends a GET to ApiEndpoints.merchantAptitudeDetailUrl through OkHttpUtils. The
 * callback parses the JSON into BusinessApplicationDetailBean. Only for response code "200" does
 * it copy the text fields into the bound TextViews and load the licence and ID-card images with
 * GlideUtils. The back image calls backclick, which closes the screen.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import api.endpoints.ApiEndpoints;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.BusinessApplicationDetailBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class BusinessTrustResultActivity extends BaseActivity {


    @OnClick
    public void backclick() {
        finish();
    }


    @Override
    public void initView() {


    }

    /**
     * The detail request starts here. Its callback writes into the bound views, so binding must
     * already have taken place before a response is handled.
     */
    @Override
    public void initListener() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantAptitudeDetailUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                // Gson maps the whole body, but only responseCode and responseData are read
                // afterwards.
                BusinessApplicationDetailBean businessApplicationDetailBean = gson.fromJson(response, BusinessApplicationDetailBean.class);
                BusinessApplicationDetailBean.ResponseDataBean responseData = businessApplicationDetailBean.getResponseData();
                // Only the code "200" updates the screen; any other code, and any onFailure,
                // leaves the views as the layout set them. The area text joins the province, city
                // and area names with no separator, so names A, B and C show as ABC.
                if (businessApplicationDetailBean.getResponseCode().equals("200")) {
                    //企业编号
                    tv_business_num.setText(responseData.getBusinessNo());
                    //营业执照开始时间
                    tv_business_time.setText(responseData.getTermOfStartTime());
                    //身份证号
                    tv_card_num.setText(responseData.getIdCard());
                    //法人
                    tv_host_name.setText(responseData.getLegalPersonName());
                    //区域
                    tv_area.setText(responseData.getCompanyProvinceName() + responseData.getCompanyCityName() + responseData.getCompanyAreaName());
                    //详细地址
                    tv_address.setText(responseData.getCompanyAddress());
                    //公司名称
                    tv_company_name.setText(responseData.getCompanyName());
                    //类型
                    tv_type.setText(responseData.getMainCategoryName());
                    //手机号
                    tv_phone.setText(responseData.getLegalPersonPhone());
                    //营业执照副本
                    GlideUtils.getInstance().loadImagee(BusinessTrustResultActivity.this, im_copy_icon, responseData.getBusinessLicenceCopy());
                    //营业执照
                    GlideUtils.getInstance().loadImagee(BusinessTrustResultActivity.this, im_business_icon, responseData.getBusinessLicence());
                    //身份证正面
                    GlideUtils.getInstance().loadImage(BusinessTrustResultActivity.this, im_right_icon, responseData.getLegalCardLicensePositive());
                    //身份证背面
                    GlideUtils.getInstance().loadImage(BusinessTrustResultActivity.this, im_side_icon, responseData.getLegalCardLicenseBack());
                    //手持身份证
                    GlideUtils.getInstance().loadImage(BusinessTrustResultActivity.this, im_hand_icon, responseData.getHandIdCard());
                    // When the term type is "1", the end date goes into tv_valid_time. Any other
                    // value leaves that text as it was and marks im_choose_long with the
                    // check_check image instead.
                    if (responseData.getBusinessTermType().equals("1")) {
                        tv_valid_time.setText(responseData.getTermOfEndTime());
                    } else {
                        Drawable nav_up = getResources().getDrawable(R.mipmap.check_check);
                        // setCompoundDrawables draws the drawable at its current bounds, so a 40
                        // by 40 pixel box is set first; with empty bounds the image would have
                        // zero size and not show.
                        nav_up.setBounds(0, 0, 40, 40);
                        // The image is placed as the left compound drawable; the top, right and
                        // bottom slots are cleared to null.
                        im_choose_long.setCompoundDrawables(nav_up, null, null, null);
                    }
                }
            }
        });
    }

    /**
     * Layout whose ids the binding class looks up; each bound id is required, so all of them must
     * exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_business_trust_result;
    }

    /**
     * The fields are public because the binding class, a separate class in this package, assigns
     * them directly.
     */
    @BindView(R.id.im_back_trust)
    public ImageView im_back_trust;
    @BindView(R.id.tv_business_num)
    public TextView tv_business_num;
    @BindView(R.id.tv_business_time)
    public TextView tv_business_time;
    @BindView(R.id.tv_valid_time)
    public TextView tv_valid_time;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.im_copy_icon)
    public ImageView im_copy_icon;
    @BindView(R.id.im_business_icon)
    public ImageView im_business_icon;
    @BindView(R.id.tv_card_num)
    public TextView tv_card_num;
    @BindView(R.id.im_right_icon)
    public ImageView im_right_icon;
    @BindView(R.id.im_side_icon)
    public ImageView im_side_icon;
    @BindView(R.id.im_hand_icon)
    public ImageView im_hand_icon;
    @BindView(R.id.im_adopt)
    public ImageView im_adopt;
    @BindView(R.id.tv_area)
    public TextView tv_area;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;
    @BindView(R.id.tv_host_name)
    public TextView tv_host_name;
    /**
     * Declared as a CheckBox, but this class only sets a compound drawable on it and never reads
     * or sets its checked state.
     */
    @BindView(R.id.im_choose_long)
    public CheckBox im_choose_long;


    @Override
    public void initData() {

    }

    /**
     * No runtime permissions are requested for this screen.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }


}
