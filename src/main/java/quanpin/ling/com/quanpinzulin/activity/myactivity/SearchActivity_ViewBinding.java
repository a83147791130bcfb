package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zhy.view.flowlayout.TagFlowLayout;

import quanpin.ling.com.quanpinzulin.R;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity_ViewBinding(final SearchActivity target, View view) {
    View view1;
    // Fields without handlers take one lookup each. tv_clear and im_close are stored and wired to
    // clearClick and closeClick through the same view.
    target.im_search = c.a.b_2.c(view, R.id.im_search, "field 'im_search'", ImageView.class);
    target.fl_search_records = c.a.b_2.c(view, R.id.fl_search_records, "field 'fl_search_records'", TagFlowLayout.class);
    target.et_search_text = c.a.b_2.c(view, R.id.et_search_text, "field 'et_search_text'", EditText.class);
    view1 = c.a.b_2.b(view, R.id.tv_clear, "field 'tv_clear' and method 'clearClick'");
    target.tv_clear = c.a.b_2.a(view1, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    view1.setOnClickListener(new c.a.a_2() {
      @Override
      public void a(View v) {
        target.clearClick();
      }
    });
    target.iv_arrow = c.a.b_2.c(view, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.im_search_delete = c.a.b_2.c(view, R.id.im_search_delete, "field 'im_search_delete'", ImageView.class);
    target.mHistoryContent = c.a.b_2.c(view, R.id.ll_history_content, "field 'mHistoryContent'", LinearLayout.class);
    target.mFlowLayout = c.a.b_2.c(view, R.id.mFlowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
    // closeClick only empties the text field. The watcher in initView then hides this icon again.
    view1 = c.a.b_2.b(view, R.id.im_close, "field 'im_close' and method 'closeClick'");
    target.im_close = c.a.b_2.a(view1, R.id.im_close, "field 'im_close'", ImageView.class);
    view1.setOnClickListener(new c.a.a_2() {
      @Override
      public void a(View v) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
