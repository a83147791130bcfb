package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Binds the close and copy buttons to their handlers. The two text views are looked up through
 * b_2.c without click listeners.
 */
public class BusinessLookLogistActivity_ViewBinding implements Unbinder {
  public BusinessLookLogistActivity_ViewBinding(final BusinessLookLogistActivity target,
      View source) {
    View view;
    view = b_2.b(source, R.id.im_Close, "field 'im_Close' and method 'closeClick'");
    target.im_Close = b_2.a(view, R.id.im_Close, "field 'im_Close'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.closeClick();
      }
    });
    target.tv_Express_Company = b_2.c(source, R.id.tv_Express_Company, "field 'tv_Express_Company'", TextView.class);
    target.tv_Express_Num = b_2.c(source, R.id.tv_Express_Num, "field 'tv_Express_Num'", TextView.class);
    view = b_2.b(source, R.id.btn_Copy, "field 'btn_Copy' and method 'copyClick'");
    target.btn_Copy = b_2.a(view, R.id.btn_Copy, "field 'btn_Copy'", Button.class);
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.copyClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
