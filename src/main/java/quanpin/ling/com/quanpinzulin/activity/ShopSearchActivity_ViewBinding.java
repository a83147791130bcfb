/*
 * Binds the search screen's views to ShopSearchActivity's fields and connects two of them to its
 * click methods: tv_clear calls clearClick, which closes the screen, and im_close calls
 * closeClick, which empties the search box. All other views are bound by type only; their
 * listeners are set in the activity. A missing or wrongly typed view makes its required lookup
 * throw during binding.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.SearchFragmnt;

public class ShopSearchActivity_ViewBinding implements Unbinder {
    public ShopSearchActivity_ViewBinding(final ShopSearchActivity shopSearchActivity, View view) {
        shopSearchActivity.im_search = Utils.findRequiredViewAsType(view, R.id.im_search, "field 'im_search'", ImageView.class);
        shopSearchActivity.fl_search_records = Utils.findRequiredViewAsType(view, R.id.fl_search_records, "field 'fl_search_records'", TagFlowLayout.class);
        shopSearchActivity.et_search_text = Utils.findRequiredViewAsType(view, R.id.et_search_text, "field 'et_search_text'", EditText.class);
        // This view is fetched once as a plain View because it both fills the tv_clear field and
        // receives the listener.
        View b = Utils.findRequiredView(view, R.id.tv_clear, "field 'tv_clear' and method 'clearClick'");
        shopSearchActivity.tv_clear = Utils.castView(b, R.id.tv_clear, "field 'tv_clear'", TextView.class);
        b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                shopSearchActivity.clearClick();
            }
        });
        shopSearchActivity.iv_arrow = Utils.findRequiredViewAsType(view, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
        shopSearchActivity.im_search_delete = Utils.findRequiredViewAsType(view, R.id.im_search_delete, "field 'im_search_delete'", ImageView.class);
        shopSearchActivity.mHistoryContent = Utils.findRequiredViewAsType(view, R.id.ll_history_content, "field 'mHistoryContent'", LinearLayout.class);
        shopSearchActivity.mFlowLayout = Utils.findRequiredViewAsType(view, R.id.mFlowLayout, "field 'mFlowLayout'", SearchFragmnt.class);
        // Same pattern for the close icon: one lookup feeds both the field and the debounced
        // listener, which ignores a repeat tap while one is being handled.
        View b2 = Utils.findRequiredView(view, R.id.im_close, "field 'im_close' and method 'closeClick'");
        shopSearchActivity.im_close = Utils.castView(b2, R.id.im_close, "field 'im_close'", ImageView.class);
        b2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                shopSearchActivity.closeClick();
            }
        });
    }

    /**
     * Nothing is released here; fields and listeners stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
