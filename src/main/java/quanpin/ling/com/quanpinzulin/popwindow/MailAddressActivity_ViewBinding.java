/*
 * Attaches MailAddressActivity's views after inflation. It finds the close icon, casts it to
 * ImageView, stores it in the target's field and sends its clicks through a debouncing listener to
 * mailAddressclick, then stores the RecyclerView. Each lookup fails at bind time with the quoted
 * description if the layout lacks the id or holds a view of another type.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class MailAddressActivity_ViewBinding implements Unbinder {

    public MailAddressActivity_ViewBinding(final MailAddressActivity target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.mail_address_close,
                "field 'mail_address_close' and method 'mailAddressclick'");
        target.mail_address_close = Utils.castView(view,
                R.id.mail_address_close, "field 'mail_address_close'",
                ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.mailAddressclick();
            }
        });

        target.mail_address_recycle = Utils.findRequiredViewAsType(source, R.id.mail_address_recycle, "field 'mail_address_recycle'",RecyclerView.class);

    }

    @Override
    public void unbind() {

    }
}
