/*
 * Binds SearchActivity's views from the inflated root into its public fields and gives debounced
 * click handlers only to tv_clear and im_close. im_search, iv_arrow and im_search_delete get their
 * listeners in SearchActivity.initView instead. Every lookup is required, so a layout that lacks
 * any of these ids, or holds a view of another type, throws here.
 */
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
    target.im_search = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.im_search, "field 'im_search'", ImageView.class);
    target.fl_search_records = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.fl_search_records, "field 'fl_search_records'", TagFlowLayout.class);
    target.et_search_text = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.et_search_text, "field 'et_search_text'", EditText.class);
    // view1 holds tv_clear, so the same view is both cast into the field and given its listener
    // without a second lookup.
    view1 = butterknife.internal.Utils.findRequiredView(view, R.id.tv_clear, "field 'tv_clear' and method 'clearClick'");
    target.tv_clear = butterknife.internal.Utils.castView(view1, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClick();
      }
    });
    target.iv_arrow = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.im_search_delete = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.im_search_delete, "field 'im_search_delete'", ImageView.class);
    target.mHistoryContent = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.ll_history_content, "field 'mHistoryContent'", LinearLayout.class);
    target.mFlowLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.mFlowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
    view1 = butterknife.internal.Utils.findRequiredView(view, R.id.im_close, "field 'im_close' and method 'closeClick'");
    target.im_close = butterknife.internal.Utils.castView(view1, R.id.im_close, "field 'im_close'", ImageView.class);
    // Debounced, so two quick taps clear the text once. SearchActivity's text watcher then hides
    // the icon.
    view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClick();
      }
    });
  }

  /**
   * Views and listeners stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
