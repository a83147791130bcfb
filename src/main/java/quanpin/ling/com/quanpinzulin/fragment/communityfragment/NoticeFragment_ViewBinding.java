package quanpin.ling.com.quanpinzulin.fragment.communityfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Connects NoticeFragment's fields to views in its layout and wires both row clicks. unbind()
 * clears the fields again.
 */
public class NoticeFragment_ViewBinding implements Unbinder {
    private NoticeFragment target;

    public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
        this.target = target;

        // These lookups throw if the id is missing from the layout or the view has another type,
        // so layout and field types must match.
        target.tab_order_message = Utils.findRequiredViewAsType(source, R.id.tab_order_message, "field 'tab_order_message'", TextView.class);
        target.tab_system_message = Utils.findRequiredViewAsType(source, R.id.tab_system_message, "field 'tab_system_message'", TextView.class);
        target.tv_date_order = Utils.findRequiredViewAsType(source, R.id.tv_date_order, "field 'tv_date_order'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.lin_system_message, "field 'lin_system_message' and method 'systemclick'");
        target.lin_system_message = Utils.castView(view, R.id.lin_system_message, "field 'lin_system_message'", LinearLayout.class);
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // does not open the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.systemclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_order_message, "field 'lin_order_message' and method 'orderclick'");
        target.lin_order_message = Utils.castView(view, R.id.lin_order_message, "field 'lin_order_message'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.orderclick();
            }
        });
    }

    @Override
    public void unbind() {
        NoticeFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.tab_order_message = null;
        target.tab_system_message = null;
        target.tv_date_order = null;
        target.tv_date = null;
        target.lin_system_message = null;
        target.lin_order_message = null;
    }
}
