/*
 * Binds StrategyCommentListActivity to its inflated layout. Each required view is looked up by id,
 * checked against the field's type and stored on the target. Two views get debounced click
 * listeners: the list layout calls backClick, which dismisses the dialog, and comment_strategy_do
 * calls strategyCommentClick.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class StrategyCommentListActivity_ViewBinding implements Unbinder {
  public StrategyCommentListActivity_ViewBinding(final StrategyCommentListActivity target,
      View source) {
    target.recycle_Bank = Utils.findRequiredViewAsType(source, R.id.strategy_comment_recycle, "field 'recycle_Bank'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.strategy_comment_list_layout, "field 'list_layout' and method 'backClick'");
    // Stored without a cast because the field is declared as a plain View.
    target.list_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.strategy_comment_choose_null_layout = Utils.findRequiredViewAsType(source, R.id.strategy_comment_choose_null_layout, "field 'strategy_comment_choose_null_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_strategy_do, "field 'comment_strategy_do' and method 'strategyCommentClick'");
    target.comment_strategy_do = Utils.castView(view, R.id.comment_strategy_do, "field 'comment_strategy_do'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.strategyCommentClick();
      }
    });
    target.strategy_comment_et_serch = Utils.findRequiredViewAsType(source, R.id.strategy_comment_et_serch, "field 'strategy_comment_et_serch'", EditText.class);
    // initView and loadComments read this field, so they need this binding to have run first.
    target.strategy_comment_refresh = Utils.findRequiredViewAsType(source, R.id.strategy_comment_refresh, "field 'strategy_comment_refresh'", SmartRefreshLayout.class);
  }

  /**
   * unbind is empty, so the views and listeners stay attached to the target.
   */
  @Override
  public void unbind() {
  }
}
