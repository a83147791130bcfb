/*
 * Binds SetActivity's views: the constructor looks up each required view by id under source, casts
 * it to the field's type and assigns it to the target, then gives each clickable row a
 * DebouncingOnClickListener that calls the matching handler. Each lookup's description string
 * names the field and method, and ButterKnife puts it in the IllegalStateException it throws when
 * an id is missing or a view has the wrong type, so the layout and SetActivity's fields must stay
 * in step. rel_clearcache_data is the one view that is looked up without a listener. unbind does
 * nothing, so the target keeps its references to the views.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class SetActivity_ViewBinding implements Unbinder {


    /**
     * source is the root view the ids are looked up under; every view must be present, because
     * each lookup is a required one.
     */
    public SetActivity_ViewBinding(final SetActivity target, View source) {


        // A single local is reused for each lookup, so each listener must be attached before the
        // next findRequiredView overwrites it.
        View view;

        view = Utils.findRequiredView(source, R.id.im_setback, "field 'im_setback' and method 'setbackclick'");
        target.im_setback= Utils.castView(view, R.id.im_setback, "field 'im_setback'", ImageView.class);
        // ButterKnife's debouncing listener drops a second tap that arrives before the first click
        // has been handled, so a double tap does not run setbackclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setbackclick();
            }
        });

        // The address row is bound and gets a listener even though SetActivity.initView may leave
        // it hidden; a hidden view receives no clicks.
        view = Utils.findRequiredView(source, R.id.rel_myaddress, "field 'rel_myaddress' and method 'myaddressclick'");
        target.rel_myaddress= Utils.castView(view, R.id.rel_myaddress,
                "field 'rel_myaddress'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myaddressclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.rel_safe, "field 'rel_safe' and method 'safeclick'");
        target.rel_safe= Utils.castView(view, R.id.rel_safe,
                "field 'rel_safe'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.safeclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_chatOurs, "field 'rel_chatOurs' and method 'userclick'");
        target.rel_chatOurs= Utils.castView(view, R.id.rel_chatOurs,
                "field 'rel_chatOurs'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.rel_versenupdate, "field 'rel_versenupdate' and method 'versionUPClick'");
        target.rel_versenupdate= Utils.castView(view, R.id.rel_versenupdate,
                "field 'rel_versenupdate'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.versionUPClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.rel_cardchange, "field 'rel_cardchange' and method 'cardchangeclick'");
        target.rel_cardchange= Utils.castView(view, R.id.rel_cardchange,
                "field 'rel_cardchange'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cardchangeclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.rel_RentDeal, "field 'rel_RentDeal' and method 'rentDealclick'");
        target.rel_RentDeal= Utils.castView(view, R.id.rel_RentDeal,
                "field 'rel_RentDeal'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rentDealclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.rel_ScrsetDeal, "field 'rel_ScrsetDeal' and method 'scretDealclick'");
        target.rel_ScrsetDeal= Utils.castView(view, R.id.rel_ScrsetDeal,
                "field 'rel_ScrsetDeal'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scretDealclick();
            }
        });

        // Looked up as a plain TextView with no click handling; SetActivity writes the cache size
        // into it.
        target.rel_clearcache_data=Utils.findRequiredViewAsType(source,R.id.rel_clearcache_data,"field 'rel_clearcache_data'",TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_clearcache, "field 'rel_clearcache' and method 'clearclick'");
        target.rel_clearcache= Utils.castView(view, R.id.rel_clearcache,
                "field 'rel_clearcache'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearclick();
            }
        });

        // The logout button calls loginclcik; whether it can be tapped depends on the visibility
        // SetActivity.initView sets.
        view = Utils.findRequiredView(source, R.id.im_login_back, "field 'im_login_back' and method 'loginclcik'");
        target.im_login_back= Utils.castView(view, R.id.im_login_back,
                "field 'im_login_back'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginclcik();
            }
        });


    }

    /**
     * Clears nothing, so the target's view fields keep pointing at the views after unbind.
     */
    @Override
    public void unbind() {

    }
}
