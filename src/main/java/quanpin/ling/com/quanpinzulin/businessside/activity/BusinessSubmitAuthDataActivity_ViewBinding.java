/*
 * Connects each view of the auth-data layout to its field in BusinessSubmitAuthDataActivity and
 * wires the click handlers. The constructor looks each view up by id under source. For views with
 * a handler, it casts the found View into the field and attaches a DebouncingOnClickListener whose
 * doClick calls the matching activity method. Four views are only looked up and cast, with no
 * listener. Every lookup is required, so the layout must already be inflated under source.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Each listener captures target directly; no field stores it.
 */
public class BusinessSubmitAuthDataActivity_ViewBinding implements Unbinder {
    public BusinessSubmitAuthDataActivity_ViewBinding(BusinessSubmitAuthDataActivity target, View source) {
        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error. A layout missing any of these ids therefore fails during
        // binding, not at a later click.
        view = Utils.findRequiredView(source, R.id.rel_back, "field 'rel_back' and method 'backclick'");
        // castView checks that the found view is a RelativeLayout before assigning it to the
        // field.
        target.rel_back = Utils.castView(view, R.id.rel_back, "field 'rel_back'", RelativeLayout.class);
        // DebouncingOnClickListener ignores a rapid second click, so a double tap calls the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.backclick();
            }
        });
        // et_card_num gets no listener; findRequiredViewAsType does the lookup and cast in one
        // step.
        target.et_card_num = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'et_card_num'", EditText.class);
        view = Utils.findRequiredView(source, R.id.lin_choose_address, "field 'lin_choose_address' and method 'addressclick'");
        target.lin_choose_address = Utils.castView(view, R.id.lin_choose_address, "field 'lin_choose_address'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addressclick();
            }
        });
        // Only the label is bound here; clicks reach addressclick through lin_choose_address
        // above.
        target.tv_choose_address = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tv_choose_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_AfterSale, "field 'rel_AfterSale' and method 'afterClick'");
        target.rel_AfterSale = Utils.castView(view, R.id.rel_AfterSale, "field 'rel_AfterSale'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.afterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_Deal, "field 'rel_Deal' and method 'saleClick'");
        target.rel_Deal = Utils.castView(view, R.id.rel_Deal, "field 'rel_Deal'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.saleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_Part, "field 'rel_Part' and method 'partClick'");
        target.rel_Part = Utils.castView(view, R.id.rel_Part, "field 'rel_Part'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.partClick();
            }
        });
        // im_check is bound as a CheckBox, so checkclick and sureclick can read its checked state.
        view = Utils.findRequiredView(source, R.id.im_check, "field 'im_check' and method 'checkclick'");
        target.im_check = Utils.castView(view, R.id.im_check, "field 'im_check'", CheckBox.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.checkclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_dobusiness, "field 'im_dobusiness' and method 'dobusinessclick'");
        target.im_dobusiness = Utils.castView(view, R.id.im_dobusiness, "field 'im_dobusiness'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.dobusinessclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_dobusiness_copy, "field 'im_dobusiness_copy' and method 'copybusinessclick'");
        target.im_dobusiness_copy = Utils.castView(view, R.id.im_dobusiness_copy, "field 'im_dobusiness_copy'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.copybusinessclick();
            }
        });
        // The street address field is read only by sureclick and has no listener.
        target.et_business_address = Utils.findRequiredViewAsType(source, R.id.et_business_address, "field 'et_business_address'", EditText.class);
        // The five image views each forward to a handler that sets imageType before opening the
        // source dialog.
        view = Utils.findRequiredView(source, R.id.im_user_positive, "field 'im_user_positive' and method 'positionclick'");
        target.im_user_positive = Utils.castView(view, R.id.im_user_positive, "field 'im_user_positive'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.positionclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_user_otherside, "field 'im_user_otherside' and method 'otherclick'");
        target.im_user_otherside = Utils.castView(view, R.id.im_user_otherside, "field 'im_user_otherside'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.otherclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_user_hand, "field 'im_user_hand' and method 'handclcik'");
        target.im_user_hand = Utils.castView(view, R.id.im_user_hand, "field 'im_user_hand'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handclcik();
            }
        });
        // The field et_start_time is bound to id tv_start_time and gets no listener; it only
        // displays the date that startclick writes.
        target.et_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'et_start_time'", TextView.class);
        // Id tv_end_time is wired to startclick, and tv_valid_time below is wired to endclick.
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'startclick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.startclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_valid_time, "field 'tv_valid_time' and method 'endclick'");
        target.tv_valid_time = Utils.castView(view, R.id.tv_valid_time, "field 'tv_valid_time'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.endclick();
            }
        });
        // im_choose_long is bound as a CheckBox because longclick branches on its checked state.
        view = Utils.findRequiredView(source, R.id.im_choose_long, "field 'im_choose_long' and method 'longclick'");
        target.im_choose_long = Utils.castView(view, R.id.im_choose_long, "field 'im_choose_long'", CheckBox.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.longclick();
            }
        });
        // The submit view triggers sureclick, which does all the validation before moving on.
        view = Utils.findRequiredView(source, R.id.im_suresubmit_data, "field 'im_suresubmit_data' and method 'sureclick'");
        target.im_suresubmit_data = Utils.castView(view, R.id.im_suresubmit_data, "field 'im_suresubmit_data'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sureclick();
            }
        });
    }

    /**
     * unbind has an empty body, so the fields and listeners keep their views after it is called.
     */
    @Override
    public void unbind() {
    }
}
