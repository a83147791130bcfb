/*
 * Binds WaitReceiverGoodsActivity to its layout in the constructor. The back image, the order
 * RecyclerView and the refresh layout are looked up by id under source, and a click on the back
 * image calls receiverclick, which closes the screen.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class WaitReceiverGoodsActivity_ViewBinding implements Unbinder {
  public WaitReceiverGoodsActivity_ViewBinding(final WaitReceiverGoodsActivity target, View source) {

    // One lookup serves both the field and its click listener; the quoted text appears in the
    // error if the id is missing.
    View view = Utils.findRequiredView(source, R.id.im_back_receiver, "field 'im_back_receiver' and method 'receiverclick'");
    target.im_back_receiver = Utils.castView(view, R.id.im_back_receiver, "field 'im_back_receiver'", ImageView.class);

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.receiverclick();
      }
    });

    target.wait_receiver_recycle = Utils.findRequiredViewAsType(source, R.id.wait_receiver_recycle, "field 'wait_receiver_recycle'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  @Override
  public void  unbind() {

  }
}
