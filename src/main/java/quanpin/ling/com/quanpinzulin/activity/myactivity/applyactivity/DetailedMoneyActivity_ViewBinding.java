/*
 * Binds DetailedMoneyActivity's views from a root view into its public fields. The back image gets
 * a debouncing click listener that calls moneyclick, which finishes the activity. The list,
 * refresh layout, three radio buttons, three indicator layouts and the radio group are found by id
 * and cast to their types. The activity registers its own listeners on them later. Any missing id
 * makes the lookup fail while the screen is being set up.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class DetailedMoneyActivity_ViewBinding implements Unbinder {

    public DetailedMoneyActivity_ViewBinding(DetailedMoneyActivity target, View source) {
        View view;
        // This view serves as both a field and a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.im_moneyback, "field 'im_moneyback' and method 'moneyclick'");
        target.im_moneyback = Utils.castView(view, R.id.im_moneyback, "field 'im_moneyback'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moneyclick();
            }
        });
        // The adapter and layout manager for this list are set by the activity's initListener, not
        // here.
        target.wallet_recycle = Utils.findRequiredViewAsType(source, R.id.wallet_recycle, "field 'wallet_recycle'", RecyclerView.class);
        target.wallet_fresh = Utils.findRequiredViewAsType(source, R.id.wallet_fresh, "field 'wallet_fresh'", SmartRefreshLayout.class);
        target.ra_all = Utils.findRequiredViewAsType(source, R.id.ra_all, "field 'ra_all'", RadioButton.class);
        target.ra_income = Utils.findRequiredViewAsType(source, R.id.ra_income, "field 'ra_income'", RadioButton.class);
        target.ra_expend = Utils.findRequiredViewAsType(source, R.id.ra_expend, "field 'ra_expend'", RadioButton.class);
        target.lin_one = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'lin_one'", LinearLayout.class);
        target.lin_two = Utils.findRequiredViewAsType(source, R.id.lin_two, "field 'lin_two'", LinearLayout.class);
        target.lin_there = Utils.findRequiredViewAsType(source, R.id.lin_there, "field 'lin_there'", LinearLayout.class);
        // The activity attaches its tab-switching listener to this group.
        target.lGroup = Utils.findRequiredViewAsType(source, R.id.lGroup, "field 'lGroup'", RadioGroup.class);

    }

    /**
     * Nothing is cleared, so the fields and the back listener stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
