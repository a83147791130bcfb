/*
 * Binds the system-message screen's back image, message list and refresh layout into the activity
 * by id, failing if any is missing, and sends debounced back taps to noticeclick. The activity
 * sets up the list's adapter and the refresh listeners itself. unbind is empty, so the fields and
 * the click listener remain after it is called.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class BussinessSystemMessageActivity_ViewBinding implements Unbinder {
  public BussinessSystemMessageActivity_ViewBinding(final BussinessSystemMessageActivity target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_noticeback, "field 'im_noticeback' and method 'noticeclick'");
    target.im_noticeback = Utils.castView(view, R.id.im_noticeback, "field 'im_noticeback'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.noticeclick();
      }
    });
    target.notice_message_recycle = Utils.findRequiredViewAsType(source, R.id.notice_message_recycle, "field 'notice_message_recycle'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {}
}
