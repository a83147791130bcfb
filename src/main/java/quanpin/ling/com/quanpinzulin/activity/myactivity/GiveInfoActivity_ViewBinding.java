/*
 * Wires GiveInfoActivity to its inflated layout: each field is looked up by id and cast to its
 * declared type, and the four clickable views get listeners that call the matching handler. The
 * required lookups throw an exception carrying the description string when an id is missing or the
 * view has the wrong type. DebouncingOnClickListener drops a click that arrives before the
 * previous one has been handled.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class GiveInfoActivity_ViewBinding implements Unbinder {


  public GiveInfoActivity_ViewBinding(final GiveInfoActivity target, View source) {

    View view;
    // The description string only appears in the exception raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.im_CLose, "field 'im_CLose' and method 'closeClick'");
    target.im_CLose = Utils.castView(view, R.id.im_CLose, "field 'im_CLose'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeClick();
      }
    });
    // Views without a click handler use the typed lookup directly instead of findRequiredView
    // followed by castView.
    target.release_recycler = Utils.findRequiredViewAsType(source, R.id.release_recycler, "field 'release_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_Choose, "field 'im_Choose' and method 'chooseClick'");
    target.im_Choose = Utils.castView(view, R.id.im_Choose, "field 'im_Choose'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseClick();
      }
    });
    target.et_Text = Utils.findRequiredViewAsType(source, R.id.et_Text, "field 'et_Text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lin_CallPhone, "field 'lin_CallPhone' and method 'phoneClick'");
    target.lin_CallPhone = Utils.castView(view, R.id.lin_CallPhone, "field 'lin_CallPhone'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.phoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_Submit, "field 'im_Submit' and method 'subClick'");
    target.im_Submit = Utils.castView(view, R.id.im_Submit, "field 'im_Submit'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.subClick();
      }
    });
  }


  /**
   * unbind does nothing, so the target's view fields and listeners stay set after it is called.
   */
  public void unbind() {
  }
}
