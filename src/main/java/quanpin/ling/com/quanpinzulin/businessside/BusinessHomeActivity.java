/*
 * Hosts the merchant-side home screen: a pager with three fixed pages (workbench, chat, profile),
 * driven by custom bottom buttons and a radio group. Each tab switch sets the pager index, the
 * root background colour and, for the custom buttons, all three tab icons. The chat tab is gated
 * on a stored merchant code: without one, a login prompt appears and the page is not switched. The
 * activity listens on EventBus between initView and onDestroy, so those two must stay paired. It
 * also prompts for notification access on each resume, and checkAppVersion can open an update
 * screen.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import app.base.BaseActivity;
import app.event.AppExitEvent;
import app.shared.core.common.fragment.chat.ChatFragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AppUpVersionActivity;
import quanpin.ling.com.quanpinzulin.adapter.NoScrollViewPager;
import quanpin.ling.com.quanpinzulin.bean.AppUpBean;
import quanpin.ling.com.quanpinzulin.businessside.fragment.HomeBusinessFragment;
import quanpin.ling.com.quanpinzulin.businessside.fragment.MyBusinessFragmnet;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.PermissionUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 商家端首页
 */
public class BusinessHomeActivity extends BaseActivity {

    @BindView(R.id.view)
    public NoScrollViewPager viewpager;
    @BindView(R.id.group)
    public RadioGroup group;
    @BindView(R.id.btn_workbench)
    public RadioButton btn_workbench;
    @BindView(R.id.btn_chat)
    public RadioButton btn_chat;

    @BindView(R.id.btn_my)
    public RadioButton btn_my;

    @BindView(R.id.bhome_btn_workbench)
    public LinearLayout bhome_btn_workbench;
    @BindView(R.id.bhome_btn_workbench_tag)
    public ImageView bhome_btn_workbench_tag;
    @BindView(R.id.bhome_btn_chat)
    public LinearLayout bhome_btn_chat;
    @BindView(R.id.bhome_btn_chat_tag)
    public ImageView bhome_btn_chat_tag;
    @BindView(R.id.bhome_btn_my)
    public LinearLayout bhome_btn_my;
    @BindView(R.id.bhome_btn_my_tag)
    public ImageView bhome_btn_my_tag;
    @BindView(R.id.business_home_layout)
    public FrameLayout business_home_layout;

    /**
     * Page list in pager order: index 0 workbench, 1 chat, 2 profile. Every setCurrentItem call in
     * this class relies on that order.
     */
    public ArrayList<Fragment> fragments;
    public RxPermissions rxPermissions;

    /**
     * Holds the login prompt that was shown last, so its cancel button can dismiss it. Each
     * blocked chat tap builds and stores a new dialog.
     */
    public AlertDialog dialog;

    /**
     * Finishes this screen for any AppExitEvent whose type is not 4. Type 4 leaves it open.
     */
    @Subscribe
    public void finishEvent(AppExitEvent event) {
        if (event.getType() != 4) {
            finish();
        }
    }

