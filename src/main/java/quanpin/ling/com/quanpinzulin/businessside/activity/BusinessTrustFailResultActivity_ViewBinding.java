/*
 * Connects views in a source layout to fields of a BusinessTrustFailResultActivity and sends taps
 * on twelve of them to that activity's handler methods. The constructor does all the work in one
 * pass. It looks up each id with ButterKnife's Utils, casts the view to the declared widget type
 * and stores it on the target. Each clickable view also gets a DebouncingOnClickListener that
 * calls one no-argument method. Lookups run in order, so the first missing or wrongly typed id
 * throws and every later field stays unset.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Keeps no state of its own; everything it creates goes to the target or to listeners that hold
 * the captured target.
 */
public class BusinessTrustFailResultActivity_ViewBinding implements Unbinder {
  /**
   * target is final because every anonymous listener below captures it; source must already
   * contain every id looked up here, since each lookup is required.
   */
  public BusinessTrustFailResultActivity_ViewBinding(final BusinessTrustFailResultActivity target, View source) {
    // The view is fetched as a plain View first so that the same instance can be cast into the
    // field and then given a listener; the description string appears only in the exception thrown
    // when the id is absent.
    View backView = Utils.findRequiredView(source, R.id.im_back_trust, "field 'im_back_trust' and method 'backclick'");
    target.im_back_trust = Utils.castView(backView, R.id.im_back_trust, "field 'im_back_trust'", ImageView.class);
    // ButterKnife's debouncing drops a click that arrives while an earlier debounced click is
    // still pending on the main thread. That guard is shared by all such listeners, so two quick
    // taps on different views here run only the first handler.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
      // Throws if the view with this id is not an EditText; the result must also fit the type the
      // target declares for tv_business_num.
      target.tv_business_num=Utils.findRequiredViewAsType(source,R.id.tv_business_num,"field 'tv_business_num'",EditText.class);
    target.tv_business_time=Utils.findRequiredViewAsType(source,R.id.tv_business_time,"field 'tv_business_time'",TextView.class);
    // The whole LinearLayout is the tap target for startclick, not a child view inside it.
    View startView = Utils.findRequiredView(source,R.id.lnear_start,"field 'lnear_start' and method 'startclick'");
    target.lnear_start=Utils.castView(startView,R.id.lnear_start,"field 'lnear_start'",LinearLayout.class);
    startView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startclick();
      }
    });
      // This view serves both as a text display and as a button; taps on it call endclick.
      View validTimeView = Utils.findRequiredView(source,R.id.tv_valid_time,"field 'tv_valid_time' and method 'endclick'");
      target.tv_valid_time=Utils.castView(validTimeView,R.id.tv_valid_time,"field 'tv_valid_time'",TextView.class);
      validTimeView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.endclick();
          }
      });
    target.tv_address=Utils.findRequiredViewAsType(source,R.id.tv_address,"field 'tv_address'",EditText.class);
    // The copy and business images follow the same find, cast and listen steps; each handler must
    // exist on the target with no parameters.
    View copyView = Utils.findRequiredView(source,R.id.im_copy_icon,"field 'im_copy_icon' and method 'copyclick'");
    target.im_copy_icon=Utils.castView(copyView,R.id.im_copy_icon,"field 'im_copy_icon'",ImageView.class);
    copyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyclick();
      }
    });
    View businessView = Utils.findRequiredView(source,R.id.im_business_icon,"field 'im_business_icon' and method 'businessclick'");
    target.im_business_icon=Utils.castView(businessView,R.id.im_business_icon,"field 'im_business_icon'",ImageView.class);
    businessView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.businessclick();
      }
    });
      target.tv_card_num=Utils.findRequiredViewAsType(source,R.id.tv_card_num,"field 'tv_card_num'",EditText.class);
      View rightView = Utils.findRequiredView(source,R.id.im_right_icon,"field 'im_right_icon' and method 'rightclick'");
      target.im_right_icon=Utils.castView(rightView,R.id.im_right_icon,"field 'im_right_icon'",ImageView.class);
      rightView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.rightclick();
          }
      });
      View sideView = Utils.findRequiredView(source,R.id.im_side_icon,"field 'im_side_icon' and method 'sideclick'");
      target.im_side_icon=Utils.castView(sideView,R.id.im_side_icon,"field 'im_side_icon'",ImageView.class);
      sideView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.sideclick();
          }
      });
      View handView = Utils.findRequiredView(source,R.id.im_hand_icon,"field 'im_hand_icon' and method 'handclick'");
      target.im_hand_icon=Utils.castView(handView,R.id.im_hand_icon,"field 'im_hand_icon'",ImageView.class);
      handView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.handclick();
          }
      });
      // im_adopt and the two TextViews after it get no listener; they are only looked up and
      // stored.
      target.im_adopt=Utils.findRequiredViewAsType(source,R.id.im_adopt,"field 'im_adopt'",ImageView.class);
      target.tv_area=Utils.findRequiredViewAsType(source,R.id.tv_area,"field 'tv_area'",TextView.class);
      target.tv_type=Utils.findRequiredViewAsType(source,R.id.tv_type,"field 'tv_type'",TextView.class);
      // The RelativeLayout containers, not their inner text, receive the taps that reach typeclick
      // and areaclick.
      View chooseTypeView = Utils.findRequiredView(source,R.id.rel_choose_type,"field 'rel_choose_type' and method 'typeclick'");
      target.rel_choose_type=Utils.castView(chooseTypeView,R.id.rel_choose_type,"field 'rel_choose_type'",RelativeLayout.class);
      chooseTypeView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.typeclick();
          }
      });
      View chooseAreaView = Utils.findRequiredView(source,R.id.rel_choose_area,"field 'rel_choose_area' and method 'areaclick'");
      target.rel_choose_area=Utils.castView(chooseAreaView,R.id.rel_choose_area,"field 'rel_choose_area'",RelativeLayout.class);
      chooseAreaView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.areaclick();
          }
      });
      target.tv_phone=Utils.findRequiredViewAsType(source,R.id.tv_phone,"field 'tv_phone'",EditText.class);
      target.tv_company_name=Utils.findRequiredViewAsType(source,R.id.tv_company_name,"field 'tv_company_name'",EditText.class);
      target.tv_host_name=Utils.findRequiredViewAsType(source,R.id.tv_host_name,"field 'tv_host_name'",EditText.class);
      // A CheckBox toggles its checked state inside performClick before the listener runs, so
      // chooseclick sees the state after the toggle.
      View chooseLongView = Utils.findRequiredView(source,R.id.im_choose_long,"field 'im_choose_long' and method 'chooseclick'");
      target.im_choose_long=Utils.castView(chooseLongView,R.id.im_choose_long,"field 'im_choose_long'",CheckBox.class);
      chooseLongView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.chooseclick();
          }
      });
      // Last binding; if every earlier lookup succeeded, the target now has all its fields set and
      // twelve click routes in place.
      View updateView = Utils.findRequiredView(source,R.id.im_update,"field 'im_update' and method 'updateclick'");
      target.im_update=Utils.castView(updateView,R.id.im_update,"field 'im_update'",ImageView.class);
      updateView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.updateclick();
          }
      });

  }

    @Override
    public void unbind() {
    }
}
