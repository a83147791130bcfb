/*
 * Connects a StrategyCommentReply to its inflated layout. The constructor looks up each required
 * view by id and stores it in the matching public field. Clicks on the outer layout go to
 * backclick, and clicks on the release text go to releaseTextClick. unbind only clears the stored
 * target.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class StrategyCommentReply_ViewBinding implements Unbinder {
    StrategyCommentReply target;

    public StrategyCommentReply_ViewBinding(StrategyCommentReply target, View source) {
        this.target = target;

        target.comment_layout = Utils.findRequiredView(source, R.id.comment_layout, "field 'comment_layout' and method 'backclick'");
        // Wrapped in ButterKnife's debouncing listener, which drops a click that arrives while the
        // previous one is still being handled.
        target.comment_layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backclick();
            }
        });
        target.et_Input_Text = Utils.findRequiredViewAsType(source, R.id.et_Input_Text, "field 'et_Input_Text'", EditText.class);
        // One lookup serves both the field assignment and the listener, so the same view gets the
        // cast and the click handler.
        View view = Utils.findRequiredView(source, R.id.tv_Release_Text, "field 'tv_Release_Text' and method 'releaseTextClick'");
        target.tv_Release_Text = Utils.castView(view, R.id.tv_Release_Text, "field 'tv_Release_Text'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.releaseTextClick();
            }
        });
    }

    @Override
    public void unbind() {
        StrategyCommentReply target = this.target;
        // A null target means unbind already ran, so a repeated call fails at once instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
