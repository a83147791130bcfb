/*
 * Shows the details of one lease order. It takes the order number from the launching Intent,
 * fetches that order's detail over HTTP and fills the bound views with goods, price, lease-date,
 * return-photo and overdue data. initView must run before initListener, because the request URL is
 * built from the order number that initView stores. A response code of 401001 starts a token
 * refresh. If the refresh succeeds, the new tokens are saved and the detail request runs again; if
 * it fails, saved preferences are cleared and the login screen opens. The merchant chat id and
 * name read from the response are used later by the service row to open a private RongIM
 * conversation.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.RentOrderDetailBean;
import quanpin.ling.com.quanpinzulin.utils.CalCulation;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class NormalInspectionOrderDetailActivity extends BaseActivity {
    @BindView(R.id.im_Back)
    public ImageView im_Back;
    @BindView(R.id.tv_Comment)
    public TextView tv_Comment;


    @BindView(R.id.tv_Norms)
    public TextView tv_Norms;

    @BindView(R.id.tv_List)
    public TextView tv_List;

    @BindView(R.id.simple_item)
    public SimpleDraweeView simple_item;

    @BindView(R.id.tv_Rent_Price)
    public TextView tv_Rent_Price;

    @BindView(R.id.tv_Margin_Price)
    public TextView tv_Margin_Price;

    @BindView(R.id.tv_Start_Data)
    public TextView tv_Start_Data;

    @BindView(R.id.tv_End_Data)
    public TextView tv_End_Data;

    @BindView(R.id.tv_Rent_Long)
    public TextView tv_Rent_Long;

    @BindView(R.id.tv_Total_Margin_Price)
    public TextView tv_Total_Margin_Price;

    @BindView(R.id.tv_Total_Rent_Price)
    public TextView tv_Total_Rent_Price;

    @BindView(R.id.tv_Need_Pay_Price)
    public TextView tv_Need_Pay_Price;

    @BindView(R.id.tv_Logistic_Num)
    public TextView tv_Logistic_Num;

    @BindView(R.id.tv_Back_Num)
    public TextView tv_Back_Num;

    @BindView(R.id.tv_Back_Time)
    public TextView tv_Back_Time;

    @BindView(R.id.tv_Order_Num)
    public TextView tv_Order_Num;

    @BindView(R.id.tv_Back_Type)
    public TextView tv_Back_Type;

    @BindView(R.id.tv_Express_Company)
    public TextView tv_Express_Company;

    @BindView(R.id.tv_Express_OrderNum)
    public TextView tv_Express_OrderNum;

    @BindView(R.id.im_InSide)
    public ImageView im_InSide;
    @BindView(R.id.im_OutSide)
    public ImageView im_OutSide;
    @BindView(R.id.im_Left)
    public ImageView im_Left;
    @BindView(R.id.im_Right)
    public ImageView im_Right;

    @BindView(R.id.tv_Over_Price)
    public TextView tv_Over_Price;
    @BindView(R.id.tv_Over_Day)
    public TextView tv_Over_Day;

    @BindView(R.id.lin_service)
    public LinearLayout lin_service;


    /**
     * 云信通讯号
     */
    public String cloudCommunicationNumber;

    /**
     * 商户名字
     */
    public String merchantName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_normal_inspection_order_detail;
    }
    /**
     * Set by initView from the "orderCommodityNumber" extra and appended to the detail URL; if the
     * extra is absent it is null, and string concatenation puts the text "null" into the path.
     */
    public String orderCommodityNumber;

    @Override
    public void initView() {
        Intent intent = getIntent();
        orderCommodityNumber = intent.getStringExtra("orderCommodityNumber");
    }

    @Override
    public void initListener() {
        // The request path is the lease-detail endpoint, a slash and the order number. The views
        // are filled only inside this callback, so a failed request leaves the layout's default
        // contents in place.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderDetailUrl + "/" + orderCommodityNumber, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failreason) {

            }

            @Override
            public void onResponse(String json) {
                RentOrderDetailBean rentOrderDetailItemBean = new Gson().fromJson(json, RentOrderDetailBean.class);
                // The response code is compared as a string. "200" fills the screen, "401001"
                // refreshes the token, and any other code shows the server's message in a toast.
                if (rentOrderDetailItemBean.getResponseCode().equals("200")) {
                    RentOrderDetailBean.ResponseDataBean responseData = rentOrderDetailItemBean.getData();
                    RentOrderDetailBean.ResponseDataBean.OrderLeaseBaseDTOBean orderTradeDetail = responseData.getOrderTradeDetail();
                    //设置数据
                    cloudCommunicationNumber = orderTradeDetail.getCloudCommunicationNumber();
                    merchantName = orderTradeDetail.getMerchantName();
                    simple_item.setImageURI(orderTradeDetail.getGoodsLogo());
                    tv_Comment.setText(orderTradeDetail.getGoodsName());
                    // The quantity is shown with a leading multiplication sign, so a goods number
                    // of 3 displays as ×3.
                    tv_List.setText("×"+orderTradeDetail.getGoodsNumber());

                    // The spec label is always cleared to an empty string.
                    tv_Norms.setText("");
                    // The rent label uses getGoodsCompany as its unit and the deposit label below
                    // uses getUnitName, both in the form ￥price/unit.
                    tv_Rent_Price.setText("￥"+orderTradeDetail.getGoodsLeasePrice()+"/"+orderTradeDetail.getGoodsCompany());
                    tv_Margin_Price.setText("￥"+orderTradeDetail.getGoodsDepositPrice()+"/"+orderTradeDetail.getUnitName());
                    String mStartData = orderTradeDetail.getLeaseStartTime();
                    String mEndData = orderTradeDetail.getLeaseEndTime();

                    // Dashes become slashes and only the text before the first space is kept, so a
                    // value shaped like yyyy-MM-dd HH:mm:ss shows as yyyy/MM/dd; a value with no
                    // space is kept whole.
                    String result1 = mStartData.replace("-", "/");
                    String result2 = mEndData.replace("-", "/");
                    String[] split = result1.split(" ");
                    String[] split2 = result2.split(" ");

                    tv_Start_Data.setText(split[0]);
                    tv_End_Data.setText(split2[0]);
                    // The lease term is the day count followed by the character for days, so 30
                    // shows as 30天.
                    tv_Rent_Long.setText(orderTradeDetail.getGoodsLeaseTerm()+"天");
                    tv_Total_Rent_Price.setText("￥"+orderTradeDetail.getGoodsTotalLeasePrice());
                    tv_Total_Margin_Price.setText("￥"+orderTradeDetail.getGoodsTotalDepositPrice());
                    //合计付款金额：需付押金+租金=总押金+总租金
                    tv_Need_Pay_Price.setText("￥"+CalCulation.add(orderTradeDetail.getGoodsTotalLeasePrice(),orderTradeDetail.getGoodsTotalDepositPrice(),2));

                    RentOrderDetailBean.ResponseDataBean.OrderLeaseGiveBackDTOBean orderLeaseGiveBackDTO = responseData.getOrderLeaseGiveBackDTO();
                    // 归还方式(1-快递归还、2-自行归还）
                    String backway = orderLeaseGiveBackDTO.getGiveBackType()+"";
                    // Appending "" turns the return type into a string whatever its declared type.
                    // Any value other than 1 or 2 leaves the return-type label unchanged.
                    if(backway.equals("2")){
                        tv_Back_Type.setText("自己归还");
                    }else if(backway.equals("1")){
                        tv_Back_Type.setText("快递归还");
                    }
                    tv_Express_Company.setText(orderLeaseGiveBackDTO.getExpressName());
                    tv_Express_OrderNum.setText(orderLeaseGiveBackDTO.getGiveBackOrderCode());
                    tv_Logistic_Num.setText(orderLeaseGiveBackDTO.getDeliveryNo());
                    tv_Order_Num.setText(orderTradeDetail.getOrderCommodityNumber());
                    // The same give-back order code fills both tv_Express_OrderNum and
                    // tv_Back_Num.
                    tv_Back_Num.setText(orderLeaseGiveBackDTO.getGiveBackOrderCode());
                    // The return-time label shows the goods expire time from the trade detail, not
                    // a time from the give-back record.
                    tv_Back_Time.setText(orderTradeDetail.getGoodsExpireTime());

                    String strings = orderLeaseGiveBackDTO.getGiveBackVouchers();
                    // Return photos are a comma-separated list mapped in this order: inside,
                    // outside, left, right. split never returns an empty array; a list with
                    // fewer than four entries leaves the remaining images unset.
                    if(strings!=null){
                        String[] split3 = strings.split(",");
                        if(split3.length!=0){
                            GlideUtils.getInstance().loadImage(NormalInspectionOrderDetailActivity.this,im_InSide,split3[0]);
                            if(split3.length>1) GlideUtils.getInstance().loadImage(NormalInspectionOrderDetailActivity.this,im_OutSide,split3[1]);
                            if(split3.length>2) GlideUtils.getInstance().loadImage(NormalInspectionOrderDetailActivity.this,im_Left,split3[2]);
                            if(split3.length>3) GlideUtils.getInstance().loadImage(NormalInspectionOrderDetailActivity.this,im_Right,split3[3]);
                        }
                    }

                    RentOrderDetailBean.ResponseDataBean.OrderLeaseOverdueDTOBean orderLeaseOverdueDTO = responseData.getOrderLeaseOverdueDTO();
                    // With no overdue record, both overdue labels are emptied; otherwise they show
                    // the record's price and day values as given.
                    if(orderLeaseOverdueDTO==null){
                        tv_Over_Price.setText("");
                        tv_Over_Day.setText("");
                    }else {
                        tv_Over_Price.setText(orderLeaseOverdueDTO.getOverduePrice());
                        tv_Over_Day.setText(orderLeaseOverdueDTO.getOverdueDays());
                    }
                } else if (rentOrderDetailItemBean.getResponseCode().equals("401001")){
                    //更新refreshToken
                    final String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    // The stored member code is sent as the customerCode parameter to the
                    // token-refresh endpoint.
                    String cutomerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode","");
                    Map<String,String> poststroreRequest = new HashMap<>();
                    poststroreRequest.put("customerCode",cutomerCode);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, poststroreRequest, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String failreason) {

                        }

                        @Override
                        public void onResponse(String json) {
                            RefreshTokenBean refreshTokenBean= new Gson().fromJson(json, RefreshTokenBean.class);
                            // A code of 200 saves the new access and refresh tokens; any other
                            // code logs the user out.
                            if(refreshTokenBean.getResponseCode().equals("200")){
                                //更新token值
                                SharedPreferencesUtils.getInstance().putData("user_userId",refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId",refreshTokenBean.getResponseData().getRefreshToken());
                                
                                // Calling initListener again repeats the whole detail request, so
                                // the screen is filled by this second response.
                                initListener();
                            }else {
                                // The saved user value was read before the refresh request and
                                // captured as final, so it survives removeAll and is written back.
                                // The identity is then reset to "2", the server message is shown
                                // and the login screen is opened after all tracked activities are
                                // closed.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", user);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                            }
                        }
                    });
                } else {
                    // For any code other than 200 or 401001, only the server message is shown and
                    // the views are left as they are.
                    ToastUtils.getInstance().showToast(rentOrderDetailItemBean.getResponseMessage());
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // The activity requests no runtime permissions, so an empty array is returned.
        return new String[0];
    }


    @OnClick({R.id.im_Back})
    public void backclcik(){
        // Closes only this screen and returns to whatever activity is below it.
        finish();
    }

    @OnClick({R.id.lin_service})
    public void serviceClick(){
        // The private conversation uses the merchant id and name from the detail response. If the
        // RongIM instance is null, the click does nothing; if the stored value is null, a
        // busy-merchant toast is shown instead.
        if((String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "")!=null){
            //跳转服务中心
            if (RongIM.getInstance() != null)
                RongIM.getInstance().startConversation(this,Conversation.ConversationType.PRIVATE,cloudCommunicationNumber,merchantName);
        }else {
            ToastUtils.getInstance().showToast("商户正忙，请稍后再试");
        }
    }
}
