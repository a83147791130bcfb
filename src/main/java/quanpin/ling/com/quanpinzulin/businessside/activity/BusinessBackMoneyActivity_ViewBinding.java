package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Wires the views of BusinessBackMoneyActivity by id. Only the back image gets a click handler,
 * which calls checkclick.
 */
public class BusinessBackMoneyActivity_ViewBinding implements Unbinder {
    public BusinessBackMoneyActivity_ViewBinding(BusinessBackMoneyActivity target, View source) {
        View view;
        // The back view is found first so the same View can take both the field and the click
        // listener.
        view = c.a.b_2.b(source, R.id.im_back_money, "field 'im_back_money' and method 'checkclick'");
        target.im_back_money = c.a.b_2.a(view, R.id.im_back_money, "field 'im_back_money'", ImageView.class);
        view.setOnClickListener(new c.a.a_2() {
            @Override
            public void a(View v) {
                target.checkclick();
            }
        });
        target.lGroup = c.a.b_2.c(source, R.id.lGroup, "field 'lGroup'", RadioGroup.class);
        target.ra_wait_backmoney = c.a.b_2.c(source, R.id.ra_wait_backmoney, "field 'ra_wait_backmoney'", RadioButton.class);
        target.ra_ra_wait_backfinish = c.a.b_2.c(source, R.id.ra_ra_wait_backfinish, "field 'ra_ra_wait_backfinish'", RadioButton.class);
        target.lin_one = c.a.b_2.c(source, R.id.lin_one, "field 'lin_one'", LinearLayout.class);
        target.lin_two = c.a.b_2.c(source, R.id.lin_two, "field 'lin_two'", LinearLayout.class);
        target.mViewPager = c.a.b_2.c(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    /**
     * Nothing is released here; the views stay referenced by the target.
     */
    @Override
    public void unbind() {

    }
}
