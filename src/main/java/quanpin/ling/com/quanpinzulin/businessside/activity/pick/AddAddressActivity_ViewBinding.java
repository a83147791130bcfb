/*
 * Binds each view of AddAddressActivity by id into its public fields and routes clicks on six of
 * them to the matching handler methods. Every lookup is required, so a missing id or a view of the
 * wrong type fails during binding with the description string passed in. All clicks go through
 * ButterKnife's DebouncingOnClickListener, which ignores a click that follows another too quickly,
 * so one fast double tap does not run a handler twice.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.pick;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    /**
     * The constructor does all the binding; target is final so the anonymous listeners can call
     * back into it.
     */
    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {

        View view;
        // The single view variable is reused for each clickable view, so the listener is attached
        // to the view just looked up before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.im_addressback, "field 'im_addressback' and method 'checkclick'");
        target.im_addressback = Utils.castView(view, R.id.im_addressback, "field 'im_addressback'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.checkclick();
            }
        });
        // Debouncing matters most here, because each saveclick can start a network post.
        view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'saveclick'");
        target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.saveclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_chooseaddress, "field 'linear_chooseaddress' and method 'chooseclick'");
        target.linear_chooseaddress = Utils.castView(view, R.id.linear_chooseaddress, "field 'linear_chooseaddress'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.chooseclick();
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.et_reciver_name = Utils.findRequiredViewAsType(source, R.id.et_reciver_name, "field 'et_reciver_name'", EditText.class);
        target.et_postal_code = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'et_postal_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_clear, "field 'im_clear' and method 'clearclick'");
        target.im_clear = Utils.castView(view, R.id.im_clear, "field 'im_clear'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_site_clear, "field 'im_site_clear' and method 'siteClearClick'");
        target.im_site_clear = Utils.castView(view, R.id.im_site_clear, "field 'im_site_clear'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.siteClearClick();
            }
        });
        target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
        target.et_site_name = Utils.findRequiredViewAsType(source, R.id.et_site_name, "field 'et_site_name'", EditText.class);
        target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
        // im_default_gray is cast to Button to match its field type, and its handler switches the
        // default flag.
        view = Utils.findRequiredView(source, R.id.im_default_gray, "field 'im_default_gray' and method 'graydefaultclick'");
        target.im_default_gray = Utils.castView(view, R.id.im_default_gray, "field 'im_default_gray'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.graydefaultclick();
            }
        });
    }

    /**
     * unbind is empty, so the activity's view fields and listeners stay in place after it is
     * called.
     */
    @Override
    public void unbind() {
    }
}
