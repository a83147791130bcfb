/*
 * Binds the name-editing screen. It finds the back image, the name field, the clear icon and the
 * finish button in the given root by id and stores each in the activity's public field. For the
 * three clickable views it attaches a debouncing listener that calls nameclick, clearnameclick or
 * finishclick. A missing id or a wrong view type makes the constructor fail with the quoted
 * description.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessNameActivity_ViewBinding implements Unbinder {
  public BusinessNameActivity_ViewBinding(final BusinessNameActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_nameback, "field 'im_nameback' and method 'nameclick'");
    target.im_nameback = Utils.castView(view, R.id.im_nameback, "field 'im_nameback'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nameclick();
      }
    });
    // The name field gets no listener here; its text watcher is added in the activity's initView.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_clear_name, "field 'im_clear_name' and method 'clearnameclick'");
    target.im_clear_name = Utils.castView(view, R.id.im_clear_name, "field 'im_clear_name'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearnameclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btn_finish' and method 'finishclick'");
    target.btn_finish = Utils.castView(view, R.id.btn_finish, "field 'btn_finish'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishclick();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
