/*
 * Shows one rental order, passed as JSON in the bOverIJ intent extra, and lets the merchant change
 * its overdue price and save it. initView looks up the views and sets the focus and save
 * listeners; initListener parses the order and fills those views, so it relies on them being found
 * first. The price field shows the bare value while focused and a ¥ prefix otherwise, and
 * overduePrice keeps the bare value for the save step. Saving posts the order number and price
 * behind a loading dialog and closes the screen only when responseCode is "200".
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;
import app.base.LoadingDialog;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import api.endpoints.ApiEndpoints2;

public class BusinessOverInfoActivity extends BaseActivity {
    /**
     * A new dialog is made for each save click and dismissed in both the failure and the response
     * callback.
     */
    public LoadingDialog loadingDialog;
    @OnClick(R.id.im_overinfo_back)
    public void backclick(){
        finish();
    }
    @BindView(R.id.im_overinfo_back)
    public ImageView im_back;
    public TextView saveText;
    public TextView shopNameView;
    public TextView goodsNameView;
    public SimpleDraweeView goodsImage;
    public TextView goodsCountView;
    public TextView depositView;
    public TextView overdueDayView;
    public TextView skuView;
    public EditText priceInput;
    public TextView totalPriceView;
    /**
     * Set in initListener; the save click reads its commodity number, so the order must be parsed
     * before saving.
     */
    public RentingOrderBean.ResponseDataBean rentingOrder;

    @Override
    public void initView() {
        saveText = (TextView) findViewById(R.id.over_info_save);
        shopNameView = (TextView) findViewById(R.id.tv_Shop_Name);
        goodsNameView = (TextView) findViewById(R.id.tv_Name);
        goodsImage = (SimpleDraweeView) findViewById(R.id.simple_item);
        goodsCountView = (TextView) findViewById(R.id.tv_Piece_Goods);
        depositView = (TextView) findViewById(R.id.tv_Deposit_Price);
        priceInput = (EditText) findViewById(R.id.tv_Pay_For);
        overdueDayView = (TextView) findViewById(R.id.tv_Over_Day);
        totalPriceView = (TextView) findViewById(R.id.tv_Total_Price);
        skuView = (TextView) findViewById(R.id.tv_Type);
        priceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus stores the trimmed text as overduePrice and shows it with ¥;
                // gaining focus puts back the bare value. Typing 30 and leaving shows ¥30, and
                // refocusing shows 30.
                if (!hasFocus) {
                    String inputPrice = priceInput.getText().toString().trim();
                    overduePrice = inputPrice;
                    priceInput.setText("¥" + inputPrice);
                } else{
                    priceInput.setText(overduePrice);
                }
            }
        });
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog = new LoadingDialog(BusinessOverInfoActivity.this);
                loadingDialog.show();
                // Read from the field while it has focus and the text has no "¥"; otherwise use
                // overduePrice, which keeps the bare value.
                String inputPrice = priceInput.hasFocus() ? priceInput.getText().toString().trim() : overduePrice;
                JSONObject param = new JSONObject();
                try {
                    param.put("leaseOrderCode", rentingOrder.getOrderCommodityNumber());
                    param.put("orderPrice", inputPrice);
                } catch (Exception e) {
                }
                // A failure only dismisses the dialog, leaving the screen and input as they were.
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getOverduePriceEdit(), param.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String error) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String result) {
                        loadingDialog.dismiss();
                        GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(result, GetCheckNumberBean.class);
                        String resultCode = getCheckNumberBean.getResponseCode();
                        // Any other code dismisses the dialog without a message and keeps the
                        // screen open.
                        if (resultCode.equals("200")) {
                            ToastUtils.getInstance().showToast("修改成功");
                            finish();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Bare overdue price without ¥, shared by the focus listener, the save click and initListener.
     */
    public String overduePrice;
    @Override
    public void initListener() {
        // The extra is deserialized with Gson into the order bean that the rest of the screen
        // reads.
        String objString = getIntent().getStringExtra("bOverIJ");
        rentingOrder = new Gson().fromJson(objString, RentingOrderBean.ResponseDataBean.class);
        shopNameView.setText("" + rentingOrder.getMerchantName());
        goodsImage.setImageURI(rentingOrder.getGoodsLogo());
        goodsCountView.setText("×" + rentingOrder.getGoodsNumber());
        goodsNameView.setText(rentingOrder.getGoodsName());

        depositView.setText("押金" + rentingOrder.getGoodsTotalDepositPrice());

        totalPriceView.setText("合计 ￥" + rentingOrder.getGoodsTotalPrice());

        String overdueNumber = rentingOrder.getOverdueNumber();
        // The overdue count must be an integer string, or parseInt throws NumberFormatException;
        // its sign is dropped, so "-3" shows as 3.
        int overdueCount = Math.abs(Integer.parseInt(overdueNumber));
        String leasingMethod = rentingOrder.getLeasingMethod();
        String leaseDateS = "";
        // Leasing method "6" labels the count in hours and anything else in days, so 3 with method
        // "6" reads 已超期3小时. A null method would throw in the string switch.
        switch (leasingMethod) {
            case "6":
                leaseDateS = "小时";
                break;
            default:
                leaseDateS = "天";
                break;
        }
        overdueDayView.setText("已超期" + overdueCount + leaseDateS);
        // The field starts with the bare server value and overduePrice mirrors it, so saving
        // without editing sends that value.
        priceInput.setText(rentingOrder.getOverduePrice());
        overduePrice = rentingOrder.getOverduePrice();
        String skuString = "";
        try {
            // The SKU name is a JSON object, rendered as "key:value," pairs with the trailing
            // comma cut off. For example, {"color":"red"} becomes 规格：color:red. An empty object
            // leaves the spec text empty.
            JSONObject jsonObject = new JSONObject(rentingOrder.getGoodsSkuName());
            Iterator<String> it = jsonObject.keys();
            StringBuffer skuSB = new StringBuffer();
            while (it.hasNext()) {
                String key = it.next();
                skuSB.append(key + ":");
                skuSB.append(jsonObject.opt(key));
                skuSB.append(",");
            }
            if (skuSB.length() > 0) {
                skuString = skuSB.toString().substring(0, skuSB.toString().length() - 1);
                skuString = "规格：" + skuString;
            }
        } catch (JSONException e) {
            // Text that is not a JSON object is logged and leaves the spec line empty.
            e.printStackTrace();
        }
        skuView.setText(skuString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_over_info;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
