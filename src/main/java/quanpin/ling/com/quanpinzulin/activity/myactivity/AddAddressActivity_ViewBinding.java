/*
 * Binds the AddAddressActivity fields to views found in the source view and wires the five
 * tappable views to the activity's click methods. Every lookup is required, so a layout lacking
 * one of these ids fails during binding with an error that names the field. One view variable is
 * reused for each view that also needs a listener.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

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
     * The target's fields must be public because this class assigns them directly; views that get
     * a listener are found first and then cast, while plain fields use findRequiredViewAsType.
     */
    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {

        View view = Utils.findRequiredView(source, R.id.im_addressback,
                "field 'im_addressback' and method 'checkclick'");
        target.im_addressback = Utils.castView(view, R.id.im_addressback, "field 'im_addressback'", ImageView.class);
        // DebouncingOnClickListener ignores further taps that arrive before the current one has
        // been handled, then forwards to the activity method named in the description string.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.checkclick();
            }
        });


        view = Utils.findRequiredView(source, R.id.iv_save,
                "field 'iv_save' and method 'saveclick'");
        target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.saveclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.linear_chooseaddress,
                "field 'linear_chooseaddress' and method 'chooseclick'");
        target.linear_chooseaddress = Utils.castView(view, R.id.linear_chooseaddress, "field 'linear_chooseaddress'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.chooseclick();
            }
        });

        // Views without click handlers are only looked up and cast to their field types.
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);

        target.et_reciver_name = Utils.findRequiredViewAsType(source, R.id.et_reciver_name, "field 'et_reciver_name'", EditText.class);
        target.et_postal_code = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'et_postal_code'", EditText.class);

        view = Utils.findRequiredView(source, R.id.im_clear,
                "field 'im_clear' and method 'clearclick'");
        target.im_clear = Utils.castView(view, R.id.im_clear, "field 'im_clear'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clearclick();
            }
        });


        target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);

        target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);

        view = Utils.findRequiredView(source, R.id.im_default_gray,
                "field 'im_default_gray' and method 'graydefaultclick'");
        // im_default_gray is cast to Button, matching the field type declared in the activity.
        target.im_default_gray = Utils.castView(view, R.id.im_default_gray, "field 'im_default_gray'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.graydefaultclick();
            }
        });

    }

    @Override
    public void unbind() {
    }
}
