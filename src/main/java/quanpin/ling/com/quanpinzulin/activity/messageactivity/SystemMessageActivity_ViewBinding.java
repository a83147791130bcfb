/*
 * Wires SystemMessageActivity's views from the inflated layout. It looks up the back icon, the
 * list and the refresh layout by id, stores them in the activity's public fields, and routes
 * back-icon clicks to noticeclick.
 */
package quanpin.ling.com.quanpinzulin.activity.messageactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  public SystemMessageActivity_ViewBinding(final SystemMessageActivity target, View source) {
    // findRequiredView throws if the id is absent, and this string names the field and method in
    // that error.
    View backView = Utils.findRequiredView(source, R.id.im_noticeback, "field 'im_noticeback' and method 'noticeclick'");
    target.im_noticeback = Utils.castView(backView, R.id.im_noticeback, "field 'im_noticeback'", ImageView.class);
    // ButterKnife's debouncing listener drops rapid repeat clicks, so noticeclick runs once per
    // burst.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noticeclick();
      }
    });
    target.notice_message_recycle = Utils.findRequiredViewAsType(source, R.id.notice_message_recycle, "field 'notice_message_recycle'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

    /**
     * Empty: the bound fields and the click listener stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
