/*
 * Finds each widget of the order return screen in an inflated view tree and stores it into the
 * matching non-private field of a BackOrderActivity. Clickable widgets are wired in two ways. Most
 * photo slots, the back button, the drop-down row and the goods row all share viewClick, which
 * receives the tapped view and must branch on its id. The delivery choices, the address row and
 * each photo close icon call their own no-argument methods. Everything is set up once, in the
 * constructor, and the activity's fields and methods are reached by name from this package.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BackOrderActivity_ViewBinding implements Unbinder {
    /**
     * All lookups are made against source, so it must be the root of the layout that holds every
     * id below. Any missing id or wrong widget type throws here, naming the field involved. target
     * is final because each anonymous listener captures it.
     */
    public BackOrderActivity_ViewBinding(final BackOrderActivity target, View source) {
        // Back is routed through the shared viewClick handler instead of a dedicated method,
        // passing the tapped view so the activity can tell which widget fired.
        View view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'viewClick'");
        target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        // The debounced listener drops a tap that arrives before the previous debounced tap has
        // been handled, so a double tap produces one viewClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.back_business_right = Utils.findRequiredViewAsType(source, R.id.back_business_right, "field 'back_business_right'", ImageView.class);
        target.recycle_Company = Utils.findRequiredViewAsType(source, R.id.recycle_Company, "field 'recycle_Company'", RecyclerView.class);
        // Despite its name, et_Express is checked and stored as a TextView, while et_Express_Num
        // is an EditText. The field types in the activity must accept these exact classes.
        target.et_Express = Utils.findRequiredViewAsType(source, R.id.et_Express, "field 'et_Express'", TextView.class);
        target.et_Express_Num = Utils.findRequiredViewAsType(source, R.id.et_Express_Num, "field 'et_Express_Num'", EditText.class);
        target.lin_Over_Price = Utils.findRequiredViewAsType(source, R.id.lin_Over_Price, "field 'lin_Over_Price'", LinearLayout.class);
        target.lin_Over_Day = Utils.findRequiredViewAsType(source, R.id.lin_Over_Day, "field 'lin_Over_Day'", LinearLayout.class);
        // im_InSide, im_OutSide, im_Left, im_Right, im_Down_Choose, im_Back_Goods and both damage
        // photos send the same viewClick(v). Adding another widget to that handler means the
        // activity must also handle its id.
        view = Utils.findRequiredView(source, R.id.im_InSide, "field 'im_InSide' and method 'viewClick'");
        target.im_InSide = Utils.castView(view, R.id.im_InSide, "field 'im_InSide'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_OutSide, "field 'im_OutSide' and method 'viewClick'");
        target.im_OutSide = Utils.castView(view, R.id.im_OutSide, "field 'im_OutSide'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_Left, "field 'im_Left' and method 'viewClick'");
        target.im_Left = Utils.castView(view, R.id.im_Left, "field 'im_Left'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_Right, "field 'im_Right' and method 'viewClick'");
        target.im_Right = Utils.castView(view, R.id.im_Right, "field 'im_Right'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // im_Down_Choose is cast to RelativeLayout, not ImageView. Changing its layout widget type
        // without changing this class and the field makes castView throw.
        view = Utils.findRequiredView(source, R.id.im_Down_Choose, "field 'im_Down_Choose' and method 'viewClick'");
        target.im_Down_Choose = Utils.castView(view, R.id.im_Down_Choose, "field 'im_Down_Choose'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_Over_Price = Utils.findRequiredViewAsType(source, R.id.tv_Over_Price, "field 'tv_Over_Price'", TextView.class);
        target.tv_Over_Day = Utils.findRequiredViewAsType(source, R.id.tv_Over_Day, "field 'tv_Over_Day'", TextView.class);
        target.tv_Order_Num = Utils.findRequiredViewAsType(source, R.id.tv_Order_Num, "field 'tv_Order_Num'", TextView.class);
        target.tv_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tv_delivery_time'", TextView.class);
        // back_address_layout is only stored here, with no click handler. Taps on the address go
        // to back_address_info_layout further down.
        target.back_address_layout = Utils.findRequiredViewAsType(source, R.id.back_address_layout, "field 'back_address_layout'", ConstraintLayout.class);
        // The two delivery choices, by post and by self delivery, each have their own method.
        // Unlike viewClick, these receive no view argument.
        view = Utils.findRequiredView(source, R.id.back_way_mail, "field 'back_way_mail' and method 'wayMailClick'");
        target.back_way_mail = Utils.castView(view, R.id.back_way_mail, "field 'back_way_mail'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.wayMailClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_way_own, "field 'back_way_own' and method 'wayOwnClick'");
        target.back_way_own = Utils.castView(view, R.id.back_way_own, "field 'back_way_own'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.wayOwnClick();
            }
        });
        target.express_Num_layout = Utils.findRequiredViewAsType(source, R.id.express_Num_layout, "field 'express_Num_layout'", LinearLayout.class);
        target.back_business_address_toast = Utils.findRequiredViewAsType(source, R.id.back_business_address_toast, "field 'back_business_address_toast'", TextView.class);
        target.back_business_userinfo = Utils.findRequiredViewAsType(source, R.id.back_business_userinfo, "field 'back_business_userinfo'", TextView.class);
        target.back_business_address = Utils.findRequiredViewAsType(source, R.id.back_business_address, "field 'back_business_address'", TextView.class);
        // back_address_info_layout is a ConstraintLayout with its own handler, addressInfoClick,
        // and is separate from back_address_layout bound above.
        view = Utils.findRequiredView(source, R.id.back_address_info_layout, "field 'back_address_info_layout' and method 'addressInfoClick'");
        target.back_address_info_layout = Utils.castView(view, R.id.back_address_info_layout, "field 'back_address_info_layout'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addressInfoClick();
            }
        });
        // im_Back_Goods is cast to LinearLayout even though it shares viewClick with the image
        // views.
        view = Utils.findRequiredView(source, R.id.im_Back_Goods, "field 'im_Back_Goods' and method 'viewClick'");
        target.im_Back_Goods = Utils.castView(view, R.id.im_Back_Goods, "field 'im_Back_Goods'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The two damage photo slots use the ids damage_photo_one and damage_photo_tow, spelled as
        // they stand. Both layout ids and field names must match them exactly.
        view = Utils.findRequiredView(source, R.id.damage_photo_one, "field 'damage_photo_one' and method 'viewClick'");
        target.damage_photo_one = Utils.castView(view, R.id.damage_photo_one, "field 'damage_photo_one'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.damage_photo_tow, "field 'damage_photo_tow' and method 'viewClick'");
        target.damage_photo_tow = Utils.castView(view, R.id.damage_photo_tow, "field 'damage_photo_tow'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Each of the six photo slots has a matching close icon with its own no-argument method,
        // and the method names differ in style. For example im_Left_Close calls im_LeftCloseClick,
        // while im_InSide_Close calls inSideCloseClick.
        view = Utils.findRequiredView(source, R.id.im_InSide_Close, "field 'im_InSide_Close' and method 'inSideCloseClick'");
        target.im_InSide_Close = Utils.castView(view, R.id.im_InSide_Close, "field 'im_InSide_Close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inSideCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_OutSide_close, "field 'im_OutSide_close' and method 'outSideCloseClick'");
        target.im_OutSide_close = Utils.castView(view, R.id.im_OutSide_close, "field 'im_OutSide_close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.outSideCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_Left_Close, "field 'im_Left_Close' and method 'im_LeftCloseClick'");
        target.im_Left_Close = Utils.castView(view, R.id.im_Left_Close, "field 'im_Left_Close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.im_LeftCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_Right_Close, "field 'im_Right_Close' and method 'im_RightCloseClick'");
        target.im_Right_Close = Utils.castView(view, R.id.im_Right_Close, "field 'im_Right_Close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.im_RightCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.damage_photo_one_close, "field 'damage_photo_one_close' and method 'damagePhotoOneCloseClick'");
        target.damage_photo_one_close = Utils.castView(view, R.id.damage_photo_one_close, "field 'damage_photo_one_close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.damagePhotoOneCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.damage_photo_tow_close, "field 'damage_photo_tow_close' and method 'damagePhotoTowCloseClick'");
        target.damage_photo_tow_close = Utils.castView(view, R.id.damage_photo_tow_close, "field 'damage_photo_tow_close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.damagePhotoTowCloseClick();
            }
        });
        // The remaining views are only stored: two image lists, the remark input and back_btn.
        // back_btn gets no listener here, so any tap handling for it has to be set up by the
        // activity.
        target.recycle_imgs_back = Utils.findRequiredViewAsType(source, R.id.recycle_imgs_back, "field 'recycle_imgs_back'", RecyclerView.class);
        target.recycle_imgs_damage = Utils.findRequiredViewAsType(source, R.id.recycle_imgs_damage, "field 'recycle_imgs_damage'", RecyclerView.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", TextView.class);
    }

    /**
     * unbind has an empty body, so calling it leaves every field reference and click listener set
     * in the constructor attached.
     */
    @Override
    public void unbind() {
    }

}
