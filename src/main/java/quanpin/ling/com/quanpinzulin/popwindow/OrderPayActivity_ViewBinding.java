/*
 * Attaches OrderPayActivity's six clickable views after inflation. Each id is looked up, cast to
 * its declared type and stored in the matching public field, and each view gets a debouncing click
 * listener that passes the clicked view to the single viewClick method. Because every listener
 * calls the same method, viewClick tells the views apart only by view.getId(). A missing id or a
 * view of the wrong type makes binding fail with the quoted field description.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class OrderPayActivity_ViewBinding implements Unbinder {

    public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {

        // One local is reused for every lookup; each listener is attached to the view just found,
        // before the variable is reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.im_close,
                "field 'im_close' and method 'viewClick'");
        target.im_close = Utils.castView(view,
                R.id.im_close, "field 'im_close'",
                ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });

        // The checkboxes get click listeners too, so tapping the box itself runs the same
        // selection logic as tapping its row.
        view = Utils.findRequiredView(source, R.id.btn_weixin,
                "field 'btn_weixin' and method 'viewClick'");
        target.btn_weixin = Utils.castView(view,
                R.id.btn_weixin, "field 'btn_weixin'",
                CheckBox.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_pay,
                "field 'btn_pay' and method 'viewClick'");
        target.btn_pay = Utils.castView(view,
                R.id.btn_pay, "field 'btn_pay'",
                CheckBox.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.rel_choose_weixin_pay,
                "field 'rel_choose_weixin_pay' and method 'viewClick'");
        target.rel_choose_weixin_pay = Utils.castView(view,
                R.id.rel_choose_weixin_pay, "field 'rel_choose_weixin_pay'",
                RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });


        view = Utils.findRequiredView(source, R.id.rel_choose_pay_pay,
                "field 'rel_choose_pay_pay' and method 'viewClick'");
        // Both row layouts are cast to RelativeLayout, so the layout must declare them as
        // RelativeLayout or a subclass.
        target.rel_choose_pay_pay = Utils.castView(view,
                R.id.rel_choose_pay_pay, "field 'rel_choose_pay_pay'",
                RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });

        // The finish icon starts payment; debouncing keeps a rapid double tap from sending two
        // payment requests.
        view = Utils.findRequiredView(source, R.id.im_finish_pay,
                "field 'im_finish_pay' and method 'viewClick'");
        target.im_finish_pay = Utils.castView(view,
                R.id.im_finish_pay, "field 'im_finish_pay'",
                ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });

    }

    @Override
    public void unbind() {

    }
}
