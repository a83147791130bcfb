/*
 * Binds PersonalTrustActivity's views and click handlers by hand. The constructor looks up each
 * view by id, casts it into the activity's public field and, for clickable views, installs a
 * listener that calls the matching activity method. A required view that is missing from the
 * layout makes the lookup throw IllegalStateException, and the description string (for example
 * "field 'im_back' and method 'backclick'") becomes part of that message. Every click goes through
 * DebouncingOnClickListener, which drops further clicks until the main loop has run again, so a
 * double tap on submit does not fire sureclick twice in the same frame.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class PersonalTrustActivity_ViewBinding implements Unbinder {
  public PersonalTrustActivity_ViewBinding(final PersonalTrustActivity target, View source) {
    // One local holds each clickable view just long enough to both cast it into its field and
    // attach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    // The three text fields have no click handler, so they are found and cast in a single call.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card_num = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'et_card_num'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rel_AfterSale, "field 'rel_AfterSale' and method 'afterClick'");
    target.rel_AfterSale = Utils.castView(view, R.id.rel_AfterSale, "field 'rel_AfterSale'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.afterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_Deal, "field 'rel_Deal' and method 'saleClick'");
    target.rel_Deal = Utils.castView(view, R.id.rel_Deal, "field 'rel_Deal'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_Part, "field 'rel_Part' and method 'partClick'");
    target.rel_Part = Utils.castView(view, R.id.rel_Part, "field 'rel_Part'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.partClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_user_positive, "field 'im_user_positive' and method 'positionclick'");
    target.im_user_positive = Utils.castView(view, R.id.im_user_positive, "field 'im_user_positive'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.positionclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_user_otherside, "field 'im_user_otherside' and method 'othersideclick'");
    target.im_user_otherside = Utils.castView(view, R.id.im_user_otherside, "field 'im_user_otherside'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.othersideclick();
      }
    });
    // The CheckBox has already toggled itself when this listener fires, which is why checkclick
    // reads the new state.
    view = Utils.findRequiredView(source, R.id.im_check, "field 'im_check' and method 'checkclick'");
    target.im_check = Utils.castView(view, R.id.im_check, "field 'im_check'", CheckBox.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkclick();
      }
    });
    // The submit image is wired last. Its handler reads the bound EditTexts and the CheckBox, all
    // of which are assigned earlier in this constructor.
    view = Utils.findRequiredView(source, R.id.im_sure_please, "field 'im_sure_please' and method 'sureclick'");
    target.im_sure_please = Utils.castView(view, R.id.im_sure_please, "field 'im_sure_please'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sureclick();
      }
    });
  }

  @Override
  public void unbind() {

  }
}
