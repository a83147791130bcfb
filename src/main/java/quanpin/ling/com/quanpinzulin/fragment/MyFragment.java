/*
 * Backs an account page that shows the member's name, avatar, coupon total and eight order-status
 * badges, and routes each tile to an order list, web page, WeChat mini program or settings screen.
 * Every onResume calls onLazyLoad, which resets the view to a logged-out look when no user name is
 * stored and, when a stored user id exists, starts three independent HTTP loads. The profile load
 * writes member fields into SharedPreferencesUtils, where isLoggedIn and later clicks read them,
 * and then requests a Rong IM token. requestRongToken and connectRongIM can call each other on a
 * rejected token, with retryCount bounding that cycle. EventBus delivery runs from registration in
 * getLayoutId or onResume until onPause and drives the new-user banner.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;

import app.base.LazyFragment;
import app.event.IntentHomeEvent;
import app.event.UserNewEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.CommonFragmentActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.WebActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllCouponActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.ChangeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.GiveInfoActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.HelpActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.MyCollectedActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.MyFollowedActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.MyInformationActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.SetActivity;
import quanpin.ling.com.quanpinzulin.bean.GetTokenBean;
import quanpin.ling.com.quanpinzulin.bean.ObtainUserInfo;
import quanpin.ling.com.quanpinzulin.utils.DemoContext;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/**
 * Extends LazyFragment, which asks for the layout through getLayoutId and calls the lazy-load and
 * visibility hooks; data refresh here is driven from onResume rather than the visibility hooks.
 */
