package quanpin.ling.com.quanpinzulin.popwindow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.endpoints.ApiEndpoints2;
import app.adapter.SkuAttrAdapter;
import app.base.BaseDialogFragment;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmOfSingleOrdersBuyActivity;
import quanpin.ling.com.quanpinzulin.bean.DetailSkuBean;
import quanpin.ling.com.quanpinzulin.bean.ShopDetailInfoBean;
import quanpin.ling.com.quanpinzulin.utils.CalCulation;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.AddSubView;

/**
 * Spec chooser of a goods for sale (transaction type 2), opened from the goods detail. The goods
 * is the one whose "goodsId" DetailActivity stored. The user picks one value of each spec and the
 * quantity; "buy" opens the purchase confirmation. The date row defaults to today.
 */
public class ProductNumBuyActivity extends BaseDialogFragment {

    public ImageView im_close;
    public RecyclerView recycle_color;
    public SimpleDraweeView simple_item;
    public TextView tv_price;
    public TextView tv_discount_price;
    public TextView tv_rent;
    public TextView tv_product_toast;
    public Button btn_Rent;
    public TextView tv_ku;
    public TextView product_num_total_price;
    public TextView product_num_total_date;
    public AddSubView addsubview;
    public LinearLayout lin_choose_rent_hourtime;
    public TextView tv_start_hourtime;
    public LinearLayout lin_choose_rent_time;
    public LinearLayout produce_num_rent_model;
    public RecyclerView recycle_rent_model;
    public TextView tv_start_time;
    public TextView tv_end_time;

    public BuyListener buyListener;
    public String goodsId = "";
    public ShopDetailInfoBean.ResponseDataBean goods;
    public DetailSkuBean.ResponseDataBean sku;
    /**
     * Picked value id and value text of each spec, by spec id, in the order of the specs.
     */
    public Map<String, String> pickedValueIds = new LinkedHashMap<>();
    public Map<String, String> pickedValueNames = new LinkedHashMap<>();
    /**
     * Dates as year, month (1-12), day and hour.
     */
    public int[] startTime;
    public int[] endTime;

    public interface BuyListener {
        void submitOrder(String orderID, String sku, int SkuID, String goodsSkuName, String skuLocalName, String goodsRemark, boolean b);
    }

    public static ProductNumBuyActivity newInstance() {
        ProductNumBuyActivity fragment = new ProductNumBuyActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setBuyListener(BuyListener buyListener) {
        this.buyListener = buyListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_num_buy;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView() {
        produce_num_rent_model.setVisibility(View.GONE);
        lin_choose_rent_hourtime.setVisibility(View.GONE);
        Calendar today = Calendar.getInstance();
        startTime = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.HOUR_OF_DAY)};
        endTime = startTime;
        tv_start_time.setText(startTime[0] + "-" + startTime[1] + "-" + startTime[2]);
        tv_end_time.setText(endTime[0] + "-" + endTime[1] + "-" + endTime[2]);
        addsubview.setNumberListener(new AddSubView.NumberChangeListener() {
            @Override
            public void onNumberChanged(int value) {
                showTotal();
            }
        });
    }

