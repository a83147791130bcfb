package quanpin.ling.com.quanpinzulin.fragment.communityfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import quanpin.ling.com.quanpinzulin.R;

public class NoticeFragment_ViewBinding implements Unbinder {
    private NoticeFragment target;

    public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
        this.target = target;

        target.tab_order_message = b_2.c(source, R.id.tab_order_message, "field 'tab_order_message'", TextView.class);
        target.tab_system_message = b_2.c(source, R.id.tab_system_message, "field 'tab_system_message'", TextView.class);
        target.tv_date_order = b_2.c(source, R.id.tv_date_order, "field 'tv_date_order'", TextView.class);
        target.tv_date = b_2.c(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        View view = b_2.b(source, R.id.lin_system_message, "field 'lin_system_message' and method 'systemclick'");
        target.lin_system_message = b_2.a(view, R.id.lin_system_message, "field 'lin_system_message'", LinearLayout.class);
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.systemclick();
            }
        });
        view = b_2.b(source, R.id.lin_order_message, "field 'lin_order_message' and method 'orderclick'");
        target.lin_order_message = b_2.a(view, R.id.lin_order_message, "field 'lin_order_message'", LinearLayout.class);
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View clickedView) {
                target.orderclick();
            }
        });
    }

    @Override
    public void unbind() {
        NoticeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_order_message = null;
        target.tab_system_message = null;
        target.tv_date_order = null;
        target.tv_date = null;
        target.lin_system_message = null;
        target.lin_order_message = null;
    }
}
