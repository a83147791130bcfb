/*
 * Binds the refund-refusal screen's views onto a RefuseRefundActivity and routes their clicks to
 * its handler methods. The constructor looks up each id in the inflated source view, casts it to
 * the widget type the field expects, and assigns the target's field directly. For views that also
 * react to taps, it attaches a listener that forwards to one no-argument method on the target. The
 * layout must already be inflated when the constructor runs. unbind leaves every field and
 * listener in place.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class RefuseRefundActivity_ViewBinding implements Unbinder {
  /**
   * Every id below must exist in source. Utils.findRequiredView fails with an exception that
   * includes the quoted description, so a layout missing one of these ids stops binding at that
   * lookup.
   */
  public RefuseRefundActivity_ViewBinding(final RefuseRefundActivity target, View source) {
    // Reused as scratch for each view that needs both a field assignment and a click listener, so
    // the same looked-up instance gets both.
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backClick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    // DebouncingOnClickListener drops taps that arrive before its reset runs on the main thread,
    // so a fast double tap calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
    // Views that only need a field, with no click handler, are fetched and cast in one typed
    // lookup.
    target.et_refund_reason = Utils.findRequiredViewAsType(source, R.id.et_refund_reason, "field 'et_refund_reason'", EditText.class);
    target.refuse_cont_count_toast = Utils.findRequiredViewAsType(source, R.id.refuse_cont_count_toast, "field 'refuse_cont_count_toast'", TextView.class);
    // The reason row forwards to ressonClick; that method name must match the one on
    // RefuseRefundActivity exactly.
    view = Utils.findRequiredView(source, R.id.rel_BackRefund_Reason, "field 'rel_BackRefund_Reason' and method 'ressonClick'");
    target.rel_BackRefund_Reason = Utils.castView(view, R.id.rel_BackRefund_Reason, "field 'rel_BackRefund_Reason'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ressonClick();
      }
    });
    // The four image slots are bound the same way, and each calls its own handler: first, second,
    // three, four.
    view = Utils.findRequiredView(source, R.id.im_refund_first, "field 'im_refund_first' and method 'firstClick'");
    target.im_refund_first = Utils.castView(view, R.id.im_refund_first, "field 'im_refund_first'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.firstClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_refund_second, "field 'im_refund_second' and method 'secondClick'");
    target.im_refund_second = Utils.castView(view, R.id.im_refund_second, "field 'im_refund_second'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.secondClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_refund_three, "field 'im_refund_three' and method 'threeClick'");
    target.im_refund_three = Utils.castView(view, R.id.im_refund_three, "field 'im_refund_three'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.threeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_refund_four, "field 'im_refund_four' and method 'fourClick'");
    target.im_refund_four = Utils.castView(view, R.id.im_refund_four, "field 'im_refund_four'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.fourClick();
      }
    });
    // Each slot has a separate close view with its own handler, so the activity can act on one
    // slot without touching the others.
    view = Utils.findRequiredView(source, R.id.im_refund_first_close, "field 'im_refund_first_close' and method 'firstCloseClick'");
    target.im_refund_first_close = Utils.castView(view, R.id.im_refund_first_close, "field 'im_refund_first_close'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.firstCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_refund_second_close, "field 'im_refund_second_close' and method 'secondCloseClick'");
    target.im_refund_second_close = Utils.castView(view, R.id.im_refund_second_close, "field 'im_refund_second_close'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.secondCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_refund_three_close, "field 'im_refund_three_close' and method 'threeCloseClick'");
    target.im_refund_three_close = Utils.castView(view, R.id.im_refund_three_close, "field 'im_refund_three_close'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.threeCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_refund_four_close, "field 'im_refund_four_close' and method 'fourCloseClick'");
    target.im_refund_four_close = Utils.castView(view, R.id.im_refund_four_close, "field 'im_refund_four_close'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.fourCloseClick();
      }
    });
    // tv_reason only receives text from the activity, so it is bound without a listener.
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    // The submit image forwards to subitclick, the method the activity uses for submission.
    view = Utils.findRequiredView(source, R.id.im_submit, "field 'im_submit' and method 'subitclick'");
    target.im_submit = Utils.castView(view, R.id.im_submit, "field 'im_submit'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.subitclick();
      }
    });
  }

    /**
     * Nothing is released here. Fields keep their view references, and listeners stay attached
     * after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
