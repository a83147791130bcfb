/*
 * Looks up the views of WalletActivity's layout, stores seven of them in the activity's fields,
 * and connects four taps. The back image calls moneyclick, tv_Detailed calls detail, the cash
 * image calls cashmoneyclick and tv_freeze_detail calls freezedetailclick, each through a
 * debouncing listener. The three balance TextViews are stored only, to be filled by the response
 * callback in initListener. Each lookup throws if its id is absent from the layout. The activity's
 * fields stay null until this constructor has run.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class WalletActivity_ViewBinding implements Unbinder {

    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        // The message string names both the field and the click method, so a missing id shows in
        // the error which binding failed.
        View view = Utils.findRequiredView(source, R.id.im_moneyback, "field 'im_moneyback' and method 'moneyclick'");
        target.im_moneyback = Utils.castView(view, R.id.im_moneyback, "field 'im_moneyback'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moneyclick();
            }
        });
        // The local view is reused here, so it now refers to tv_Detailed.
        view = Utils.findRequiredView(source, R.id.tv_Detailed, "field 'tv_Detailed' and method 'detail'");
        target.tv_Detailed = Utils.castView(view, R.id.tv_Detailed, "field 'tv_Detailed'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.detail();
            }
        });
        // tv_canuse_price and tv_total_price get no listener; only the balance callback writes to
        // them.
        target.tv_canuse_price = Utils.findRequiredViewAsType(source, R.id.tv_canuse_price, "field 'tv_canuse_price'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        // A second local holds the remaining clickable views; the steps are the same as for the
        // first two.
        View view2 = Utils.findRequiredView(source, R.id.im_cash_money, "field 'im_cash_money' and method 'cashmoneyclick'");
        target.im_cash_money = Utils.castView(view2, R.id.im_cash_money, "field 'im_cash_money'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cashmoneyclick();
            }
        });
        view2 = Utils.findRequiredView(source, R.id.tv_freeze_detail, "field 'tv_freeze_detail' and method 'freezedetailclick'");
        target.tv_freeze_detail = Utils.castView(view2, R.id.tv_freeze_detail, "field 'tv_freeze_detail'", TextView.class);
        // Quick repeated taps open BusinessFreezeMoneyDetailActivity only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.freezedetailclick();
            }
        });
        // tv_freeze_money is bound last and, like the other two balance fields, is display-only.
        target.tv_freeze_money = Utils.findRequiredViewAsType(source, R.id.tv_freeze_money, "field 'tv_freeze_money'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
