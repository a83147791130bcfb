/*
 * Binds AllShopFragment to its inflated layout. It finds lin_search, lv_menu, lv_home and
 * tv_titile by id, assigns them to the fragment's fields with a type check, and sends search-bar
 * clicks to searchclick through a debouncing listener. unbind does nothing, so the fragment keeps
 * its view references.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class AllShopFragment_ViewBinding implements Unbinder {
    public AllShopFragment_ViewBinding(AllShopFragment allShopFragment, View view) {
        // If the id is absent, the lookup fails and reports this description naming both the field
        // and the click method.
        View searchView = Utils.findRequiredView(view, R.id.lin_search, "field 'lin_search' and method 'searchclick'");
        allShopFragment.lin_search = Utils.castView(searchView, R.id.lin_search, "field 'lin_search'", LinearLayout.class);
        // The debouncing listener drops rapid repeat taps, so one burst opens the search screen
        // once.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                allShopFragment.searchclick();
            }
        });
        allShopFragment.lv_menu = Utils.findRequiredViewAsType(view, R.id.lv_menu, "field 'lv_menu'", ListView.class);
        allShopFragment.lv_home = Utils.findRequiredViewAsType(view, R.id.lv_home, "field 'lv_home'", ListView.class);
        allShopFragment.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_titile, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
