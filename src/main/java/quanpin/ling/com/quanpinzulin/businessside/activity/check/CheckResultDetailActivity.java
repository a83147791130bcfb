/*
 * Shows the inspection result for a returned rental item and lets the merchant edit the
 * compensation amount. initView reads orderCommodityNumber from the launching Intent and sets up
 * the edit/save toggle on tv_update. initListener uses that number to fetch the lease order
 * detail, then fills in the return, express, invoice and voucher views, stores orderCode and shows
 * the stored compensation. Saving posts orderCode and the entered amount as JSON and closes the
 * screen when the server answers 200. The GET needs initView to have set orderCommodityNumber
 * first, and a save needs the detail reply to have set orderCode.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.check;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.base.BaseActivity;
import app.base.LoadingDialog;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.RentOrderDetailBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class CheckResultDetailActivity extends BaseActivity {
    /**
     * Created anew for each save and dismissed in both callbacks of that request.
     */
    public LoadingDialog loadingDialog;
    /**
     * Holds the compensation amount taken from the detail reply, the same value placed in
     * tv_Input_Money.
     */
    public String compensationAmount;

    @BindView(R.id.tv_Express_Company_layout)
    public LinearLayout tv_Express_Company_layout;

    @BindView(R.id.tv_Express_Num_layout)
    public LinearLayout tv_Express_Num_layout;

    // Whether the compensation amount is currently being edited
    public boolean editing = false;

    @BindView(R.id.tv_Back_Time)
    public TextView tv_Back_Time;

    @BindView(R.id.tv_Back_Num)
    public TextView tv_Back_Num;

    @BindView(R.id.tv_invoice_type)
    public TextView tv_invoice_type;

    @BindView(R.id.tv_Express_Company)
    public TextView tv_Express_Company;

    @BindView(R.id.tv_Express_Num)
    public TextView tv_Express_Num;

    @BindView(R.id.im_InSide)
    public ImageView im_InSide;

    @BindView(R.id.im_OutSide)
    public ImageView im_OutSide;

    @BindView(R.id.im_Left)
    public ImageView im_Left;

    @BindView(R.id.im_Right)
    public ImageView im_Right;

    @BindView(R.id.tv_Input_Money)
    public EditText tv_Input_Money;

    @BindView(R.id.im_InSide_Un)
    public ImageView im_InSide_Un;

    @BindView(R.id.im_OutSide_Un)
    public ImageView im_OutSide_Un;

    @BindView(R.id.tv_Unpass_Text)
    public TextView tv_Unpass_Text;

    @BindView(R.id.im_Left_Un)
    public ImageView im_Left_Un;

    @BindView(R.id.im_Right_Un)
    public ImageView im_Right_Un;

    @BindView(R.id.im_back)
    public ImageView im_back;

    @BindView(R.id.im_UAdopt)
    public ImageView im_UAdopt;

    @BindView(R.id.im_ProtectionFile)
    public ImageView im_ProtectionFile;

    @BindView(R.id.im_Protection)
    public ImageView im_Protection;

    @BindView(R.id.im_Protectionsucceed)
    public ImageView im_Protectionsucceed;

    @BindView(R.id.tv_update)
    public TextView tv_update;

    @BindView(R.id.result_top_layout)
    public LinearLayout result_top_layout;

    @BindView(R.id.result_two_layout)
    public LinearLayout result_two_layout;

    @BindView(R.id.im_result_toast)
    public TextView im_result_toast;

    /**
     * Order key for the compensation update, taken from the give-back record of the detail reply;
     * it stays null until that reply arrives.
     */
    public String orderCode;
    /**
     * Read from the launching Intent and appended to the order detail URL as its last path
     * segment.
     */
    public String orderCommodityNumber;

    @OnClick({
            R.id.im_back,
    })
    public void backclick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_result_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        orderCommodityNumber = getIntent().getStringExtra("orderCommodityNumber");
        // The amount field starts read-only; only the first tap on tv_update enables it.
        tv_Input_Money.setEnabled(false);
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap unlocks the field and relabels the button as the save action; the
                // next tap sends the value and resets the flag, so taps alternate between the two
                // branches.
                if (!editing) {
                    tv_Input_Money.setEnabled(true);
                    tv_update.setText("保存");
                    editing = true;
                } else {
                    // The amount is sent as trimmed text without parsing, so an empty or
                    // non-numeric entry reaches the server unchanged.
                    String amount = tv_Input_Money.getText().toString().trim();
                    loadingDialog = new LoadingDialog(CheckResultDetailActivity.this);
                    loadingDialog.show();
                    JSONObject object = new JSONObject();
                    // If orderCode is still null, org.json's put with a null value leaves that key
                    // out of the body rather than writing null.
                    try {
                        object.put("orderCode", orderCode);
                        object.put("compensationPrice", amount);
                    } catch (Exception e) {
                    }
                    // The post is asynchronous; editing is reset at the end of this branch
                    // straight away, not when the reply comes back.
                    OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getCompensationPriceUpdate(), object.toString(), new OkHttpUtils.OkHttpCallback() {
                        @Override
                        public void onResponse(String result) {
                            // The dialog is dismissed before parsing, so it closes even if the
                            // body cannot be read.
                            loadingDialog.dismiss();
                            Gson gson = new Gson();
                            GetCheckNumberBean jsonModel = gson.fromJson(result, GetCheckNumberBean.class);
                            String responseCode = jsonModel.getResponseCode();
                            // Only a 200 code shows the toast and finishes; on any other code the
                            // screen stays open with editing already false, so the next tap
                            // re-enters the unlock branch.
                            if (responseCode.equals("200")) {
                                ToastUtils.getInstance().showToast("修改成功");
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            // A transport failure only closes the loading dialog and shows no
                            // message.
                            loadingDialog.dismiss();

                        }
                    });

                    editing = false;
                }
            }
        });


    }

    @Override
    public void initListener() {
        // Data is loaded from initListener: the GET path is leaseOrderDetailUrl, then "/", then
        // orderCommodityNumber, so a number of 1001 requests leaseOrderDetailUrl/1001.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderDetailUrl + "/" + orderCommodityNumber, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                Gson gson = new Gson();
                // Everything below needs the reply to contain the give-back, trade-detail and
                // compensation objects and their string fields.
                RentOrderDetailBean jsonModel = gson.fromJson(result, RentOrderDetailBean.class);
                String responseCode = jsonModel.getResponseCode();
                if (responseCode.equals("200")) {
                    RentOrderDetailBean.ResponseDataBean data = jsonModel.getData();
                    RentOrderDetailBean.ResponseDataBean.OrderLeaseGiveBackDTOBean orderLeaseGiveBackDTO = data.getOrderLeaseGiveBackDTO();

                    // The trade detail supplies the return time and the invoice status.
                    RentOrderDetailBean.ResponseDataBean.OrderLeaseBaseDTOBean orderTradeDetail = jsonModel.getData().getOrderTradeDetail();
                    String goodsExpireTime = orderTradeDetail.getGoodsExpireTime();

                    String expressName = orderLeaseGiveBackDTO.getExpressName();
                    // The save sends the give-back record's commodity number as orderCode.
                    orderCode = orderLeaseGiveBackDTO.getOrderCommodityNumber();

                    // An invoice status of 1 shows one label; any other value, including 0, shows
                    // the other.
                    if (orderTradeDetail.getInvoiceStatus() == 1) {
                        tv_invoice_type.setText("已开发票");
                    } else {
                        tv_invoice_type.setText("未开发票");
                    }

                    // The express company row is only ever made visible here, so an empty name
                    // leaves it with the visibility the layout gives it.
                    if (!expressName.isEmpty()) {
                        tv_Express_Company_layout.setVisibility(View.VISIBLE);
                    }
                    tv_Back_Time.setText(goodsExpireTime);
                    tv_Express_Company.setText(expressName);


                    // The delivery number text is set whether or not its view is shown.
                    if(! orderLeaseGiveBackDTO.getDeliveryNo().isEmpty()){
                        tv_Express_Num.setVisibility(View.VISIBLE);
                    }
                    tv_Express_Num.setText(orderLeaseGiveBackDTO.getDeliveryNo());
                    // The compensation record's code fills the return-number field.
                    tv_Back_Num.setText(data.getOrderLeaseCompensationDTO().getOrderCompensationCode());

                    // acceptancePhase selects the status badge: 3 shows im_UAdopt and the edit
                    // button, 4 shows im_Protection and the edit button, 5 shows
                    // im_ProtectionFile, 6 shows im_Protectionsucceed with a fixed status text,
                    // and 2 or any other value changes nothing.
                    String acceptancePhase = orderLeaseGiveBackDTO.getAcceptancePhase();

                    // Phase 3 is tested on its own before the else-if chain; no branch of the
                    // chain can also match "3", so the result is the same as if it were part of
                    // the chain.
                    if(acceptancePhase.equals("3")){
                        im_UAdopt.setVisibility(View.VISIBLE);
                        tv_update.setVisibility(View.VISIBLE);
                    }

                    if(acceptancePhase.equals("2")){

                    }

                    else if(acceptancePhase.equals("4")){
                        im_Protection.setVisibility(View.VISIBLE);
                        tv_update.setVisibility(View.VISIBLE);
                    }
                     else if(acceptancePhase.equals("5")){
                        im_ProtectionFile.setVisibility(View.VISIBLE);
                    }

                    else if(acceptancePhase.equals("6")){
                        im_result_toast.setText("无需支付");
                        im_Protectionsucceed.setVisibility(View.VISIBLE);
                    }

                    // giveBackVouchers is a comma-separated list of image sources; up to four go,
                    // in order, into im_InSide, im_OutSide, im_Left and im_Right.
                    String giveBackVouchers = orderLeaseGiveBackDTO.getGiveBackVouchers();

                    if (!giveBackVouchers.isEmpty()) {
                        // With no comma, the whole string is one image loaded into im_InSide, and
                        // this branch reveals result_two_layout.
                        if (!giveBackVouchers.contains(",")) {
                            result_two_layout.setVisibility(View.VISIBLE);
                            im_InSide.setVisibility(View.VISIBLE);
                            GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_InSide, giveBackVouchers);
                        } else {
                            // String.split drops trailing empty strings, so "a," gives length 1
                            // and "," gives length 0, which hides the top row; five or more parts
                            // match no branch and show no image.
                            String[] split = giveBackVouchers.split(",");

                            if (split.length == 0) {
                                result_top_layout.setVisibility(View.GONE);
                            } else if (split.length == 1) {
                                result_top_layout.setVisibility(View.VISIBLE);
                                im_InSide.setVisibility(View.VISIBLE);
                                GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_InSide, split[0]);
                            } else if (split.length == 2) {
                                result_top_layout.setVisibility(View.VISIBLE);
                                im_InSide.setVisibility(View.VISIBLE);
                                im_OutSide.setVisibility(View.VISIBLE);
                                GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_InSide, split[0]);
                                GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_OutSide, split[1]);
                            } else if (split.length == 3) {
                                result_top_layout.setVisibility(View.VISIBLE);
                                im_InSide.setVisibility(View.VISIBLE);
                                im_OutSide.setVisibility(View.VISIBLE);
                                im_Left.setVisibility(View.VISIBLE);
                                GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_InSide, split[0]);
                                GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_OutSide, split[1]);
                                GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_Left, split[2]);
                            } else if (split.length == 4) {
                                result_top_layout.setVisibility(View.VISIBLE);
                                im_InSide.setVisibility(View.VISIBLE);
                                im_OutSide.setVisibility(View.VISIBLE);
                                im_Left.setVisibility(View.VISIBLE);
                                im_Right.setVisibility(View.VISIBLE);
                                GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_InSide, split[0]);
                                GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_OutSide, split[1]);
                                GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_Left, split[2]);
                                GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_Right, split[3]);

                            }

                        }
                    } else {
                        // An empty voucher string hides the top image row.
                        result_top_layout.setVisibility(View.GONE);
                    }

                    RentOrderDetailBean.ResponseDataBean.OrderLeaseCompensationDTOBean orderLeaseCompensationDTO = data.getOrderLeaseCompensationDTO();



                    // The compensation block runs only when an amount is present; with a null
                    // amount, the field, reason and damage images keep their initial state.
                    if (orderLeaseCompensationDTO.getCompensationAmount() != null) {
                        tv_Input_Money.setEnabled(false);
                        // The loaded amount is shown read-only until the edit toggle enables the
                        // field.
                        tv_Input_Money.setText(orderLeaseCompensationDTO.getCompensationAmount());
                        compensationAmount = orderLeaseCompensationDTO.getCompensationAmount();

                        tv_Unpass_Text.setText(orderLeaseCompensationDTO.getAcceptanceReason());
                        String damageVoucher = orderLeaseCompensationDTO.getDamageVoucher();
                        // An empty damage voucher string hides the second image row.
                        if (damageVoucher.isEmpty()) {
                            result_two_layout.setVisibility(View.GONE);
                        } else {
                            if (!damageVoucher.contains(",")) {
                                im_InSide_Un.setVisibility(View.VISIBLE);
                                result_two_layout.setVisibility(View.VISIBLE);
                                GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_InSide_Un, damageVoucher);
                            } else {
                                // Unlike the return vouchers, this list uses <= tests, so five or
                                // more parts fall into the last branch and show the first four;
                                // for example, "a,b" gives 2 and fills im_InSide_Un and
                                // im_OutSide_Un.
                                String[] split = damageVoucher.split(",");

                                if (split.length == 0) {
                                    result_two_layout.setVisibility(View.GONE);
                                } else {
                                    result_two_layout.setVisibility(View.VISIBLE);
                                    if (split.length <= 1) {
                                        im_InSide_Un.setVisibility(View.VISIBLE);
                                        GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_InSide_Un, split[0]);
                                    } else if (split.length <= 2) {
                                        im_InSide_Un.setVisibility(View.VISIBLE);
                                        im_OutSide_Un.setVisibility(View.VISIBLE);
                                        GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_InSide_Un, split[0]);
                                        GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_OutSide_Un, split[1]);
                                    } else if (split.length <= 3) {
                                        im_InSide_Un.setVisibility(View.VISIBLE);
                                        im_OutSide_Un.setVisibility(View.VISIBLE);
                                        im_Left_Un.setVisibility(View.VISIBLE);
                                        GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_InSide_Un, split[0]);
                                        GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_OutSide_Un, split[1]);
                                        GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_Left_Un, split[2]);
                                    } else {
                                        im_InSide_Un.setVisibility(View.VISIBLE);
                                        im_OutSide_Un.setVisibility(View.VISIBLE);
                                        im_Left_Un.setVisibility(View.VISIBLE);
                                        im_Right_Un.setVisibility(View.VISIBLE);
                                        GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_InSide_Un, split[0]);
                                        GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_OutSide_Un, split[1]);
                                        GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_Left_Un, split[2]);
                                        GlideUtils.getInstance().loadImage(CheckResultDetailActivity.this, im_Right_Un, split[3]);
                                    }
                                }
                            }
                        }
                    }

                }
            }

            // A failed detail request leaves the screen as the layout and initView set it, with no
            // notice.
            @Override
            public void onFailure(String error) {
            }
        });

    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array declares that this screen needs no runtime permissions.
        return new String[0];
    }
}
