/*
 * Connects HomeFragment's five view fields to the inflated layout and wires its two click
 * handlers. Each field is looked up by id and must exist with the declared type. The message icon
 * and the search bar receive debounced listeners that call messageclick and sousuoclick on the
 * fragment.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {

        // Throws if the id is missing or the view is not a ViewPager; the text names the field in
        // that error.
        target.tab_viewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tab_viewpager'", ViewPager.class);

        target.home_tablayout = Utils.findRequiredViewAsType(source, R.id.home_tablayout, "field 'home_tablayout'", TabLayout.class);

        View im_message;
        // Fetched first as a plain View so the same instance can be cast into the field and also
        // receive the listener.
        im_message = Utils.findRequiredView(source, R.id.im_message, "field 'im_message' and method 'messageclick'");
        target.im_message = Utils.castView(im_message, R.id.im_message, "field 'im_message'", ImageView.class);
        // The debouncing listener drops rapid repeat taps, so one tap opens one dialog or screen.
        im_message.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.messageclick();
            }
        });

        target.btn_State = Utils.findRequiredViewAsType(source, R.id.btn_State, "field 'btn_State'", Button.class);

        View rel_sousuo;
        // Same two-step pattern as the message icon: find the view, cast it into the field, then
        // attach the listener.
        rel_sousuo = Utils.findRequiredView(source, R.id.rel_sousuo, "field 'rel_sousuo' and method 'sousuoclick'");
        target.rel_sousuo = Utils.castView(rel_sousuo, R.id.rel_sousuo, "field 'rel_sousuo'", RelativeLayout.class);
        rel_sousuo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sousuoclick();
            }
        });
    }


    @Override
    public void unbind() {

    }
}
