/*
 * Binds the two views of PhoneComprehensiveFragment from its inflated layout by ID, casting each
 * to the field's type. A missing or wrongly typed view makes the lookup throw, naming the field in
 * the message.
 */
package quanpin.ling.com.quanpinzulin.fragment.phone;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class PhoneComprehensiveFragment_ViewBinding implements Unbinder {
  public PhoneComprehensiveFragment_ViewBinding(PhoneComprehensiveFragment target, View source) {
    target.phone_recycle = Utils.findRequiredViewAsType(source, R.id.phone_recycle, "field 'phone_recycle'", RecyclerView.class);
    target.smart_fresh = Utils.findRequiredViewAsType(source, R.id.smart_fresh, "field 'smart_fresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
