/*
 * Binds MyBusinessFragmnet's layout into its fields at construction, looking each view up by id. A
 * lookup throws, naming the quoted field, if the view is missing or of the wrong type. Ten views
 * get a DebouncingOnClickListener that forwards a tap to the fragment method named in the lookup
 * message. release_layout, tv_business_name and three ImageViews are bound without listeners.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class MyBusinessFragmnet_ViewBinding implements Unbinder {
    public MyBusinessFragmnet_ViewBinding(final MyBusinessFragmnet target, View source) {
        // findRequiredView returns a plain View so one variable can serve every clickable id;
        // castView then checks it against the field's type before the listener is set.
        View view = Utils.findRequiredView(source, R.id.im_set, "field 'im_set' and method 'setclick'");
        target.im_set = Utils.castView(view, R.id.im_set, "field 'im_set'", ImageView.class);
        // The listener captures target, which is why the constructor parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_change_user, "field 'bt_change_user' and method 'changeUserClick'");
        // bt_change_user is bound as a TextView despite its bt_ prefix.
        target.bt_change_user = Utils.castView(view, R.id.bt_change_user, "field 'bt_change_user'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeUserClick();
            }
        });
        // The three rel_ rows are RelativeLayouts, each forwarding to its own handler: shopclick,
        // walletclick and cardclick.
        view = Utils.findRequiredView(source, R.id.rel_my_shop, "field 'rel_my_shop' and method 'shopclick'");
        target.rel_my_shop = Utils.castView(view, R.id.rel_my_shop, "field 'rel_my_shop'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shopclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_wallet, "field 'rel_my_wallet' and method 'walletclick'");
        target.rel_my_wallet = Utils.castView(view, R.id.rel_my_wallet, "field 'rel_my_wallet'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.walletclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_my_card, "field 'rel_my_card' and method 'cardclick'");
        target.rel_my_card = Utils.castView(view, R.id.rel_my_card, "field 'rel_my_card'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cardclick();
            }
        });
        // bt_true and bt_nottrue are bound as Buttons and wired to sureclick and notrueclick.
        view = Utils.findRequiredView(source, R.id.bt_true, "field 'bt_true' and method 'sureclick'");
        target.bt_true = Utils.castView(view, R.id.bt_true, "field 'bt_true'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sureclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_nottrue, "field 'bt_nottrue' and method 'notrueclick'");
        target.bt_nottrue = Utils.castView(view, R.id.bt_nottrue, "field 'bt_nottrue'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.notrueclick();
            }
        });
        // release_layout is bound without a listener; the clicks go to bt_release and
        // bt_release_buy.
        target.release_layout = Utils.findRequiredViewAsType(source, R.id.release_layout, "field 'release_layout'", LinearLayout.class);
        // bt_release and bt_release_buy are TextViews whose taps call releCaselick and
        // releBuyCaselick respectively.
        view = Utils.findRequiredView(source, R.id.bt_release, "field 'bt_release' and method 'releCaselick'");
        target.bt_release = Utils.castView(view, R.id.bt_release, "field 'bt_release'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.releCaselick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_release_buy, "field 'bt_release_buy' and method 'releBuyCaselick'");
        target.bt_release_buy = Utils.castView(view, R.id.bt_release_buy, "field 'bt_release_buy'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.releBuyCaselick();
            }
        });
        // tv_business_name gets no listener; taps on lin_myinfo call nameclick.
        target.tv_business_name = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tv_business_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_myinfo, "field 'lin_myinfo' and method 'nameclick'");
        target.lin_myinfo = Utils.castView(view, R.id.lin_myinfo, "field 'lin_myinfo'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nameclick();
            }
        });
        // The last three ImageViews are bound without listeners but must still exist, since
        // findRequiredViewAsType throws otherwise.
        target.im_myinfor_company = Utils.findRequiredViewAsType(source, R.id.im_myinfor_company, "field 'im_myinfor_company'", ImageView.class);
        target.im_myinfor = Utils.findRequiredViewAsType(source, R.id.im_myinfor, "field 'im_myinfor'", ImageView.class);
        target.im_head_icon = Utils.findRequiredViewAsType(source, R.id.im_head_icon, "field 'im_head_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
