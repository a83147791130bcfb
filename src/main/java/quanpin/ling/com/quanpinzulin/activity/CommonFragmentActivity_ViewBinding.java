/*
 * Butter Knife binding for CommonFragmentActivity. The constructor looks up four required views
 * under source, stores them in the activity's public fields, and wires the back image to
 * backclick. unbind reverses all of this, and it may run only once per binding.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class CommonFragmentActivity_ViewBinding implements Unbinder { private CommonFragmentActivity target; public CommonFragmentActivity_ViewBinding(CommonFragmentActivity target, View source) { this.target = target;
    // The back view is kept in the field view so that unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.deal_common_fragment_back, "field 'common_fragment_back' and method 'backclick'");
    target.common_fragment_back = Utils.castView(view, R.id.deal_common_fragment_back, "field 'common_fragment_back'", ImageView.class);
    // The debouncing listener drops repeat taps that arrive in quick succession, so a fast double
    // tap calls backclick once.
    view.setOnClickListener((new DebouncingOnClickListener()
    { @Override public void doClick(View v){target.backclick();} }));

    target.common_fragment_name = Utils.findRequiredViewAsType(source, R.id.deal_common_fragment_name, "field 'common_fragment_name'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.common_fragment_viewpager, "field 'mViewPager'", ViewPager.class);
    target.rel_head = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'rel_head'", RelativeLayout.class); }


    @Override public void unbind() { CommonFragmentActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings are cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing the listener drops the anonymous handler, which holds the activity captured as
        // target.
        view.setOnClickListener((null));
        target.common_fragment_back = null;
        target.common_fragment_name = null;
        target.mViewPager = null;
        target.rel_head = null; }

    private View view; }
