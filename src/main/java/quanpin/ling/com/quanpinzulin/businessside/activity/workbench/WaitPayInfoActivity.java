/*
 * Lets the merchant edit the rent and deposit or price of one goods line in an unpaid order, then
 * submits the change. initListener parses the goods from the payInfoJsonStr intent extra and fills
 * the views. A coupon or discount extra locks the price fields, and orderType 2 hides rent and
 * shows a single price. infoSaveClick reads the edited amounts, sums them, and posts one goods
 * entry with the order code to the order-update-price endpoint. It closes the screen only when the
 * response code is "200".
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.endpoints.ApiEndpoints2;
import app.base.BaseActivity;
import app.base.LoadingDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.PayInfoUpBean;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 待付款订单的商品价格修改界面
 */
public class WaitPayInfoActivity extends BaseActivity {
    /**
     * A new dialog is made on each save. Both callbacks dismiss it.
     */
    public LoadingDialog loadingDialog;
  @BindView(R.id.im_pay_back)
  public ImageView im_pay_back;
  @BindView(R.id.simple_item)
  public SimpleDraweeView simple_item;   //  商品图标
  @BindView(R.id.tv_Title)
  public TextView tv_Title;  //    商品标题名
  @BindView(R.id.tv_Type)
  public TextView tv_Type;
  @BindView(R.id.tv_Piece)
  public TextView tv_Piece;  //  商品数量
  @BindView(R.id.tv_Margin_Price)
  public TextView tv_Margin_Price;   //押金或价格
  @BindView(R.id.tv_Margin_Price_toast)
  public TextView tv_Margin_Price_toast;   //押金或价格的标题
  @BindView(R.id.tv_Rent_Price)
  public TextView tv_Rent_Price;   //租金
  @BindView(R.id.wait_pay_rent_layout)
  public LinearLayout wait_pay_rent_layout;
  @BindView(R.id.tv_Rent_Day)
  public TextView tv_Rent_Day;       //租期
  @BindView(R.id.wait_pay_info_save)
  public TextView wait_pay_info_save;

  /**
   * Parsed in initListener. infoSaveClick reads its order code and commodity number, so it depends
   * on initListener having run.
   */
  public QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean goods;

  /**
   * These three defaults are replaced in initListener by the values of the couponId,
   * orderTotalDiscountPrice and orderType extras.
   */
  public String couponId = "";
  public String totalDiscountPrice = "";
  public int orderType = 1;


  @Override
  public void initView() {

  }

