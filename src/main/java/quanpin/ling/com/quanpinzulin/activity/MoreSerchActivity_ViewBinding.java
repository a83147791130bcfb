/*
 * Binds MoreSerchActivity's views by id from the source view into its public fields, and routes
 * clicks on the back arrow and the four sort tabs to the matching activity methods. One local view
 * variable is reused. Each lookup is followed by a cast and, for clickable views, a debouncing
 * listener on that same view before the next lookup replaces it. A lookup throws if the id is
 * missing from the layout, and the description string names the field and method in the message.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class MoreSerchActivity_ViewBinding implements Unbinder {
    public MoreSerchActivity_ViewBinding(final MoreSerchActivity target, View source) {

        View view;
        // The description names both the field and the click method, so a missing view is reported
        // against both.
        view = Utils.findRequiredView(source, R.id.more_serch_back, "field 'more_serch_back' and method 'moreSerchClick'");
        target.more_serch_back = Utils.castView(view, R.id.more_serch_back, "field 'more_serch_back'", ImageView.class);
        // Debouncing listeners drop repeat taps until the first has been handled, so a double tap
        // on a tab sends one request rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.moreSerchClick();
            }
        });
        // The search box takes no click listener here; the activity wires its editor action in
        // initData.
        target.more_serch_word = Utils.findRequiredViewAsType(source, R.id.more_serch_word, "field 'more_serch_word'", EditText.class);
        view = Utils.findRequiredView(source, R.id.more_serch_all_layout, "field 'more_serch_all_layout' and method 'serchAllClick'");
        target.more_serch_all_layout = Utils.castView(view, R.id.more_serch_all_layout, "field 'more_serch_all_layout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.serchAllClick();
            }
        });
        // Underlines are plain Views, so they are looked up without a cast.
        target.more_serch_all_line = Utils.findRequiredView(source, R.id.more_serch_all_line, "field 'more_serch_all_line'");
        view = Utils.findRequiredView(source, R.id.more_serch_sales_layout, "field 'more_serch_sales_layout' and method 'serchSalesClick'");
        target.more_serch_sales_layout = Utils.castView(view, R.id.more_serch_sales_layout, "field 'more_serch_sales_layout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.serchSalesClick();
            }
        });
        target.more_serch_sales_line = Utils.findRequiredView(source, R.id.more_serch_sales_line, "field 'more_serch_sales_line'");
        view = Utils.findRequiredView(source, R.id.more_serch_price_layout, "field 'more_serch_price_layout' and method 'serchPriceClick'");
        target.more_serch_price_layout = Utils.castView(view, R.id.more_serch_price_layout, "field 'more_serch_price_layout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.serchPriceClick();
            }
        });
        target.more_serch_price_line = Utils.findRequiredView(source, R.id.more_serch_price_line, "field 'more_serch_price_line'");
        view = Utils.findRequiredView(source, R.id.more_serch_filter_layout, "field 'more_serch_filter_layout' and method 'serchFilterClick'");
        target.more_serch_filter_layout = Utils.castView(view, R.id.more_serch_filter_layout, "field 'more_serch_filter_layout'", LinearLayout.class);
        // Each tab's listener calls its own handler, which resets paging, moves the underline and
        // requests page 1.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.serchFilterClick();
            }
        });
        target.more_serch_filter_line = Utils.findRequiredView(source, R.id.more_serch_filter_line, "field 'more_serch_filter_line'");
        // The list and the refresh layout take no click listener, so lookup and cast happen in one
        // call.
        target.more_serch_recy = Utils.findRequiredViewAsType(source, R.id.more_serch_recy, "field 'more_serch_recy'", RecyclerView.class);
        target.more_serch_fresh = Utils.findRequiredViewAsType(source, R.id.more_serch_fresh, "field 'more_serch_fresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
