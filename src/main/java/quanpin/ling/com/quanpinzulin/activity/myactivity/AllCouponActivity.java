/*
 * Shows a user's coupons under three radio-button tabs, each backed by a fresh
 * DiscountCouponFragment placed into all_coupon_layout. initListener registers with EventBus,
 * shows the starting list and installs the RadioGroup listener. Each tab switch rewrites
 * couponType in one shared Bundle and replaces the fragment. initView shows a banner asking to
 * enable notifications when they are off. An IntentHomeEvent posted on the bus ends the screen
 * with a result code, and onDestroy unregisters from the bus.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.endpoints.ApiEndpoints2;

import app.base.BaseActivity;
import app.event.IntentHomeEvent;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.fragment.DiscountCouponFragment;

public class AllCouponActivity extends BaseActivity {


    @BindView(R.id.im_couponback)
    public ImageView im_couponback;
    @BindView(R.id.all_coupon_layout)
    public FrameLayout all_coupon_layout;
    @BindView(R.id.lGroup)
    public RadioGroup lGroup;
    /**
     * One Bundle object is handed to every fragment: discountCouponUrl is put once, and couponType
     * is overwritten on each tab change.
     */
    private Bundle args;
    private Fragment currentFragment;
    @BindView(R.id.coupon_message_open_layout)
    public RelativeLayout coupon_message_open_layout;
    @BindView(R.id.coupon_message_open)
    public TextView coupon_message_open;
    @BindView(R.id.coupon_message_close)
    public ImageView coupon_message_close;
    @BindView(R.id.all_coupon_unused)
    public RadioButton all_coupon_unused;
    @BindView(R.id.all_coupon_used)
    public RadioButton all_coupon_used;
    @BindView(R.id.all_coupon_over_date)
    public RadioButton all_coupon_over_date;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_coupon;
    }

    @OnClick
    public void backclick() {
        finish();
    }

    @Override
    public void initView() {
        // areNotificationsEnabled reports whether this app's notifications are allowed, so the
        // banner shows only when they are off.
        boolean isOpened = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
        if (isOpened) {
            coupon_message_open_layout.setVisibility(View.GONE);
        } else {
            coupon_message_open_layout.setVisibility(View.VISIBLE);
        }
    }




    @Override
    public void initData() {

    }
    @Override
    public void initListener() {
        EventBus.getDefault().register(this);
        // The URL and a couponType of 2 go in before the first fragment is created, so the screen
        // opens on the same list the all_coupon_unused tab selects.
        args = new Bundle();
        args.putString("discountCouponUrl", ApiEndpoints2.accessor.getCouponUserPage());
        currentFragment = new DiscountCouponFragment();
        args.putInt("couponType", 2);
        currentFragment.setArguments(args);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.all_coupon_layout, currentFragment);
        ft.commit();
        lGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int radioCheck) {
                // Each branch greys the other two tabs with #9B9B9B, darkens the chosen one with
                // #333333 and picks a type: unused gives 2, used gives 1, over-date gives 3. For
                // example, tapping all_coupon_used puts couponType 1 into args before the new
                // fragment receives them.
                switch (radioCheck) {
                    case R.id.all_coupon_over_date:
                    {
                        all_coupon_unused.setTextColor(Color.parseColor("#9B9B9B"));
                        all_coupon_used.setTextColor(Color.parseColor("#9B9B9B"));
                        all_coupon_over_date.setTextColor(Color.parseColor("#333333"));
                        currentFragment = new DiscountCouponFragment();
                        args.putInt("couponType", 3);
                        break;
                    }
                    case R.id.all_coupon_unused:
                    {
                        all_coupon_unused.setTextColor(Color.parseColor("#333333"));
                        all_coupon_used.setTextColor(Color.parseColor("#9B9B9B"));
                        all_coupon_over_date.setTextColor(Color.parseColor("#9B9B9B"));
                        currentFragment = new DiscountCouponFragment();
                        args.putInt("couponType", 2);
                        break;
                    }
                    case R.id.all_coupon_used:
                    {
                        all_coupon_unused.setTextColor(Color.parseColor("#9B9B9B"));
                        all_coupon_used.setTextColor(Color.parseColor("#333333"));
                        all_coupon_over_date.setTextColor(Color.parseColor("#9B9B9B"));
                        currentFragment = new DiscountCouponFragment();
                        args.putInt("couponType", 1);
                        break;
                    }
                }
                // Replacing rather than adding keeps a single coupon list in the container at a
                // time.
                currentFragment.setArguments(args);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.all_coupon_layout, currentFragment);
                ft.commit();
            }
        });
    }

    /**
     * EventBus calls this for each posted IntentHomeEvent while the activity is registered; a
     * caller that started this screen for a result receives 10001.
     */
    @Subscribe
    public void intentHome(IntentHomeEvent discount) {
        setResult(10001);
        finish();
    }

 @Override
 public String[] getRequiredPermissions() {
  return new String[0];
 }

 /**
  * Hides the banner only for this screen instance; nothing is stored, so initView shows it again
  * on the next launch if notifications are still off.
  */
 @OnClick
    public void msgCloselick() {
        coupon_message_open_layout.setVisibility(View.GONE);
    }

    @OnClick
    public void msgOpenlick() {
        // First tries the per-app notification settings screen, passing both the platform extras
        // and the app_package and app_uid extras. If startActivity throws, for example because no
        // activity handles that action, it falls back to the app's details page in system
        // settings.
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from holding the destroyed activity and delivering
        // further IntentHomeEvents to it.
        EventBus.getDefault().unregister(this);
    }
}
