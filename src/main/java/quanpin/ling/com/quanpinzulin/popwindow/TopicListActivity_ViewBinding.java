/*
 * Looks up each view of TopicListActivity's layout by id in the given root view and stores it in
 * the fragment's matching field. If a view is missing or has the wrong type, it throws with the
 * quoted field description. It also makes taps on topic_list_layout call backClick.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class TopicListActivity_ViewBinding implements Unbinder {
  /**
   * All the work happens in the constructor; target is final so that the click listener can call
   * into it.
   */
  public TopicListActivity_ViewBinding(final TopicListActivity target, View source) {
    target.recycle_Bank = Utils.findRequiredViewAsType(source, R.id.topic_recycle, "field 'recycle_Bank'", RecyclerView.class);
    target.choose_bank_null_layout = Utils.findRequiredViewAsType(source, R.id.topic_choose_null_layout, "field 'choose_bank_null_layout'", LinearLayout.class);
    // The same view is both the bank_list_layout field and the click source for backClick.
    View view = Utils.findRequiredView(source, R.id.topic_list_layout, "field 'bank_list_layout' and method 'backClick'");
    target.bank_list_layout = view;
    // The debouncing listener merges rapid repeated taps, so a double tap calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.topic_refresh = Utils.findRequiredViewAsType(source, R.id.topic_refresh, "field 'topic_refresh'", SmartRefreshLayout.class);
    target.topic_et_serch = Utils.findRequiredViewAsType(source, R.id.topic_et_serch, "field 'topic_et_serch'", EditText.class);
  }

    @Override
    public void unbind() {
    }
}
