/*
 * Finds each view of BusinessMessageActivity in the given root by id, checks its type and stores
 * it in the activity's public field of the same name: a radio group with two buttons, a view
 * pager, several linear layouts and a text view. The back image also gets a click listener that
 * calls the activity's noticeclick. If an id is missing from the layout or a view has another
 * type, the constructor fails with the quoted description, so the layout and these fields must
 * change together.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessMessageActivity_ViewBinding implements Unbinder {
  public BusinessMessageActivity_ViewBinding(final BusinessMessageActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_noticeback, "field 'im_noticeback' and method 'noticeclick'");
    target.im_noticeback = Utils.castView(view, R.id.im_noticeback, "field 'im_noticeback'", ImageView.class);
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls noticeclick only once.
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
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.lin_Message = Utils.findRequiredViewAsType(source, R.id.lin_Message, "field 'lin_Message'", LinearLayout.class);
    target.lin_Message_Order = Utils.findRequiredViewAsType(source, R.id.lin_Message_Order, "field 'lin_Message_Order'", LinearLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
