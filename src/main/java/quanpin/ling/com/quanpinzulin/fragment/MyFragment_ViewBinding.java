/*
 * Connects a MyFragment instance to its inflated layout. The constructor looks up each required
 * view by resource id under source, casts it to the declared widget type and stores it in the
 * fragment's matching field. For clickable rows it also attaches a debounced listener that calls a
 * fragment handler. Lookups run top to bottom, so the first missing id or wrong widget type stops
 * binding with an exception and leaves every later field unset. The fragment's fields and handlers
 * are assigned and called directly, so they must be visible from this package.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Holds no state of its own; every result is written into the target passed to the constructor.
 */
public class MyFragment_ViewBinding implements Unbinder {

    /**
     * target must be the fragment whose layout was inflated into source. Every id is searched for
     * under source, and an id absent from it makes findRequiredView throw with the quoted
     * description naming the field and method that needed it.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        // Reused for each view that needs both a field and a click listener, so the listener goes
        // on the same instance that was stored in the field.
        View view;
        // The quoted description is used only in the exception message when the lookup or the cast
        // fails.
        view = Utils.findRequiredView(source, R.id.im_set, "field 'im_set' and method 'setclick'");
        target.im_set = Utils.castView(view, R.id.im_set, "field 'im_set'", ImageView.class);
        // DebouncingOnClickListener calls doClick only while clicks are enabled, then disables
        // them until the main thread re-enables them, so a rapid double tap runs setclick once.
        // The enabled flag is shared by every such listener, so two different rows tapped in the
        // same instant also yield only one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setclick();
            }
        });
        // Display-only view: bound with a type-checked lookup and given no listener.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_myinfo, "field 'lin_myinfo' and method 'nameclick'");
        // Unlike most lin_ rows, which are cast to ConstraintLayout, this one must be a
        // RelativeLayout in the layout or castView throws.
        target.lin_myinfo = Utils.castView(view, R.id.lin_myinfo, "field 'lin_myinfo'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nameclick();
            }
        });
        // Each order-status row below routes to its own handler; the number badges for these rows
        // are bound separately near the end as plain TextView fields.
        view = Utils.findRequiredView(source, R.id.lin_payment, "field 'lin_payment' and method 'paymentclick'");
        target.lin_payment = Utils.castView(view, R.id.lin_payment, "field 'lin_payment'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.paymentclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_deliver_goods, "field 'lin_deliver_goods' and method 'delivergoodsclick'");
        target.lin_deliver_goods = Utils.castView(view, R.id.lin_deliver_goods, "field 'lin_deliver_goods'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delivergoodsclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_recive_goods, "field 'lin_recive_goods' and method 'recivegoodsclick'");
        target.lin_recive_goods = Utils.castView(view, R.id.lin_recive_goods, "field 'lin_recive_goods'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.recivegoodsclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_back, "field 'lin_back' and method 'backclick'");
        target.lin_back = Utils.castView(view, R.id.lin_back, "field 'lin_back'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_myorder, "field 'rel_myorder' and method 'orderclick'");
        target.rel_myorder = Utils.castView(view, R.id.rel_myorder, "field 'rel_myorder'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.orderclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_evaluate_layout, "field 'rel_my_evaluate_layout' and method 'evaluateClick'");
        target.rel_my_evaluate_layout = Utils.castView(view, R.id.rel_my_evaluate_layout, "field 'rel_my_evaluate_layout'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.evaluateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_change_business, "field 'bt_change_business' and method 'changeUserClick'");
        target.bt_change_business = Utils.castView(view, R.id.bt_change_business, "field 'bt_change_business'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeUserClick();
            }
        });
        // The field name discount_coupon differs from the id rel_my_discount_coupon, and the error
        // message quotes only the field name, so check the layout for the id when this lookup
        // fails.
        view = Utils.findRequiredView(source, R.id.rel_my_discount_coupon, "field 'discount_coupon' and method 'couponClick'");
        target.discount_coupon = Utils.castView(view, R.id.rel_my_discount_coupon, "field 'discount_coupon'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.couponClick();
            }
        });
        // Same pattern as the rows above: lookup, cast to ConstraintLayout, then attach a listener
        // that calls one handler.
        view = Utils.findRequiredView(source, R.id.lin_renting, "field 'lin_renting' and method 'rentingclick'");
        target.lin_renting = Utils.castView(view, R.id.lin_renting, "field 'lin_renting'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rentingclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_over, "field 'lin_over' and method 'overclick'");
        target.lin_over = Utils.castView(view, R.id.lin_over, "field 'lin_over'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.overclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_finish, "field 'lin_finish' and method 'finishclick'");
        target.lin_finish = Utils.castView(view, R.id.lin_finish, "field 'lin_finish'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finishclick();
            }
        });
        // A count badge bound between clickable rows; it has no listener, so taps on it reach only
        // its parent, if that parent handles clicks.
        target.mine_order_finish_num = Utils.findRequiredViewAsType(source, R.id.mine_order_finish_num, "field 'mine_order_finish_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_wait_check, "field 'lin_wait_check' and method 'waitclick'");
        target.lin_wait_check = Utils.castView(view, R.id.lin_wait_check, "field 'lin_wait_check'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.waitclick();
            }
        });
        // Avatar image, bound for display only, with no click handler.
        target.im_touxiang_user = Utils.findRequiredViewAsType(source, R.id.im_touxiang_user, "field 'im_touxiang_user'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_Help, "field 'rel_Help' and method 'helpClick'");
        target.rel_Help = Utils.castView(view, R.id.rel_Help, "field 'rel_Help'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.helpClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_myfollow, "field 'rel_myfollow' and method 'followClick'");
        target.rel_myfollow = Utils.castView(view, R.id.rel_myfollow, "field 'rel_myfollow'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.followClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_mycollect, "field 'rel_mycollect' and method 'collectClick'");
        target.rel_mycollect = Utils.castView(view, R.id.rel_mycollect, "field 'rel_mycollect'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.collectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_release_layout, "field 'rel_my_release_layout' and method 'releaseClick'");
        target.rel_my_release_layout = Utils.castView(view, R.id.rel_my_release_layout, "field 'rel_my_release_layout'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.releaseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_invite_center, "field 'rel_invite_center' and method 'inviteCenterClick'");
        target.rel_invite_center = Utils.castView(view, R.id.rel_invite_center, "field 'rel_invite_center'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inviteCenterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_myinvite_code, "field 'rel_myinvite_code' and method 'inviteCodeClick'");
        target.rel_myinvite_code = Utils.castView(view, R.id.rel_myinvite_code, "field 'rel_myinvite_code'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inviteCodeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_Give_Info, "field 'rel_Give_Info' and method 'infoClick'");
        target.rel_Give_Info = Utils.castView(view, R.id.rel_Give_Info, "field 'rel_Give_Info'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.infoClick();
            }
        });
        // Container for the new-user steps; its children are bound individually below.
        target.new_user_layout = Utils.findRequiredViewAsType(source, R.id.new_user_layout, "field 'new_user_layout'", LinearLayout.class);
        // Only the step-one icon and the step-two icon get listeners; the toasts and the
        // step-three views are bound as plain fields.
        view = Utils.findRequiredView(source, R.id.new_user_step_one_icon, "field 'step_one_icon' and method 'stepOneClick'");
        target.step_one_icon = Utils.castView(view, R.id.new_user_step_one_icon, "field 'step_one_icon'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.stepOneClick();
            }
        });
        target.step_one_toast = Utils.findRequiredViewAsType(source, R.id.new_user_step_one_toast, "field 'step_one_toast'", TextView.class);
        target.mine_coupon_num = Utils.findRequiredViewAsType(source, R.id.mine_coupon_num, "field 'mine_coupon_num'", TextView.class);
        // This one view carries two handlers, as the description says: each accepted click runs
        // stepTwoClick and then stepThreeClick, in that order, inside a single doClick.
        view = Utils.findRequiredView(source, R.id.new_user_step_two_icon, "field 'step_two_icon', method 'stepTwoClick', and method 'stepThreeClick'");
        target.step_two_icon = Utils.castView(view, R.id.new_user_step_two_icon, "field 'step_two_icon'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // If stepTwoClick throws, stepThreeClick does not run for that click.
                target.stepTwoClick();
                target.stepThreeClick();
            }
        });
        target.step_two_toast = Utils.findRequiredViewAsType(source, R.id.new_user_step_two_toast, "field 'step_two_toast'", TextView.class);
        // step_three_icon has no listener of its own; the step-three handler is reached only
        // through step_two_icon above.
        target.step_three_icon = Utils.findRequiredViewAsType(source, R.id.new_user_step_three_icon, "field 'step_three_icon'", ImageView.class);
        target.step_three_toast = Utils.findRequiredViewAsType(source, R.id.new_user_step_three_toast, "field 'step_three_toast'", TextView.class);
        // Must be a ConstraintLayout in the layout; any other widget type makes castView throw.
        target.step_three_layout = Utils.findRequiredViewAsType(source, R.id.new_user_step_three_layout, "field 'step_three_layout'", ConstraintLayout.class);
        // The remaining count badges are plain TextView fields. A failed lookup here throws after
        // every listener above has already been attached.
        target.mine_order_over_num = Utils.findRequiredViewAsType(source, R.id.mine_order_over_num, "field 'mine_order_over_num'", TextView.class);
        target.mine_order_back_num = Utils.findRequiredViewAsType(source, R.id.mine_order_back_num, "field 'mine_order_back_num'", TextView.class);
        target.mine_order_check_num = Utils.findRequiredViewAsType(source, R.id.mine_order_check_num, "field 'mine_order_check_num'", TextView.class);
        target.mine_order_rent_num = Utils.findRequiredViewAsType(source, R.id.mine_order_rent_num, "field 'mine_order_rent_num'", TextView.class);
        target.mine_order_goods_num = Utils.findRequiredViewAsType(source, R.id.mine_order_goods_num, "field 'mine_order_goods_num'", TextView.class);
        target.mine_deliver_goods_num = Utils.findRequiredViewAsType(source, R.id.mine_deliver_goods_num, "field 'mine_deliver_goods_num'", TextView.class);
        target.mine_deliver_payment_num = Utils.findRequiredViewAsType(source, R.id.mine_deliver_payment_num, "field 'mine_deliver_payment_num'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
