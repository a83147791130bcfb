/*
 * Attaches OrderPopActivity's two views after inflation: im_close and tv_sure are looked up, cast
 * to ImageView and stored in the target's fields, and each gets a debouncing click listener that
 * calls closeclick or sureclick respectively.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class OrderPopActivity_ViewBinding implements Unbinder {

    public OrderPopActivity_ViewBinding(final OrderPopActivity target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.im_close,
                "field 'im_close' and method 'closeclick'");
        target.im_close = Utils.castView(view,
                R.id.im_close, "field 'im_close'",
                ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeclick();
                throw null;
            }
        });


        // tv_sure is cast to ImageView, so the layout's view with that id must be an ImageView or
        // subclass; otherwise binding fails with the quoted description.
        view = Utils.findRequiredView(source, R.id.tv_sure,
                "field 'tv_sure' and method 'sureclick'");
        target.tv_sure = Utils.castView(view,
                R.id.tv_sure, "field 'tv_sure'",
                ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sureclick();
                throw null;
            }
        });

    }

    @Override
    public void unbind() {

    }
}
