/*
 * Finds each widget of the refund application screen in an inflated view tree and stores it into
 * the matching non-private field of an ApplicationRefundActivity. Where the screen needs a tap
 * response, the widget also gets a click listener that calls a no-argument method on that
 * activity. All the work happens once, in the constructor, so every field and listener is in place
 * as soon as the binding object exists. The activity's fields and methods are reached by name from
 * this package, so renaming or making any of them private breaks this class.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class ApplicationRefundActivity_ViewBinding implements Unbinder {
    /**
     * Every lookup is made against source, so source must be the root of the layout that holds
     * these ids. Any id missing from that layout throws at once, which makes a wrong or changed
     * layout fail while the screen is built rather than later as a null field. target is final
     * because the anonymous listeners below capture it.
     */
    public ApplicationRefundActivity_ViewBinding(final ApplicationRefundActivity target, View source) {
        // The text passed here only goes into the exception message, naming the field and method
        // that needed this view when it is not found.
        View view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backClick'");
        // castView checks the found view against ImageView and throws, naming the field, if the
        // layout holds another widget type under this id. The cast comes before the listener is
        // attached, so a mismatched view never gets a handler.
        target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        // DebouncingOnClickListener drops a tap that arrives before the previous debounced tap has
        // been handled, so a fast double tap on back runs backClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backClick();
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call and has the same failure rules as the pair above.
        target.recycle_list = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycle_list'", RecyclerView.class);
        target.et_refund_reason = Utils.findRequiredViewAsType(source, R.id.et_refund_reason, "field 'et_refund_reason'", EditText.class);
        target.tv_Refund_Actual_Price = Utils.findRequiredViewAsType(source, R.id.tv_Refund_Actual_Price, "field 'tv_Refund_Actual_Price'", TextView.class);
        target.tv_Breach_Price = Utils.findRequiredViewAsType(source, R.id.tv_Breach_Price, "field 'tv_Breach_Price'", TextView.class);
        target.tv_Refund_Price = Utils.findRequiredViewAsType(source, R.id.tv_Refund_Price, "field 'tv_Refund_Price'", TextView.class);
        // The local view is reused for each clickable widget, so each one is found, cast, assigned
        // and given its listener before the variable moves on to the next.
        view = Utils.findRequiredView(source, R.id.rel_BackRefund_Reason, "field 'rel_BackRefund_Reason' and method 'ressonClick'");
        target.rel_BackRefund_Reason = Utils.castView(view, R.id.rel_BackRefund_Reason, "field 'rel_BackRefund_Reason'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ressonClick();
            }
        });
        target.tv_Refund_Breach_Ratio = Utils.findRequiredViewAsType(source, R.id.tv_Refund_Breach_Ratio, "field 'tv_Refund_Breach_Ratio'", TextView.class);
        // tv_Refund_Standard is a plain TextView that still gets a tap handler, lookClick.
        view = Utils.findRequiredView(source, R.id.tv_Refund_Standard, "field 'tv_Refund_Standard' and method 'lookClick'");
        target.tv_Refund_Standard = Utils.castView(view, R.id.tv_Refund_Standard, "field 'tv_Refund_Standard'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lookClick();
            }
        });
        // Each of the four refund image slots has its own handler, firstClick through fourClick.
        // None of them receives the tapped view, so the activity tells them apart only by which
        // method runs.
        view = Utils.findRequiredView(source, R.id.im_refund_first, "field 'im_refund_first' and method 'firstClick'");
        target.im_refund_first = Utils.castView(view, R.id.im_refund_first, "field 'im_refund_first'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.firstClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_refund_second, "field 'im_refund_second' and method 'secondClick'");
        target.im_refund_second = Utils.castView(view, R.id.im_refund_second, "field 'im_refund_second'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.secondClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_refund_three, "field 'im_refund_three' and method 'threeClick'");
        target.im_refund_three = Utils.castView(view, R.id.im_refund_three, "field 'im_refund_three'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.threeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_refund_four, "field 'im_refund_four' and method 'fourClick'");
        target.im_refund_four = Utils.castView(view, R.id.im_refund_four, "field 'im_refund_four'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fourClick();
            }
        });
        // The four close icons pair with the four image slots above, each calling its own close
        // method, firstCloseClick through fourCloseClick.
        view = Utils.findRequiredView(source, R.id.im_refund_first_close, "field 'im_refund_first_close' and method 'firstCloseClick'");
        target.im_refund_first_close = Utils.castView(view, R.id.im_refund_first_close, "field 'im_refund_first_close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.firstCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_refund_second_close, "field 'im_refund_second_close' and method 'secondCloseClick'");
        target.im_refund_second_close = Utils.castView(view, R.id.im_refund_second_close, "field 'im_refund_second_close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.secondCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_refund_three_close, "field 'im_refund_three_close' and method 'threeCloseClick'");
        target.im_refund_three_close = Utils.castView(view, R.id.im_refund_three_close, "field 'im_refund_three_close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.threeCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_refund_four_close, "field 'im_refund_four_close' and method 'fourCloseClick'");
        target.im_refund_four_close = Utils.castView(view, R.id.im_refund_four_close, "field 'im_refund_four_close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fourCloseClick();
            }
        });
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.tv_Choose = Utils.findRequiredViewAsType(source, R.id.tv_Choose, "field 'tv_Choose'", TextView.class);
        target.tv_Refund_Goods_Price = Utils.findRequiredViewAsType(source, R.id.tv_Refund_Goods_Price, "field 'tv_Refund_Goods_Price'", TextView.class);
        target.tv_Refund_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Refund_Margin_Price, "field 'tv_Refund_Margin_Price'", TextView.class);
        target.tv_Shop_Name = Utils.findRequiredViewAsType(source, R.id.tv_Shop_Name, "field 'tv_Shop_Name'", TextView.class);
        // Submitting goes through subitclick, spelled as it stands, so the activity method must
        // keep exactly this name.
        view = Utils.findRequiredView(source, R.id.im_submit, "field 'im_submit' and method 'subitclick'");
        target.im_submit = Utils.castView(view, R.id.im_submit, "field 'im_submit'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.subitclick();
            }
        });
    }

    /**
     * unbind has an empty body, so calling it leaves every field and listener set in the
     * constructor in place.
     */
    @Override
    public void unbind() {
    }

}
