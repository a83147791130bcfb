/*
 * Connects AcceptanceResultsActivity's view fields and click handlers to a root view. Each id is
 * looked up as a required view and cast to its field's type. Four views get debounced click
 * listeners that call backclcik, webClick, refundClick and serviceClick on the activity. Nothing
 * is released afterwards, because unbind is empty.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import quanpin.ling.com.quanpinzulin.R;

/**
 * 验收结果
 */
public class AcceptanceResultsActivity_ViewBinding implements Unbinder {
    /**
     * All lookups happen once, in this constructor, and must be finished before the activity uses
     * its view fields. The description string passed with each id names the field and method that
     * a missing view affects.
     */
    public AcceptanceResultsActivity_ViewBinding(final AcceptanceResultsActivity target, View source) {
        View view;
        // findRequiredView throws when the id is absent from source, so the layout must contain
        // every id bound here.
        view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclcik'");
        target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
        // A debounced listener ignores a click that comes before the previous debounced click has
        // been released, so a fast double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView){
                target.backclcik();
            }
        });
        // Views without click handlers are found and cast in one step. A view of the wrong type
        // makes the cast fail with the field named in the message.
        target.tv_Comment = Utils.findRequiredViewAsType(source, R.id.tv_Comment, "field 'tv_Comment'", TextView.class);
        target.tv_Norms = Utils.findRequiredViewAsType(source, R.id.tv_Norms, "field 'tv_Norms'", TextView.class);
        target.tv_List = Utils.findRequiredViewAsType(source, R.id.tv_List, "field 'tv_List'", TextView.class);
        target.simple_item = Utils.findRequiredViewAsType(source, R.id.simple_item, "field 'simple_item'", SimpleDraweeView.class);
        target.tv_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Price, "field 'tv_Rent_Price'", TextView.class);
        target.tv_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Margin_Price, "field 'tv_Margin_Price'", TextView.class);
        target.tv_Start_Data = Utils.findRequiredViewAsType(source, R.id.tv_Start_Data, "field 'tv_Start_Data'", TextView.class);
        target.tv_End_Data = Utils.findRequiredViewAsType(source, R.id.tv_End_Data, "field 'tv_End_Data'", TextView.class);
        target.tv_Rent_Long = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Long, "field 'tv_Rent_Long'", TextView.class);
        target.tv_Total_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Margin_Price, "field 'tv_Total_Margin_Price'", TextView.class);
        target.tv_Total_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Rent_Price, "field 'tv_Total_Rent_Price'", TextView.class);
        target.tv_Need_Pay_Price = Utils.findRequiredViewAsType(source, R.id.tv_Need_Pay_Price, "field 'tv_Need_Pay_Price'", TextView.class);
        target.tv_Logistic_Num = Utils.findRequiredViewAsType(source, R.id.tv_Logistic_Num, "field 'tv_Logistic_Num'", TextView.class);
        target.tv_Back_Num = Utils.findRequiredViewAsType(source, R.id.tv_Back_Num, "field 'tv_Back_Num'", TextView.class);
        target.tv_Back_Time = Utils.findRequiredViewAsType(source, R.id.tv_Back_Time, "field 'tv_Back_Time'", TextView.class);
        target.tv_Order_Num = Utils.findRequiredViewAsType(source, R.id.tv_Order_Num, "field 'tv_Order_Num'", TextView.class);
        target.im_InSide = Utils.findRequiredViewAsType(source, R.id.im_InSide, "field 'im_InSide'", ImageView.class);
        target.im_OutSide = Utils.findRequiredViewAsType(source, R.id.im_OutSide, "field 'im_OutSide'", ImageView.class);
        target.im_Left = Utils.findRequiredViewAsType(source, R.id.im_Left, "field 'im_Left'", ImageView.class);
        target.im_Right = Utils.findRequiredViewAsType(source, R.id.im_Right, "field 'im_Right'", ImageView.class);
        target.tv_Unpass_Text = Utils.findRequiredViewAsType(source, R.id.tv_Unpass_Text, "field 'tv_Unpass_Text'", TextView.class);
        target.tv_State = Utils.findRequiredViewAsType(source, R.id.tv_State, "field 'tv_State'", TextView.class);
        target.tv_Input_Money = Utils.findRequiredViewAsType(source, R.id.tv_Input_Money, "field 'tv_Input_Money'", TextView.class);
        // The intervention button is assigned to the field and also gets a listener, so its
        // visibility can be changed from the detail response.
        view = Utils.findRequiredView(source, R.id.btn_Web_Add, "field 'btn_Web_Add' and method 'webClick'");
        target.btn_Web_Add = Utils.castView(view, R.id.btn_Web_Add, "field 'btn_Web_Add'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView){
                target.webClick();
            }
        });
        // The pay button calls refundClick, which relies on orderCode and compensationAmount
        // already being set.
        view = Utils.findRequiredView(source, R.id.btn_Pay_Refund, "field 'btn_Pay_Refund' and method 'refundClick'");
        target.btn_Pay_Refund = Utils.castView(view, R.id.btn_Pay_Refund, "field 'btn_Pay_Refund'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView){
                target.refundClick();
            }
        });
        // The service row is bound as a LinearLayout, and tapping it calls serviceClick.
        view = Utils.findRequiredView(source, R.id.lin_service, "field 'lin_service' and method 'serviceClick'");
        target.lin_service = Utils.castView(view, R.id.lin_service, "field 'lin_service'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView){
                target.serviceClick();
            }
        });
    }

    /**
     * Nothing is cleared here, so the fields and listeners stay attached after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
