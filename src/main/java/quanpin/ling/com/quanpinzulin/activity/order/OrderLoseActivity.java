/*
 * Holds the view fields and click handlers of the activity_order_lose screen.
 * OrderLoseActivity_ViewBinding fills the public fields by id and attaches debounced listeners
 * that call the four handlers. initView and initListener add no setup of their own.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import quanpin.ling.com.quanpinzulin.R;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

public class OrderLoseActivity extends BaseActivity {
    /**
     * Fields are public because OrderLoseActivity_ViewBinding assigns them directly. The id in
     * each annotation must match the id that class looks up, or the two disagree about which view
     * a field holds.
     */
    @BindView(R.id.recycle_Close_Order)
    public RecyclerView recycle_Close_Order;

    @BindView(R.id.tv_Name)
    public TextView tv_Name;
    @BindView(R.id.tv_Phone)
    public TextView tv_Phone;
    @BindView(R.id.tv_Address)
    public TextView tv_Address;
    @BindView(R.id.tv_Create_Time)
    public TextView tv_Create_Time;
    @BindView(R.id.tv_Order_Num)
    public TextView tv_Order_Num;

    @BindView(R.id.tv_Close_Name)
    public TextView tv_Close_Name;
    @BindView(R.id.tv_Total_Margin_Price)
    public TextView tv_Total_Margin_Price;
    @BindView(R.id.tv_Total_Rent_Price)
    public TextView tv_Total_Rent_Price;
    @BindView(R.id.tv_Need_Pay)
    public TextView tv_Need_Pay;
    @BindView(R.id.tv_Trust_Money)
    public TextView tv_Trust_Money;
    @BindView(R.id.tv_Trust_Money_Layout)
    public RelativeLayout tv_Trust_Money_Layout;
    @BindView(R.id.tv_Margin_Price)
    public TextView tv_Margin_Price;
    @BindView(R.id.tv_Rent_Price)
    public TextView tv_Rent_Price;

    @BindView(R.id.tv_Order_Deal)
    public TextView tv_Order_Deal;

    @BindView(R.id.btn_delete_order)
    public Button btn_delete_order;

    @BindView(R.id.lin_service)
    public LinearLayout lin_service;
    @BindView(R.id.simple_item)
    public SimpleDraweeView simple_item;
    @BindView(R.id.tv_Comment)
    public TextView tv_Comment;
    @BindView(R.id.tv_Norms)
    public TextView tv_Norms;
    @BindView(R.id.tv_List)
    public TextView tv_List;
    /**
     * These fields use wait_pay_detail ids that OrderDetailWaitPayActivity_ViewBinding also binds,
     * so changing one of those ids affects both screens' bindings.
     */
    @BindView(R.id.wait_pay_detail_coupon)
    public TextView tv_coupon_price;
    @BindView(R.id.wait_pay_detail_rent_derate)
    public TextView tv_derate_price;
    @BindView(R.id.wait_pay_detail_rent)
    public TextView tv_rent_price;
    @BindView(R.id.wait_pay_detail_price)
    public TextView pay_detail_price;
    @BindView(R.id.tv_Total_Freight_Type)
    public TextView Total_Freight_Type;
    @BindView(R.id.wait_pay_detail_rent_foregift)
    public TextView tv_foregift_price;
    @BindView(R.id.im_Back)
    public ImageView im_Back;
    @BindView(R.id.close_goods_info_layout)
    public LinearLayout close_goods_info_layout;

    /**
     * Runs when im_Back is tapped, through the debounced listener that
     * OrderLoseActivity_ViewBinding attaches.
     */
    @OnClick(R.id.im_Back)
    public void backclick() {
        throw null;
    }

    /**
     * Runs when the delete-order button is tapped, reached through the binding's listener on
     * btn_delete_order.
     */
    @OnClick(R.id.btn_delete_order)
    public void deleteorderclick() {
        throw null;
    }

    /**
     * OrderLoseActivity_ViewBinding calls this method by name, so renaming goodsInfoClcik requires
     * changing the call there too.
     */
    @OnClick(R.id.close_goods_info_layout)
    public void goodsInfoClcik() {
        throw null;
    }

    /**
     * Runs when lin_service is tapped; the binding calls it as serviceclick in lower case.
     */
    @OnClick(R.id.lin_service)
    public void serviceclick() {
        throw null;
    }

    /**
     * Returns the layout whose views the binding looks up; every id bound in this class must exist
     * in it when the binding runs against it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_lose;
    }

    /**
     * Adds no setup beyond what the binding assigns.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }


}
