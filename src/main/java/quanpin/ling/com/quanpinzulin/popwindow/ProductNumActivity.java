/*
 * A bottom dialog that turns spec choices into one SKU and a priced rent. initData loads the
 * goods, preselects the first value of each spec and calls loadSku. Every later spec change calls
 * loadSku again, whose reply runs showSku, then showRentModels, then pickRentModel, which ends in
 * showTotal. The rent period comes from RentTimeChooseActivity, with the rent model and start
 * handed over through shared preferences. checkChoice gates both rentClick, which opens order
 * confirmation and closes at once, and carClick, which closes only when the cart reply has code
 * 200.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import app.adapter.SkuAttrAdapter;
import app.adapter.SkuValueAdapter;
import app.base.BaseDialogFragment;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmationOfSingleOrdersActivity;
import quanpin.ling.com.quanpinzulin.bean.BaseReqBean;
import quanpin.ling.com.quanpinzulin.bean.DetailSkuBean;
import quanpin.ling.com.quanpinzulin.bean.ShopDetailInfoBean;
import quanpin.ling.com.quanpinzulin.utils.CalCulation;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.AddSubView;

/**
 * Spec chooser of a rental goods, opened from the goods detail. The goods is the one whose
 * "goodsId" DetailActivity stored. The user picks one value of each spec, a rent model (the price
 * units the spec offers: day, week, month, quarter, year, hour), the quantity and the rent period;
 * "rent" opens the order confirmation with them and "add to cart" sends them to the cart.
 */
public class ProductNumActivity extends BaseDialogFragment {

    public ImageView im_close;
    public RecyclerView recycle_color;
    public SimpleDraweeView simple_item;
    public TextView tv_price;
    public TextView tv_discount_price;
    public TextView tv_rent;
    public TextView tv_product_toast;
    public Button btn_Rent;
    public Button btn_AddCar;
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

    /**
     * Optional. Every call site checks it for null before use.
     */
    public RentConfirmListener confirmListener;
    /**
     * Read from preferences in initData, then used in the SKU, confirmation and cart requests.
     */
    public String goodsId = "";
    public ShopDetailInfoBean.ResponseDataBean goods;
    public DetailSkuBean.ResponseDataBean sku;
    public SkuAttrAdapter attrAdapter;
    /**
     * Picked value id and value text of each spec, by spec id, in the order of the specs.
     */
    public Map<String, String> pickedValueIds = new LinkedHashMap<>();
    /**
     * Kept in step with pickedValueIds, since both maps are written together at start and on each
     * selection. getSkuInfo and getSpecName read its values in spec order.
     */
    public Map<String, String> pickedValueNames = new LinkedHashMap<>();
    /**
     * Rent models the current spec offers: codes "1" day ... "6" hour, with their unit names and
     * prices.
     */
    public List<String> modelCodes = new ArrayList<>();
    /**
     * modelPrices.get(i) is the price of modelCodes.get(i). showRentModels clears and rebuilds
     * both lists together.
     */
    public List<String> modelPrices = new ArrayList<>();
    /**
     * Code of the chosen rent model, empty until showRentModels picks one. It survives an SKU
     * reload when the new SKU still offers that model.
     */
    public String leasingMethod = "";
    /**
     * Unit price of that model, as text. showTotal uses it as the first factor of the total.
     */
    public String leasePrice = "";
    /**
     * Rent period as year, month (1-12), day and hour; null until picked.
     */
    public int[] startTime;
    /**
     * endTime is set back to null whenever a new start is chosen or the rent model changes.
     */
    public int[] endTime;

    public interface RentConfirmListener {
        /**
         * isSkuOn is false when called from rentClick and true after a successful carClick.
         */
        void onRentConfirm(String orderID, String skuInfo, int selectedCount, String goodsSkuName, String skuLocalName, String goodsRemark, boolean isSkuOn);
    }

