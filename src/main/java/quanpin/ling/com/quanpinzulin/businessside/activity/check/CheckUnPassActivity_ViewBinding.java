/*
 * Binds CheckUnPassActivity's ten views by resource id into its public fields and routes six image
 * clicks to its handlers: back, the four photo tiles, and submit. Each clickable view is fetched
 * once, stored in its typed field, and then given a debouncing listener that calls the matching
 * method, so a rapid double tap reaches the handler once. Every lookup is required, so the
 * activity's layout must contain all ten ids with these classes or construction throws.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.check;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class CheckUnPassActivity_ViewBinding implements Unbinder {
  public CheckUnPassActivity_ViewBinding(CheckUnPassActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backClick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    // The four tiles follow the same pattern. Each handler sets faceFlag before opening its
    // picker, so wiring a tile to the wrong method would store its upload in another slot.
    view = Utils.findRequiredView(source, R.id.im_InSide, "field 'im_InSide' and method 'inSideClick'");
    target.im_InSide = Utils.castView(view, R.id.im_InSide, "field 'im_InSide'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inSideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_OutSide, "field 'im_OutSide' and method 'outSideClick'");
    target.im_OutSide = Utils.castView(view, R.id.im_OutSide, "field 'im_OutSide'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.outSideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_Left, "field 'im_Left' and method 'leftClick'");
    target.im_Left = Utils.castView(view, R.id.im_Left, "field 'im_Left'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_Right, "field 'im_Right' and method 'rightClick'");
    target.im_Right = Utils.castView(view, R.id.im_Right, "field 'im_Right'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightClick();
      }
    });
    target.et_Unpass_Text = Utils.findRequiredViewAsType(source, R.id.et_Unpass_Text, "field 'et_Unpass_Text'", EditText.class);
    target.tv_Add = Utils.findRequiredViewAsType(source, R.id.tv_Add, "field 'tv_Add'", TextView.class);
    target.tv_Reduce = Utils.findRequiredViewAsType(source, R.id.tv_Reduce, "field 'tv_Reduce'", TextView.class);
    // et_Input_Money is checked against TextView, the type its field declares; submitClick only
    // reads its text.
    target.et_Input_Money = Utils.findRequiredViewAsType(source, R.id.et_Input_Money, "field 'et_Input_Money'", TextView.class);
    // Submit is bound last; its click runs the validation and posting in submitClick.
    view = Utils.findRequiredView(source, R.id.im_Submit, "field 'im_Submit' and method 'submitClick'");
    target.im_Submit = Utils.castView(view, R.id.im_Submit, "field 'im_Submit'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
