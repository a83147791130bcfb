package quanpin.ling.com.quanpinzulin.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import quanpin.ling.com.quanpinzulin.R;

public class SecondrentActivity_ViewBinding implements Unbinder {
    /**
     * Binds iv_fanhui and routes its taps to fanhuionvlick, which finishes the activity.
     */
    public SecondrentActivity_ViewBinding(final SecondrentActivity secondrentActivity, View view) {
        View b = b_2.b(view, R.id.iv_fanhui, "field 'iv_fanhui' and method 'fanhuionvlick'");
        secondrentActivity.iv_fanhui = b_2.a(b, R.id.iv_fanhui, "field 'iv_fanhui'", ImageView.class);
        b.setOnClickListener(new a_2() {
            @Override
            public void a(View view) {
                secondrentActivity.fanhuionvlick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
