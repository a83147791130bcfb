/*
 * Binds a WaitPayInfoActivity to its layout. Each bound field of the target is filled with the
 * view of the matching id found under source. Clicks on the back image go to the target's
 * payclick, and clicks on the save text go to its infoSaveClick. All lookups run in the
 * constructor, so it must be built after the layout is in place, and a missing id stops it at that
 * lookup.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Describe:等待支付界面
 */
public class WaitPayInfoActivity_ViewBinding implements Unbinder {
  public WaitPayInfoActivity_ViewBinding(final WaitPayInfoActivity target, View source) {


    // The back image is looked up once and then used both for the field and for the listener. The
    // quoted text names that field and method in the error raised when the id is absent.
    View view = Utils.findRequiredView(source, R.id.im_payinfo_back, "field 'im_pay_back' and method 'payclick'");
    target.im_pay_back = Utils.castView(view, R.id.im_payinfo_back, "field 'im_pay_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payclick();
      }
    });
    // Views without a click handler are found and cast to the field's type in a single call.
    target.wait_pay_rent_layout = Utils.findRequiredViewAsType(source, R.id.wait_pay_rent_layout, "field 'wait_pay_rent_layout'", LinearLayout.class);
    target.tv_Margin_Price_toast = Utils.findRequiredViewAsType(source, R.id.tv_Margin_Price_toast, "field 'tv_Margin_Price_toast'", TextView.class);
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_Type = Utils.findRequiredViewAsType(source, R.id.tv_Type, "field 'tv_Type'", TextView.class);
    target.tv_Piece = Utils.findRequiredViewAsType(source, R.id.tv_Piece, "field 'tv_Piece'", TextView.class);
    target.tv_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Price, "field 'tv_Rent_Price'", TextView.class);
    target.tv_Rent_Day = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Day, "field 'tv_Rent_Day'", TextView.class);
    target.tv_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Margin_Price, "field 'tv_Margin_Price'", TextView.class);
    target.simple_item = Utils.findRequiredViewAsType(source, R.id.simple_item, "field 'simple_item'", SimpleDraweeView.class);
    View view1 = Utils.findRequiredView(source, R.id.wait_pay_info_save, "field 'wait_pay_info_save' and method 'infoSaveClick'");
    target.wait_pay_info_save = Utils.castView(view1, R.id.wait_pay_info_save, "field 'wait_pay_info_save'", TextView.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.infoSaveClick();
      }
    });

  }

  @Override
  public void  unbind() {

  }
}