    @Override
    public void initData() {
        goodsId = (String) SharedPreferencesUtils.getInstance().getValueByKey("goodsId", "");
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getUserGoodsFind() + "/" + goodsId, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {
            }

            @Override
            public void onResponse(String response) {
                ShopDetailInfoBean bean = new Gson().fromJson(response, ShopDetailInfoBean.class);
                if (!bean.getResponseCode().equals("200")) {
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                    return;
                }
                goods = bean.getResponseData();
                simple_item.setImageURI(goods.getGoodsLogo());
                List<ShopDetailInfoBean.GoodsSkuAttrBean> attrs = goods.getAttributeVOs() == null
                        ? new ArrayList<ShopDetailInfoBean.GoodsSkuAttrBean>() : goods.getAttributeVOs();
                // Each spec starts on its first value, which is also the one its list shows
                // selected.
                for (ShopDetailInfoBean.GoodsSkuAttrBean attr : attrs) {
                    if (attr.getValues() != null && !attr.getValues().isEmpty()) {
                        pickedValueIds.put(attr.getId(), attr.getValues().get(0).getId());
                        pickedValueNames.put(attr.getId(), attr.getValues().get(0).getAttrValue());
                    }
                }
                SkuAttrAdapter attrAdapter = new SkuAttrAdapter(getActivity(), attrs);
                attrAdapter.setSelectListener(new SkuAttrAdapter.SkuValueSelectListener() {
                    @Override
                    public void onValueSelected(int position, String valueId, String valueName, String attrId) {
                        pickedValueIds.put(attrId, valueId);
                        pickedValueNames.put(attrId, valueName);
                        loadSku();
                    }
                });
                recycle_color.setAdapter(attrAdapter);
                recycle_color.setLayoutManager(new LinearLayoutManager(getActivity()));
                loadSku();
            }
        });
    }

    /**
     * Asks the server for the SKU of the picked spec values, then shows its price and stock.
     */
    public final void loadSku() {
        String url = ApiEndpoints2.accessor.getSkuFind() + TextUtils.join(",", pickedValueIds.values()) + "&goodsId=" + goodsId;
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {
            }

            @Override
            public void onResponse(String response) {
                DetailSkuBean bean = new Gson().fromJson(response, DetailSkuBean.class);
                if (!bean.getResponseCode().equals("200") || bean.getResponseData() == null) {
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                    return;
                }
                sku = bean.getResponseData();
                if (!TextUtils.isEmpty(sku.getGoodsLogo())) {
                    simple_item.setImageURI(sku.getGoodsLogo());
                }
                tv_price.setText("￥" + sku.getGoodsPrice());
                tv_discount_price.setText(TextUtils.isEmpty(sku.getMarkingPrice()) ? "" : "￥" + sku.getMarkingPrice());
                tv_ku.setText("库存" + sku.getGoodsStock() + "件");
                tv_rent.setText("已选：" + getSkuInfo());
                showTotal();
            }
        });
    }

    public final String getSkuInfo() {
        return TextUtils.join(" ", pickedValueNames.values());
    }

    public final String getSpecName(int index) {
        List<String> names = new ArrayList<>(pickedValueNames.values());
        return index < names.size() ? names.get(index) : "";
    }

    public final void showTotal() {
        product_num_total_date.setText("共" + addsubview.getNum() + "件");
        if (sku != null) {
            product_num_total_price.setText("￥" + CalCulation.mul(sku.getGoodsPrice(), String.valueOf(addsubview.getNum()), 2));
        }
        tv_product_toast.setText(sku != null && addsubview.getNum() > sku.getGoodsStock() ? "库存不足" : "");
    }

    /**
     * Opens the date wheel for the first (type 0) or the last (type 1) date.
     */
    public final void chooseTime(final int type) {
        SharedPreferencesUtils.getInstance().putData("type", type);
        SharedPreferencesUtils.getInstance().putData("leasingMethod", "1");
        SharedPreferencesUtils.getInstance().putData("startYearTime", startTime[0]);
        SharedPreferencesUtils.getInstance().putData("startMonthTime", startTime[1]);
        SharedPreferencesUtils.getInstance().putData("startDayTime", startTime[2]);
        SharedPreferencesUtils.getInstance().putData("startHourTime", startTime[3]);
        RentTimeChooseActivity timeChoose = RentTimeChooseActivity.newInstance();
        timeChoose.setTimeChosenListener(new RentTimeChooseActivity.TimeChosenListener() {
            @Override
            public void onTimeChosen(int year, int month, int day, String hour, String min, String sec) {
                int[] time = {year, month, day, Integer.parseInt(hour)};
                if (type == 0) {
                    startTime = time;
                    tv_start_time.setText(year + "-" + month + "-" + day);
                } else {
                    endTime = time;
                    tv_end_time.setText(year + "-" + month + "-" + day);
                }
            }
        });
        timeChoose.show(getChildFragmentManager().beginTransaction(), "buyTime");
    }

    public final String formatDate(int[] time) {
        return String.format("%04d-%02d-%02d ", time[0], time[1], time[2]);
    }

    public final String formatHour(int[] time) {
        return String.format("%02d:00:00", time[3]);
    }

    public void rentStartClick() {
        chooseTime(0);
    }

    public void rentEndClick() {
        chooseTime(1);
    }

    public void rentClick() {
        if (sku == null) {
            ToastUtils.getInstance().showToast("请选择规格");
            return;
        }
        if (addsubview.getNum() > sku.getGoodsStock()) {
            ToastUtils.getInstance().showToast("库存不足");
            return;
        }
        Intent intent = new Intent(getActivity(), ConfirmOfSingleOrdersBuyActivity.class);
        intent.putExtra("goodsItemCode", sku.getGoodsItemCode());
        intent.putExtra("categoryId", goods.getCategoryId());
        intent.putExtra("goodsPrice", sku.getGoodsPrice());
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsLeaseDays", 1);
        intent.putExtra("skuId", sku.getId());
        intent.putExtra("getstart", formatDate(startTime));
        intent.putExtra("getend", formatDate(endTime));
        intent.putExtra("startMinuteSecondsTime", formatHour(startTime));
        intent.putExtra("endMinuteSecondsTime", formatHour(endTime));
        intent.putExtra("num", String.valueOf(addsubview.getNum()));
        intent.putExtra("goodsLogo", TextUtils.isEmpty(sku.getGoodsLogo()) ? goods.getGoodsLogo() : sku.getGoodsLogo());
        intent.putExtra("goodsName", goods.getGoodsName());
        intent.putExtra("goodsSkuName", getSkuInfo());
        intent.putExtra("goodsCompany", goods.getGoodsCompany());
        intent.putExtra("merchantCode", goods.getMerchantCode());
        intent.putExtra("leasingMethod", "1");
        startActivity(intent);
        if (buyListener != null) {
            buyListener.submitOrder(sku.getId(), getSkuInfo(), addsubview.getNum(), getSpecName(0), getSpecName(1), getSpecName(2), false);
        }
        dismiss();
    }

    /**
     * Drops the date keys this dialog stored for the date wheel.
     */
    public void gunabiclick() {
        SharedPreferencesUtils.getInstance().removeValueByKey("type");
        SharedPreferencesUtils.getInstance().removeValueByKey("startYearTime");
        SharedPreferencesUtils.getInstance().removeValueByKey("startMonthTime");
        SharedPreferencesUtils.getInstance().removeValueByKey("startDayTime");
        SharedPreferencesUtils.getInstance().removeValueByKey("startHourTime");
    }

    public void closeclick() {
        dismiss();
    }
}
