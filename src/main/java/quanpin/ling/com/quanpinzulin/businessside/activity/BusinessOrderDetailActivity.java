/*
 * Shows the details of one lease order. initView takes the order number from the launching intent,
 * and initListener uses it to GET the order detail. The reply fills the text fields from two
 * parts: the order trade gives the receiver's name, phone and address, and the trade detail gives
 * the goods, lease terms, dates and totals. The fields are bound by
 * BusinessOrderDetailActivity_ViewBinding.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.RentOrderDetailBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class BusinessOrderDetailActivity extends BaseActivity {
    @BindView(R.id.im_Back)
    public ImageView im_Back;
    @OnClick
    public void backCLick() {
        finish();
    }

    @BindView(R.id.tv_Order_Num)
    public TextView tv_Order_Num;
    @BindView(R.id.tv_Name)
    public TextView tv_Name;
    @BindView(R.id.tv_Phone)
    public TextView tv_Phone;
    @BindView(R.id.tv_Address)
    public TextView tv_Address;
    @BindView(R.id.tv_Shop_Num)
    public TextView tv_Shop_Num;
    @BindView(R.id.tv_Shop_Name)
    public TextView tv_Shop_Name;
    @BindView(R.id.tv_Goods_Piece)
    public TextView tv_Goods_Piece;
    @BindView(R.id.tv_Rent_Price)
    public TextView tv_Rent_Price;
    @BindView(R.id.tv_Rent_Web)
    public TextView tv_Rent_Web;
    @BindView(R.id.tv_Rent_Day)
    public TextView tv_Rent_Day;
    @BindView(R.id.tv_Rent_Time)
    public TextView tv_Rent_Time;
    @BindView(R.id.tv_Over_Day)
    public TextView tv_Over_Day;
    @BindView(R.id.tv_Total_Rent_Price)
    public TextView tv_Total_Rent_Price;
    @BindView(R.id.tv_Total_Margin_Price)
    public TextView tv_Total_Margin_Price;
    @BindView(R.id.tv_Total_Web_Price)
    public TextView tv_Total_Web_Price;
    @BindView(R.id.tv_Total_Price)
    public TextView tv_Total_Price;

    /**
     * Set in initView from the OrderCommodityNumber extra and appended to the detail path; it
     * stays null if the extra is absent.
     */
    public String orderCommodityNumber;

    @Override
    public void initView() {
        Intent intent = getIntent();
        orderCommodityNumber = intent.getStringExtra("OrderCommodityNumber");
    }

    @Override
    public void initListener() {
        // The path is the endpoint, a slash and the order number, so initView must run first; with
        // no number, string concatenation appends the text null.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderDetailUrl + "/" + orderCommodityNumber, new OkHttpUtils.OkHttpCallback() {


            // On failure the fields keep their layout text, and nothing is shown or retried.
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String response) {


                Gson gson = new Gson();
                RentOrderDetailBean rentOrderDetailBean = gson.fromJson(response, RentOrderDetailBean.class);

                RentOrderDetailBean.ResponseDataBean data = rentOrderDetailBean.getData();
                RentOrderDetailBean.ResponseDataBean.OrderBaseDTOBean orderTrade = data.getOrderTrade();
                tv_Name.setText(orderTrade.getReceiverName());
                tv_Address.setText(orderTrade.getOrderAddress());
                tv_Phone.setText(orderTrade.getReceiverPhone());
                RentOrderDetailBean.ResponseDataBean.OrderLeaseBaseDTOBean orderTradeDetail = data.getOrderTradeDetail();
                tv_Shop_Num.setText(orderTradeDetail.getGoodsItemCode());
                tv_Shop_Name.setText(orderTradeDetail.getGoodsName());
                // Counts show as a multiplication sign followed by the number, so a goods number
                // of 2 becomes ×2.
                tv_Goods_Piece.setText("×" + orderTradeDetail.getGoodsNumber());
                tv_Rent_Price.setText("￥" + orderTradeDetail.getGoodsLeasePrice() + "");
                tv_Rent_Day.setText("￥" + orderTradeDetail.getGoodsLeaseTerm() + "天");
                String leaseStartTime = orderTradeDetail.getLeaseStartTime();
                String leaseEndTime = orderTradeDetail.getLeaseEndTime();
                // Each lease time is split on spaces and only the part before the first space is
                // kept, so a start of X 08:00 and an end of Y 20:00 show as X-Y; a value with no
                // space is shown whole.
                String[] split = leaseStartTime.split(" ");
                String[] split2 = leaseEndTime.split(" ");
                tv_Rent_Time.setText(split[0] + "-" + split2[0]);
                // Shows the remaining lease term followed by a day suffix.
                tv_Over_Day.setText(orderTradeDetail.getSurplusLeaseTerm() + "天");
                tv_Total_Rent_Price.setText("￥" + orderTradeDetail.getGoodsTotalLeasePrice());
                tv_Total_Margin_Price.setText("￥" + orderTradeDetail.getGoodsTotalDepositPrice() + "");
                tv_Total_Web_Price.setText("￥" + orderTradeDetail.getGoodsReductionDepositPrice());
                tv_Total_Price.setText("共计￥" + orderTradeDetail.getGoodsTotalPrice());
                // This local shadows the field of the same name; the number shown comes from the
                // reply, and the field keeps the intent value.
                String orderCommodityNumber = orderTradeDetail.getOrderCommodityNumber();
                // When the reply has no number, the view keeps its layout text.
                if(orderCommodityNumber != null){
                    tv_Order_Num.setText(orderCommodityNumber);
                }


            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_order_detail;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
