/*
 * Connects ChooseBankActivity's list, index bar and back image to the views found in source, and
 * sends taps on the back image to choosebankclick.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.QuickIndexBar;

public class ChooseBankActivity_ViewBinding implements Unbinder {
    /**
     * 选择银行
     */
    public ChooseBankActivity_ViewBinding(final ChooseBankActivity target, View source) {
        View view;
        // The back image is the only view given a click handler here, and the debouncing listener
        // lets a rapid double tap call it once.
        view = Utils.findRequiredView(source, R.id.im_back_choosebank, "field 'im_back_choosebank' and method 'choosebankclick'");
        target.im_back_choosebank = Utils.castView(view, R.id.im_back_choosebank, "field 'im_back_choosebank'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choosebankclick();
            }
        });
        // Both lookups throw if the id is missing or the view has another class.
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", QuickIndexBar.class);
    }

    @Override
    public void unbind() {

    }
}