    /**
     * The Bundle carries nothing. The goods id is read from preferences and everything else comes
     * from the server.
     */
    public static ProductNumActivity newInstance() {
        ProductNumActivity fragment = new ProductNumActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setConfirmListener(RentConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_num;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView() {
        // Every quantity change recomputes the units and the total.
        addsubview.setNumberListener(new AddSubView.NumberChangeListener() {
            @Override
            public void onNumberChanged(int value) {
                showTotal();
            }
        });
    }

    @Override
    public void initData() {
        // When no goodsId is stored, the empty default is appended to the request path.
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
                // A goods without attributes gives an empty list, so pickedValueIds stays empty
                // and loadSku asks with no value ids.
                List<ShopDetailInfoBean.GoodsSkuAttrBean> attrs = goods.getAttributeVOs() == null
                        ? new ArrayList<ShopDetailInfoBean.GoodsSkuAttrBean>() : goods.getAttributeVOs();
                // Each spec starts on its first value, which is also the one its list shows
                // selected.
                for (ShopDetailInfoBean.GoodsSkuAttrBean attr : attrs) {
                    // A spec with no values is skipped and never enters either picked map.
                    if (attr.getValues() != null && !attr.getValues().isEmpty()) {
                        pickedValueIds.put(attr.getId(), attr.getValues().get(0).getId());
                        pickedValueNames.put(attr.getId(), attr.getValues().get(0).getAttrValue());
                    }
                }
                attrAdapter = new SkuAttrAdapter(getActivity(), attrs);
                attrAdapter.setSelectListener(new SkuAttrAdapter.SkuValueSelectListener() {
                    @Override
                    public void onValueSelected(int position, String valueId, String valueName, String attrId) {
                        // Putting to an existing key replaces the value but keeps the spec's place
                        // in the LinkedHashMap, so value order still follows the specs.
                        pickedValueIds.put(attrId, valueId);
                        pickedValueNames.put(attrId, valueName);
                        loadSku();
                    }
                });
                recycle_color.setAdapter(attrAdapter);
                recycle_color.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The SKU for the default picks is requested right away.
                loadSku();
            }
        });
    }

    /**
     * Asks the server for the SKU of the picked spec values, then shows its stock and the rest
     * (showSku).
     */
    public final void loadSku() {
        // sku is cleared before the request, so chooseTime and checkChoice refuse until this reply
        // sets it. A failed or non-200 reply leaves it null.
        sku = null;
        // Value ids are joined with commas in spec order and appended straight after the endpoint
        // text. For example, ids 11 and 25 give "11,25" followed by "&goodsId=" and the id.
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
                // The SKU image is used only when the SKU has one; otherwise the goods logo from
                // initData stays.
                if (!TextUtils.isEmpty(sku.getGoodsLogo())) {
                    simple_item.setImageURI(sku.getGoodsLogo());
                }
                tv_ku.setText("库存" + sku.getGoodsStock() + "件");
                tv_rent.setText("已选：" + getSkuInfo());
                showSku();
            }
        });
    }

    /**
     * Shows the loaded SKU's deposit and rent models.
     */
    public void showSku() {
        tv_discount_price.setText("押金￥" + sku.getGoodsDepositPrice());
        showRentModels();
    }

    public final void showRentModels() {
        modelCodes.clear();
        modelPrices.clear();
        // The array order fixes the model codes: index i becomes code i+1, so day is "1" and hour
        // is "6".
        String[] prices = {sku.getGoodsLeasePriceDay(), sku.getGoodsLeasePriceWeek(), sku.getGoodsLeasePriceMonth(),
                sku.getGoodsLeasePriceQuarter(), sku.getGoodsLeasePriceYear(), sku.getGoodsLeasePriceHour()};
        final List<ShopDetailInfoBean.GoodsSkuAttrBean.GoodsSkuValueBean> models = new ArrayList<>();
        for (int i = 0; i < prices.length; i++) {
            // Only units with a price become models. For example, an SKU with only day and month
            // prices yields codes "1" and "3" at positions 0 and 1.
            if (!TextUtils.isEmpty(prices[i])) {
                String code = String.valueOf(i + 1);
                modelCodes.add(code);
                modelPrices.add(prices[i]);
                // The spec value bean is reused here only as a label holder for the adapter.
                ShopDetailInfoBean.GoodsSkuAttrBean.GoodsSkuValueBean model = new ShopDetailInfoBean.GoodsSkuAttrBean.GoodsSkuValueBean();
                model.setAttrValue("按" + unitName(code) + "租");
                models.add(model);
            }
        }
        // The rent model row is hidden when the SKU prices no unit at all.
        produce_num_rent_model.setVisibility(models.isEmpty() ? View.GONE : View.VISIBLE);
        final SkuValueAdapter modelAdapter = new SkuValueAdapter(getActivity(), models);
        modelAdapter.setState(2);
        modelAdapter.setClickListener(new SkuValueAdapter.SkuValueClickListener() {
            @Override
            public void onValueClick(int position, String name, String id, String groupId) {
                modelAdapter.setSelectedPosition(position);
                pickRentModel(position);
            }
        });
        recycle_rent_model.setAdapter(modelAdapter);
        recycle_rent_model.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        if (!models.isEmpty()) {
            // The previous rent model is kept if this SKU offers it. Otherwise indexOf returns -1,
            // which max turns into the first model.
            int position = Math.max(0, modelCodes.indexOf(leasingMethod));
            modelAdapter.setSelectedPosition(position);
            pickRentModel(position);
        }
    }

    public final void pickRentModel(int position) {
        // Switching to a different model resets the period, because units are counted per model.
        // Picking the same model again keeps the period.
        if (!modelCodes.get(position).equals(leasingMethod)) {
            startTime = null;
            endTime = null;
            tv_start_time.setText("");
            tv_end_time.setText("");
            tv_start_hourtime.setText("");
        }
        leasingMethod = modelCodes.get(position);
        leasePrice = modelPrices.get(position);
        tv_price.setText("￥" + leasePrice + "/" + unitName(leasingMethod));
        // The hour row appears only for code "6", hourly rent.
        lin_choose_rent_hourtime.setVisibility(leasingMethod.equals("6") ? View.VISIBLE : View.GONE);
        showTotal();
    }

    public static String unitName(String code) {
        // Any code other than "2" to "6" reads as day.
        switch (code) {
            case "2":
                return "周";
            case "3":
                return "月";
            case "4":
                return "季";
            case "5":
                return "年";
            case "6":
                return "小时";
            default:
                return "天";
        }
    }

    public final String getSkuInfo() {
        // Picked values are joined with single spaces in spec order, for example "Red L".
        return TextUtils.join(" ", pickedValueNames.values());
    }

    public final String getSpecName(int index) {
        // A copy of the values in spec order. An index past the number of specs gives "", so the
        // listener's three spec arguments are never null.
        List<String> names = new ArrayList<>(pickedValueNames.values());
        return index < names.size() ? names.get(index) : "";
    }

    /**
     * Whole rent units from the start to the end of the period, in the unit of the rent model; 0
     * before both ends are picked.
     */
    public final int getLeaseUnits() {
        if (startTime == null || endTime == null) {
            return 0;
        }
        Calendar start = Calendar.getInstance();
        // clear() zeroes minutes, seconds and milliseconds, so only year, month, day and hour
        // count. The month is stored as 1-12 and Calendar expects 0-11, hence the minus one.
        start.clear();
        start.set(startTime[0], startTime[1] - 1, startTime[2], startTime[3], 0);
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(endTime[0], endTime[1] - 1, endTime[2], endTime[3], 0);
        // Integer division truncates. For example, 10:00 on day 1 to 09:00 on day 3 is 47 hours,
        // which counts as 1 for day rent.
        long hours = (end.getTimeInMillis() - start.getTimeInMillis()) / (60L * 60 * 1000);
        // Month-based models ignore the day. The 31st of January to the 1st of March gives 3-1 = 2
        // months, while the 15th of March to the 14th of April gives 1.
        int months = (endTime[0] - startTime[0]) * 12 + endTime[1] - startTime[1];
        switch (leasingMethod) {
            case "2":
                // Only whole weeks of the hour span count, so 13 days make 1 week.
                return (int) (hours / 24 / 7);
            case "3":
                return months;
            case "4":
                // Quarters and years divide the months and truncate, so 5 months give 1 quarter
                // and 0 years.
                return months / 3;
            case "5":
                return months / 12;
            case "6":
                return (int) hours;
            default:
                return (int) (hours / 24);
        }
    }

    public void showTotal() {
        // The total is the unit price times the units, then times the quantity, both steps done by
        // CalCulation.mul on strings. For example, 12.5 per day for 3 days and 2 items gives 75.
        int units = getLeaseUnits();
        product_num_total_date.setText("共" + units + unitName(leasingMethod));
        // Without a price, the old total text stays and only the units line changes.
        if (!TextUtils.isEmpty(leasePrice)) {
            String total = CalCulation.mul(CalCulation.mul(leasePrice, String.valueOf(units), 2), String.valueOf(addsubview.getNum()), 2);
            product_num_total_price.setText("￥" + total);
        }
        // The prompt clears once the period covers at least one whole unit.
        tv_product_toast.setText(units > 0 ? "" : "请选择租赁时间");
    }

    /**
     * Opens the time wheel for the start (type 0) or the end (type 1); the wheel reads the rent
     * model and the start from the preferences.
     */
    public void chooseTime(final int type) {
        // Nothing opens until an SKU has loaded.
        if (sku == null) {
            return;
        }
        // An end can be chosen only after a start exists.
        if (type == 1 && startTime == null) {
            ToastUtils.getInstance().showToast("请先选择起租时间");
            return;
        }
        // The time wheel reads its inputs from preferences, so these keys must be written before
        // it is shown. gunabiclick later removes all of them except leasingMethod.
        SharedPreferencesUtils.getInstance().putData("type", type);
        SharedPreferencesUtils.getInstance().putData("leasingMethod", leasingMethod);
        // The start keys are written only once a start exists; before that, any values already
        // stored stay in place.
        if (startTime != null) {
            SharedPreferencesUtils.getInstance().putData("startYearTime", startTime[0]);
            SharedPreferencesUtils.getInstance().putData("startMonthTime", startTime[1]);
            SharedPreferencesUtils.getInstance().putData("startDayTime", startTime[2]);
            SharedPreferencesUtils.getInstance().putData("startHourTime", startTime[3]);
        }
        RentTimeChooseActivity timeChoose = RentTimeChooseActivity.newInstance();
        timeChoose.setTimeChosenListener(new RentTimeChooseActivity.TimeChosenListener() {
            @Override
            public void onTimeChosen(int year, int month, int day, String hour, String min, String sec) {
                // Only the hour is kept from the chosen time; minute and second are dropped.
                int[] time = {year, month, day, Integer.parseInt(hour)};
                if (type == 0) {
                    startTime = time;
                    // A new start clears the end, so the units fall to 0 until an end is picked
                    // again.
                    endTime = null;
                    tv_start_time.setText(year + "-" + month + "-" + day);
                    tv_start_hourtime.setText(hour + ":00");
                    tv_end_time.setText("");
                } else {
                    endTime = time;
                    tv_end_time.setText(year + "-" + month + "-" + day + (leasingMethod.equals("6") ? " " + hour + ":00" : ""));
                }
                showTotal();
            }
        });
        timeChoose.show(getChildFragmentManager().beginTransaction(), "rentTime");
    }

    public final String formatDate(int[] time) {
        // The date is zero-padded and ends with a space, so month 3 and day 5 become 03 and 05.
        // carClick appends formatHour to this to make one timestamp.
        return String.format("%04d-%02d-%02d ", time[0], time[1], time[2]);
    }

    public final String formatHour(int[] time) {
        // The hour is zero-padded and minutes and seconds are always 00, so hour 9 gives 09:00:00.
        return String.format("%02d:00:00", time[3]);
    }

    /**
     * The toast for a missing choice, or null when spec, rent model and period are all picked.
     */
    public final String checkChoice() {
        // The checks run in this order, so only the first missing choice is reported. Units below
        // 1 cover both a period not yet picked and one shorter than a single unit.
        if (sku == null) {
            return "请选择规格";
        }
        if (TextUtils.isEmpty(leasingMethod)) {
            return "请选择租赁方式";
        }
        if (getLeaseUnits() < 1) {
            return "请选择租赁时间";
        }
        return null;
    }

    public void rentStartClick() {
        chooseTime(0);
    }

    public void rentEndClick() {
        chooseTime(1);
    }

    public void rentClick() {
        String toast = checkChoice();
        if (toast != null) {
            ToastUtils.getInstance().showToast(toast);
            return;
        }
        Intent intent = new Intent(getActivity(), ConfirmationOfSingleOrdersActivity.class);
        intent.putExtra("goodsItemCode", sku.getGoodsItemCode());
        intent.putExtra("goodsId", goodsId);
        // This key carries units of the chosen model, which are days only for model "1".
        intent.putExtra("goodsLeaseDays", getLeaseUnits());
        intent.putExtra("skuId", sku.getId());
        // The date (with its trailing space) and the hour go in separate extras for start and end.
        intent.putExtra("getstart", formatDate(startTime));
        intent.putExtra("getend", formatDate(endTime));
        intent.putExtra("startMinuteSecondsTime", formatHour(startTime));
        intent.putExtra("endMinuteSecondsTime", formatHour(endTime));
        intent.putExtra("num", String.valueOf(addsubview.getNum()));
        intent.putExtra("goodsLeasePrice", leasePrice);
        intent.putExtra("goodsDepositPrice", sku.getGoodsDepositPrice());
        // The SKU image is used if present, otherwise the goods logo.
        intent.putExtra("goodsLogo", TextUtils.isEmpty(sku.getGoodsLogo()) ? goods.getGoodsLogo() : sku.getGoodsLogo());
        intent.putExtra("goodsName", goods.getGoodsName());
        intent.putExtra("goodsSkuName", getSkuInfo());
        intent.putExtra("goodsCompany", goods.getGoodsCompany());
        intent.putExtra("merchantCode", goods.getMerchantCode());
        intent.putExtra("leasingMethod", leasingMethod);
        startActivity(intent);
        if (confirmListener != null) {
            // The listener gets the first three spec values, with missing ones as "", and isSkuOn
            // false.
            confirmListener.onRentConfirm(sku.getId(), getSkuInfo(), addsubview.getNum(), getSpecName(0), getSpecName(1), getSpecName(2), false);
        }
        // The dialog closes right after the confirmation screen starts, without waiting for it.
        dismiss();
    }

    public void carClick() {
        String toast = checkChoice();
        if (toast != null) {
            ToastUtils.getInstance().showToast(toast);
            return;
        }
        JSONObject json = new JSONObject();
        // A put that throws ends the filling, and the partly built body is still posted.
        try {
            json.put("spuId", goodsId);
            json.put("skuId", sku.getId());
            json.put("goodsItemCode", sku.getGoodsItemCode());
            json.put("goodsNumber", addsubview.getNum());
            json.put("leasingMethod", leasingMethod);
            json.put("leaseNumber", getLeaseUnits());
            // Start and end are each sent as one string: the date, a space, then HH:00:00.
            json.put("leaseStartTime", formatDate(startTime) + formatHour(startTime));
            json.put("leaseEndTime", formatDate(endTime) + formatHour(endTime));
            json.put("merchantCode", goods.getMerchantCode());
            json.put("categoryId", goods.getCategoryId());
        } catch (Exception e) {
        }
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.addCartUrl, json.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {
            }

            @Override
            public void onResponse(String response) {
                BaseReqBean bean = new Gson().fromJson(response, BaseReqBean.class);
                // Only code 200 reports to the listener and closes the dialog. Any other code
                // shows the server message and keeps the choices.
                if (bean.getResponseCode().equals("200")) {
                    ToastUtils.getInstance().showToast("已加入购物车");
                    if (confirmListener != null) {
                        confirmListener.onRentConfirm(sku.getId(), getSkuInfo(), addsubview.getNum(), getSpecName(0), getSpecName(1), getSpecName(2), true);
                    }
                    dismiss();
                } else {
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                }
            }
        });
    }

    /**
     * Drops the rent-time keys this dialog stored for the time wheel.
     */
    public void gunabiclick() {
        // Removes the type key and the four start keys; leasingMethod stays stored.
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
