/*
 * Looks up each order-detail view by resource ID inside a given root view and stores it in a field
 * of the OrderDetailActivity it receives. Five of those views also get click listeners that call a
 * method on the same activity. All the work happens in the constructor. The activity's fields are
 * filled and its click methods can fire only after that constructor has returned. Nothing is kept
 * afterwards, so the activity's fields outlive this object.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The source view must contain every ID used here. Otherwise ButterKnife throws an
   * IllegalStateException naming the quoted field or method, so a layout change that drops or
   * retypes one of these IDs fails at bind time rather than later.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    View view;
    // The first four views show the price breakdown: coupon, rent reduction, rent and deposit.
    // Each is cast to TextView, and a wrong widget type also throws.
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_coupon, "field 'tv_coupon_price'", TextView.class);
    target.tv_derate_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_derate, "field 'tv_derate_price'", TextView.class);
    target.tv_rent_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent, "field 'tv_rent_price'", TextView.class);
    target.tv_foregift_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_foregift, "field 'tv_foregift_price'", TextView.class);
    // The lease start, day count, end and notice views come from the layout's rending_order IDs.
    target.tv_lease_start = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_start, "field 'tv_lease_start'", TextView.class);
    target.tv_lease_day = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_day, "field 'tv_lease_day'", TextView.class);
    target.tv_lease_end = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_end, "field 'tv_lease_end'", TextView.class);
    target.tv_lease_toast = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_toast, "field 'tv_lease_toast'", TextView.class);
    target.tv_over_day = Utils.findRequiredViewAsType(source, R.id.tv_over_day, "field 'tv_over_day'", TextView.class);
    target.tv_over_price = Utils.findRequiredViewAsType(source, R.id.tv_over_price, "field 'tv_over_price'", TextView.class);
    target.tv_Need_Pay = Utils.findRequiredViewAsType(source, R.id.tv_Need_Pay, "field 'tv_Need_Pay'", TextView.class);
    target.tv_Trust_Money = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money, "field 'tv_Trust_Money'", TextView.class);
    // For clickable views the lookup is done once into the local variable. The same instance is
    // then cast into the field and given the listener, so the field and the handler always refer
    // to one view.
    view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclcik'");
    target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
    // DebouncingOnClickListener drops a second click that arrives before the first click's
    // handling has been released, so a fast double tap calls backclcik only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // The target parameter is final so that this anonymous listener can capture it.
        target.backclcik();
      }
    });
    target.tv_Comment = Utils.findRequiredViewAsType(source, R.id.tv_Comment, "field 'tv_Comment'", TextView.class);
    target.tv_Norms = Utils.findRequiredViewAsType(source, R.id.tv_Norms, "field 'tv_Norms'", TextView.class);
    target.tv_List = Utils.findRequiredViewAsType(source, R.id.tv_List, "field 'tv_List'", TextView.class);
    // SimpleDraweeView is the Fresco image view, bound here for the item picture.
    target.simple_item = Utils.findRequiredViewAsType(source, R.id.simple_item, "field 'simple_item'", SimpleDraweeView.class);
    target.tv_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Price, "field 'tv_Rent_Price'", TextView.class);
    target.tv_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Margin_Price, "field 'tv_Margin_Price'", TextView.class);
    target.tv_Start_Data = Utils.findRequiredViewAsType(source, R.id.tv_Start_Data, "field 'tv_Start_Data'", TextView.class);
    target.tv_End_Data = Utils.findRequiredViewAsType(source, R.id.tv_End_Data, "field 'tv_End_Data'", TextView.class);
    target.tv_Rent_Long = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Long, "field 'tv_Rent_Long'", TextView.class);
    target.tv_Total_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Margin_Price, "field 'tv_Total_Margin_Price'", TextView.class);
    target.tv_Back_Data = Utils.findRequiredViewAsType(source, R.id.tv_Back_Data, "field 'tv_Back_Data'", TextView.class);
    target.tv_Total_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Rent_Price, "field 'tv_Total_Rent_Price'", TextView.class);
    target.tv_Need_Pay_Price = Utils.findRequiredViewAsType(source, R.id.tv_Need_Pay_Price, "field 'tv_Need_Pay_Price'", TextView.class);
    target.tv_For_Price = Utils.findRequiredViewAsType(source, R.id.tv_For_Price, "field 'tv_For_Price'", TextView.class);
    target.tv_Rent_Order_Num = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Order_Num, "field 'tv_Rent_Order_Num'", TextView.class);
    // R.id.tv_Over_Day is a separate resource ID from R.id.tv_over_day, bound earlier. Case
    // matters, so the two fields hold different views.
    target.tv_Over_Day = Utils.findRequiredViewAsType(source, R.id.tv_Over_Day, "field 'tv_Over_Day'", TextView.class);
    // This is a second back control with its own handler, backclick. It is distinct from backclcik
    // on the image above, so changing one method does not affect the other control.
    view = Utils.findRequiredView(source, R.id.btn_Back, "field 'btn_Back' and method 'backclick'");
    target.btn_Back = Utils.castView(view, R.id.btn_Back, "field 'btn_Back'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.backclick();
      }
    });
    // The whole goods-info row is the click target, not one child, so a tap anywhere in the
    // LinearLayout calls goodsInfoClcik.
    view = Utils.findRequiredView(source, R.id.over_goods_info_layout, "field 'over_goods_info_layout' and method 'goodsInfoClcik'");
    target.over_goods_info_layout = Utils.castView(view, R.id.over_goods_info_layout, "field 'over_goods_info_layout'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.goodsInfoClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_service, "field 'lin_service' and method 'serviceClick'");
    target.lin_service = Utils.castView(view, R.id.lin_service, "field 'lin_service'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.serviceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_Look_Money, "field 'rel_Look_Money' and method 'lookClick'");
    // rel_Look_Money is cast to TextView. If the layout declared a different widget for this ID,
    // castView would throw here.
    target.rel_Look_Money = Utils.castView(view, R.id.rel_Look_Money, "field 'rel_Look_Money'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.lookClick();
      }
    });
  }

  // No references are kept, so there is nothing to release.
  @Override
  public void unbind() {
  }
}
