/*
 * Binds MessageActivity's nine view fields to views in its layout and routes back-arrow taps to
 * noticeclick. The constructor needs the inflated layout as source, since each required lookup
 * throws if its id is absent or the view has another type. unbind nulls every one of those fields
 * so the activity drops its view references.
 */
package quanpin.ling.com.quanpinzulin.activity.messageactivity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; its null state is what the double-unbind check tests.
   */
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is fetched once as a View so it can be cast into im_noticeback and also
    // receive the click listener. The description string names both field and method if the lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.im_noticeback, "field 'im_noticeback' and method 'noticeclick'");
    target.im_noticeback = Utils.castView(view, R.id.im_noticeback, "field 'im_noticeback'", ImageView.class);
    // The debouncing wrapper ignores further taps until the current one has been handled, so a
    // double tap calls noticeclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noticeclick();
      }
    });
    target.lGroup = Utils.findRequiredViewAsType(source, R.id.lGroup, "field 'lGroup'", RadioGroup.class);
    target.ra_notice = Utils.findRequiredViewAsType(source, R.id.ra_notice, "field 'ra_notice'", RadioButton.class);
    target.ra_chat = Utils.findRequiredViewAsType(source, R.id.ra_chat, "field 'ra_chat'", RadioButton.class);
    target.lin_one = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'lin_one'", LinearLayout.class);
    target.lin_two = Utils.findRequiredViewAsType(source, R.id.lin_two, "field 'lin_two'", LinearLayout.class);
    // The ViewPager must exist here because initView sets its adapter straight away.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.lin_Message = Utils.findRequiredViewAsType(source, R.id.lin_Message, "field 'lin_Message'", LinearLayout.class);
    target.lin_Message_Order = Utils.findRequiredViewAsType(source, R.id.lin_Message_Order, "field 'lin_Message_Order'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all nine fields assigned in the constructor.
    target.im_noticeback = null;
    target.lGroup = null;
    target.ra_notice = null;
    target.ra_chat = null;
    target.lin_one = null;
    target.lin_two = null;
    target.mViewPager = null;
    target.lin_Message = null;
    target.lin_Message_Order = null;

  }
}
