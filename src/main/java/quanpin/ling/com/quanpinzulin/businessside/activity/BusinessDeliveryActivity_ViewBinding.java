/*
 * Binds the delivery screen's views to fields of BusinessDeliveryActivity and wires click handlers
 * to its methods, in the form ButterKnife uses for bindings. The constructor does all the work in
 * one pass. Each required view is looked up by id, cast to its field's type and stored on the
 * target. Views with a handler also get a DebouncingOnClickListener that forwards the click to one
 * target method. The layout must already be inflated into source, because a lookup of any absent
 * id fails the whole bind.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * A missing id makes Utils.findRequiredView throw IllegalStateException, naming the field and
   * method from the description string. A view of the wrong class makes castView throw too, so
   * every id below must exist with a compatible type.
   */
  public BusinessDeliveryActivity_ViewBinding(BusinessDeliveryActivity target, View source) {
    // Reused for each clickable view, so the listener goes onto the same instance that was stored
    // on the target.
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backClick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    // DebouncingOnClickListener ignores clicks on any debounced view until its posted reset runs,
    // so a fast double tap calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.backClick();
      }
    });
    // Views that get no click handler are found and cast in one call with findRequiredViewAsType.
    target.tv_Receiver_Num = Utils.findRequiredViewAsType(source, R.id.tv_Receiver_Num, "field 'tv_Receiver_Num'", android.widget.EditText.class);
    view = Utils.findRequiredView(source, R.id.im_Camera_Num, "field 'im_Camera_Num' and method 'cameraClick'");
    target.im_Camera_Num = Utils.castView(view, R.id.im_Camera_Num, "field 'im_Camera_Num'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.cameraClick();
      }
    });
    target.et_Order_Num = Utils.findRequiredViewAsType(source, R.id.et_Order_Num, "field 'et_Order_Num'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.im_Down_Choose, "field 'im_Down_Choose' and method 'dowmClick'");
    // Cast to RelativeLayout, not ImageView, so the activity field must accept a RelativeLayout;
    // clicks go to dowmClick.
    target.im_Down_Choose = Utils.castView(view, R.id.im_Down_Choose, "field 'im_Down_Choose'", android.widget.RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.dowmClick();
      }
    });
    // A lookup-only binding: no listener, and this binding sets no adapter or layout manager on
    // the RecyclerView.
    target.recycle_Company = Utils.findRequiredViewAsType(source, R.id.recycle_Company, "field 'recycle_Company'", android.support.v7.widget.RecyclerView.class);
    target.et_Express = Utils.findRequiredViewAsType(source, R.id.et_Express, "field 'et_Express'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.im_receiver, "field 'im_receiver' and method 'receiverClick'");
    target.im_receiver = Utils.castView(view, R.id.im_receiver, "field 'im_receiver'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.receiverClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_OutSide, "field 'im_OutSide' and method 'ousideClick'");
    target.im_OutSide = Utils.castView(view, R.id.im_OutSide, "field 'im_OutSide'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.ousideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_outside_close, "field 'im_outside_close' and method 'ousideRClick'");
    target.im_outside_close = Utils.castView(view, R.id.im_outside_close, "field 'im_outside_close'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.ousideRClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_inside_close, "field 'im_inside_close' and method 'insideRClick'");
    target.im_inside_close = Utils.castView(view, R.id.im_inside_close, "field 'im_inside_close'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.insideRClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_left_close, "field 'im_left_close' and method 'lsideRClick'");
    target.im_left_close = Utils.castView(view, R.id.im_left_close, "field 'im_left_close'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.lsideRClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_right_close, "field 'im_right_close' and method 'rsideRClick'");
    target.im_right_close = Utils.castView(view, R.id.im_right_close, "field 'im_right_close'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.rsideRClick();
      }
    });
    // Wired to outClick; if the id is absent, the error message reports the method named in this
    // description string.
    view = Utils.findRequiredView(source, R.id.im_InSide, "field 'im_InSide' and method 'outClick'");
    target.im_InSide = Utils.castView(view, R.id.im_InSide, "field 'im_InSide'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.outClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_Left, "field 'im_Left' and method 'leftClick'");
    target.im_Left = Utils.castView(view, R.id.im_Left, "field 'im_Left'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_Right, "field 'im_Right' and method 'rightClick'");
    target.im_Right = Utils.castView(view, R.id.im_Right, "field 'im_Right'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.rightClick();
      }
    });
    // The last three bindings are lookup-only, and the two layouts are cast to RelativeLayout.
    target.recycle_imgs_delivery = Utils.findRequiredViewAsType(source, R.id.recycle_imgs_delivery, "field 'recycle_imgs_delivery'", android.support.v7.widget.RecyclerView.class);
    target.delivery_express_num_layout = Utils.findRequiredViewAsType(source, R.id.delivery_express_num_layout, "field 'delivery_express_num_layout'", android.widget.RelativeLayout.class);
    target.express_name_layout = Utils.findRequiredViewAsType(source, R.id.express_name_layout, "field 'express_name_layout'", android.widget.RelativeLayout.class);
  }

  /**
   * Does nothing: the target's fields keep their views and the listeners stay attached after
   * unbind.
   */
  @Override
  public void unbind() {
  }
}
