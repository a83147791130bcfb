/*
 * Shows the return details of one lease order. initView reads the order code from the launching
 * Intent. initListener then fetches the lease order detail from the server with that code as the
 * last path segment, so initView has to run first. When the reply's response code is "200", the
 * handler fills the invoice label, return time, express company, delivery number and return order
 * code. It also reveals the express rows that have text and loads up to four voucher images. Any
 * other code, or a failed request, leaves the layout as inflated.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.RentOrderDetailBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class CheckDetailActivity extends BaseActivity {

    /**
     * The four image views take voucher images in list order: the first entry goes here, then
     * im_OutSide, im_Left and im_Right.
     */
    @BindView(R.id.im_InSide)
    public ImageView im_InSide;
    @BindView(R.id.im_OutSide)
    public ImageView im_OutSide;
    @BindView(R.id.im_Left)
    public ImageView im_Left;
    @BindView(R.id.im_Right)
    public ImageView im_Right;
    @BindView(R.id.im_back)
    public ImageView im_back;
    /**
     * This class only ever makes the two express rows visible, and only when their text is
     * non-empty. Otherwise they keep the visibility the layout gives them.
     */
    @BindView(R.id.tv_Express_Company_layout)
    public LinearLayout tv_Express_Company_layout;
    @BindView(R.id.tv_Express_Num_layout)
    public LinearLayout tv_Express_Num_layout;
    @BindView(R.id.tv_Back_Time)
    public TextView tv_Back_Time;
    @BindView(R.id.tv_Back_Num)
    public TextView tv_Back_Num;
    @BindView(R.id.tv_Express_Company)
    public TextView tv_Express_Company;
    @BindView(R.id.tv_Express_Num)
    public TextView tv_Express_Num;
    @BindView(R.id.tv_invoice_type)
    public TextView tv_invoice_type;

    /**
     * Order code from the "orderCommodityNumber" extra. If the extra is missing it is null, and
     * string concatenation then puts "null" into the request path.
     */
    public String orderNumber;
    @OnClick(R.id.im_back)
    public void backclick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_detail;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        orderNumber = intent.getStringExtra("orderCommodityNumber");
    }

    @Override
    public void initListener() {

        // For an order code of A1, the request goes to leaseOrderDetailUrl followed by "/A1".
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderDetailUrl + "/"+orderNumber, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onResponse(String response) {
                RentOrderDetailBean bean = new Gson().fromJson(response, RentOrderDetailBean.class);
                String responseCode = bean.getResponseCode();
                if (responseCode.equals("200")) {
                    RentOrderDetailBean.ResponseDataBean.OrderLeaseGiveBackDTOBean orderLeaseGiveBackDTO = bean.getData().getOrderLeaseGiveBackDTO();
                    // Status 1 picks the first invoice label; every other value, 0 included, picks
                    // the second.
                    if(bean.getData().getOrderTradeDetail().getInvoiceStatus()==1){
                        tv_invoice_type.setText("代开发票");
                    }else{
                        tv_invoice_type.setText("已开发票");
                    }
                    tv_Back_Time.setText(orderLeaseGiveBackDTO.getReturnTime());//退货日期
                    tv_Express_Company.setText(orderLeaseGiveBackDTO.getExpressName());//物流公司
                    tv_Express_Num.setText(orderLeaseGiveBackDTO.getDeliveryNo());//物流单号
                    // Visibility is set after the texts, and only for non-empty values, so an
                    // empty express name or number leaves its row as the layout has it.
                    if(!orderLeaseGiveBackDTO.getDeliveryNo().isEmpty()){
                        tv_Express_Num_layout.setVisibility(View.VISIBLE);
                    }
                    if(!orderLeaseGiveBackDTO.getExpressName().isEmpty()){
                        tv_Express_Company_layout.setVisibility(View.VISIBLE);
                    }
                    tv_Back_Num.setText(orderLeaseGiveBackDTO.getGiveBackOrderCode());//退货单号
                    String giveBackVouchers = orderLeaseGiveBackDTO.getGiveBackVouchers();//退货凭证
                    if(giveBackVouchers!=null){
                        // A list "a.jpg,b.jpg" splits into two entries, so only im_InSide and
                        // im_OutSide get images while im_Left and im_Right keep their content. An
                        // empty string yields one empty entry, which is still passed to the
                        // loader.
                        String[] split = giveBackVouchers.split(",");
                        // String.split never returns an empty array, so this check always passes;
                        // indexes 1 to 3 are loaded only when the array is long enough.
                        if(split.length!=0){
                            GlideUtils.getInstance().loadImage(CheckDetailActivity.this, im_InSide, split[0]);
                            if(split.length>1) GlideUtils.getInstance().loadImage(CheckDetailActivity.this, im_OutSide, split[1]);
                            if(split.length>2) GlideUtils.getInstance().loadImage(CheckDetailActivity.this, im_Left, split[2]);
                            if(split.length>3) GlideUtils.getInstance().loadImage(CheckDetailActivity.this, im_Right, split[3]);
                        }
                    }
                }
            }

        });
    }
}
