/*
 * Binds the order detail screen. It finds the back image and sixteen text views by id and stores
 * each in the activity's public field of the same name. Back-image clicks go through a debouncing
 * listener to backCLick. A missing id or a view of another type makes the constructor fail with
 * the quoted description.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessOrderDetailActivity_ViewBinding implements Unbinder {
  public BusinessOrderDetailActivity_ViewBinding(final BusinessOrderDetailActivity target,
      View source) {
    View view;
    // The back image is fetched as a plain View first, so the same reference can be cast into the
    // field and can also receive the listener.
    view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backCLick'");
    target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
    // The listener calls the target captured at construction, so clicks keep reaching that
    // activity instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backCLick();
      }
    });
    // The remaining views only display text, so each is fetched and cast in one
    // findRequiredViewAsType call, with no listener.
    target.tv_Order_Num = Utils.findRequiredViewAsType(source, R.id.tv_Order_Num, "field 'tv_Order_Num'", TextView.class);
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.tv_Phone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tv_Phone'", TextView.class);
    target.tv_Address = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tv_Address'", TextView.class);
    target.tv_Shop_Num = Utils.findRequiredViewAsType(source, R.id.tv_Shop_Num, "field 'tv_Shop_Num'", TextView.class);
    target.tv_Shop_Name = Utils.findRequiredViewAsType(source, R.id.tv_Shop_Name, "field 'tv_Shop_Name'", TextView.class);
    target.tv_Goods_Piece = Utils.findRequiredViewAsType(source, R.id.tv_Goods_Piece, "field 'tv_Goods_Piece'", TextView.class);
    target.tv_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Price, "field 'tv_Rent_Price'", TextView.class);
    target.tv_Rent_Web = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Web, "field 'tv_Rent_Web'", TextView.class);
    target.tv_Rent_Day = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Day, "field 'tv_Rent_Day'", TextView.class);
    target.tv_Rent_Time = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Time, "field 'tv_Rent_Time'", TextView.class);
    target.tv_Over_Day = Utils.findRequiredViewAsType(source, R.id.tv_Over_Day, "field 'tv_Over_Day'", TextView.class);
    target.tv_Total_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Rent_Price, "field 'tv_Total_Rent_Price'", TextView.class);
    target.tv_Total_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Margin_Price, "field 'tv_Total_Margin_Price'", TextView.class);
    target.tv_Total_Web_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Web_Price, "field 'tv_Total_Web_Price'", TextView.class);
    // After this last lookup every field is set, and the activity's initListener writes the reply
    // into these views.
    target.tv_Total_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Price, "field 'tv_Total_Price'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
