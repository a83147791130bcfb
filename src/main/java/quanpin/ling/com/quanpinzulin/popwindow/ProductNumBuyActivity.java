/*
 * Turns the shared spec chooser into a purchase chooser. initView hides the rental-only rows and
 * sets both date labels to today. showSku and showTotal keep the price, count, total and stock
 * warning in step with the quantity, and chooseTime lets the user move either date through a date
 * wheel. rentClick checks the chosen SKU against stock, passes the order data to the confirmation
 * screen as extras, tells any BuyListener, then closes the chooser. sku, goods, goodsId, startTime
 * and endTime are state shared with the parent chooser; startTime and endTime each hold year,
 * 1-based month, day and hour.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.Calendar;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmOfSingleOrdersBuyActivity;
import quanpin.ling.com.quanpinzulin.utils.CalCulation;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Spec chooser of a goods for sale (transaction type 2), opened from the goods detail. The goods
 * is the one whose "goodsId" DetailActivity stored. The user picks one value of each spec and the
 * quantity; "buy" opens the purchase confirmation. The date row defaults to today. The goods and
 * its SKU load as in the rental chooser.
 */
public class ProductNumBuyActivity extends ProductNumActivity {

    /**
     * Optional; rentClick calls it after starting the confirmation screen and skips it when null.
     */
    public BuyListener buyListener;

    public interface BuyListener {
        /**
         * rentClick fills this with the SKU id as orderID, the SKU text as sku, the quantity in
         * the SkuID slot, the first three spec names, and false.
         */
        void submitOrder(String orderID, String sku, int SkuID, String goodsSkuName, String skuLocalName, String goodsRemark, boolean b);
    }

    /**
     * Builds the chooser with an empty argument bundle; no goods data is passed in here.
     */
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
    public void initView() {
        super.initView();
        produce_num_rent_model.setVisibility(View.GONE);
        lin_choose_rent_hourtime.setVisibility(View.GONE);
        Calendar today = Calendar.getInstance();
        // Calendar months count from 0, hence the +1, so month index 2 is stored and shown as 3.
        // The hour is not shown in the labels but is used for the hour extras in rentClick.
        startTime = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.HOUR_OF_DAY)};
        // Both dates start as the same array. This causes no trouble because chooseTime assigns a
        // new array instead of writing into the existing one.
        endTime = startTime;
        tv_start_time.setText(startTime[0] + "-" + startTime[1] + "-" + startTime[2]);
        tv_end_time.setText(endTime[0] + "-" + endTime[1] + "-" + endTime[2]);
    }

    /**
     * Shows the loaded SKU's price and marked price.
     */
    @Override
    public void showSku() {
        tv_price.setText("￥" + sku.getGoodsPrice());
        // An empty marked price leaves the line blank rather than showing a bare currency sign.
        tv_discount_price.setText(TextUtils.isEmpty(sku.getMarkingPrice()) ? "" : "￥" + sku.getMarkingPrice());
        showTotal();
    }

    @Override
    public void showTotal() {
        product_num_total_date.setText("共" + addsubview.getNum() + "件");
        if (sku != null) {
            // The total is price times quantity at two decimals, rounded half up; for example,
            // price 12.5 and quantity 3 give 37.50. Before a SKU is loaded, only the count label
            // updates.
            product_num_total_price.setText("￥" + CalCulation.mul(sku.getGoodsPrice(), String.valueOf(addsubview.getNum()), 2));
        }
        // The stock warning shows only when the quantity exceeds the SKU's stock and is cleared
        // otherwise.
        tv_product_toast.setText(sku != null && addsubview.getNum() > sku.getGoodsStock() ? "库存不足" : "");
    }

    /**
     * Opens the date wheel for the first (type 0) or the last (type 1) date.
     */
    @Override
    public void chooseTime(final int type) {
        // The mode, leasing method "1", and the current start date and hour are written to
        // SharedPreferencesUtils before the wheel is created.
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
                // The hour string goes through Integer.parseInt, so a non-numeric hour throws;
                // minutes and seconds are dropped.
                int[] time = {year, month, day, Integer.parseInt(hour)};
                // Type 0 replaces the start date and any other type replaces the end date. Each
                // choice is a new array, so the other date is left untouched.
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

    @Override
    public void rentClick() {
        // Buying is refused until a SKU is loaded and whenever the quantity exceeds its stock, so
        // the confirmation screen never receives a missing SKU.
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
        // A purchase is sent as a one-day lease with leasing method "1", the same value chooseTime
        // stores.
        intent.putExtra("goodsLeaseDays", 1);
        intent.putExtra("skuId", sku.getId());
        intent.putExtra("getstart", formatDate(startTime));
        intent.putExtra("getend", formatDate(endTime));
        intent.putExtra("startMinuteSecondsTime", formatHour(startTime));
        intent.putExtra("endMinuteSecondsTime", formatHour(endTime));
        intent.putExtra("num", String.valueOf(addsubview.getNum()));
        // The SKU's own picture is preferred; if it is empty, the goods picture is used instead.
        intent.putExtra("goodsLogo", TextUtils.isEmpty(sku.getGoodsLogo()) ? goods.getGoodsLogo() : sku.getGoodsLogo());
        intent.putExtra("goodsName", goods.getGoodsName());
        intent.putExtra("goodsSkuName", getSkuInfo());
        intent.putExtra("goodsCompany", goods.getGoodsCompany());
        intent.putExtra("merchantCode", goods.getMerchantCode());
        intent.putExtra("leasingMethod", "1");
        startActivity(intent);
        // The listener is told of the order only after the confirmation screen has started, and
        // the chooser is dismissed last.
        if (buyListener != null) {
            buyListener.submitOrder(sku.getId(), getSkuInfo(), addsubview.getNum(), getSpecName(0), getSpecName(1), getSpecName(2), false);
        }
        dismiss();
    }
}