public class MyFragment extends LazyFragment {
    @BindView(R.id.bt_change_business)
    public TextView bt_change_business;
    @BindView(R.id.im_set)
    public ImageView im_set;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.im_touxiang_user)
    public ImageView im_touxiang_user;
    @BindView(R.id.lin_back)
    public ConstraintLayout lin_back;
    @BindView(R.id.lin_payment)
    public ConstraintLayout lin_payment;
    @BindView(R.id.lin_deliver_goods)
    public ConstraintLayout lin_deliver_goods;
    @BindView(R.id.lin_recive_goods)
    public ConstraintLayout lin_recive_goods;
    @BindView(R.id.lin_renting)
    public ConstraintLayout lin_renting;
    @BindView(R.id.lin_wait_check)
    public ConstraintLayout lin_wait_check;
    @BindView(R.id.lin_over)
    public ConstraintLayout lin_over;
    @BindView(R.id.lin_finish)
    public ConstraintLayout lin_finish;
    /**
     * These nine TextViews are counters: mine_coupon_num holds the coupon text, and the other
     * eight are order badges. loadOrderCounts shows each badge only for a count above zero, and
     * onLazyLoad hides all eight when no user name is stored.
     */
    @BindView(R.id.mine_coupon_num)
    public TextView mine_coupon_num;
    @BindView(R.id.mine_order_finish_num)
    public TextView mine_order_finish_num;
    @BindView(R.id.mine_order_over_num)
    public TextView mine_order_over_num;
    @BindView(R.id.mine_order_back_num)
    public TextView mine_order_back_num;
    @BindView(R.id.mine_order_check_num)
    public TextView mine_order_check_num;
    @BindView(R.id.mine_order_rent_num)
    public TextView mine_order_rent_num;
    @BindView(R.id.mine_deliver_goods_num)
    public TextView mine_deliver_goods_num;
    @BindView(R.id.mine_deliver_payment_num)
    public TextView mine_deliver_payment_num;
    @BindView(R.id.mine_order_goods_num)
    public TextView mine_order_goods_num;
    @BindView(R.id.rel_my_evaluate_layout)
    public RelativeLayout rel_my_evaluate_layout;
    @BindView(R.id.rel_my_release_layout)
    public RelativeLayout rel_my_release_layout;
    @BindView(R.id.rel_mycollect)
    public RelativeLayout rel_mycollect;
    @BindView(R.id.rel_Help)
    public RelativeLayout rel_Help;
    @BindView(R.id.rel_Give_Info)
    public RelativeLayout rel_Give_Info;
    @BindView(R.id.rel_myfollow)
    public RelativeLayout rel_myfollow;
    @BindView(R.id.rel_myorder)
    public RelativeLayout rel_myorder;
    @BindView(R.id.rel_myinvite_code)
    public RelativeLayout rel_myinvite_code;
    @BindView(R.id.rel_invite_center)
    public RelativeLayout rel_invite_center;
    @BindView(R.id.lin_myinfo)
    public RelativeLayout lin_myinfo;
    @BindView(R.id.discount_coupon)
    public RelativeLayout discount_coupon;
    @BindView(R.id.step_one_toast)
    public TextView step_one_toast;
    @BindView(R.id.step_two_toast)
    public TextView step_two_toast;
    @BindView(R.id.step_three_toast)
    public TextView step_three_toast;
    @BindView(R.id.step_three_layout)
    public ConstraintLayout step_three_layout;
    @BindView(R.id.step_one_icon)
    public ImageView step_one_icon;
    @BindView(R.id.step_two_icon)
    public ImageView step_two_icon;
    @BindView(R.id.step_three_icon)
    public ImageView step_three_icon;
    /**
     * Shown or hidden from the stored isNewUser flag on each resume, and from UserNewEvent while
     * the fragment is registered.
     */
    @BindView(R.id.new_user_layout)
    public LinearLayout new_user_layout;

    @Override
    public int getLayoutId() {
        // Registration happens when the layout id is requested, and unregistration happens in
        // onPause. onResume registers again when the fragment is not registered.
        EventBus.getDefault().register(this);
        return R.layout.layout_fragment_my;
    }

    /**
     * Every order tile opens AllOrderActivity with its own list_count extra. Across the tiles the
     * values run from 1 to 8, and this one passes 6; orderclick passes none. Each tile first
     * requires isLoggedIn and otherwise shows the login dialog.
     */
    @OnClick(R.id.back_layout)
    public void backclick() {
        if (isLoggedIn()) {
            Intent intent = new Intent(getActivity(), AllOrderActivity.class);
            intent.putExtra("list_count", 6);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    /**
     * Opens ChangeActivity with no login check, unlike most tiles.
     */
    @OnClick(R.id.bt_change_business)
    public void changeUserClick() {
        startActivity(new Intent(getContext(), ChangeActivity.class));
    }

    @OnClick(R.id.rel_mycollect)
    public void collectClick() {
        if (isLoggedIn()) {
            startActivity(new Intent(getActivity(), MyCollectedActivity.class));
        } else {
            showLoginDialog();
        }
    }

    /**
     * All three visibility hooks are left empty, so nothing reloads on visibility changes alone.
     */
    @Override
    public void onFirstInvisible() {

    }

    /**
     * Started for a result with request code 20001 so that onActivityResult can recognise the
     * return from the coupon screen.
     */
    @OnClick(R.id.discount_coupon)
    public void couponClick() {
        if (isLoggedIn()) {
            startActivityForResult(new Intent(getActivity(), AllCouponActivity.class), 20001);
        } else {
            showLoginDialog();
        }
    }

    @Override
    public void onLazyLoad() {
        // Runs on the first lazy load and again from every onResume. The two writes come first, so
        // the "user" key read here and later in requestRongToken always holds
        // ApiEndpoints.customerType00.
        SharedPreferencesUtils.getInstance().putData("identity", "2");
        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
        // This reads back the value stored on the line above, so it equals
        // ApiEndpoints.customerType00 as a string.
        String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
        String rongToken = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
        String userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        String userName = (String) SharedPreferencesUtils.getInstance().getValueByKey("userName", "");
        // An empty stored userName counts as logged out. The branch sets the default avatar, the
        // login-prompt label that nameclick compares against and a zero coupon text, and it hides
        // all eight badges. It changes views only and starts no request.
        if (userName.isEmpty()) {
            im_touxiang_user.setImageResource(R.mipmap.touxiangxhdpi);
            tv_name.setText("点击登陆");
            mine_coupon_num.setText("优惠券0张");
            mine_order_finish_num.setVisibility(View.GONE);
            mine_order_over_num.setVisibility(View.GONE);
            mine_order_back_num.setVisibility(View.GONE);
            mine_order_check_num.setVisibility(View.GONE);
            mine_order_rent_num.setVisibility(View.GONE);
            mine_order_goods_num.setVisibility(View.GONE);
            mine_deliver_goods_num.setVisibility(View.GONE);
            mine_deliver_payment_num.setVisibility(View.GONE);
        }

        // The loads are gated on the stored "user_userId" value; an empty or missing value skips
        // all network work and leaves the view as the branch above set it. Each load finishes on
        // its own, with no ordering between them.
        if (!TextUtils.isEmpty(userId)) {
            loadOrderCounts();
            loadCouponCount();
            loadUserInfo();
        }
    }

    @OnClick(R.id.lin_deliver_goods)
    public void delivergoodsclick() {
        if (isLoggedIn()) {
            Intent intent = new Intent(getActivity(), AllOrderActivity.class);
            intent.putExtra("list_count", 2);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    @Override
    public void onInvisible() {

    }

    @OnClick(R.id.rel_my_evaluate_layout)
    public void evaluateClick() {
        if (isLoggedIn()) {
            // The evaluate and release rows share CommonFragmentActivity and differ only in
            // list_type: 3 here and 4 in releaseClick.
            Intent intent = new Intent(getContext(), CommonFragmentActivity.class);
            intent.putExtra("list_type", 3);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_finish)
    public void finishclick() {
        if (isLoggedIn()) {
            Intent intent = new Intent(getActivity(), AllOrderActivity.class);
            intent.putExtra("list_count", 8);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.rel_myfollow)
    public void followClick() {
        if (isLoggedIn()) {
            startActivity(new Intent(getActivity(), MyFollowedActivity.class));
        } else {
            showLoginDialog();
        }
    }

    @Override
    public void onVisible() {

    }

    @OnClick(R.id.rel_Help)
    public void helpClick() {
        if (isLoggedIn()) {
            startActivity(new Intent(getActivity(), HelpActivity.class));

        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.rel_Give_Info)
    public void infoClick() {
        if (isLoggedIn()) {
            startActivity(new Intent(getActivity(), GiveInfoActivity.class));

        } else {
            showLoginDialog();
        }
    }

    @Subscribe
    public void intentHome(IntentHomeEvent event) {
    }

    @OnClick(R.id.rel_invite_center)
    public void inviteCenterClick() {
        if (isLoggedIn()) {
            // Builds a new IWXAPI on each click and sends a mini program launch request.
            // inviteCodeClick is identical except for req.path. The program type is 2 when
            // ApiEndpoints.useTestServer is true and 0 otherwise.
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
            req.path = "page1/pages/invitation/invitation";                ////拉起小程序页面的可带参路径
            req.miniprogramType = ApiEndpoints.useTestServer ? 2 : 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.rel_myinvite_code)
    public void inviteCodeClick() {
        if (isLoggedIn()) {
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
            req.path = "pages/inviteCode/index";                ////拉起小程序页面的可带参路径
            req.miniprogramType = ApiEndpoints.useTestServer ? 2 : 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } else {
            showLoginDialog();
        }
    }

    @Subscribe
    public void isUserNewEvent(UserNewEvent event) {
        // Mirrors the isNewUser check in onResume, so the banner follows whichever of the two ran
        // last.
        if (event.isNewFlag()) {
            new_user_layout.setVisibility(View.VISIBLE);
        } else {
            new_user_layout.setVisibility(View.GONE);
        }


    }

    /**
     * On success the new-message and unread-count icons are turned on. A token the server rejects
     * leads to requestRongToken, which may call back here with a new token; only retryCount stops
     * that cycle. The database-open and error callbacks have no handling.
     */
    public final void connectRongIM(String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallbackEx() {
            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
            }

            @Override
            public void onSuccess(String userId) {
                RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
                RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void onTokenIncorrect() {
                requestRongToken();
            }
        });
    }

    public final void requestRongToken() {
        // Both preferences are read before the request is sent. "user" forms the path segment
        // after rongTokenUrl, and "phone" later suffixes the second token key, so the token is
        // stored under the phone value captured here even if that preference changes during the
        // request. The POST body is an empty string.
        String user = (String) SharedPreferencesUtils.getInstance().getValueByKey("user", "");
        String phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.rongTokenUrl + "/" + user, "", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {

                Gson gson = new Gson();
                GetTokenBean getTokenBean = gson.fromJson(response, GetTokenBean.class);
                if (getTokenBean == null) {
                    return;
                }
                String responseCode = getTokenBean.getResponseCode();
                // A body that Gson maps to null, or a missing responseCode, stores nothing and
                // does not reconnect; a body that is not JSON goes to onFailure.
                if ("200".equals(responseCode)) {
                    String responseData = getTokenBean.getResponseData();
                    // The token is kept in two places: under "RY_TOKEN" through
                    // SharedPreferencesUtils, and under "RY_TOKEN" plus the phone value in the
                    // DemoContext preferences, where apply() writes it asynchronously.
                    SharedPreferencesUtils.getInstance().putData("RY_TOKEN", responseData);
                    SharedPreferences sp = DemoContext.getInstance().getSharedPreferences();
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("RY_TOKEN" + phone, responseData);
                    edit.apply();
                    // The check runs before the increment, so connects happen while the counter is
                    // 0, 1, 2 and 3: four connects in total before later tokens are only stored.
                    // Each successful profile load resets the counter.
                    if (retryCount <= 3) {
                        retryCount++;
                        connectRongIM(responseData);
                    }
                }

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 获取订单状态个数
     */
    public final void loadOrderCounts() {
        // GETs the order-count endpoint. responseData is read with getString, which also accepts a
        // nested object by returning its JSON text, and is then parsed again. That parse runs
        // before the code check, so a missing or non-JSON responseData throws into the catch and
        // every badge keeps its previous state.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getLeaseOrderCount(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    String backdata = jsonObject.getString("responseCode");
                    String data = jsonObject.getString("responseData");
                    JSONObject jsonObject2 = new JSONObject(data);

                    // Only code "200" updates the badges; any other code hides all eight. Every
                    // count is read with getInt, so a single missing key throws partway through:
                    // the badges before it are updated and the rest stay as they were.
                    if (backdata.equals("200")) {
                        //已完成
                        int orderOverdueCount = jsonObject2.getInt("orderOverdueCount");
                        // All eight badges follow one rule: the count is written as text and the
                        // badge is shown only above zero. For example, 3 shows "3" and 0 hides it.
                        // Keys map by code rather than by view name: mine_order_finish_num takes
                        // orderOverdueCount and mine_order_over_num takes orderForUnPayCount.
                        mine_order_finish_num.setText(orderOverdueCount + "");
                        if (orderOverdueCount > 0) {
                            mine_order_finish_num.setVisibility(View.VISIBLE);
                        } else {
                            mine_order_finish_num.setVisibility(View.GONE);
                        }
                        int orderForUnPayCount = jsonObject2.getInt("orderForUnPayCount");
                        mine_order_over_num.setText(orderForUnPayCount + "");
                        if (orderForUnPayCount > 0) {
                            mine_order_over_num.setVisibility(View.VISIBLE);
                        } else {
                            mine_order_over_num.setVisibility(View.GONE);
                        }
                        //回馈
                        int isNotComment = jsonObject2.getInt("isNotComment");
                        mine_order_back_num.setText(isNotComment + "");
                        if (isNotComment > 0) {
                            mine_order_back_num.setVisibility(View.VISIBLE);
                        } else {
                            mine_order_back_num.setVisibility(View.GONE);
                        }
                        //收货审核
                        int toBeAcceptedCount = jsonObject2.getInt("toBeAcceptedCount");
                        mine_order_check_num.setText(toBeAcceptedCount + "");
                        if (toBeAcceptedCount > 0) {
                            mine_order_check_num.setVisibility(View.VISIBLE);
                        } else {
                            mine_order_check_num.setVisibility(View.GONE);
                        }
                        //租赁中
                        int underLeaseCount = jsonObject2.getInt("underLeaseCount");
                        mine_order_rent_num.setText(underLeaseCount + "");
                        if (underLeaseCount > 0) {
                            mine_order_rent_num.setVisibility(View.VISIBLE);
                        } else {
                            mine_order_rent_num.setVisibility(View.GONE);
                        }
                        //待收货
                        int receivingGoodsCount = jsonObject2.getInt("ReceivingGoodsCount");
                        mine_order_goods_num.setText(receivingGoodsCount + "");
                        if (receivingGoodsCount > 0) {
                            mine_order_goods_num.setVisibility(View.VISIBLE);
                        } else {
                            mine_order_goods_num.setVisibility(View.GONE);
                        }
                        //待发货
                        int consignmentCount = jsonObject2.getInt("consignmentCount");
                        mine_deliver_goods_num.setText(consignmentCount + "");
                        if (consignmentCount > 0) {
                            mine_deliver_goods_num.setVisibility(View.VISIBLE);
                        } else {
                            mine_deliver_goods_num.setVisibility(View.GONE);
                        }
                        //待付款
                        int unPayCount = jsonObject2.getInt("unPayCount");
                        mine_deliver_payment_num.setText(unPayCount + "");
                        if (unPayCount > 0) {
                            mine_deliver_payment_num.setVisibility(View.VISIBLE);
                        } else {
                            mine_deliver_payment_num.setVisibility(View.GONE);
                        }
                    } else {
                        // These are the same eight badges the logged-out branch of onLazyLoad
                        // hides; their text is left unchanged.
                        mine_order_finish_num.setVisibility(View.GONE);
                        mine_order_over_num.setVisibility(View.GONE);
                        mine_order_back_num.setVisibility(View.GONE);
                        mine_order_check_num.setVisibility(View.GONE);
                        mine_order_rent_num.setVisibility(View.GONE);
                        mine_order_goods_num.setVisibility(View.GONE);
                        mine_deliver_goods_num.setVisibility(View.GONE);
                        mine_deliver_payment_num.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @OnClick(R.id.lin_myinfo)
    public void nameclick() {
        // Decides by label text rather than by isLoggedIn. The exact login-prompt string set in
        // onLazyLoad opens LoginActivity, and any other text, including an empty name, opens
        // MyInformationActivity.
        if (tv_name.getText().toString().equals("点击登陆")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), MyInformationActivity.class));
        }

    }

    public final void loadCouponCount() {
        // The coupon count comes from the "data" field, not "responseData". A 200 response puts
        // the number between the fixed prefix and suffix, so 5 gives the prefix, then 5, then the
        // suffix. Other codes and parse errors leave the previous text in place.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getUnusedCouponCount(), new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String backdata = jsonObject.getString("responseCode");
                    if (backdata.equals("200")) {
                        int backdata2 = jsonObject.getInt("data");
                        mine_coupon_num.setText("优惠券" + backdata2 + "张");

                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only when the coupon screen started with 20001 returns result 10001. The host is
        // cast to HomeActivity to select tab 0, so this fragment must be hosted by HomeActivity or
        // the cast throws ClassCastException.
        if (requestCode == 20001 && resultCode == 10001) {
            HomeActivity activity = (HomeActivity) getActivity();
            activity.selectTab(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here stops UserNewEvent delivery while paused. onResume checks
        // isRegistered before registering again because EventBus throws if the same subscriber
        // registers twice, which would otherwise happen after the registration in getLayoutId.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The cast expects the flag to have been stored as a boolean; a missing key falls back to
        // false and hides the banner.
        boolean newUser = (boolean) SharedPreferencesUtils.getInstance().getValueByKey("isNewUser", false);
        if (newUser) {
            new_user_layout.setVisibility(View.VISIBLE);
        } else {
            new_user_layout.setVisibility(View.GONE);
        }
        // Calling onLazyLoad on every resume refreshes the name, counts, coupons, profile and
        // token after returning from login, order or profile screens.
        onLazyLoad();
    }

    @OnClick(R.id.rel_myorder)
    public void orderclick() {
        if (isLoggedIn()) {
            startActivity(new Intent(getContext(), AllOrderActivity.class));
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_over)
    public void overclick() {
        if (isLoggedIn()) {
            Intent intent = new Intent(getActivity(), AllOrderActivity.class);
            intent.putExtra("list_count", 7);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    public final void loadUserInfo() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.memberDetailUrl, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onResponse(String response) {
                // Gson maps the body onto ObtainUserInfo; a null result, such as for an empty
                // body, returns with nothing stored. Only responseCode "200" goes on to update
                // preferences and views.
                Gson gson = new Gson();
                Object localClass = gson.fromJson(response, ObtainUserInfo.class);
                if (localClass == null) {
                    return;
                }
                ObtainUserInfo obtainUserInfo = (ObtainUserInfo) localClass;
                String responseCode = ((ObtainUserInfo) localClass).getResponseCode();

                if ("200".equals(responseCode)) {
                    ObtainUserInfo.ResponseDataBean responseDataBean = obtainUserInfo.getResponseData();
                    /*记录用户信息*/
                    SharedPreferencesUtils.getInstance().putData("memberIdNumber", responseDataBean.getMemberIdNumber());
                    SharedPreferencesUtils.getInstance().putData("phone", responseDataBean.getMemberName());
                    SharedPreferencesUtils.getInstance().putData("customerCode", responseDataBean.getMemberCode());
                    SharedPreferencesUtils.getInstance().putData("cloudCommunicationNumber", responseDataBean.getCloudCommunicationNumber());
                    SharedPreferencesUtils.getInstance().putData("head", responseDataBean.getMemberAvatar());
                    SharedPreferencesUtils.getInstance().putData("userName", responseDataBean.getMemberRealName());
                    String id = responseDataBean.getId();
                    SharedPreferencesUtils.getInstance().putData("userId", id);
                    // customerCode is read back right after being stored, and it forms the JPush
                    // alias "pushSL_A" plus that code, set with sequence 0.
                    String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
                    bt_change_business.setVisibility(View.VISIBLE);
                    bt_change_business.postDelayed(new Runnable() {
                        public void run() {
                        }
                    }, 1000);
                    String pushtag = "pushSL_A" + customerCode;
                    JPushInterface.setAlias(getContext(), 0, pushtag);
                    tv_name.setText(responseDataBean.getMemberRealName());
                    if (ObjectUtil.isNotEmpty(responseDataBean.getMemberAvatar())) {
                        GlideUtils.getInstance().loadCircleImage(getActivity(), im_touxiang_user, responseDataBean.getMemberAvatar());
                    } else {
                        im_touxiang_user.setImageResource(R.mipmap.touxiangxhdpi);
                    }
                    // Uri.parse is given the avatar only when the check above found it present;
                    // otherwise the Rong user gets a null portrait URI.
                    UserInfo userInfo = new UserInfo(responseDataBean.getMemberCode(), responseDataBean.getMemberRealName(), ObjectUtil.isNotEmpty(responseDataBean.getMemberAvatar()) ? Uri.parse(responseDataBean.getMemberAvatar()) : null);
                    // The Rong IM user id is the member code, not the id stored under "userId".
                    RongIM.getInstance().setCurrentUserInfo(userInfo);
                    // Each successful profile load resets the retry budget, requests a new token
                    // and may reconnect Rong IM.
                    retryCount = 0;
                    requestRongToken();
                }

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @OnClick(R.id.lin_payment)
    public void paymentclick() {
        if (isLoggedIn()) {
            Intent intent = new Intent(getActivity(), AllOrderActivity.class);
            intent.putExtra("list_count", 1);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    /**
     * Holds the most recently built login dialog. Each showLoginDialog call replaces it, and the
     * cancel button dismisses through this field.
     */
    public AlertDialog alertDialog;

    public final void showLoginDialog() {
        // The positive button opens LoginActivity. A new dialog is built on every call and shown
        // at once.
        alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("请先登陆")
                .setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * Logged in means the "phone" preference is non-empty, with "" as the default when the key is
     * absent; the cast expects the value to have been stored as a String.
     */
    public final boolean isLoggedIn() {
        return !ObjectUtil.isEmpty((String) SharedPreferencesUtils.getInstance().getValueByKey("phone", ""));
    }

    @OnClick(R.id.lin_recive_goods)
    public void recivegoodsclick() {
        if (isLoggedIn()) {
            Intent intent = new Intent(getActivity(), AllOrderActivity.class);
            intent.putExtra("list_count", 3);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.rel_my_release_layout)
    public void releaseClick() {
        if (isLoggedIn()) {
            Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
            intent.putExtra("list_type", 4);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_renting)
    public void rentingclick() {
        if (isLoggedIn()) {
            Intent intent = new Intent(getActivity(), AllOrderActivity.class);
            intent.putExtra("list_count", 4);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.im_set)
    public void setclick() {
        // Settings opens with no login check.
        startActivity(new Intent(getContext(), SetActivity.class));
    }

    @OnClick(R.id.step_one_animation)
    public void stepOneClick() {
        if (isLoggedIn()) {
            // The page address carries the stored customerCode as memberCode and a fixed type=3.
            // An empty code still opens the page, with an empty memberCode value.
            String openH5 = "https://m.shop.example?memberCode=" + (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "") + "&type=3";
            WebActivity.Companion.start(getContext(), openH5);
        } else {
            showLoginDialog();
        }

    }

    @OnClick(R.id.step_three_animation)
    public void stepThreeClick() {
        if (isLoggedIn()) {
            // Steps two and three open WebActivity through the same start call as step one but
            // with no address built from stored values.
            WebActivity.Companion.start(getContext(), "");
        } else {
            showLoginDialog();
        }

    }

    @OnClick(R.id.step_two_animation)
    public void stepTwoClick() {
        if (isLoggedIn()) {
            WebActivity.Companion.start(getContext(), "");
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_wait_check)
    public void waitclick() {
        // Passes list_count 5; like the other order tiles, it differs only in this extra.
        if (isLoggedIn()) {
            Intent intent = new Intent(getActivity(), AllOrderActivity.class);
            intent.putExtra("list_count", 5);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    // Number of Rong IM token requests that still lead to a reconnect
    public int retryCount;


}
