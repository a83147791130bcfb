/*
 * Connects an InspectionOrderDetailActivity to its layout. In one constructor call it looks up
 * every view the activity uses by id, checks its type and stores it in the matching field, then
 * attaches debounced click listeners that forward to the activity's handlers. The views cover
 * order type and renege figures, damage and unpass photos, price breakdowns, lease dates, return
 * logistics and goods details, plus three button groups. Any missing id or wrong view type stops
 * the constructor with an IllegalStateException carrying the quoted description, so the layout and
 * this class must change together.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Keeps no fields, so nothing is held here once the target's fields are filled.
 */
public class InspectionOrderDetailActivity_ViewBinding implements Unbinder {

  /**
   * source must be the root of the layout that contains every id below. Lookups run in the written
   * order, so a failure partway leaves earlier fields set and later ones null.
   */
  public InspectionOrderDetailActivity_ViewBinding(final InspectionOrderDetailActivity target, View source) {

    // Each class argument must match the element in the layout XML, or the type check throws even
    // when the id exists.
    target.order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'order_type'", TextView.class);
    target.order_type_toast = Utils.findRequiredViewAsType(source, R.id.tv_order_type_toast, "field 'order_type_toast'", TextView.class);
    target.renege_day = Utils.findRequiredViewAsType(source, R.id.tv_renege_day, "field 'renege_day'", TextView.class);
    target.renege_price = Utils.findRequiredViewAsType(source, R.id.tv_renege_price, "field 'renege_price'", TextView.class);
    target.back_price = Utils.findRequiredViewAsType(source, R.id.tv_back_price, "field 'back_price'", TextView.class);
    // Several containers are bound by ids whose names differ from their fields: renege_layout and
    // unpass_photo_layout come from inspection_-prefixed ids, and photo_layout from
    // damage_photo_layout. Search for the id, not the field, when you edit the layout.
    target.renege_layout = Utils.findRequiredViewAsType(source, R.id.inspection_renege_layout, "field 'renege_layout'", LinearLayout.class);
    target.unpass_photo_layout = Utils.findRequiredViewAsType(source, R.id.inspection_unpass_photo_layout, "field 'unpass_photo_layout'", LinearLayout.class);
    target.photo_layout = Utils.findRequiredViewAsType(source, R.id.damage_photo_layout, "field 'photo_layout'", LinearLayout.class);
    target.damage_photo_one = Utils.findRequiredViewAsType(source, R.id.damage_photo_one, "field 'damage_photo_one'", ImageView.class);
    target.damage_photo_two = Utils.findRequiredViewAsType(source, R.id.damage_photo_two, "field 'damage_photo_two'", ImageView.class);
    target.order_voucher_laout = Utils.findRequiredViewAsType(source, R.id.inspection_order_voucher_laout, "field 'order_voucher_laout'", LinearLayout.class);
    // This view must be a FrameLayout or a subclass of it; another ViewGroup fails the cast even
    // though both extend ViewGroup.
    target.unPass_Money_Layout = Utils.findRequiredViewAsType(source, R.id.tv_UnPass_Money_Layout, "field 'unPass_Money_Layout'", FrameLayout.class);

    // The support-library RecyclerView type is checked, so the layout must declare that class for
    // the cast to pass.
    target.unpass_recycle = Utils.findRequiredViewAsType(source, R.id.inspection_unpass_recycle, "field 'unpass_recycle'", RecyclerView.class);

    target.tv_Unpass_Text = Utils.findRequiredViewAsType(source, R.id.tv_Unpass_Text, "field 'tv_Unpass_Text'", TextView.class);
    target.tv_Input_Money = Utils.findRequiredViewAsType(source, R.id.tv_Input_Money, "field 'tv_Input_Money'", TextView.class);

    // These four price fields come from ids prefixed wait_pay_detail; the ids, not the field
    // names, decide which views are found.
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_coupon, "field 'tv_coupon_price'", TextView.class);
    target.tv_derate_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_derate, "field 'tv_derate_price'", TextView.class);
    target.tv_rent_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent, "field 'tv_rent_price'", TextView.class);
    target.tv_foregift_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_foregift, "field 'tv_foregift_price'", TextView.class);

    // The lease fields are likewise read from rending_order_lease_ ids rather than ids that match
    // their field names.
    target.tv_lease_start = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_start, "field 'tv_lease_start'", TextView.class);
    target.tv_lease_day = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_day, "field 'tv_lease_day'", TextView.class);
    target.tv_lease_end = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_end, "field 'tv_lease_end'", TextView.class);
    target.tv_lease_toast = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_toast, "field 'tv_lease_toast'", TextView.class);

    target.tv_Trust_Money = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money, "field 'tv_Trust_Money'", TextView.class);

    // The back image is bound to both a field and the backclcik handler, so the untyped view from
    // findRequiredView is kept for the listener before castView types it. Handler names are used
    // as the activity declares them.
    View view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclcik'");
    target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
    // The debounced listener drops a second tap that arrives before the main thread has reset it,
    // so backclcik runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backclcik();
      }
    });


    target.tv_Comment = Utils.findRequiredViewAsType(source, R.id.tv_Comment, "field 'tv_Comment'", TextView.class);
    target.tv_Norms = Utils.findRequiredViewAsType(source, R.id.tv_Norms, "field 'tv_Norms'", TextView.class);
    target.tv_List = Utils.findRequiredViewAsType(source, R.id.tv_List, "field 'tv_List'", TextView.class);
    // simple_item must be a Fresco SimpleDraweeView in the layout; a plain ImageView there fails
    // the cast.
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
    target.tv_Back_Remark = Utils.findRequiredViewAsType(source, R.id.tv_Back_Remark, "field 'tv_Back_Remark'", TextView.class);
    target.tv_Order_Num = Utils.findRequiredViewAsType(source, R.id.tv_Order_Num, "field 'tv_Order_Num'", TextView.class);
    target.tv_Back_Type = Utils.findRequiredViewAsType(source, R.id.tv_Back_Type, "field 'tv_Back_Type'", TextView.class);
    target.tv_Express_Company = Utils.findRequiredViewAsType(source, R.id.tv_Express_Company, "field 'tv_Express_Company'", TextView.class);
    target.tv_Express_Name = Utils.findRequiredViewAsType(source, R.id.tv_Express_Name, "field 'tv_Express_Name'", TextView.class);
    target.tv_Express_Address = Utils.findRequiredViewAsType(source, R.id.tv_Express_Address, "field 'tv_Express_Address'", TextView.class);

    // The four photo slots are plain ImageViews with no listeners attached here.
    target.im_InSide = Utils.findRequiredViewAsType(source, R.id.im_InSide, "field 'im_InSide'", ImageView.class);
    target.im_OutSide = Utils.findRequiredViewAsType(source, R.id.im_OutSide, "field 'im_OutSide'", ImageView.class);
    target.im_Left = Utils.findRequiredViewAsType(source, R.id.im_Left, "field 'im_Left'", ImageView.class);
    target.im_Right = Utils.findRequiredViewAsType(source, R.id.im_Right, "field 'im_Right'", ImageView.class);

    target.tv_Over_Price = Utils.findRequiredViewAsType(source, R.id.tv_Over_Price, "field 'tv_Over_Price'", TextView.class);
    target.tv_Over_Day = Utils.findRequiredViewAsType(source, R.id.tv_Over_Day, "field 'tv_Over_Day'", TextView.class);

    // The whole goods info row is clickable: a tap anywhere in the LinearLayout calls
    // goodsInfoClcik.
    View view1 = Utils.findRequiredView(source, R.id.inspection_goods_info_layout, "field 'inspection_goods_info_layout' and method 'goodsInfoClcik'");
    target.inspection_goods_info_layout = Utils.castView(view1, R.id.inspection_goods_info_layout, "field 'inspection_goods_info_layout'", LinearLayout.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goodsInfoClcik();
      }
    });


    // Here the id and the field share the name lin_service, and a tap on the row calls
    // serviceClick.
    View view2 = Utils.findRequiredView(source, R.id.lin_service, "field 'lin_service' and method 'serviceClick'");
    target.lin_service = Utils.castView(view2, R.id.lin_service, "field 'lin_service'", LinearLayout.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.serviceClick();
      }
    });


    // btn_inspection_status_one, _two and _three are containers, not buttons. They get no listener
    // here, and the buttons inside them are bound separately below, so each group can be shown or
    // hidden as a whole.
    target.btn_inspection_status_one = Utils.findRequiredViewAsType(source, R.id.btn_inspection_status_one, "field 'btn_inspection_status_one'", RelativeLayout.class);

    // The id is spelled btns_tatus_one_backlogistics, and the field copies it. Its handler,
    // backLogisticsClick, is distinct from platformBackLogisticsClick, which is bound further
    // down.
    View view6 = Utils.findRequiredView(source, R.id.btns_tatus_one_backlogistics, "field 'btns_tatus_one_backlogistics' and method 'backLogisticsClick'");
    target.btns_tatus_one_backlogistics = Utils.castView(view6, R.id.btns_tatus_one_backlogistics, "field 'btns_tatus_one_backlogistics'", Button.class);
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backLogisticsClick();
      }
    });

    // Group two must be a LinearLayout, while groups one and three are RelativeLayouts; each type
    // check follows its own XML element.
    target.btn_inspection_status_two = Utils.findRequiredViewAsType(source, R.id.btn_inspection_status_two, "field 'btn_inspection_status_two'", LinearLayout.class);

    // Group two's buttons follow (again rent, look logistics and evaluate), and each calls its own
    // handler through a debounced listener.
    View view8 = Utils.findRequiredView(source, R.id.btn_again_rent, "field 'btn_again_rent' and method 'againRentClick'");
    target.btn_again_rent = Utils.castView(view8, R.id.btn_again_rent, "field 'btn_again_rent'", Button.class);
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.againRentClick();
      }
    });

    View view9 = Utils.findRequiredView(source, R.id.btn_looklogistics, "field 'btn_looklogistics' and method 'lookLogisticsClick'");
    target.btn_looklogistics = Utils.castView(view9, R.id.btn_looklogistics, "field 'btn_looklogistics'", Button.class);
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.lookLogisticsClick();
      }
    });

    View view10 = Utils.findRequiredView(source, R.id.btn_evaluate, "field 'btn_evaluate' and method 'evaluateClick'");
    target.btn_evaluate = Utils.castView(view10, R.id.btn_evaluate, "field 'btn_evaluate'", Button.class);
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.evaluateClick();
      }
    });

    // Group three is another RelativeLayout container; its platform deal and platform
    // back-logistics buttons are bound after it.
    target.btn_inspection_status_three = Utils.findRequiredViewAsType(source, R.id.btn_inspection_status_three, "field 'btn_inspection_status_three'", RelativeLayout.class);

    // btnPlatformDealClick is reached only through this button's debounced listener.
    View view12 = Utils.findRequiredView(source, R.id.btn_platform_deal, "field 'btn_platform_deal' and method 'btnPlatformDealClick'");
    target.btn_platform_deal = Utils.castView(view12, R.id.btn_platform_deal, "field 'btn_platform_deal'", Button.class);
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnPlatformDealClick();
      }
    });

    // platformBackLogisticsClick is a separate handler from backLogisticsClick, so the two
    // back-logistics buttons can act differently.
    View view13 = Utils.findRequiredView(source, R.id.btn_platform_backlogistics, "field 'btn_platform_backlogistics' and method 'platformBackLogisticsClick'");
    target.btn_platform_backlogistics = Utils.castView(view13, R.id.btn_platform_backlogistics, "field 'btn_platform_backlogistics'", Button.class);
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.platformBackLogisticsClick();
      }
    });


    // This button is bound last and calls payCompensationPriceClick; a missing id here fails only
    // after every earlier field has been set.
    View view14 = Utils.findRequiredView(source, R.id.btn_pay_compensation_price, "field 'btn_pay_compensation_price' and method 'payCompensationPriceClick'");
    target.btn_pay_compensation_price = Utils.castView(view14, R.id.btn_pay_compensation_price, "field 'btn_pay_compensation_price'", Button.class);
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.payCompensationPriceClick();
      }
    });


  }

    @Override
    public void unbind() {
    }
}
