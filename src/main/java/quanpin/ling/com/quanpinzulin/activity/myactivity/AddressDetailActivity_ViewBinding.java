/*
 * Looks up the views of an AddressDetailActivity inside a given root view, stores them in the
 * activity's fields and wires click handling, all within the constructor. Ten views are bound.
 * Five are clickable and forward taps to checkclick, saveclick, chooseclick, clearclick and
 * graydefaultclick. The text and edit fields are only stored. The fields are filled as soon as the
 * constructor returns, so source must already contain every listed id.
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

public class AddressDetailActivity_ViewBinding implements Unbinder {


    public AddressDetailActivity_ViewBinding(final AddressDetailActivity target, View source) {

        View view;
        // findRequiredView throws with this description if the id is absent from source, so a
        // layout without this view fails here instead of later with a null field.
        view = Utils.findRequiredView(source, R.id.im_addressback, "field 'im_addressback' and method 'checkclick'");
        target.im_addressback = Utils.castView(view,
                R.id.im_addressback, "field 'im_addressback'", ImageView.class);
        // Clicks go through a debouncing listener, which ignores further clicks on any such view
        // until the main thread has finished with the current one, so a quick double tap does not
        // run checkclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.checkclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'saveclick'");
        target.iv_save = Utils.castView(view,
                R.id.iv_save, "field 'iv_save'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.saveclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_chooseaddress, "field 'linear_chooseaddress' and method 'chooseclick'");
        target.linear_chooseaddress = Utils.castView(view,
                R.id.linear_chooseaddress, "field 'linear_chooseaddress'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.chooseclick();
            }
        });
        // Views with no click handler are looked up and cast in one call; a missing id or a wrong
        // view class throws with the quoted field name.
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address
                , "field 'tv_address'", TextView.class);
        target.et_reciver_name = Utils.findRequiredViewAsType(source, R.id.et_reciver_name
                , "field 'et_reciver_name'", EditText.class);
        target.et_postal_code = Utils.findRequiredViewAsType(source, R.id.et_postal_code
                , "field 'et_postal_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_clear, "field 'im_clear' and method 'clearclick'");
        target.im_clear = Utils.castView(view,
                R.id.im_clear, "field 'im_clear'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearclick();
            }
        });
        target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address
                , "field 'et_detail_address'", EditText.class);
        target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num
                , "field 'et_phone_num'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_default_gray, "field 'im_default_gray' and method 'graydefaultclick'");
        // This view is cast to Button, so the layout must declare it as a Button or a subclass, or
        // the cast throws.
        target.im_default_gray = Utils.castView(view,
                R.id.im_default_gray, "field 'im_default_gray'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.graydefaultclick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
