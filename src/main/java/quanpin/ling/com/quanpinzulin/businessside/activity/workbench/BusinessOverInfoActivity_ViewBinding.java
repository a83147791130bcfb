package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Only the back button is bound here. The other views are looked up in initView.
 */
public class BusinessOverInfoActivity_ViewBinding implements Unbinder {
  public BusinessOverInfoActivity_ViewBinding(final BusinessOverInfoActivity target,
      View source) {
    View view;
    view = b_2.b(source, R.id.im_overinfo_back, "field 'im_back' and method 'backclick'");
    target.im_back = b_2.a(view, R.id.im_overinfo_back, "field 'im_back'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.backclick();
      }
    });
  }

  /**
   * The target keeps its view references after unbind.
   */
  @Override
  public void unbind() {
    // Views are left bound.
  }
}
