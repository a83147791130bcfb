/*
 * Binds the back image of SecondrentActivity to its field and routes taps on it to fanhuionvlick,
 * which closes the screen. A missing or wrongly typed view makes the required lookup throw while
 * binding.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class SecondrentActivity_ViewBinding implements Unbinder {
    public SecondrentActivity_ViewBinding(final SecondrentActivity secondrentActivity, View view) {
        // The view is fetched once and reused for both the typed field and the click listener.
        View b = Utils.findRequiredView(view, R.id.iv_fanhui, "field 'iv_fanhui' and method 'fanhuionvlick'");
        secondrentActivity.iv_fanhui = Utils.castView(b, R.id.iv_fanhui, "field 'iv_fanhui'", ImageView.class);
        // The debounced listener ignores a repeat tap while one is being handled, so finish is not
        // called twice.
        b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                secondrentActivity.fanhuionvlick();
            }
        });
    }

    /**
     * Nothing is released here; the field and listener remain set.
     */
    @Override
    public void unbind() {
    }
}
