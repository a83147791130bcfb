package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.support.ViewClickListener;
import binding.support.ViewFinder;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Binds the profile page. Most entries are a required view cast to its field type, with a click
 * sent to the named fragment method.
 */
public class MyBusinessFragmnet_ViewBinding implements Unbinder {
    public MyBusinessFragmnet_ViewBinding(final MyBusinessFragmnet target, View source) {
        View view = ViewFinder.findRequiredView(source, R.id.im_set, "field 'im_set' and method 'setclick'");
        target.im_set = ViewFinder.castView(view, R.id.im_set, "field 'im_set'", ImageView.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.setclick();
            }
        });
        // bt_change_user is cast to TextView even though its name says button. The layout view
        // must be a TextView or a subclass of it.
        view = ViewFinder.findRequiredView(source, R.id.bt_change_user, "field 'bt_change_user' and method 'changeUserClick'");
        target.bt_change_user = ViewFinder.castView(view, R.id.bt_change_user, "field 'bt_change_user'", TextView.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.changeUserClick();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.rel_my_shop, "field 'rel_my_shop' and method 'shopclick'");
        target.rel_my_shop = ViewFinder.castView(view, R.id.rel_my_shop, "field 'rel_my_shop'", RelativeLayout.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.shopclick();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.rel_my_wallet, "field 'rel_my_wallet' and method 'walletclick'");
        target.rel_my_wallet = ViewFinder.castView(view, R.id.rel_my_wallet, "field 'rel_my_wallet'", RelativeLayout.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.walletclick();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.rel_my_card, "field 'rel_my_card' and method 'cardclick'");
        target.rel_my_card = ViewFinder.castView(view, R.id.rel_my_card, "field 'rel_my_card'", RelativeLayout.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.cardclick();
            }
        });
        // bt_true and bt_nottrue call sureclick and notrueclick. These names must stay in step
        // with the fragment's methods.
        view = ViewFinder.findRequiredView(source, R.id.bt_true, "field 'bt_true' and method 'sureclick'");
        target.bt_true = ViewFinder.castView(view, R.id.bt_true, "field 'bt_true'", Button.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.sureclick();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.bt_nottrue, "field 'bt_nottrue' and method 'notrueclick'");
        target.bt_nottrue = ViewFinder.castView(view, R.id.bt_nottrue, "field 'bt_nottrue'", Button.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.notrueclick();
            }
        });
        // release_layout has no click handler. The release buttons bound after it are separate
        // views.
        target.release_layout = ViewFinder.findRequiredViewAsType(source, R.id.release_layout, "field 'release_layout'", LinearLayout.class);
        // The method names releCaselick and releBuyCaselick must match the fragment exactly.
        view = ViewFinder.findRequiredView(source, R.id.bt_release, "field 'bt_release' and method 'releCaselick'");
        target.bt_release = ViewFinder.castView(view, R.id.bt_release, "field 'bt_release'", TextView.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.releCaselick();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.bt_release_buy, "field 'bt_release_buy' and method 'releBuyCaselick'");
        target.bt_release_buy = ViewFinder.castView(view, R.id.bt_release_buy, "field 'bt_release_buy'", TextView.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.releBuyCaselick();
            }
        });
        target.tv_business_name = ViewFinder.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tv_business_name'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.lin_myinfo, "field 'lin_myinfo' and method 'nameclick'");
        target.lin_myinfo = ViewFinder.castView(view, R.id.lin_myinfo, "field 'lin_myinfo'", LinearLayout.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.nameclick();
            }
        });
        // The image views are display-only and have no handlers.
        target.im_myinfor_company = ViewFinder.findRequiredViewAsType(source, R.id.im_myinfor_company, "field 'im_myinfor_company'", ImageView.class);
        target.im_myinfor = ViewFinder.findRequiredViewAsType(source, R.id.im_myinfor, "field 'im_myinfor'", ImageView.class);
        target.im_head_icon = ViewFinder.findRequiredViewAsType(source, R.id.im_head_icon, "field 'im_head_icon'", ImageView.class);
    }

    /**
     * Nothing is released on unbind.
     */
    @Override
    public void unbind() {
    }
}
