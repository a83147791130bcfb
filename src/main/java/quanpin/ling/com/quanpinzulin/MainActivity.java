/*
 * Splash screen that fades its background in over three seconds and then routes onward from the
 * "Firstin" preferences. When the fade ends it stores the app version code and opens identity
 * selection if "isFirst" is unset or true. Otherwise it opens the business home at index 2 for a
 * stored userType other than 1, or the personal home for 1, and saves the matching customer type
 * under "user".
 */
package quanpin.ling.com.quanpinzulin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.RelativeLayout;

import app.base.BaseActivity;

import api.endpoints.ApiEndpoints;
import api.endpoints.AppVersionUtil;

import quanpin.ling.com.quanpinzulin.activity.ChooseIdentityActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/**启动页面
 */
public class MainActivity extends BaseActivity {

    public RelativeLayout bgLayout;
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        bgLayout = (RelativeLayout) findViewById(R.id.bg_animation);
    }

    @Override
    public void initListener() {
        final AnimationSet as = new AnimationSet(false);
        AlphaAnimation a2 = new AlphaAnimation(0.0f, 1.0f);
        a2.setDuration(3000); // 动画作用的时间
        a2.setFillAfter(true); // 动画到最后一帧
        as.addAnimation(a2);
        bgLayout.startAnimation(as);
        // Attaching the listener after startAnimation still works, since the animation only runs
        // once frames are drawn after this method returns.
        as.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int code = AppVersionUtil.getVersionCode(MainActivity.this);
                SharedPreferencesUtils.getInstance().putData("version",code);
                SharedPreferences sp = MainActivity.this.getSharedPreferences("Firstin", MODE_PRIVATE);
                // True means first launch, despite the variable name; a missing flag defaults to
                // true.
                boolean isNotFirst = sp.getBoolean("isFirst", true);
                // A missing type defaults to 1, which leads to the personal home.
                int userType  = sp.getInt("userType", 1);

                if (isNotFirst){
                    startActivity(new Intent(MainActivity.this, ChooseIdentityActivity.class));
                }else {
                    if (userType != 1){
                        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
                        Intent intent = new Intent(getApplicationContext(), BusinessHomeActivity.class);
                        intent.putExtra("business_index",2);
                        startActivity(intent);
                    }else {
                        SharedPreferencesUtils.getInstance().putData("user",ApiEndpoints.customerType00);
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                    }
                }

                // Finishing after starting the next screen drops the splash from the back stack.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
