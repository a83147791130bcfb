/*
 * Hosts the app's main screen: a four-page pager driven by a radio-button tab bar, a release
 * button that opens a posting dialog for logged-in users, and a cart-count badge. initListener
 * builds the pages, wires the tabs and buttons, registers for EventBus events and requests runtime
 * permissions. onResume re-checks whether notifications are enabled and refetches the cart count.
 * The cart fetch reads the access token from shared preferences; on an expired-token code it
 * refreshes the token and retries, or clears stored user data and opens login. A tab can also be
 * chosen by an "info" intent extra, applied once after a successful cart fetch.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.FragmentPagerAdapter;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;

import app.base.BaseActivity;
import app.event.AppExitEvent;
import app.event.CarCountEvent;

import butterknife.BindView;

import com.google.gson.Gson;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AppUpVersionActivity;
import quanpin.ling.com.quanpinzulin.adapter.NoScrollViewPager;
import quanpin.ling.com.quanpinzulin.bean.AppUpBean;
import quanpin.ling.com.quanpinzulin.bean.GoodsClassifyBean;
import quanpin.ling.com.quanpinzulin.bean.QueryCarList;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.fragment.AllShopFragment;
import quanpin.ling.com.quanpinzulin.fragment.CommunityFragment;
import quanpin.ling.com.quanpinzulin.fragment.HomeFragment;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.popwindow.ReleaseContActivity;
import quanpin.ling.com.quanpinzulin.utils.CacheUtil;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.PermissionUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class HomeActivity extends BaseActivity {

    private NoScrollViewPager viewPager;
    private RadioButton homeRadio, messageRadio, communityRadio, myRadio;
    /**
     * Page indexes follow the order the fragments are added in initListener: 0 home, 1 all-shop, 2
     * community, 3 my.
     */
    private ArrayList<Fragment> fragments;
    private RadioGroup tabGroup;
    private HomeFragment homeFragment;
    private CommunityFragment communityFragment;
    private RelativeLayout rootLayout;
    /**
     * Time in ms of the last back press that showed the exit hint. Starting at 0 makes the first
     * press always show the hint, because the current time minus 0 is far above 2000.
     */
    private long lastBackPressTime = 0;
    private MyFragment myFragment;
    private ImageView releaseButton;
    private RxPermissions rxPermissions;
    private AllShopFragment allShopFragment;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it. It is assigned before
     * show(), so it is set by the time a button can be pressed.
     */
    private AlertDialog alertDialog;
    /**
     * Cart goods-type count as a string. It is seeded from preferences with default "0" and
     * replaced by the server value; "0" hides the badge.
     */
    private String carGoodsCount;
    /**
     * Category data from loadGoodsClassifyEvent. It reaches AllShopFragment only if it is already
     * set when initListener builds the fragment arguments.
     */
    private GoodsClassifyBean.ResponseDataBean firstTypeBean;

    /**
     * Bound through HomeActivity_ViewBinding rather than findViewById; it serves as the cart-count
     * badge.
     */
    @BindView(R.id.btn_Car_Count)
    public Button btn_Car_Count;


    /**
     * EventBus payload that carries category data to loadGoodsClassifyEvent.
     */
    public static class GoodsClassifyHolder {

        GoodsClassifyBean.ResponseDataBean responseData;

    }

    /**
     * Sets page i, then checks the radio picked by the switch. If that check changes the
     * selection, the tab listener fires and sets the page again by its own mapping: selectTab(1)
     * sets page 1, and btn_shequ then sets page 1 again. Background is white except for the yellow
     * case 4.
     */
    public void selectTab(int i) {
        viewPager.setCurrentItem(i);
        switch (i) {
            case 0:
                rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                homeRadio.setChecked(true);
                break;
            case 1:
                rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                communityRadio.setChecked(true);
                break;
            case 4:
                rootLayout.setBackgroundColor(Color.parseColor("#fdde4c"));
                myRadio.setChecked(true);
                break;
            case 3:
                rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                messageRadio.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.view);
        homeRadio = findViewById(R.id.btn_home);
        messageRadio = findViewById(R.id.btn_xiaoxi);
        communityRadio = findViewById(R.id.btn_shequ);
        myRadio = findViewById(R.id.btn_my);
        tabGroup = findViewById(R.id.group);
        rootLayout = findViewById(R.id.activity_home_layout);
        RadioButton btnReleaseTag = findViewById(R.id.btn_release_tag);
        releaseButton = findViewById(R.id.home_release);

    }

    /**
     * Only events posted after the EventBus registration in initListener arrive here. A later
     * event updates the field but not the arguments already given to AllShopFragment.
     */
    @Subscribe
    public void loadGoodsClassifyEvent(GoodsClassifyHolder goodsClassifyHolder) {
        firstTypeBean = goodsClassifyHolder.responseData;
    }

    @Override
    public void initListener() {
        // Registered before the rest of setup so that subscriber methods can receive events from
        // this point on. onDestroy unregisters.
        EventBus.getDefault().register(this);

        SharedPreferencesUtils.getInstance().putData("isShowFlag", 0);
        //设置app处于前台
        CommonUtils.Companion.setInApp(true);

        rxPermissions = new RxPermissions(this);

        allShopFragment = new AllShopFragment();
        homeFragment = new HomeFragment();
        communityFragment = new CommunityFragment();
        myFragment = new MyFragment();
        new PermissionUtils(this);
        // With no category data yet, the fragment receives an empty "firstTypeJson" string rather
        // than no key.
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        String firstTypeJson = "";
        if (firstTypeBean != null) {
            firstTypeJson = new Gson().toJson(this.firstTypeBean);
        }
        bundle.putString("firstTypeJson", firstTypeJson);
        allShopFragment.setArguments(bundle);

        // This order fixes the page indexes used by every setCurrentItem call in this class.
        fragments.add(homeFragment);
        fragments.add(allShopFragment);
        fragments.add(communityFragment);
        fragments.add(myFragment);
        // The adapter returns the same fragment instances from the list each time, so each page
        // keeps the object created above.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.setNoScroll(true);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Mapping of radios to pages: btn_home to 0, btn_shequ to 1, btn_xiaoxi to 2 and
                // btn_my to 3. Only btn_my turns the background yellow.
                switch (checkedId) {
                    case R.id.btn_home:
                        rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                        viewPager.setCurrentItem(0);
                        break;

                    case R.id.btn_xiaoxi:
                        rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.btn_shequ:
                        rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                        viewPager.setCurrentItem(1);
                        break;
                    // Does not change the page. It needs a non-empty stored "phone" value; without
                    // one, it shows a login prompt and returns.
                    case R.id.btn_release_tag:
                    {
                        String phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
                        if (ObjectUtil.isEmpty(phone)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                            builder.setTitle("请先登陆");
                            builder.setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Goes through the alertDialog field, which holds this dialog
                                    // because create() is assigned to it before show().
                                    alertDialog.dismiss();

                                    Intent intent = new Intent(HomeActivity.this.getApplicationContext(), LoginActivity.class);
                                    startActivity(intent);

                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    alertDialog.dismiss();

                                }
                            });
                            alertDialog = builder.create();
                            alertDialog.show();
                            return;

                        }

                        // A new release dialog is made and shown in a fresh fragment transaction
                        // under the "releaseCont" tag on each login-passing press.
                        ReleaseContActivity releaseActivity = new ReleaseContActivity();
                        ReleaseContActivity releaseDialog = releaseActivity.newInstance();
                        releaseDialog.show(getSupportFragmentManager().beginTransaction(), "releaseCont");
                        break;
                    }

                    case R.id.btn_my:
                        rootLayout.setBackgroundColor(Color.parseColor("#fdde4c"));
                        viewPager.setCurrentItem(3);
                        break;
                }
            }

        });


        releaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the release-tag radio, this login check reads the stored access token
                // under "user_userId", not "phone".
                String phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
                if (ObjectUtil.isEmpty(phone)) {

                    ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "需要先登录", "", HomeActivity.this, getResources(), new Function1<Dialog, Unit>() {
                        @Override
                        public Unit invoke(Dialog dialog) {
                            Intent intent = new Intent(HomeActivity.this.getApplicationContext(), LoginActivity.class);
                            startActivity(intent);
                            dialog.dismiss();
                            return null;
                        }
                    }, new Function1<Dialog, Unit>() {
                        @Override
                        public Unit invoke(Dialog dialog) {
                            dialog.dismiss();
                            return null;
                        }
                    });
                    return;
                }

                ReleaseContActivity releaseActivity = new ReleaseContActivity();
                ReleaseContActivity releaseDialog = releaseActivity.newInstance();
                releaseDialog.show(getSupportFragmentManager().beginTransaction(), "releaseCont");

            }
        });
        // Stores the customer type, then fetches the cart count once at startup. The same method
        // runs again from onResume through refreshCarCount.
        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
        initGoodsCarNum(new CarCountEvent(0));
        // The observer callbacks are empty, so the permission result does not change what this
        // screen does.
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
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
    public void onDestroy() {
        super.onDestroy();

        // The guard covers the case where initListener never registered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the prompt reappears each time the user returns while
        // notifications are still off.
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // 检查是否阻止了通知
        if (!isOpened) {

            ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "需要允许通知栏~", "", this, getResources(), new Function1<Dialog, Unit>() {
                @Override
                public Unit invoke(Dialog dialog) {

                    Intent settingIntent = new Intent();
                    settingIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The "package:" URI plus this app's package name opens the system details
                    // page for this app, where notifications can be enabled.
                    settingIntent.setData(Uri.parse("package:" + HomeActivity.this.getPackageName()));
                    startActivity(settingIntent);
                    dialog.dismiss();

                    return null;
                }
            }, new Function1<Dialog, Unit>() {
                @Override
                public Unit invoke(Dialog dialog) {
                    dialog.dismiss();
                    return null;
                }
            });

        }
        // Refetches the badge on each resume, for example after returning from login or from a
        // cart change.
        refreshCarCount();


    }

    /**
     * With no stored token, this clears and hides the badge without any network call. Otherwise it
     * runs the full fetch in initGoodsCarNum.
     */
    public void refreshCarCount() {
        String userToken = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        if (userToken.isEmpty()) {
            btn_Car_Count.setText("");
            btn_Car_Count.setVisibility(View.GONE);
            return;
        }
        initGoodsCarNum(new CarCountEvent(1));
    }

    @Override
    public void initData() {

    }

    //再次点击返回键退出程序
    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // The press exits only if it comes within 2000 ms of the hint. A hint at t=10000 followed
        // by a press at t=11500 gives 1500, which is not above 2000, so the app exits. A press at
        // t=12500 gives 2500, so the hint shows again and resets the time. A gap of exactly 2000
        // exits.
        if (currentTimeMillis - lastBackPressTime > 2000) {
            ToastUtils.getInstance().showToast("再次点击退出程序");
            lastBackPressTime = currentTimeMillis;
        } else {
            //设置app处于后台
            CommonUtils.Companion.setInApp(false);

            super.onBackPressed();
        }
    }


    /**
     * Base-class permission hook; its only action is the version check.
     */
    @Override
    public void onPermissionGranted() {
        checkAppUpdate();
    }

    //版本监测更新
    public void checkAppUpdate() {

        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getVersionUpdate(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String result) {
                AppUpBean bean = new Gson().fromJson(result, AppUpBean.class);
                // The "200" test comes first, so the version is parsed only on success. parseInt
                // needs a plain integer string: "15" opens the update screen, while "14" or lower
                // does nothing.
                if (bean.getResponseCode().equals("200") && Integer.parseInt(bean.getResponseData().getVersion()) > 14) {
                    Intent intent = new Intent(HomeActivity.this, AppUpVersionActivity.class);
                    intent.putExtra("upVersionCont", bean.getResponseData().getRemark());
                    intent.putExtra("upVersionApkUrl", bean.getResponseData().getAppSource());

                    startActivity(intent);
                }
            }

        });
    }

    /**
     * An empty array asks the base class for no extra permissions here.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Subscribe
    public void finishEvent(AppExitEvent appExitEvent) {
        // Any exit event finishes this screen except one of type 4.
        if (appExitEvent.getType() != 4) {
            finish();
        }
    }

    //这里判断用户是否登录，没有登录，隐藏购物车数量标签
    @Subscribe
    public void initGoodsCarNum(CarCountEvent carEvent) {
        // Called directly at startup and from refreshCarCount, and also through EventBus. The
        // request is sent only when the stored token is non-empty.
        String user_token = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        carGoodsCount = (String) SharedPreferencesUtils.getInstance().getValueByKey("carGoodsCount", "0");
        if (!TextUtils.isEmpty(user_token)) {
            OkHttpUtils.getInstance().doGet(ApiEndpoints.cartListUrl, new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String e) {

                }

                @Override
                public void onResponse(String result) {
                    QueryCarList queryCarList = new Gson().fromJson(result, QueryCarList.class);
                    if (queryCarList.getResponseCode().equals("200")) {
                        QueryCarList.ResponseDataBean cardList = queryCarList.getResponseData();
                        // The server count replaces the preference seed and is saved back for
                        // later reads.
                        carGoodsCount = cardList.getTotalGoodsTypeCount();
                        CacheUtil.getInstance().saveParam("carGoodsCount", carGoodsCount);

                        if (carGoodsCount.equals("0")) {
                            btn_Car_Count.setText("");
                            btn_Car_Count.setVisibility(View.GONE);

                        } else {
                            btn_Car_Count.setVisibility(View.VISIBLE);
                            btn_Car_Count.setText(carGoodsCount);
                        }
                        //这里跳转选项卡
                        int tab_user = getIntent().getIntExtra("info", 5);
                        // The extra is removed after reading, so only the first successful fetch
                        // acts on it. The default 5 and any value other than 0 or 4 leave the tab
                        // unchanged. 0 selects home (page 0), and 4 selects my (page 3) with a
                        // yellow background.
                        getIntent().removeExtra("info");
                        switch (tab_user) {
                            case 0:
                                rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                                homeRadio.setChecked(true);
                                viewPager.setCurrentItem(0);
                                break;
                            case 4:
                                rootLayout.setBackgroundColor(Color.parseColor("#fdde4c"));
                                myRadio.setChecked(true);
                                viewPager.setCurrentItem(3);
                                break;


                        }
                    } else if (queryCarList.getResponseCode().equals("401201")) {
                        // "401201" on the cart call starts a token refresh keyed by the stored
                        // customerCode. Other codes and network failures leave the badge
                        // unchanged.
                        String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");

                        Map<String, String> map = new HashMap<>();
                        map.put("customerCode", customerCode);
                        HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, map, new HttpClient.ResultCallback() {
                            @Override
                            public void onFailure(String e) {

                            }

                            @Override
                            public void onResponse(String result) {

                                RefreshTokenBean queryCarList = new Gson().fromJson(result, RefreshTokenBean.class);
                                String resposeCode = queryCarList.getResponseCode();
                                if (resposeCode.equals("200")) {

                                    // On refresh success, both new tokens and the customer type
                                    // are stored, and the cart fetch is rerun with the new access
                                    // token.
                                    SharedPreferencesUtils.getInstance().putData("user_userId", queryCarList.getResponseData().getAccessToken());
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", queryCarList.getResponseData().getRefreshToken());
                                    SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
                                    refreshCarCount();

                                } else if (resposeCode.equals("401201")) {
                                    // Refresh code "401201" means a long absence. Stored
                                    // preferences are wiped, the tokens are blanked and the user
                                    // is sent to login.
                                    ExitAllActivityUtil.getInstance().removerAll(HomeActivity.class);
//                    清除所有的缓存，和用户信息
                                    SharedPreferencesUtils.getInstance().removeAll();
                                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                    ToastUtils.getInstance().showToast("长期未登陆,请重新登录");

                                    // The token is blank at this point, so refreshCarCount hides
                                    // the badge and returns without another request. This keeps
                                    // the refresh from looping.
                                    refreshCarCount();
                                    // Writes the customer type back after the wipe above.
                                    SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
                                    Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                                    startActivity(intent);

                                } else if (resposeCode.equals("401202")) {
                                    // Refresh code "401202" means the account signed in elsewhere.
                                    // It follows the same clearing path as "401201", with a
                                    // different toast.
                                    ExitAllActivityUtil.getInstance().removerAll(HomeActivity.class);
//                    清除所有的缓存，和用户信息
                                    SharedPreferencesUtils.getInstance().removeAll();
                                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                    // The token was blanked first, so this only hides the badge.
                                    refreshCarCount();
                                    SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
                                    ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                                    Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }

                }
            });
        }

    }
}
