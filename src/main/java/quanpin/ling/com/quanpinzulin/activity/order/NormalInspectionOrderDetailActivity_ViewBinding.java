/*
 * Binds the order-detail activity's fields to views found under a root view. Each field is looked
 * up by its layout id with ButterKnife helpers, which fail when a view is missing or has the wrong
 * type. The back icon and the service row also get click listeners that call backclcik and
 * serviceClick on the target.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import quanpin.ling.com.quanpinzulin.R;

public class NormalInspectionOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Every field of target is assigned here, in a fixed order, from views under source; the
   * activity's methods assume they are set.
   */
  public NormalInspectionOrderDetailActivity_ViewBinding(
      final NormalInspectionOrderDetailActivity target, View source) {
    // The description string names both the field and the click method, and is used in the error
    // raised if no view with this id exists.
    View view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclcik'");
    target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // step it posts, so a quick double tap calls backclcik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backclcik();
      }
    });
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
    target.tv_Back_Type = Utils.findRequiredViewAsType(source, R.id.tv_Back_Type, "field 'tv_Back_Type'", TextView.class);
    target.tv_Express_Company = Utils.findRequiredViewAsType(source, R.id.tv_Express_Company, "field 'tv_Express_Company'", TextView.class);
    target.tv_Express_OrderNum = Utils.findRequiredViewAsType(source, R.id.tv_Express_OrderNum, "field 'tv_Express_OrderNum'", TextView.class);
    target.im_InSide = Utils.findRequiredViewAsType(source, R.id.im_InSide, "field 'im_InSide'", ImageView.class);
    target.im_OutSide = Utils.findRequiredViewAsType(source, R.id.im_OutSide, "field 'im_OutSide'", ImageView.class);
    target.im_Left = Utils.findRequiredViewAsType(source, R.id.im_Left, "field 'im_Left'", ImageView.class);
    target.im_Right = Utils.findRequiredViewAsType(source, R.id.im_Right, "field 'im_Right'", ImageView.class);
    target.tv_Over_Price = Utils.findRequiredViewAsType(source, R.id.tv_Over_Price, "field 'tv_Over_Price'", TextView.class);
    target.tv_Over_Day = Utils.findRequiredViewAsType(source, R.id.tv_Over_Day, "field 'tv_Over_Day'", TextView.class);
    // The raw view is kept in a variable instead of being cast straight into the field, because
    // the click listener must be attached to it as well.
    view = Utils.findRequiredView(source, R.id.lin_service, "field 'lin_service' and method 'serviceClick'");
    target.lin_service = Utils.castView(view, R.id.lin_service, "field 'lin_service'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The service row click goes to serviceClick, which reads the merchant fields that the
        // detail response fills.
        target.serviceClick();
      }
    });
  }

  /**
   * Unbinding does nothing here: the fields keep their view references and the click listeners
   * stay attached.
   */
  @Override
  public void unbind() {
  }
}
