package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Connects layout views to AddAddressActivity fields and sends clicks to its handlers. The handler
 * names appear in the failure text for the lookups.
 */
public class AddAddressActivity_ViewBinding implements Unbinder {


    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {

        // Views that also get a click handler are looked up once, then cast to the field type; a
        // missing id or wrong type fails right away at bind time.
        View view = b_2.b(source, R.id.im_addressback,
                "field 'im_addressback' and method 'checkclick'");
        target.im_addressback = b_2.a(view, R.id.im_addressback, "field 'im_addressback'", ImageView.class);
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clicked) {
                target.checkclick();
            }
        });


        view = b_2.b(source, R.id.iv_save,
                "field 'iv_save' and method 'saveclick'");
        target.iv_save = b_2.a(view, R.id.iv_save, "field 'iv_save'", ImageView.class);
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clicked) {
                target.saveclick();
            }
        });

        view = b_2.b(source, R.id.linear_chooseaddress,
                "field 'linear_chooseaddress' and method 'chooseclick'");
        target.linear_chooseaddress = b_2.a(view, R.id.linear_chooseaddress, "field 'linear_chooseaddress'", RelativeLayout.class);
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clicked) {
                target.chooseclick();
            }
        });

        // Views without a handler are looked up and cast in a single call.
        target.tv_address = b_2.c(source, R.id.tv_address, "field 'tv_address'", TextView.class);

        target.et_reciver_name = b_2.c(source, R.id.et_reciver_name, "field 'et_reciver_name'", EditText.class);
        target.et_postal_code = b_2.c(source, R.id.et_postal_code, "field 'et_postal_code'", EditText.class);

        view = b_2.b(source, R.id.im_clear,
                "field 'im_clear' and method 'clearclick'");
        target.im_clear = b_2.a(view, R.id.im_clear, "field 'im_clear'", ImageView.class);
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clicked) {
                target.clearclick();
            }
        });


        // Every field used by saveclick is bound here, so none of them is null after construction.
        target.et_detail_address = b_2.c(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);

        target.et_phone_num = b_2.c(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);

        view = b_2.b(source, R.id.im_default_gray,
                "field 'im_default_gray' and method 'graydefaultclick'");
        target.im_default_gray = b_2.a(view, R.id.im_default_gray, "field 'im_default_gray'", Button.class);
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clicked) {
                target.graydefaultclick();
            }
        });

    }

}
