/*
 * Connects ConfirmationOfReceiverDetailActivity to its layout. It assigns every annotated view
 * field by looking up its id under the given root view, then wires two click handlers: the back
 * image calls backclick and the service row calls serviceClick. Each lookup is required, so a
 * missing id or a view of the wrong class stops construction with an error that names the field.
 * unbind does nothing, so the fields and listeners stay attached to the target.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

/**
 * 确认收货界面
 */
public class ConfirmationOfReceiverDetailActivity_ViewBinding implements Unbinder{

    /**
     * Assignments follow the field order of the activity. Each description string such as "field
     * 'tv_Name'" appears only in the error raised when that view is missing or of another class.
     */
    public ConfirmationOfReceiverDetailActivity_ViewBinding(final ConfirmationOfReceiverDetailActivity target, final View view) {
        target.tv_coupon_price = Utils.findRequiredViewAsType(view,R.id.wait_pay_detail_coupon,"field 'tv_coupon_price'",TextView.class);
        target.tv_derate_price = Utils.findRequiredViewAsType(view,R.id.wait_pay_detail_rent_derate,"field 'tv_derate_price'",TextView.class);
        target.tv_rent_price = Utils.findRequiredViewAsType(view,R.id.wait_pay_detail_rent,"field 'tv_rent_price'",TextView.class);
        target.tv_foregift_price = Utils.findRequiredViewAsType(view,R.id.wait_pay_detail_rent_foregift,"field 'tv_foregift_price'",TextView.class);
        target.recycle_Finish_Receiver = Utils.findRequiredViewAsType(view,R.id.recycle_Finish_Receiver,"field 'recycle_Finish_Receiver'",RecyclerView.class);
        target.receiver_detail_payT_layout = Utils.findRequiredViewAsType(view,R.id.receiver_detail_payT_layout,"field 'receiver_detail_payT_layout'",RelativeLayout.class);
        target.receiver_detail_pay_yj_layout = Utils.findRequiredViewAsType(view,R.id.receiver_detail_pay_yj_layout,"field 'receiver_detail_pay_yj_layout'",RelativeLayout.class);
        target.receiver_detail_pay_yjt_layout = Utils.findRequiredViewAsType(view,R.id.receiver_detail_pay_yjt_layout,"field 'receiver_detail_pay_yjt_layout'",RelativeLayout.class);
        target.wait_pay_detail_rent_toast = Utils.findRequiredViewAsType(view,R.id.wait_pay_detail_rent_toast,"field 'wait_pay_detail_rent_toast'",TextView.class);
        target.wait_pay_detail_rent_derate_toast = Utils.findRequiredViewAsType(view,R.id.wait_pay_detail_rent_derate_toast,"field 'wait_pay_detail_rent_derate_toast'",TextView.class);
        target.tv_Total_Rent_Price_Toast = Utils.findRequiredViewAsType(view,R.id.tv_Total_Rent_Price_Toast,"field 'tv_Total_Rent_Price_Toast'",TextView.class);
        // The back image is looked up as a plain View first, so the same instance can both be cast
        // into im_Back and take the click listener.
        View view2 = Utils.findRequiredView(view,R.id.im_Back,"field 'im_Back' and method 'backclick'");
        target.im_Back = Utils.castView(view2,R.id.im_Back,"field 'im_Back'",ImageView.class);
        // DebouncingOnClickListener passes a tap to doClick and ignores further taps until its
        // reset runs on the main thread, so a quick double tap finishes the screen once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backclick();
            }
        });
        target.tv_Name = Utils.findRequiredViewAsType(view,R.id.tv_Name,"field 'tv_Name'",TextView.class);
        target.tv_Address = Utils.findRequiredViewAsType(view,R.id.tv_Address,"field 'tv_Address'",TextView.class);
        target.tv_Trust_Money = Utils.findRequiredViewAsType(view,R.id.tv_Trust_Money,"field 'tv_Trust_Money'",TextView.class);
        target.tv_Trust_Money_Layout = Utils.findRequiredViewAsType(view,R.id.tv_Trust_Money_Layout,"field 'tv_Trust_Money_Layout'",RelativeLayout.class);
        target.tv_Total_Margin_Price = Utils.findRequiredViewAsType(view,R.id.tv_Total_Margin_Price,"field 'tv_Total_Margin_Price'",TextView.class);
        target.tv_Total_Rent_Price = Utils.findRequiredViewAsType(view,R.id.tv_Total_Rent_Price,"field 'tv_Total_Rent_Price'",TextView.class);
        target.tv_Need_Pay = Utils.findRequiredViewAsType(view,R.id.tv_Need_Pay,"field 'tv_Need_Pay'",TextView.class);
        target.tv_Order_Num = Utils.findRequiredViewAsType(view,R.id.tv_Order_Num,"field 'tv_Order_Num'",TextView.class);
        target.tv_Create_Time = Utils.findRequiredViewAsType(view,R.id.tv_Create_Time,"field 'tv_Create_Time'",TextView.class);
        target.tv_Pay_Time = Utils.findRequiredViewAsType(view,R.id.tv_Pay_Time,"field 'tv_Pay_Time'",TextView.class);
        target.tv_Pay_Type = Utils.findRequiredViewAsType(view,R.id.tv_Pay_Type,"field 'tv_Pay_Type'",TextView.class);
        target.tv_Sure_Receiver_Time = Utils.findRequiredViewAsType(view,R.id.tv_Sure_Receiver_Time,"field 'tv_Sure_Receiver_Time'",TextView.class);
        target.tv_Receiver_Time = Utils.findRequiredViewAsType(view,R.id.tv_Receiver_Time,"field 'tv_Receiver_Time'",TextView.class);
        target.receiver_detail_type = Utils.findRequiredViewAsType(view,R.id.receiver_detail_type,"field 'receiver_detail_type'",TextView.class);
        target.receiver_detail_toast = Utils.findRequiredViewAsType(view,R.id.receiver_detail_toast,"field 'receiver_detail_toast'",TextView.class);
        // The service row follows the same pattern as the back image: it is cast into lin_service
        // and given a debounced listener that calls serviceClick.
        View view3 = Utils.findRequiredView(view,R.id.lin_service,"field 'lin_service' and method 'serviceClick'");
        target.lin_service = Utils.castView(view3,R.id.lin_service,"field 'lin_service'",LinearLayout.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.serviceClick();
            }
        });
    }

    /**
     * Does not clear the fields or remove the two click listeners set in the constructor.
     */
    @Override
    public void unbind() {

    }
}
