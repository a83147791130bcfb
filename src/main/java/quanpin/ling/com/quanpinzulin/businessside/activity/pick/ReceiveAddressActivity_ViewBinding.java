/*
 * Finds each required view under source and stores it in the matching public field of
 * ReceiveAddressActivity. It also wires the three image buttons to addclick, aaddlistaddress and
 * aaddaddress. The activity's code uses these fields, so this must run before initListener touches
 * address_recycle.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.pick;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.MyScrollView;

public class ReceiveAddressActivity_ViewBinding implements Unbinder {


  /**
   * findRequiredView and castView fail with an error naming the field if an id is missing or has
   * the wrong type.
   */
  public ReceiveAddressActivity_ViewBinding(final ReceiveAddressActivity target, View source) {

    View view;
    view = Utils.findRequiredView(source, R.id.im_checkaddressback, "field 'im_checkaddressback' and method 'addclick'");
    target.im_checkaddressback = Utils.castView(view, R.id.im_checkaddressback, "field 'im_checkaddressback'", ImageView.class);
    // The debouncing listener drops rapid repeat taps, so one tap posts at most one selection
    // event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addclick();
      }
    });
    // These three views only need a field and take no click handler.
    target.address_recycle = Utils.findRequiredViewAsType(source, R.id.address_recycle, "field 'address_recycle'", RecyclerView.class);
    target.rel_null_address = Utils.findRequiredViewAsType(source, R.id.rel_null_address, "field 'rel_null_address'", RelativeLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.im_imaddaddress_list, "field 'im_imaddaddress_list' and method 'aaddlistaddress'");
    target.im_imaddaddress_list = Utils.castView(view, R.id.im_imaddaddress_list, "field 'im_imaddaddress_list'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aaddlistaddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_imaddaddresss, "field 'im_imaddaddresss' and method 'aaddaddress'");
    target.im_imaddaddresss = Utils.castView(view, R.id.im_imaddaddresss, "field 'im_imaddaddresss'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aaddaddress();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
