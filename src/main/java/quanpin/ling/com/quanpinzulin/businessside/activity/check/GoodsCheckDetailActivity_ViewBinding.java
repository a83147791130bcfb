/*
 * Connects GoodsCheckDetailActivity to its inflated layout in the way ButterKnife's generated
 * binders do. The constructor finds each annotated view by id inside source, casts it to the
 * field's type and stores it on the target. For the back, pass and reject views it also installs
 * click listeners that call backclick, agreeClick and unagreeClick. Every lookup is required, so
 * it must run after the layout exists, and a missing id fails with the description string naming
 * the field.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.check;

import android.support.annotation.CallSuper;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class GoodsCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * The lookups follow the field declarations. A view that has the id but the wrong class fails in
   * the cast step with the same field description.
   */
  public GoodsCheckDetailActivity_ViewBinding(final GoodsCheckDetailActivity target, View source) {
    View view;
    // Views that carry both a field and a click handler are fetched once into view, so the same
    // instance is cast and wired.
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backclick();
      }
    });
    target.tv_Back_Time = Utils.findRequiredViewAsType(source, R.id.tv_Back_Time, "field 'tv_Back_Time'", TextView.class);
    target.tv_Back_Num = Utils.findRequiredViewAsType(source, R.id.tv_Back_Num, "field 'tv_Back_Num'", TextView.class);
    target.tv_Express_Company = Utils.findRequiredViewAsType(source, R.id.tv_Express_Company, "field 'tv_Express_Company'", TextView.class);
    target.tv_Express_Num = Utils.findRequiredViewAsType(source, R.id.tv_Express_Num, "field 'tv_Express_Num'", TextView.class);
    target.goods_check_toast = Utils.findRequiredViewAsType(source, R.id.goods_check_toast, "field 'goods_check_toast'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", HorizontalScrollView.class);
    target.check_invoice_type = Utils.findRequiredViewAsType(source, R.id.check_invoice_type, "field 'check_invoice_type'", TextView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.im_InSide = Utils.findRequiredViewAsType(source, R.id.im_InSide, "field 'im_InSide'", ImageView.class);
    target.im_OutSide = Utils.findRequiredViewAsType(source, R.id.im_OutSide, "field 'im_OutSide'", ImageView.class);
    target.im_Left = Utils.findRequiredViewAsType(source, R.id.im_Left, "field 'im_Left'", ImageView.class);
    target.im_Right = Utils.findRequiredViewAsType(source, R.id.im_Right, "field 'im_Right'", ImageView.class);
    // Same pattern for the pass button, whose handler opens the confirm dialog.
    view = Utils.findRequiredView(source, R.id.btn_Check_Agree, "field 'btn_Check_Agree' and method 'agreeClick'");
    target.btn_Check_Agree = Utils.castView(view, R.id.btn_Check_Agree, "field 'btn_Check_Agree'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeClick();
      }
    });
    target.tv_Express_Num_layout = Utils.findRequiredViewAsType(source, R.id.tv_Express_Num_layout, "field 'tv_Express_Num_layout'", LinearLayout.class);
    target.tv_early_retrun_days_lalyout = Utils.findRequiredViewAsType(source, R.id.tv_early_retrun_days_lalyout, "field 'tv_early_retrun_days_lalyout'", LinearLayout.class);
    target.tv_early_retrun_days = Utils.findRequiredViewAsType(source, R.id.tv_early_retrun_days, "field 'tv_early_retrun_days'", TextView.class);
    target.tv_retrun_price_layout = Utils.findRequiredViewAsType(source, R.id.tv_retrun_price_layout, "field 'tv_retrun_price_layout'", ConstraintLayout.class);
    target.tv_retrun_price = Utils.findRequiredViewAsType(source, R.id.tv_retrun_price, "field 'tv_retrun_price'", EditText.class);
    // Same pattern for the reject button, whose handler goes straight to the amount check and
    // CheckUnPassActivity.
    view = Utils.findRequiredView(source, R.id.btn_Check_Refund, "field 'btn_Check_Refund' and method 'unagreeClick'");
    target.btn_Check_Refund = Utils.castView(view, R.id.btn_Check_Refund, "field 'btn_Check_Refund'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unagreeClick();
      }
    });
  }

  /**
   * Does nothing here, so the target's fields keep their views and the listeners stay attached
   * after it is called.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
