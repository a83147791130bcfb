package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Binds the views of the refuse-refund screen and wires each clickable one to its handler on the
 * target. Each id that takes both a field and a click is looked up once, so the field and the
 * listener always refer to the same view.
 */
public class RefuseRefundActivity_ViewBinding implements Unbinder {
  public RefuseRefundActivity_ViewBinding(final RefuseRefundActivity target, View source) {
    View view;
    // The string names both the field and the method. It is used only to describe the binding, so
    // keep it in step if either is renamed.
    view = b_2.b(source, R.id.im_back, "field 'im_back' and method 'backClick'");
    target.im_back = b_2.a(view, R.id.im_back, "field 'im_back'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override public void a(View p0) {
        target.backClick();
      }
    });
    // Views with no click handler are looked up and cast in one step from the source.
    target.et_refund_reason = b_2.c(source, R.id.et_refund_reason, "field 'et_refund_reason'", EditText.class);
    target.refuse_cont_count_toast = b_2.c(source, R.id.refuse_cont_count_toast, "field 'refuse_cont_count_toast'", TextView.class);
    view = b_2.b(source, R.id.rel_BackRefund_Reason, "field 'rel_BackRefund_Reason' and method 'ressonClick'");
    target.rel_BackRefund_Reason = b_2.a(view, R.id.rel_BackRefund_Reason, "field 'rel_BackRefund_Reason'", RelativeLayout.class);
    view.setOnClickListener(new a_2() {
      @Override public void a(View p0) {
        target.ressonClick();
      }
    });
    view = b_2.b(source, R.id.im_refund_first, "field 'im_refund_first' and method 'firstClick'");
    target.im_refund_first = b_2.a(view, R.id.im_refund_first, "field 'im_refund_first'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override public void a(View p0) {
        target.firstClick();
      }
    });
    view = b_2.b(source, R.id.im_refund_second, "field 'im_refund_second' and method 'secondClick'");
    target.im_refund_second = b_2.a(view, R.id.im_refund_second, "field 'im_refund_second'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override public void a(View p0) {
        target.secondClick();
      }
    });
    view = b_2.b(source, R.id.im_refund_three, "field 'im_refund_three' and method 'threeClick'");
    target.im_refund_three = b_2.a(view, R.id.im_refund_three, "field 'im_refund_three'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override public void a(View p0) {
        target.threeClick();
      }
    });
    view = b_2.b(source, R.id.im_refund_four, "field 'im_refund_four' and method 'fourClick'");
    target.im_refund_four = b_2.a(view, R.id.im_refund_four, "field 'im_refund_four'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override public void a(View p0) {
        target.fourClick();
      }
    });
    // The four close buttons mirror the four image slots above them in the same order (first,
    // second, three, four). Adding a slot means adding both the image and its close binding.
    view = b_2.b(source, R.id.im_refund_first_close, "field 'im_refund_first_close' and method 'firstCloseClick'");
    target.im_refund_first_close = b_2.a(view, R.id.im_refund_first_close, "field 'im_refund_first_close'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override public void a(View p0) {
        target.firstCloseClick();
      }
    });
    view = b_2.b(source, R.id.im_refund_second_close, "field 'im_refund_second_close' and method 'secondCloseClick'");
    target.im_refund_second_close = b_2.a(view, R.id.im_refund_second_close, "field 'im_refund_second_close'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override public void a(View p0) {
        target.secondCloseClick();
      }
    });
    view = b_2.b(source, R.id.im_refund_three_close, "field 'im_refund_three_close' and method 'threeCloseClick'");
    target.im_refund_three_close = b_2.a(view, R.id.im_refund_three_close, "field 'im_refund_three_close'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override public void a(View p0) {
        target.threeCloseClick();
      }
    });
    view = b_2.b(source, R.id.im_refund_four_close, "field 'im_refund_four_close' and method 'fourCloseClick'");
    target.im_refund_four_close = b_2.a(view, R.id.im_refund_four_close, "field 'im_refund_four_close'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override public void a(View p0) {
        target.fourCloseClick();
      }
    });
    target.tv_reason = b_2.c(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    // The submit image is bound last. Its handler is named 'subitclick' on the target, and the
    // name string must match it exactly.
    view = b_2.b(source, R.id.im_submit, "field 'im_submit' and method 'subitclick'");
    target.im_submit = b_2.a(view, R.id.im_submit, "field 'im_submit'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override public void a(View p0) {
        target.subitclick();
      }
    });
  }
}
