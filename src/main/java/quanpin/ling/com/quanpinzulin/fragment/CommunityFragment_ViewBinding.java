/*
 * Connects CommunityFragment to its inflated layout. Each required view is found by id, cast to
 * the type of its matching field, and stored on the fragment. Five of those views also get
 * debouncing click listeners that call hostclick, finishclick, deleteclick, payclick and
 * allcheckclick. The bottom layouts, amount text, image and expandable list are only assigned. All
 * lookups run in the constructor, so a missing id fails binding before the fragment touches any
 * field; unbind does nothing, leaving the references in place.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class CommunityFragment_ViewBinding implements Unbinder {
    public CommunityFragment_ViewBinding(CommunityFragment communityFragment, View view) {
        // boxManager and boxFinish are bound as TextView, so those ids must be TextViews or
        // subclasses in the layout.
        View boxManagerView = Utils.findRequiredView(view, R.id.boxManager, "field 'boxManager' and method 'hostclick'");
        communityFragment.boxManager = Utils.castView(boxManagerView, R.id.boxManager, "field 'boxManager'", TextView.class);
        // The debouncing listener ignores repeat taps that arrive before the previous click has
        // been handled.
        boxManagerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                communityFragment.hostclick();
            }
        });
        View boxFinishView = Utils.findRequiredView(view, R.id.boxFinish, "field 'boxFinish' and method 'finishclick'");
        communityFragment.boxFinish = Utils.castView(boxFinishView, R.id.boxFinish, "field 'boxFinish'", TextView.class);
        boxFinishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                communityFragment.finishclick();
            }
        });
        // Delete and pay are bound as Button, and each routes to its own handler in the same way.
        View deleteView = Utils.findRequiredView(view, R.id.btnDelete, "field 'btnDelete' and method 'deleteclick'");
        communityFragment.btnDelete = Utils.castView(deleteView, R.id.btnDelete, "field 'btnDelete'", Button.class);
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                communityFragment.deleteclick();
            }
        });
        View payView = Utils.findRequiredView(view, R.id.btnToPay, "field 'btnToPay' and method 'payclick'");
        communityFragment.btnToPay = Utils.castView(payView, R.id.btnToPay, "field 'btnToPay'", Button.class);
        payView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                communityFragment.payclick();
            }
        });
        // These layout and label views are assigned without listeners; the fragment controls them
        // directly.
        communityFragment.bottomLayout = Utils.findRequiredViewAsType(view, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
        communityFragment.bottomLayoutAmount = Utils.findRequiredViewAsType(view, R.id.bottomLayoutAmount, "field 'bottomLayoutAmount'", TextView.class);
        communityFragment.imCarNull = Utils.findRequiredViewAsType(view, R.id.imCarNull, "field 'imCarNull'", ImageView.class);
        communityFragment.bottomLayoutChecked = Utils.findRequiredViewAsType(view, R.id.bottomLayoutChecked, "field 'bottomLayoutChecked'", LinearLayout.class);
        communityFragment.bottomLayoutUnChecked = Utils.findRequiredViewAsType(view, R.id.bottomLayoutUnChecked, "field 'bottomLayoutUnChecked'", LinearLayout.class);
        // The CheckBox toggles itself before its click listener fires, so allcheckclick sees the
        // new checked state.
        View allCheckedView = Utils.findRequiredView(view, R.id.radioAllChecked, "field 'radioAllChecked' and method 'allcheckclick'");
        communityFragment.radioAllChecked = Utils.castView(allCheckedView, R.id.radioAllChecked, "field 'radioAllChecked'", CheckBox.class);
        allCheckedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                communityFragment.allcheckclick();
            }
        });
        // Only assigned here; any group or child listeners must be set by the fragment itself.
        communityFragment.expand_list = Utils.findRequiredViewAsType(view, R.id.expand_list, "field 'expand_list'", ExpandableListView.class);
    }

    @Override
    public void unbind() {

    }
}
