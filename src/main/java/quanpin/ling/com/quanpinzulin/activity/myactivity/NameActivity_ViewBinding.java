/*
 * Connects NameActivity to its layout. It looks up the back icon, the finish button, the name
 * field and the clear icon, stores them in the activity's fields, and routes the three clickable
 * ones to nameclick, finishclick and clearnameclick. A missing or mistyped id throws during
 * binding. unbind nulls the fields and refuses to run twice.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class NameActivity_ViewBinding implements Unbinder {
  private NameActivity target;

  public NameActivity_ViewBinding(final NameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.im_nameback, "field 'im_nameback' and method 'nameclick'");
    target.im_nameback = Utils.castView(view, R.id.im_nameback, "field 'im_nameback'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nameclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btn_finish' and method 'finishclick'");
    target.btn_finish = Utils.castView(view, R.id.btn_finish, "field 'btn_finish'", Button.class);
    // Debounced, so a fast double tap on finish reaches finishclick once and sends one save
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishclick();
      }
    });
    // The text field gets no click handler; only its reference is needed.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_clear_name, "field 'im_clear_name' and method 'clearnameclick'");
    target.im_clear_name = Utils.castView(view, R.id.im_clear_name, "field 'im_clear_name'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearnameclick();
      }
    });
  }

  @Override
  public void unbind() {
    NameActivity target = this.target;
    // Throws on a second unbind; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_nameback = null;
    target.btn_finish = null;
    target.et_name = null;
    target.im_clear_name = null;
  }
}
