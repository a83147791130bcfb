/*
 * Shows a bottom-anchored dialog that loads a JSON list of lease order goods from shared
 * preferences, lists them, and lets the user set each order's delivery method and remark before
 * returning the edited list as JSON. Tapping an item's delivery type remembers that item's
 * position and label view, stores its delivery fields in shared preferences, and may open a picker
 * dialog. The picker's choice arrives as an AddressActionEvent over EventBus and is applied to the
 * remembered position. Closing serializes the list and passes it to the listener, so setListener
 * must be called first; the EventBus registration in initView is undone in onDestroy.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.adapter.SureOrderGoodsAdapter;
import app.base.BaseDialogFragment;
import app.event.AddressActionEvent;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.order.PretreatmentLeaseOrderGoodsBO;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class PayOrdersInfoActivity extends BaseDialogFragment {

    @BindView(R.id.pay_orders_close)
    public ImageView im_close;

    @BindView(R.id.recycle_pay_orders)
    public RecyclerView recycle_pay_orders;

    public OnOrdersSubmitListener listener;

    public SureOrderGoodsAdapter adapter;

    /**
     * Starts at -1 until an item is tapped; both adapter callbacks and the event handler use it as
     * the index into orders.
     */
    public int selectedPosition = -1;
    /**
     * Label of the last tapped item, rewritten when a pick event arrives.
     */
    public TextView deliveryWayText; // 发货方式

    /**
     * Replaced by the deserialized list in initData; the adapter and all callbacks then share that
     * one list.
     */
    public List<PretreatmentLeaseOrderGoodsBO> orders = new ArrayList<>(); // 订单集合

    public static PayOrdersInfoActivity newInstance() {
        PayOrdersInfoActivity fragment = new PayOrdersInfoActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_orders_info;
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @OnClick
    public void closeclick(){
        Gson gson = new Gson();
        // The JSON includes the remarks and send types written into the list by the callbacks
        // below.
        String jsonStr = gson.toJson(orders);
        listener.onSubmit(jsonStr);
        dismiss();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initData() {
        String resultStr = (String) SharedPreferencesUtils.getInstance().getValueByKey("payOrders", "");
        // Captured once here so each type tap can write the same value back under its key.
        String merchantType = (String) SharedPreferencesUtils.getInstance().getValueByKey("createrorType", "");
        Gson gson = new Gson();
        orders = gson.fromJson(resultStr, new TypeToken<List<PretreatmentLeaseOrderGoodsBO>>() {
        }.getType());
        adapter = new SureOrderGoodsAdapter(getContext());
        adapter.setGoods(orders);
        recycle_pay_orders.setAdapter(adapter);
        recycle_pay_orders.setLayoutManager(new LinearLayoutManager(getContext()));


        adapter.setListener(new SureOrderGoodsAdapter.OrderItemListener() {
            @Override
            public void onTypeClick(int position, TextView text) {
                selectedPosition = position;
                deliveryWayText = text;
                // Stores the tapped order's self point, distribution, express and leasing fields
                // under fixed keys, together with the merchant type read at load.
                SharedPreferencesUtils.getInstance().putData("createrorType", merchantType);
                SharedPreferencesUtils.getInstance().putData("selfIds", orders.get(selectedPosition).getSelfPoint());
                SharedPreferencesUtils.getInstance().putData("distributionType", orders.get(selectedPosition).getDistributionType());
                SharedPreferencesUtils.getInstance().putData("goodsExpressType", orders.get(selectedPosition).getGoodsExpressType());
                SharedPreferencesUtils.getInstance().putData("leasingMethod", orders.get(selectedPosition).getLeasingMethod());
                // The picker opens only for leasing method "6" or "7", or a distribution type
                // containing "1", and only when the self point string is non-empty; for example,
                // leasing "6" with an empty self point opens nothing.
                boolean isSendWay = orders.get(selectedPosition).getLeasingMethod().equals("6")
                        || orders.get(selectedPosition).getLeasingMethod().equals("7")
                        || orders.get(selectedPosition).getDistributionType().contains("1");
                if (isSendWay && !orders.get(selectedPosition).getSelfPoint().isEmpty()) {
                    PickExpressWayActivity.newInstance()
                            .show(PayOrdersInfoActivity.this.getFragmentManager().beginTransaction(), "pickOExpressWay");
                }
            }

            @Override
            public void onRemarkFocusLost(int position, EditText remarkText) {
                selectedPosition = position;
                PretreatmentLeaseOrderGoodsBO bo = orders.get(selectedPosition);
                // The trimmed remark is saved when the field loses focus, so text still being
                // edited at close time is not included.
                bo.setOrderRemark(remarkText.getText().toString().trim());
                orders.set(selectedPosition, bo);
            }
        });

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
    }

    public void setListener(OnOrdersSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void pickExpressWay(AddressActionEvent addressEvent) {
        // Applies the choice to the item from the last type tap, using the label view saved with
        // it.
        PretreatmentLeaseOrderGoodsBO bo = orders.get(selectedPosition);
        // Type 5 gives send type "4"; type 1 gives "2" with a label chosen by whether
        // goodsExpressType is "1"; any other type gives "1" and stores the address id and a label
        // built from its province name.
        if (addressEvent.getType() == 5) {
            deliveryWayText.setText("当面交易");
            bo.setSendType("4");
        } else if (addressEvent.getType() != 1) {
            String text = "上门自提 " + addressEvent.getAddress().getProvinceName() + "自提点";
            bo.setSendType("1");
            bo.setSelfPointId(addressEvent.getAddress().getId());
            bo.setSelfPointCont(text);
            deliveryWayText.setText(text);
        } else {
            deliveryWayText.setText(bo.getGoodsExpressType().equals("1") ? "包邮" : "到付");
            bo.setSendType("2");
        }
        orders.set(selectedPosition, bo);
    }

    public interface OnOrdersSubmitListener {
        void onSubmit(String orderList);
    }

}
