/*
 * Wires HomeBusinessFragment's layout into its fields when constructed: each required view is
 * looked up by id and cast to the field's type. A lookup throws, naming the quoted field, if the
 * view is missing or of another type. Clickable containers are found once with findRequiredView,
 * cast into their field, and then given a DebouncingOnClickListener that calls the matching
 * fragment method. The TextViews, the head image and the state button are bound without listeners.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class HomeBusinessFragment_ViewBinding implements Unbinder {
    public HomeBusinessFragment_ViewBinding(final HomeBusinessFragment target, View source) {
        // The local view variable is reused for each clickable id: it is cast into the field and
        // then receives the listener, so every listener is attached to the view just looked up.
        View view = Utils.findRequiredView(source, R.id.im_message, "field 'im_message' and method 'messageclick'");
        target.im_message = Utils.castView(view, R.id.im_message, "field 'im_message'", ImageView.class);
        // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
        // re-enables it on the next post to the view's thread. A second tap anywhere within that
        // window is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the method on the fragment instance passed to the constructor; target is
                // final so the anonymous listener can capture it.
                target.messageclick();
            }
        });
        // The head image is bound with no click handler attached here.
        target.im_head = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'im_head'", ImageView.class);
        // Unlike the status rows that follow, lin_renting has no TextView bound just before it.
        view = Utils.findRequiredView(source, R.id.lin_renting, "field 'lin_renting' and method 'rentingclick'");
        target.lin_renting = Utils.castView(view, R.id.lin_renting, "field 'lin_renting'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rentingclick();
            }
        });
        // From here on, each status row pairs a TextView with a clickable LinearLayout: the
        // TextView is bound first and the container second.
        target.tv_wait_pay = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'tv_wait_pay'", TextView.class);
        // lin_wait_pay is the tap target for the row whose text is shown in tv_wait_pay; taps call
        // waitpayclick.
        view = Utils.findRequiredView(source, R.id.lin_wait_pay, "field 'lin_wait_pay' and method 'waitpayclick'");
        target.lin_wait_pay = Utils.castView(view, R.id.lin_wait_pay, "field 'lin_wait_pay'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.waitpayclick();
            }
        });
        // Waiting-to-deliver row: the TextView, then its container wired to waitdeliverclick.
        target.tv_wait_deliver = Utils.findRequiredViewAsType(source, R.id.tv_wait_deliver, "field 'tv_wait_deliver'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_wait_deliver, "field 'lin_wait_deliver' and method 'waitdeliverclick'");
        target.lin_wait_deliver = Utils.castView(view, R.id.lin_wait_deliver, "field 'lin_wait_deliver'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.waitdeliverclick();
            }
        });
        target.tv_back_money = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tv_back_money'", TextView.class);
        // The lookup message names both the field and the method, so a missing lin_back_money
        // reports which handler would have been wired.
        view = Utils.findRequiredView(source, R.id.lin_back_money, "field 'lin_back_money' and method 'wbackmoneyclick'");
        target.lin_back_money = Utils.castView(view, R.id.lin_back_money, "field 'lin_back_money'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.wbackmoneyclick();
            }
        });
        // Receive-goods row, wired to receivergoodsclick.
        target.tv_receiver_goods = Utils.findRequiredViewAsType(source, R.id.tv_receiver_goods, "field 'tv_receiver_goods'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_receiver_goods, "field 'lin_receiver_goods' and method 'receivergoodsclick'");
        target.lin_receiver_goods = Utils.castView(view, R.id.lin_receiver_goods, "field 'lin_receiver_goods'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.receivergoodsclick();
            }
        });
        target.tv_order_renting = Utils.findRequiredViewAsType(source, R.id.tv_order_renting, "field 'tv_order_renting'", TextView.class);
        // The call must match the fragment's method name exactly, including the camel case of
        // orderRentingClick, or the binding does not compile.
        view = Utils.findRequiredView(source, R.id.lin_order_renting, "field 'lin_order_renting' and method 'orderRentingClick'");
        target.lin_order_renting = Utils.castView(view, R.id.lin_order_renting, "field 'lin_order_renting'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.orderRentingClick();
            }
        });
        // The upper-shelf and lower-shelf rows are bound in the same order: text first, then the
        // container.
        target.tv_upper_shelf = Utils.findRequiredViewAsType(source, R.id.tv_upper_shelf, "field 'tv_upper_shelf'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_upper_shelf, "field 'lin_upper_shelf' and method 'uppershelfclick'");
        target.lin_upper_shelf = Utils.castView(view, R.id.lin_upper_shelf, "field 'lin_upper_shelf'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.uppershelfclick();
            }
        });
        target.tv_lower_shelf = Utils.findRequiredViewAsType(source, R.id.tv_lower_shelf, "field 'tv_lower_shelf'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_lower_shelf, "field 'lin_lower_shelf' and method 'lowershelfclick'");
        target.lin_lower_shelf = Utils.castView(view, R.id.lin_lower_shelf, "field 'lin_lower_shelf'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lowershelfclick();
            }
        });
        // Despite its lin_ prefix, lin_renting_wait_wheck is bound as a TextView; the clickable
        // container is the separate lin_renting_wait_wheck_layout id below.
        target.lin_renting_wait_wheck = Utils.findRequiredViewAsType(source, R.id.lin_renting_wait_wheck, "field 'lin_renting_wait_wheck'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_renting_wait_wheck_layout, "field 'lin_renting_wait_wheck_layout' and method 'waitCheckClick'");
        target.lin_renting_wait_wheck_layout = Utils.castView(view, R.id.lin_renting_wait_wheck_layout, "field 'lin_renting_wait_wheck_layout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.waitCheckClick();
            }
        });
        // Same split as above: lin_renting_over holds text, and lin_renting_over_layout takes the
        // click that calls overClick.
        target.lin_renting_over = Utils.findRequiredViewAsType(source, R.id.lin_renting_over, "field 'lin_renting_over'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_renting_over_layout, "field 'lin_renting_over_layout' and method 'overClick'");
        target.lin_renting_over_layout = Utils.castView(view, R.id.lin_renting_over_layout, "field 'lin_renting_over_layout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.overClick();
            }
        });
        // lin_renting_checked is a TextView; taps go through lin_renting_checked_layout to
        // checkClick.
        target.lin_renting_checked = Utils.findRequiredViewAsType(source, R.id.lin_renting_checked, "field 'lin_renting_checked'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_renting_checked_layout, "field 'lin_renting_checked_layout' and method 'checkClick'");
        target.lin_renting_checked_layout = Utils.castView(view, R.id.lin_renting_checked_layout, "field 'lin_renting_checked_layout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkClick();
            }
        });
        // lin_renting_comment is also a TextView, paired with the clickable
        // lin_renting_comment_layout.
        target.lin_renting_comment = Utils.findRequiredViewAsType(source, R.id.lin_renting_comment, "field 'lin_renting_comment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_renting_comment_layout, "field 'lin_renting_comment_layout' and method 'commentClick'");
        target.lin_renting_comment_layout = Utils.castView(view, R.id.lin_renting_comment_layout, "field 'lin_renting_comment_layout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commentClick();
            }
        });
        // The unupper-shelf row uses the tv_ and lin_ pairing again and forwards taps to
        // unUpperClick.
        target.tv_unupper_shelf = Utils.findRequiredViewAsType(source, R.id.tv_unupper_shelf, "field 'tv_unupper_shelf'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_unupper_shelf, "field 'lin_unupper_shelf' and method 'unUpperClick'");
        target.lin_unupper_shelf = Utils.castView(view, R.id.lin_unupper_shelf, "field 'lin_unupper_shelf'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.unUpperClick();
            }
        });
        // Nothing here writes the text of these five TextViews or attaches listeners to them; they
        // only have to exist in the layout.
        target.tv_Today_Deliver = Utils.findRequiredViewAsType(source, R.id.tv_Today_Deliver, "field 'tv_Today_Deliver'", TextView.class);
        target.tv_WaitBack_Rent = Utils.findRequiredViewAsType(source, R.id.tv_WaitBack_Rent, "field 'tv_WaitBack_Rent'", TextView.class);
        target.tv_Today_Margin = Utils.findRequiredViewAsType(source, R.id.tv_Today_Margin, "field 'tv_Today_Margin'", TextView.class);
        target.tv_Today_Rent = Utils.findRequiredViewAsType(source, R.id.tv_Today_Rent, "field 'tv_Today_Rent'", TextView.class);
        target.tv_Renting = Utils.findRequiredViewAsType(source, R.id.tv_Renting, "field 'tv_Renting'", TextView.class);
        // btn_State is a Button but receives no click listener in this binding.
        target.btn_State = Utils.findRequiredViewAsType(source, R.id.btn_State, "field 'btn_State'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
