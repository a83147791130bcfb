package quanpin.ling.com.quanpinzulin.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import quanpin.ling.com.quanpinzulin.R;

public class RentGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Every field named here is assigned from the inflated view as soon as the binding is
     * constructed; the back image is also wired so a tap calls backclick on the activity.
     */
    public RentGoodsActivity_ViewBinding(final RentGoodsActivity rentGoodsActivity, View view) {
        // The image view is looked up once and reused both for the field and for the click
        // listener, so both refer to the same view.
        View b = b_2.b(view, R.id.im_rentback, "field 'im_rentback' and method 'backclick'");
        rentGoodsActivity.im_rentback = b_2.a(b, R.id.im_rentback, "field 'im_rentback'", ImageView.class);
        b.setOnClickListener(new a_2() {
            @Override
            public void a(View view) {
                rentGoodsActivity.backclick();
            }
        });
        rentGoodsActivity.lGroup = b_2.c(view, R.id.lGroup, "field 'lGroup'", RadioGroup.class);
        rentGoodsActivity.mViewPager = b_2.c(view, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        rentGoodsActivity.ra_renting = b_2.c(view, R.id.ra_renting, "field 'ra_renting'", RadioButton.class);
        rentGoodsActivity.ra_finish = b_2.c(view, R.id.ra_finish, "field 'ra_finish'", RadioButton.class);
        rentGoodsActivity.ra_over = b_2.c(view, R.id.ra_over, "field 'ra_over'", RadioButton.class);
        rentGoodsActivity.ra_wait_check = b_2.c(view, R.id.ra_wait_check, "field 'ra_wait_check'", RadioButton.class);
        rentGoodsActivity.lin_line = b_2.c(view, R.id.lin_line, "field 'lin_line'", LinearLayout.class);
        rentGoodsActivity.lin_two = b_2.c(view, R.id.lin_two, "field 'lin_two'", LinearLayout.class);
        rentGoodsActivity.lin_there = b_2.c(view, R.id.lin_there, "field 'lin_there'", LinearLayout.class);
        rentGoodsActivity.lin_four = b_2.c(view, R.id.lin_four, "field 'lin_four'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
