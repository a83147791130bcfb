package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Connects each bound view in the topic layout to its TopicListActivity field, and the list
 * container's clicks to backClick.
 */
public class TopicListActivity_ViewBinding implements Unbinder {
  public TopicListActivity_ViewBinding(final TopicListActivity target, View source) {
    target.recycle_Bank = b_2.c(source, R.id.topic_recycle, "field 'recycle_Bank'", RecyclerView.class);
    target.choose_bank_null_layout = b_2.c(source, R.id.topic_choose_null_layout, "field 'choose_bank_null_layout'", LinearLayout.class);
    // This view serves both as a field and as a click source, so it is looked up once and then
    // reused for the listener.
    View view = b_2.b(source, R.id.topic_list_layout, "field 'bank_list_layout' and method 'backClick'");
    target.bank_list_layout = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.backClick();
      }
    });
    target.topic_refresh = b_2.c(source, R.id.topic_refresh, "field 'topic_refresh'", SmartRefreshLayout.class);
    target.topic_et_serch = b_2.c(source, R.id.topic_et_serch, "field 'topic_et_serch'", EditText.class);
  }
}