  @Override
  public void initListener() {
    // The goods arrive as a JSON string and are rebuilt with Gson into the same bean type the
    // order list uses.
    String payInfoJsonStr = getIntent().getStringExtra("payInfoJsonStr");
    couponId = getIntent().getStringExtra("couponId");
    totalDiscountPrice = getIntent().getStringExtra("orderTotalDiscountPrice");
    orderType = getIntent().getIntExtra("orderType",1);
    Gson gson = new Gson();
    goods = gson.fromJson(payInfoJsonStr, QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean.class);
    tv_Title.setText(goods.getGoodsName());
    tv_Rent_Price.setText(goods.getGoodsTotalLeaseBreakAfterPrice());
    simple_item.setImageURI(goods.getGoodsLogo());

    String content = "";
    try {
      // goodsSkuName is expected to be a JSON object. For example, {"颜色":"红"} becomes "规格：颜色:红".
      // Text that does not parse as JSON throws JSONException, and content stays empty.
      JSONObject jsonObject = new JSONObject(goods.getGoodsSkuName());
      StringBuffer stringBuffer = new StringBuffer();

      Iterator it = jsonObject.keys();
      while (it.hasNext()) {
        String key = (String) it.next();
        stringBuffer.append(key + ":");
        stringBuffer.append(jsonObject.opt(key));
        stringBuffer.append(",");
      }

      // Drops the trailing comma. An empty object gives an empty buffer, which leaves the spec
      // text empty.
      if (stringBuffer.length() > 0) {
        content = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
        content = "规格：" + content;
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    tv_Type.setText(content);
    // Shows the quantity after a multiplication sign. For example, 2 displays as ×2.
    tv_Piece.setText("\u00D7" + goods.getGoodsNumber());

    // A discount locks the deposit or price field, and a coupon also locks the rent field, so
    // those amounts cannot be edited.
    if (!totalDiscountPrice.isEmpty()) {
      tv_Margin_Price.setEnabled(false);
    }
    if (!couponId.isEmpty()) {
      tv_Margin_Price.setEnabled(false);
      tv_Rent_Price.setEnabled(false);
    }
    // 订单类型为 2 时不显示租金和租期，只显示价格
    if (orderType == 2) {
      wait_pay_rent_layout.setVisibility(View.GONE);
      tv_Margin_Price_toast.setText("价格");
      goods.getGoodsPrice();
      tv_Margin_Price.setText(goods.getGoodsPrice());
    } else {
      goods.getGoodsDepositPrice();
      // In this case the editable amount is the deposit after the break (BreakAfter) pricing, and
      // the lease term is shown in days.
      tv_Margin_Price.setText(goods.getGoodsTotalDepositBreakAfterPrice());
      tv_Rent_Day.setText("租期" + goods.getGoodsLeaseTerm() + "天");
    }
    goods.getGoodsLeasePrice();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_business_wait_pay_info;
  }

  @Override
  public void initData() {

  }

  @OnClick(R.id.im_pay_back)
  public void payclick(){
    finish();
  }

  @Override
  public String[] getRequiredPermissions() {
    return new String[0];
  }

  @OnClick(R.id.wait_pay_info_save)
  public void infoSaveClick(){
    // The request body is the order code plus a list holding exactly one goods entry.
    PayInfoUpBean payUp = new PayInfoUpBean();
    List<PayInfoUpBean.OrderGoodsBean> orderUpdatePriceBO = new ArrayList<>();
    // Both amounts must be plain decimal text. An empty field counts as zero in the total, and a
    // non-numeric field makes the BigDecimal constructor throw before the request is built. For
    // example, rent 30.00 and deposit 100 give a total of 130.00.
    String rentPrice = tv_Rent_Price.getText().toString().trim();
    String marginPrice= tv_Margin_Price.getText().toString().trim();
    BigDecimal totalPay = (rentPrice.isEmpty() ? BigDecimal.ZERO : new BigDecimal(rentPrice))
        .add(marginPrice.isEmpty() ? BigDecimal.ZERO : new BigDecimal(marginPrice));


    PayInfoUpBean.OrderGoodsBean orderUpdata = new PayInfoUpBean.OrderGoodsBean();
    // Sends the entered text as-is for deposit and rent, and the BigDecimal sum as the total. For
    // example, 30.00 and 100 are sent with a total of 130.00.
    orderUpdata.setGoodsDepositTotalPrice(marginPrice);
    orderUpdata.setGoodsLeaseTotalPrice(rentPrice);
    orderUpdata.setGoodsTotalPrice(totalPay.toString());
    // The commodity number identifies which goods line in the order the new prices apply to.
    orderUpdata.setOrderCommodityNumber(goods.getOrderCommodityNumber());
    orderUpdatePriceBO.add(orderUpdata);

    payUp.setDeatils(orderUpdatePriceBO);
    payUp.setOrderCode(goods.getOrderCode());
    Gson gson = new Gson();
    String bodyJson = gson.toJson(payUp);

    // Shown before the request starts, so the user cannot repeat the save while it is pending.
    loadingDialog = new LoadingDialog(this);
    loadingDialog.show();

    // The endpoint comes from ApiEndpoints2.accessor, not from the ApiEndpoints constants the list
    // screens use.
    OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getOrderUpdatePrice(), bodyJson, new OkHttpUtils.OkHttpCallback() {
      @Override
      public void onFailure(String errorMessage) {
        loadingDialog.dismiss();
      }

      @Override
      public void onResponse(String responseData) {
        loadingDialog.dismiss();
        Gson gson = new Gson();
        GetCheckNumberBean checkNumberBean = gson.fromJson(responseData,GetCheckNumberBean.class);
        // Only the response code "200" shows the success toast and closes the screen. Any other
        // code just dismisses the dialog and leaves the edits on screen.
        if (checkNumberBean.getResponseCode().equals("200")){
          ToastUtils.getInstance().showToast("修改成功");
          finish();
        }
      }
    });
  }
}