    /**
     * Runs the setup. It resets "isShowFlag" to 0, registers for events, marks the app as in use,
     * builds the three-page pager and wires every tab control. The fragments are created once
     * here, and the adapter only hands them out by index.
     */
    @Override
    public void initView() {
        SharedPreferencesUtils.getInstance().putData("isShowFlag", 0);
        EventBus.getDefault().register(this);
        CommonUtils.Companion.setInApp(true);
        rxPermissions = new RxPermissions(this);
        PermissionUtils permissionUtils = new PermissionUtils(this);
        fragments = new ArrayList<Fragment>();
        fragments.add(new HomeBusinessFragment());
        fragments.add(new ChatFragment());
        fragments.add(new MyBusinessFragmnet());
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // In this class the page changes only through the setCurrentItem calls in the tab handlers
        // and initListener.
        viewpager.setNoScroll(true);


        /*底部按钮点击*/
        bhome_btn_workbench.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bhome_btn_workbench_tag.setImageResource(R.drawable.workbench_yellw);
                bhome_btn_chat_tag.setImageResource(R.drawable.icon_business_chat_nor);
                bhome_btn_my_tag.setImageResource(R.drawable.wo);
                viewpager.setCurrentItem(0);
                business_home_layout.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        });
        bhome_btn_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Identity "2" and the customer type are written before the login check, so they
                // are stored even when the tap is then rejected.
                SharedPreferencesUtils.getInstance().putData("identity", "2");
                SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
                String code = (String) SharedPreferencesUtils.getInstance().getValueByKey("merchantCode", "");
                // An empty or missing "merchantCode" means no logged-in merchant. The prompt is
                // shown and the handler returns early, so the pager and icons stay on the previous
                // tab.
                if (TextUtils.isEmpty(code)) {
                    if (TextUtils.isEmpty(code)) {
                        dialog = new AlertDialog.Builder(BusinessHomeActivity.this).setTitle("请先登陆").setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Sets "login" to "detail" before opening LoginActivity, which
                                // records where the login was started from.
                                SharedPreferencesUtils.getInstance().putData("login", "detail");
                                Intent intent = new Intent(BusinessHomeActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialog.dismiss();
                            }
                        }).create();
                        dialog.show();
                    }
                    return;
                }
                bhome_btn_workbench_tag.setImageResource(R.drawable.workbench_gray);
                bhome_btn_chat_tag.setImageResource(R.drawable.icon_business_chat);
                bhome_btn_my_tag.setImageResource(R.drawable.wo);
                viewpager.setCurrentItem(1);
                business_home_layout.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        });
        bhome_btn_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bhome_btn_workbench_tag.setImageResource(R.drawable.workbench_gray);
                bhome_btn_chat_tag.setImageResource(R.drawable.icon_business_chat_nor);
                bhome_btn_my_tag.setImageResource(R.drawable.xwo);
                viewpager.setCurrentItem(2);
                business_home_layout.setBackgroundColor(Color.parseColor("#fdde4c"));
            }
        });
        // Mirrors the custom buttons for the radio group, with the same login gate on chat. It
        // only moves the pager and changes the background; the tab icons are never updated here.
        group.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_chat:

                        SharedPreferencesUtils.getInstance().putData("identity", "2");
                        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
                        String code = (String) SharedPreferencesUtils.getInstance().getValueByKey("merchantCode", "");
                        if (TextUtils.isEmpty(code)) {
                            if (TextUtils.isEmpty(code)) {
                                dialog = new AlertDialog.Builder(BusinessHomeActivity.this).setTitle("请先登陆").setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        SharedPreferencesUtils.getInstance().putData("login", "detail");
                                        Intent intent = new Intent(BusinessHomeActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialog.dismiss();
                                    }
                                }).create();
                                dialog.show();
                            }
                            return;
                        }
                        viewpager.setCurrentItem(1);
                        business_home_layout.setBackgroundColor(Color.parseColor("#ffffff"));
                        break;
                    case R.id.btn_my:
                        viewpager.setCurrentItem(2);
                        business_home_layout.setBackgroundColor(Color.parseColor("#fdde4c"));
                        break;
                    case R.id.btn_workbench:
                        viewpager.setCurrentItem(0);
                        business_home_layout.setBackgroundColor(Color.parseColor("#ffffff"));
                        break;
                }
            }
        });
    }

    /**
     * Picks the opening tab from the "business_index" extra, which defaults to 1, so a plain
     * launch opens chat. This path does not check the merchant code. A value outside 0–2, such as
     * 3, matches no case, so the pager and icons keep their initial state.
     */
    @Override
    public void initListener() {

        SharedPreferencesUtils.getInstance().putData("identity", "2");
        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
        Intent i = getIntent();
        int index = i.getIntExtra("business_index", 1);
        switch (index) {
            case 0:
                bhome_btn_workbench_tag.setImageResource(R.drawable.workbench_yellw);
                bhome_btn_chat_tag.setImageResource(R.drawable.icon_business_chat_nor);
                bhome_btn_my_tag.setImageResource(R.drawable.wo);
                viewpager.setCurrentItem(0);
                business_home_layout.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case 1:
                bhome_btn_workbench_tag.setImageResource(R.drawable.workbench_gray);
                bhome_btn_chat_tag.setImageResource(R.drawable.icon_business_chat);
                bhome_btn_my_tag.setImageResource(R.drawable.wo);
                viewpager.setCurrentItem(1);
                business_home_layout.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case 2:
                bhome_btn_workbench_tag.setImageResource(R.drawable.workbench_gray);
                bhome_btn_chat_tag.setImageResource(R.drawable.icon_business_chat_nor);
                bhome_btn_my_tag.setImageResource(R.drawable.xwo);
                viewpager.setCurrentItem(2);
                business_home_layout.setBackgroundColor(Color.parseColor("#fdde4c"));
                break;
        }
        // Asks for camera, phone-state and storage permissions. The observer ignores every result,
        // so a denial changes nothing on this screen.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean value) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_home;
    }

    @Override
    public void initData() {
    }


    /**
     * Time of the last back press that showed the exit hint, in milliseconds. Starting at 0 means
     * the first press always shows the hint.
     */
    public long lastBackPressTime = 0;

    /**
     * Exits only on a second press within 2000 ms. For example, a press at t=10000 shows the hint
     * and stores 10000. A press at 11500 (gap 1500) exits, but one at 12500 (gap 2500) shows the
     * hint again and stores 12500. The in-app flag is cleared just before the normal back handling
     * runs.
     */
    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastBackPressTime > 2000) {
            ToastUtils.getInstance().showToast("再次点击退出程序");
            lastBackPressTime = currentTimeMillis;
        } else {
            CommonUtils.Companion.setInApp(false);
            super.onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in initView, so EventBus stops calling finishEvent on
        // this destroyed activity.
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the prompt returns each time the user comes back while
        // notifications are still off.
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isOpened) {
            ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "需要允许通知栏~", "", this, getResources(), new Function1<Dialog, Unit>() {
                @Override
                public Unit invoke(Dialog win) {
                    // Opens this app's system details page, built from a "package:" URI with this
                    // package name, where notifications can be turned on. The dialog is then
                    // closed.
                    Intent localIntent = new Intent();
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(localIntent);
                    win.dismiss();
                    return null;
                }
            }, new Function1<Dialog, Unit>() {
                @Override
                public Unit invoke(Dialog win) {
                    win.dismiss();
                    return null;
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onPermissionGranted() {

        // The update check is started from the permission-granted callback, not from the
        // permission request in initListener.
        checkAppVersion();

    }

    @Override
    public String[] getRequiredPermissions() {
        // Returns an empty array, so no permissions are declared as required for this screen.
        return new String[0];
    }


    /**
     * Fetches version info with a GET and parses the JSON body into AppUpBean. The update screen
     * opens only when the response code is "200" and the version, parsed as an integer, is above
     * 14. For example, "15" opens AppUpVersionActivity with the remark and download source as
     * extras, while "14" does nothing. Network failures are ignored.
     */
    public void checkAppVersion() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getVersionUpdate(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String str) {
            }

            @Override
            public void onResponse(String str) {
                AppUpBean appUpBean = new Gson().fromJson(str, AppUpBean.class);
                if (appUpBean.getResponseCode().equals("200")) {

                    if (Integer.parseInt(appUpBean.getResponseData().getVersion()) > 14) {
                        Intent intent = new Intent(BusinessHomeActivity.this, AppUpVersionActivity.class);
                        intent.putExtra("upVersionCont", appUpBean.getResponseData().getRemark());
                        intent.putExtra("upVersionApkUrl", appUpBean.getResponseData().getAppSource());
                        startActivity(intent);

                    }
                }

            }
        });
    }


}
