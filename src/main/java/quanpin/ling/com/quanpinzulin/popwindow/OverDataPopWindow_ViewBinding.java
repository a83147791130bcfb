/*
 * Finds the close icon under the id im_Close, casts it to ImageView, stores it in the target's
 * field and sends its clicks through a debouncing listener to closeClick.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class OverDataPopWindow_ViewBinding implements Unbinder {

    public OverDataPopWindow_ViewBinding(final OverDataPopWindow target, View source){

        View view;

        // The id is im_Close with a capital C, a different resource from the im_close used by the
        // other dialogs.
        view = Utils.findRequiredView(source, R.id.im_Close,
                "field 'im_Close' and method 'closeClick'");
        target.im_Close = Utils.castView(view,
                R.id.im_Close, "field 'im_Close'",
                ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeClick();
            }
        });

    }

    @Override
    public void unbind() {

    }
}
