/*
 * Fills TimeKeepingActivity's five text fields from the dialog_confirm_cancle views by id and
 * type. No listeners are attached here; the activity sets its own click handlers in initView. A
 * missing or wrongly typed view makes the required lookup throw while binding.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class TimeKeepingActivity_ViewBinding implements Unbinder {
    public TimeKeepingActivity_ViewBinding(TimeKeepingActivity timeKeepingActivity, View view) {
        timeKeepingActivity.info_title_toast = Utils.findRequiredViewAsType(view, R.id.confirm_cancle_info_title_toast, "field 'info_title_toast'", TextView.class);
        timeKeepingActivity.info_cont_toast = Utils.findRequiredViewAsType(view, R.id.confirm_cancle_info_cont_toast, "field 'info_cont_toast'", TextView.class);
        timeKeepingActivity.info_cancle = Utils.findRequiredViewAsType(view, R.id.confirm_cancle_info_cancle, "field 'info_cancle'", TextView.class);
        timeKeepingActivity.info_confirm = Utils.findRequiredViewAsType(view, R.id.confirm_cancle_info_confirm, "field 'info_confirm'", TextView.class);
        timeKeepingActivity.info_center = Utils.findRequiredViewAsType(view, R.id.confirm_cancle_info_center, "field 'info_center'", TextView.class);
    }

    /**
     * Nothing is cleared on unbind, so the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
