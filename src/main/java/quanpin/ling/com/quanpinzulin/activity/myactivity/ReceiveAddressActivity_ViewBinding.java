/*
 * Connects a ReceiveAddressActivity to its inflated layout. The constructor looks up each view by
 * id under the given root, stores it in the activity's public field, and gives the three image
 * buttons click listeners that call the activity's handlers. Lookups run in order, and the first
 * missing id or wrong view type throws, so the layout must hold every id used here.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.MyScrollView;

public class ReceiveAddressActivity_ViewBinding implements Unbinder {
  /**
   * target and view must both be set and the layout already inflated. view1 is reused so that each
   * button is looked up once, then cast into its field and given its listener.
   */
  public ReceiveAddressActivity_ViewBinding(final ReceiveAddressActivity target, View view) {
    View view1;
    view1 = butterknife.internal.Utils.findRequiredView(view, R.id.im_checkaddressback, "field 'im_checkaddressback' and method 'addclick'");
    target.im_checkaddressback = butterknife.internal.Utils.castView(view1, R.id.im_checkaddressback, "field 'im_checkaddressback'", ImageView.class);
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so a burst of taps calls addclick once.
    view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addclick();
      }
    });
    target.address_recycle = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.address_recycle, "field 'address_recycle'", RecyclerView.class);
    target.rel_null_address = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rel_null_address, "field 'rel_null_address'", RelativeLayout.class);
    target.scroll = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.scroll, "field 'scroll'", MyScrollView.class);
    view1 = butterknife.internal.Utils.findRequiredView(view, R.id.im_imaddaddress_list, "field 'im_imaddaddress_list' and method 'aaddlistaddress'");
    target.im_imaddaddress_list = butterknife.internal.Utils.castView(view1, R.id.im_imaddaddress_list, "field 'im_imaddaddress_list'", ImageView.class);
    view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aaddlistaddress();
      }
    });
    view1 = butterknife.internal.Utils.findRequiredView(view, R.id.im_imaddaddresss, "field 'im_imaddaddresss' and method 'aaddaddress'");
    target.im_imaddaddresss = butterknife.internal.Utils.castView(view1, R.id.im_imaddaddresss, "field 'im_imaddaddresss'", ImageView.class);
    view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aaddaddress();
      }
    });
  }

  /**
   * Nothing is released here, so the target keeps its view references and listeners after unbind.
   */
  @Override
  public void unbind() {
  }
}
