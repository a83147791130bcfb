package quanpin.ling.com.quanpinzulin.activity.messageactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Links the views of SystemMessageActivity to its fields and sends back-button clicks to
 * noticeclick.
 */
public class SystemMessageActivity_ViewBinding implements Unbinder {
  public SystemMessageActivity_ViewBinding(final SystemMessageActivity target, View source) {
    // The lookup is required, so a layout without im_noticeback fails here rather than failing
    // silently later.
    View backView = b_2.b(source, R.id.im_noticeback, "field 'im_noticeback' and method 'noticeclick'");
    target.im_noticeback = b_2.a(backView, R.id.im_noticeback, "field 'im_noticeback'", ImageView.class);
    backView.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.noticeclick();
      }
    });
    target.notice_message_recycle = b_2.c(source, R.id.notice_message_recycle, "field 'notice_message_recycle'", RecyclerView.class);
    target.srl_fresh = b_2.c(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }
}
