package quanpin.ling.com.quanpinzulin.fragment.evaluate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Connects the list, refresh layout and placeholder text of MyEvaluateFragment. No click handlers
 * are wired here.
 */
public class MyEvaluateFragment_ViewBinding implements Unbinder {
    private MyEvaluateFragment target;

    public MyEvaluateFragment_ViewBinding(MyEvaluateFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.comment_my_recycler = Utils.findRequiredViewAsType(source, R.id.comment_my_recycler, "field 'comment_my_recycler'", RecyclerView.class);
        target.comment_my_refresh = Utils.findRequiredViewAsType(source, R.id.comment_my_refresh, "field 'comment_my_refresh'", SmartRefreshLayout.class);
        target.my_evaluate_recy_none = Utils.findRequiredViewAsType(source, R.id.my_evaluate_recy_none, "field 'my_evaluate_recy_none'", TextView.class);
    }

    @Override
    public void unbind() {
        MyEvaluateFragment target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.comment_my_recycler = null;
        target.comment_my_refresh = null;
        target.my_evaluate_recy_none = null;
    }
}
