/*
 * Binds the views of GoodsEditActivity's layout to its public fields and attaches click handlers
 * that call its methods, covering the title, price, count, shipping, address, tag, video and
 * release controls. Each lookup is by id in source; a missing view or a view of the wrong type
 * makes ButterKnife throw, and the quoted text names the field and method involved. The layout
 * must also contain the description, counter and photo grid ids used by GoodsDescribeActivity,
 * because those three fields are bound here with the same ids.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.release;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class GoodsEditActivity_ViewBinding implements Unbinder {
  public GoodsEditActivity_ViewBinding(final GoodsEditActivity target, View source) {
    View view;
    // Clickable views are found untyped first, cast to the field's type, and then given a
    // listener; the same local view variable is reused for each of them.
    view = Utils.findRequiredView(source, R.id.im_Close, "field 'im_Close' and method 'closeClick'");
    target.im_Close = Utils.castView(view, R.id.im_Close, "field 'im_Close'", ImageView.class);
    // Each handler is a debouncing listener, so a rapid second tap on the same control is dropped
    // instead of calling the target method again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClick();
      }
    });
    // Bound as a FrameLayout; if the layout declares this id with another view type, castView
    // throws.
    view = Utils.findRequiredView(source, R.id.lin_Choose_Type, "field 'lin_Choose_Type' and method 'closeTypeClick'");
    target.lin_Choose_Type = Utils.castView(view, R.id.lin_Choose_Type, "field 'lin_Choose_Type'", FrameLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeTypeClick();
      }
    });
    // Plain fields with no click handler use findRequiredViewAsType, which looks up and casts in
    // one call.
    target.release_good_title = Utils.findRequiredViewAsType(source, R.id.release_good_title, "field 'release_good_title'", EditText.class);
    target.release_cont_count_toast = Utils.findRequiredViewAsType(source, R.id.release_cont_count_toast, "field 'release_cont_count_toast'", TextView.class);
    target.location_ftf_layout = Utils.findRequiredViewAsType(source, R.id.location_ftf_layout, "field 'location_ftf_layout'", LinearLayout.class);
    target.release_buy_price_layout = Utils.findRequiredViewAsType(source, R.id.release_buy_price_layout, "field 'release_buy_price_layout'", LinearLayout.class);
    target.release_rent_price_layout = Utils.findRequiredViewAsType(source, R.id.release_rent_price_layout, "field 'release_rent_price_layout'", LinearLayout.class);
    target.release_buy_price_pre_layout = Utils.findRequiredViewAsType(source, R.id.release_buy_price_pre_layout, "field 'release_buy_price_pre_layout'", LinearLayout.class);
    target.et_Goods_buy_Price_Pre = Utils.findRequiredViewAsType(source, R.id.et_Goods_buy_Price_Pre, "field 'et_Goods_buy_Price_Pre'", EditText.class);
    // The field name differs from the id here: the field goods_photo_recycle is bound to
    // release_goods_photo_recycle.
    target.goods_photo_recycle = Utils.findRequiredViewAsType(source, R.id.release_goods_photo_recycle, "field 'goods_photo_recycle'", RecyclerView.class);
    target.tv_Goods_Type = Utils.findRequiredViewAsType(source, R.id.tv_Goods_Type, "field 'tv_Goods_Type'", TextView.class);
    // Declared as a TextView even though its name suggests an editor; taps go to
    // goodsDecrideClick.
    view = Utils.findRequiredView(source, R.id.et_Goods_Decride, "field 'et_Goods_Decride' and method 'goodsDecrideClick'");
    target.et_Goods_Decride = Utils.castView(view, R.id.et_Goods_Decride, "field 'et_Goods_Decride'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goodsDecrideClick();
      }
    });
    // These three use the same ids and field names as in GoodsDescribeActivity's binding.
    target.goods_describe_reason = Utils.findRequiredViewAsType(source, R.id.et_goods_describe_reason, "field 'goods_describe_reason'", EditText.class);
    target.goods_describe_count_toast = Utils.findRequiredViewAsType(source, R.id.goods_describe__cont_count_toast, "field 'goods_describe_count_toast'", TextView.class);
    target.goods_describe_photo_recycle = Utils.findRequiredViewAsType(source, R.id.goods_describe_photo_recycle, "field 'goods_describe_photo_recycle'", RecyclerView.class);
    target.et_Goods_Rent_Price = Utils.findRequiredViewAsType(source, R.id.et_Goods_Rent_Price, "field 'et_Goods_Rent_Price'", EditText.class);
    target.et_Goods_buy_Price = Utils.findRequiredViewAsType(source, R.id.et_Goods_buy_Price, "field 'et_Goods_buy_Price'", EditText.class);
    target.et_Goods_Margin_Price = Utils.findRequiredViewAsType(source, R.id.et_Goods_Margin_Price, "field 'et_Goods_Margin_Price'", EditText.class);
    target.et_Goods_Count = Utils.findRequiredViewAsType(source, R.id.et_Goods_Count, "field 'et_Goods_Count'", EditText.class);
    // Each of the three delivery buttons below has its own handler.
    view = Utils.findRequiredView(source, R.id.btn_Free_Shipping, "field 'btn_Free_Shipping' and method 'freeShippingClick'");
    target.btn_Free_Shipping = Utils.castView(view, R.id.btn_Free_Shipping, "field 'btn_Free_Shipping'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.freeShippingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Location_Pay, "field 'btn_Location_Pay' and method 'locationPayClick'");
    target.btn_Location_Pay = Utils.castView(view, R.id.btn_Location_Pay, "field 'btn_Location_Pay'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.locationPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Location_ftf, "field 'btn_Location_ftf' and method 'locationFtfClick'");
    target.btn_Location_ftf = Utils.castView(view, R.id.btn_Location_ftf, "field 'btn_Location_ftf'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.locationFtfClick();
      }
    });
    // The two address controls call separate methods, one to show more addresses and one to add an
    // address.
    view = Utils.findRequiredView(source, R.id.look_more_address, "field 'look_more_address' and method 'moreAdddressClick'");
    target.look_more_address = Utils.castView(view, R.id.look_more_address, "field 'look_more_address'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreAdddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.release_add_address, "field 'release_add_address' and method 'addAdddressClick'");
    target.release_add_address = Utils.castView(view, R.id.release_add_address, "field 'release_add_address'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAdddressClick();
      }
    });
    target.release_pick_own_recycle_layout = Utils.findRequiredViewAsType(source, R.id.release_pick_own_recycle_layout, "field 'release_pick_own_recycle_layout'", LinearLayout.class);
    // Both buttons are bound as Button and route to their own handler.
    view = Utils.findRequiredView(source, R.id.im_Yes, "field 'im_Yes' and method 'imYesClick'");
    target.im_Yes = Utils.castView(view, R.id.im_Yes, "field 'im_Yes'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imYesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_No, "field 'im_No' and method 'imNoClick'");
    target.im_No = Utils.castView(view, R.id.im_No, "field 'im_No'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imNoClick();
      }
    });
    // Bound without a listener; any click handling on its items is left to the activity.
    target.release_pick_own_recycle = Utils.findRequiredViewAsType(source, R.id.release_pick_own_recycle, "field 'release_pick_own_recycle'", RecyclerView.class);
    // The three tag images are bound as display-only fields, while the layouts that wrap them,
    // bound next, take the taps.
    target.goods_tag_new = Utils.findRequiredViewAsType(source, R.id.goods_tag_new, "field 'goods_tag_new'", ImageView.class);
    target.goods_tag_discount = Utils.findRequiredViewAsType(source, R.id.goods_tag_discount, "field 'goods_tag_discount'", ImageView.class);
    target.goods_tag_second_hand = Utils.findRequiredViewAsType(source, R.id.goods_tag_second_hand, "field 'goods_tag_second_hand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.goods_tag_new_layout, "field 'goods_tag_new_layout' and method 'tagNewClick'");
    target.goods_tag_new_layout = Utils.castView(view, R.id.goods_tag_new_layout, "field 'goods_tag_new_layout'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tagNewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_tag_discount_layout, "field 'goods_tag_discount_layout' and method 'tagDiscountClick'");
    target.goods_tag_discount_layout = Utils.castView(view, R.id.goods_tag_discount_layout, "field 'goods_tag_discount_layout'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tagDiscountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_tag_second_hand_layout, "field 'goods_tag_second_hand_layout' and method 'tagSecondHandClick'");
    target.goods_tag_second_hand_layout = Utils.castView(view, R.id.goods_tag_second_hand_layout, "field 'goods_tag_second_hand_layout'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tagSecondHandClick();
      }
    });
    // Taps on the add-video text go to addVideoClick; the player itself is bound below as the
    // app's own VideoPlayer view.
    view = Utils.findRequiredView(source, R.id.release_video_add, "field 'release_video_add' and method 'addVideoClick'");
    target.release_video_add = Utils.castView(view, R.id.release_video_add, "field 'release_video_add'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVideoClick();
      }
    });
    target.releaseVideoPlayer = Utils.findRequiredViewAsType(source, R.id.releaseVideoPlayer, "field 'releaseVideoPlayer'", VideoPlayer.class);
    // The release button is bound last and wired to btnReleaseClick.
    view = Utils.findRequiredView(source, R.id.btn_Release, "field 'btn_Release' and method 'btnReleaseClick'");
    target.btn_Release = Utils.castView(view, R.id.btn_Release, "field 'btn_Release'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnReleaseClick();
      }
    });
  }

  /**
   * Nothing is cleared here: listeners stay attached and the target keeps every bound view
   * reference after unbind.
   */
  @Override
  public void unbind() {
  }
}
