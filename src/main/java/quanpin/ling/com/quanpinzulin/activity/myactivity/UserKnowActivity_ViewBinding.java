/*
 * Binds UserKnowActivity's back image, with a debouncing click listener that calls backClick, and
 * binds the im_Sao image without any listener.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class UserKnowActivity_ViewBinding implements Unbinder {

    public UserKnowActivity_ViewBinding(UserKnowActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backClick'");
        target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backClick();
            }
        });
        // Only the field is bound here; the long-press save on this image is registered by the
        // activity's initListener.
        target.im_Sao = Utils.findRequiredViewAsType(source, R.id.im_Sao, "field 'im_Sao'", ImageView.class);

    }

    @Override
    public void unbind() {
    }
}
