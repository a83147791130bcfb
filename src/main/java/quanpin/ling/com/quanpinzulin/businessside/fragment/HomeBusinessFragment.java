/*
 * Drives a merchant workbench screen that fetches order, money, lease, goods-shelf and message
 * counts from HTTP endpoints and shows them in bound views. onUserVisible reads the stored login
 * token and, when it is present, starts all the loaders and a merchant detail request; onResume
 * only reloads the goods-shelf counts. The loaders store their counts in String fields. The click
 * handlers then use these fields, the login token and the stored authentication status to decide
 * whether to open a detail screen, show a toast or show a login dialog. A separate chain requests
 * a RongIM token and connects to it, with a retry limit held in a field.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BasePermissionFragment;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.CommonFragmentActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetTokenBean;
import quanpin.ling.com.quanpinzulin.bean.MessageBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessBackMoneyActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessCheckGoodsActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessMessageActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BussinessRentingShopActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.ShopCommentsActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.BusinessLowerShelfActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.BusinessUnUpperShelfActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.BusinessUpperShelfActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.WaitDeliverGoodsActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.WaitPayActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.WaitReceiverGoodsActivity;
import quanpin.ling.com.quanpinzulin.businessside.bean.BenchMoneyBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.BenchOrderBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.BusinessInfoBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.GoodsStateBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.RentingBean;
import quanpin.ling.com.quanpinzulin.utils.DemoContext;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Keeps its state in public fields that the asynchronous callbacks write and the click handlers
 * read, so a click made before a response arrives sees null or default values.
 */
public class HomeBusinessFragment extends BasePermissionFragment {

    @BindView(R.id.im_head)
    public ImageView im_head;
    @BindView(R.id.im_message)
    public ImageView im_message;
    @BindView(R.id.btn_State)
    public Button btn_State;
    @BindView(R.id.tv_upper_shelf)
    public TextView tv_upper_shelf;
    @BindView(R.id.tv_wait_pay)
    public TextView tv_wait_pay;
    @BindView(R.id.tv_back_money)
    public TextView tv_back_money;
    @BindView(R.id.tv_Renting)
    public TextView tv_Renting;
    @BindView(R.id.tv_order_renting)
    public TextView tv_order_renting;
    @BindView(R.id.tv_Today_Rent)
    public TextView tv_Today_Rent;
    @BindView(R.id.tv_Today_Margin)
    public TextView tv_Today_Margin;
    @BindView(R.id.tv_WaitBack_Rent)
    public TextView tv_WaitBack_Rent;
    @BindView(R.id.tv_lower_shelf)
    public TextView tv_lower_shelf;
    @BindView(R.id.tv_wait_deliver)
    public TextView tv_wait_deliver;
    @BindView(R.id.tv_Today_Deliver)
    public TextView tv_Today_Deliver;
    @BindView(R.id.tv_receiver_goods)
    public TextView tv_receiver_goods;
    @BindView(R.id.tv_unupper_shelf)
    public TextView tv_unupper_shelf;
    @BindView(R.id.lin_upper_shelf)
    public LinearLayout lin_upper_shelf;
    @BindView(R.id.lin_wait_pay)
    public LinearLayout lin_wait_pay;
    @BindView(R.id.lin_back_money)
    public LinearLayout lin_back_money;
    @BindView(R.id.lin_renting)
    public LinearLayout lin_renting;
    @BindView(R.id.lin_order_renting)
    public LinearLayout lin_order_renting;
    @BindView(R.id.lin_lower_shelf)
    public LinearLayout lin_lower_shelf;
    @BindView(R.id.lin_wait_deliver)
    public LinearLayout lin_wait_deliver;
    @BindView(R.id.lin_receiver_goods)
    public LinearLayout lin_receiver_goods;
    @BindView(R.id.lin_unupper_shelf)
    public LinearLayout lin_unupper_shelf;
    @BindView(R.id.lin_renting_wait_wheck_layout)
    public LinearLayout lin_renting_wait_wheck_layout;
    @BindView(R.id.lin_renting_wait_wheck)
    public TextView lin_renting_wait_wheck;
    @BindView(R.id.lin_renting_checked_layout)
    public LinearLayout lin_renting_checked_layout;
    @BindView(R.id.lin_renting_checked)
    public TextView lin_renting_checked;
    @BindView(R.id.lin_renting_over_layout)
    public LinearLayout lin_renting_over_layout;
    @BindView(R.id.lin_renting_over)
    public TextView lin_renting_over;
    @BindView(R.id.lin_renting_comment_layout)
    public LinearLayout lin_renting_comment_layout;
    @BindView(R.id.lin_renting_comment)
    public TextView lin_renting_comment;

    /**
     * Counts are kept as the raw strings from the server; each click handler treats null (not
     * loaded yet) and "0" the same way and does nothing.
     */
    public String orderRentingCount;
    public String receiverGoodsCount;
    /**
     * Copy of the stored "user_userId" token, refreshed only in onUserVisible; an empty value
     * makes every click handler show the login dialog instead.
     */
    public String userId;
    public String waitDeliverCount;
    public String backMoneyCount;
    public String waitPayCount;
    public String upperShelfCount;
    public String unUpperShelfCount;
    public String lowerShelfCount;
    public String waitCheckCount;
    public String checkedCount;
    public String overCount;
    /**
     * Unlike the String counts this is an int, so before any response it is 0, and rentingclick
     * then shows its "no leases" toast rather than returning silently.
     */
    public int rentingCount;
    /**
     * Counts RongIM connect attempts for this fragment instance; it only goes up, so after three
     * connects any later tokens are still saved but no longer used to connect.
     */
    public int tokenRetryCount = 0;
    public String merchantCode;
    public String phone;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_workbentch;
    }

    @Override
    public String[] getPermissions() {
        // An empty array, so this fragment gives its base class no runtime permissions to request.
        return new String[0];
    }

    @Override
    public void initView(View mView) {

    }

    /**
     * Read from the "authenticationStatus" preference in onUserVisible and compared by the click
     * handlers; the values "1", "3" and "4" each show their own toast and block navigation.
     */
    public String authStatus;

    @Override
    public void initData() {
        // Sends the same request as loadGoodsShelfCounts and fills the same three shelf fields, so
        // onResume refreshes only the shelf counts and none of the other loaders.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.goodsSpuCountUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String exceptionMsg) {

            }

            @Override
            public void onResponse(String response) {
                GoodsStateBean goodsStateBean = new Gson().fromJson(response, GoodsStateBean.class);
                // On success the three counts are cached for the shelf click handlers; on any
                // other code only the text views are reset to "0", and the cached fields keep
                // their earlier values.
                if (goodsStateBean.getResponseCode().equals("200")) {
                    upperShelfCount = goodsStateBean.getData().getSoldOn();
                    tv_upper_shelf.setText(goodsStateBean.getData().getSoldOn() + "");
                    lowerShelfCount = goodsStateBean.getData().getSoldOut();
                    tv_lower_shelf.setText(goodsStateBean.getData().getSoldOut() + "");
                    unUpperShelfCount = goodsStateBean.getData().getSoldWait();
                    tv_unupper_shelf.setText(unUpperShelfCount+"");
                } else {
                    tv_unupper_shelf.setText("0");
                    tv_upper_shelf.setText("0");
                    tv_lower_shelf.setText("0");
                }
            }
        });
    }

    @Override
    public void initListener() {
    }

    @OnClick(R.id.lin_renting_checked_layout)
    public void checkClick() {
        if (!TextUtils.isEmpty(userId)) {
            // Authentication gate that every protected click handler repeats. Any status other
            // than "1", "3" or "4", including an empty string, lets the click go through.
            if (authStatus.equals("1")) {
                ToastUtils.getInstance().showToast("您还没有认证,请先去认证");
                return;
            } else if (authStatus.equals("3")){
                ToastUtils.getInstance().showToast("您还没有认证,审核中");
                return;
            }else if (authStatus.equals("4")){
                ToastUtils.getInstance().showToast("您还没有认证,已驳回");
                return;
            }
            // Skips navigation while the finished-lease count from loadRentingStatusCounts is
            // unknown or zero.
            if (checkedCount == null || checkedCount.equals("0")) {
                return;
            }
            Intent intent1 = new Intent(getContext(), BusinessCheckGoodsActivity.class);
            // The same activity is opened by waitCheckClick with extra 0; this handler passes 1 to
            // pick the other list.
            intent1.putExtra("businessCheck", 1);
            startActivity(intent1);

        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_renting_comment_layout)
    public void commentClick() {
        if (!TextUtils.isEmpty(userId)) {
            if (authStatus.equals("1")) {
                ToastUtils.getInstance().showToast("您还没有认证,请先去认证");
                return;
            } else if (authStatus.equals("3")){
                ToastUtils.getInstance().showToast("您还没有认证,审核中");
                return;
            }else if (authStatus.equals("4")){
                ToastUtils.getInstance().showToast("您还没有认证,已驳回");
                return;
            }

            // String.valueOf turns whatever the preference returns into text, so a stored
            // non-string value still works. An empty merchantId stops here without showing any
            // message.
            String merchantId = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("merchantId", ""));
            if (merchantId.isEmpty()) {
                return;
            }
            Intent intent = new Intent(getContext(), ShopCommentsActivity.class);
            intent.putExtra("merchantId", merchantId);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    public AlertDialog loginDialog;

    /**
     * Builds a new dialog on each call and replaces the field. The negative button dismisses
     * whichever dialog is in the field at that time, which is the newest one.
     */
    public final void showLoginDialog() {
        loginDialog = new AlertDialog.Builder(getContext()).setTitle("请先登陆").setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the login screen. The dialog closes by itself when its positive button is
                // pressed, so it is not dismissed here.
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                loginDialog.dismiss();
            }
        }).create();
        loginDialog.show();
    }

    @Override
    public void onUserVisible() {
        // Reloads the token on each call, so a login or logout made on another screen shows up the
        // next time this method runs.
        userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        if (TextUtils.isEmpty(userId)) {
            im_head.setImageResource(R.mipmap.place);
        }
        // Reads the same preference again instead of using userId; the result is the same. Every
        // loader below runs only for a logged-in user.
        if (!TextUtils.isEmpty((String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", ""))) {
            authStatus = (String) SharedPreferencesUtils.getInstance().getValueByKey("authenticationStatus", "");
            loadOrderCounts();
            loadWorkbenchMoney();
            loadRentingCount();
            loadGoodsShelfCounts();
            loadNewMessageState();
            loadRentingStatusCounts();
            requestRongToken();
            // Fetches merchant details. merchantCode and merchantName are copied into preferences
            // so that other screens can read them, and the avatar replaces the placeholder head
            // image.
            OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantDetailUrl, new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String exceptionMsg) {
                }

                @Override
                public void onResponse(String response) {
                    BusinessInfoBean businessInfoBean = new Gson().fromJson(response, BusinessInfoBean.class);
                    // The constant is placed first in the comparison, so a null response code
                    // simply fails the check; the other loaders call equals on the code itself.
                    if ("200".equals(businessInfoBean.getResponseCode())) {
                        //初始化用户信息
                        merchantCode = businessInfoBean.getResponseData().getMerchantCode();
                        merchantName = businessInfoBean.getResponseData().getMerchantName();
                        SharedPreferencesUtils.getInstance().putData("merchantCode",merchantCode);
                        SharedPreferencesUtils.getInstance().putData("merchantName",merchantName);
                        String imgs = businessInfoBean.getResponseData().getMerchantAvatar();
                        GlideUtils.getInstance().loadCircleImage(getActivity(), im_head, imgs);
                    }
                }
            });
        }
    }
    public String merchantName;
    public String rongToken;

    /**
     * Reuses GoodsStateBean for the lease-order count endpoint. It fills waitCheckCount, overCount
     * and checkedCount, which gate waitCheckClick, overClick and checkClick.
     */
    public final void loadRentingStatusCounts() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getLeaseOrderCount(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String exceptionMsg) {

            }

            @Override
            public void onResponse(String response) {
                GoodsStateBean goodsStateBean = new Gson().fromJson(response, GoodsStateBean.class);
                // On a non-200 code only the labels show "0"; the three count fields keep any
                // values loaded earlier, so the related click handlers may still navigate.
                if (goodsStateBean.getResponseCode().equals("200")) {
                    waitCheckCount = goodsStateBean.getData().getAcceptanceCount();
                    lin_renting_wait_wheck.setText(waitCheckCount+"");
                    overCount = goodsStateBean.getData().getOverDueCount();
                    lin_renting_over.setText(overCount+"");
                    checkedCount = goodsStateBean.getData().getFinshCount();
                    lin_renting_checked.setText(checkedCount+"");
                } else {
                    lin_renting_wait_wheck.setText("0");
                    lin_renting_over.setText("0");
                    lin_renting_checked.setText("0");
                }
            }
        });
    }

    /**
     * Requests a RongIM token and connects with it. It runs again from onTokenIncorrect, so the
     * two methods form a loop that tokenRetryCount limits.
     */
    public final void requestRongToken() {
        // The "user" preference is added to the URL as a path segment. With an empty value the URL
        // simply ends in "/".
        String userid = (String) SharedPreferencesUtils.getInstance().getValueByKey("user", "");
        phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
        if (phone == null) phone = "";
        // No request is sent without a stored phone, because the phone is part of the key used to
        // cache the token below.
        if (phone.isEmpty()) return;
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.rongTokenUrl + "/" + userid, "", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String exceptionMsg) {
            }

            @Override
            public void onResponse(String response) {
                GetTokenBean getTokenBean = new Gson().fromJson(response, GetTokenBean.class);
                if (getTokenBean.getResponseCode().equals("200")) {
                    rongToken = getTokenBean.getResponseData();
                    // The token is saved in two places: under "RY_TOKEN" through
                    // SharedPreferencesUtils, and under "RY_TOKEN" plus the phone in DemoContext's
                    // preferences. For example, phone "123" gives the key "RY_TOKEN123".
                    SharedPreferencesUtils.getInstance().putData("RY_TOKEN", rongToken);
                    SharedPreferences.Editor editor = DemoContext.getInstance().getSharedPreferences().edit();
                    editor.putString("RY_TOKEN"+phone, rongToken);
                    // apply writes the change in the background, so the connect call below does
                    // not wait for the disk write.
                    editor.apply();//存入键值
                    // Trace of the limit: the first token gives 0→1 and a connect; an incorrect
                    // token calls requestRongToken again, giving 1→2 and then 2→3; the fourth
                    // token is stored but not used to connect.
                    if (tokenRetryCount < 3) {
                        tokenRetryCount+=1;
                        connectRongIM(rongToken);
                    }
                }
            }

        });
    }

    public final void connectRongIM(String token) {
        // Only two callbacks do anything: success turns on the new-message and unread-message
        // icons, and onTokenIncorrect asks for a new token. Errors and database-open events are
        // ignored.
        RongIM.connect(token, new RongIMClient.ConnectCallbackEx() {
            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }

            @Override
            public void onSuccess(String s) {
                RongIM.getInstance().enableNewComingMessageIcon(true);//开启消息提醒
                RongIM.getInstance().enableUnreadMessageIcon(true);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onTokenIncorrect() {
                // Goes back to requestRongToken. The loop ends when a valid token connects or
                // tokenRetryCount reaches 3.
                requestRongToken();
            }
        });
    }

    /**
     * Fills the four money and delivery labels with the server strings exactly as received. Any
     * code other than 200 shows "0" in all four labels.
     */
    public final void loadWorkbenchMoney() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.financeWorkbenchUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String exceptionMsg) {

            }

            @Override
            public void onResponse(String response) {
                BenchMoneyBean benchMoneyBean = new Gson().fromJson(response, BenchMoneyBean.class);
                if (benchMoneyBean.getResponseCode().equals("200")) {
                    BenchMoneyBean.ResponseDataBean responseData = benchMoneyBean.getResponseData();
                    //今日租金
                    String toady_rent = responseData.getTodayLeaseFee();
                    tv_Today_Rent.setText(toady_rent);
                    //今日保证金
                    String todady_margin = responseData.getTodayDepositFee();
                    tv_Today_Margin.setText(todady_margin);
                    //待返回保证金
                    String wait_back_margin = responseData.getBeGiveBackDepositFee();
                    tv_WaitBack_Rent.setText(wait_back_margin);
                    //今日待发货
                    String deliver_goods_count = responseData.getTodayDeliveringCount();
                    tv_Today_Deliver.setText(deliver_goods_count);
                } else {
                    tv_Today_Rent.setText("0");
                    tv_Today_Margin.setText("0");
                    tv_WaitBack_Rent.setText("0");
                    tv_Today_Deliver.setText("0");
                }
            }
        });
    }

    /**
     * Loads the five order-status counts. Its response code also decides how the session is
     * handled: 200 shows the counts, 401001 tries a token refresh, and any other code sends the
     * user to the login screen.
     */
    public final void loadOrderCounts() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.orderWorkbenchCountUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String exceptionMsg) {

            }

            @Override
            public void onResponse(String response) {
                BenchOrderBean benchOrderBean = new Gson().fromJson(response, BenchOrderBean.class);
                responseCode = benchOrderBean.getResponseCode();
                if (benchOrderBean.getResponseCode().equals("200")) {
                    // The counts are read by position, so the list must have at least five entries
                    // in this order: wait pay, wait deliver, deposit return, wait receive, order
                    // lease. A shorter list would throw at get.
                    List<BenchOrderBean.ResponseDataBean> responseData = benchOrderBean.getResponseData();
                    //待支付
                    waitPayCount = responseData.get(0).getOrderCount();
                    //待发货
                    waitDeliverCount = responseData.get(1).getOrderCount();
                    //待退保证金
                    backMoneyCount = responseData.get(2).getOrderCount();
                    //待收货
                    receiverGoodsCount = responseData.get(3).getOrderCount();
                    //订单租赁
                    orderRentingCount = responseData.get(4).getOrderCount();
                    tv_wait_pay.setText(waitPayCount);
                    tv_wait_deliver.setText(waitDeliverCount);
                    tv_back_money.setText(backMoneyCount);
                    tv_receiver_goods.setText(receiverGoodsCount);
                    tv_order_renting.setText(orderRentingCount);
                } else if (benchOrderBean.getResponseCode().equals("401001")) {
                    tv_order_renting.setText("0");
                    tv_wait_pay.setText("0");
                    tv_wait_deliver.setText("0");
                    tv_back_money.setText("0");
                    tv_receiver_goods.setText("0");
                    im_head.setImageResource(R.mipmap.touxiangxhdpi);
                    // The phone is read before any request is sent, because the failure branch
                    // clears all preferences and must then put it back.
                    String userPhone = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    String shopCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
                    Map<String, String> map = new HashMap<>();
                    map.put("customerCode",shopCode);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, map, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String error) {

                        }

                        @Override
                        public void onResponse(String response) {
                            RefreshTokenBean refreshUserBean = new Gson().fromJson(response, RefreshTokenBean.class);
                            // On success the new access and refresh tokens replace "user_userId"
                            // and "refresh_userId".
                            if (refreshUserBean.getResponseCode().equals("200")) {
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshUserBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshUserBean.getResponseData().getRefreshToken());
                                // After a refresh only initData runs again, and it reloads just
                                // the shelf counts; the order counts stay at "0" until
                                // onUserVisible runs again.
                                HomeBusinessFragment.this.initData();
                            } else {
                                // Closes all screens and clears every preference, then puts back
                                // only "user" and "identity". Without the earlier copy of
                                // userPhone, that value would be lost.
                                ExitAllActivityUtil.getInstance().removerAll();//清空所有页面
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", userPhone);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                            }
                        }
                    });
                } else {
                    // For any other code no preference is cleared. "user" and "identity" are
                    // written again and the login screen is opened over this one.
                    String userPhone = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    tv_order_renting.setText("0");
                    tv_wait_pay.setText("0");
                    tv_wait_deliver.setText("0");
                    tv_back_money.setText("0");
                    tv_receiver_goods.setText("0");
                    im_head.setImageResource(R.mipmap.touxiangxhdpi);
                    SharedPreferencesUtils.getInstance().putData("user", userPhone);
                    SharedPreferencesUtils.getInstance().putData("identity", "2");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
    }

    //商品租赁
    public final void loadRentingCount() {

        // Shows the lease count. rentingCount is set only on success, so after a failure it keeps
        // its last value even though the label shows "0".
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderCountUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String exceptionMsg) {

            }

            @Override
            public void onResponse(String response) {

                RentingBean rentingBean = new Gson().fromJson(response, RentingBean.class);
                if (rentingBean.getResponseCode().equals("200")) {
                    rentingCount = rentingBean.getResponseData();
                    tv_Renting.setText(rentingCount + "");
                } else {
                    tv_Renting.setText("0");
                }
            }
        });
    }

    public String responseCode;

    //商品上下架
    public final void loadGoodsShelfCounts() {
        // Same request and handling as initData: it caches the on-shelf, off-shelf and waiting
        // counts used by the three shelf click handlers.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.goodsSpuCountUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String exceptionMsg) {

            }

            @Override
            public void onResponse(String response) {
                GoodsStateBean goodsStateBean = new Gson().fromJson(response, GoodsStateBean.class);
                if (goodsStateBean.getResponseCode().equals("200")) {
                    upperShelfCount = goodsStateBean.getData().getSoldOn();
                    tv_upper_shelf.setText(goodsStateBean.getData().getSoldOn() + "");
                    lowerShelfCount = goodsStateBean.getData().getSoldOut();
                    tv_lower_shelf.setText(goodsStateBean.getData().getSoldOut() + "");
                    unUpperShelfCount = goodsStateBean.getData().getSoldWait();
                    tv_unupper_shelf.setText(unUpperShelfCount+"");
                } else {
                    tv_unupper_shelf.setText("0");
                    tv_upper_shelf.setText("0");
                    tv_lower_shelf.setText("0");
                }
            }
        });
    }

    //消息
    public final void loadNewMessageState() {
        // A local variable hides the field, so the check uses the stored token directly and works
        // even if onUserVisible has not set the field yet.
        String userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        OkHttpUtils.getInstance().doGet(ApiEndpoints.newMessageUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String exceptionMsg) {
            }

            @Override
            public void onResponse(String response) {
                MessageBean messageBean = new Gson().fromJson(response, MessageBean.class);
                if (messageBean.getResponseCode().equals("200")) {
                    String responseData = messageBean.getResponseData();
                    // Only the exact string "true" shows the badge. Any other success value hides
                    // it, and INVISIBLE keeps its space in the layout. A non-200 response leaves
                    // the badge as it was.
                    if (responseData.equals("true")) {
                        btn_State.setVisibility(View.VISIBLE);
                    } else {
                        btn_State.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    @OnClick(R.id.lin_renting_wait_wheck_layout)
    public void waitCheckClick() {
        if (!TextUtils.isEmpty(userId)) {
            if (authStatus.equals("1")) {
                ToastUtils.getInstance().showToast("您还没有认证,请先去认证");
                return;
            } else if (authStatus.equals("3")){
                ToastUtils.getInstance().showToast("您还没有认证,审核中");
                return;
            }else if (authStatus.equals("4")){
                ToastUtils.getInstance().showToast("您还没有认证,已驳回");
                return;
            }
            // Navigation is skipped until loadRentingStatusCounts has set a count above zero.
            if (waitCheckCount == null || waitCheckCount.equals("0")) {
                return;
            }
            Intent intent = new Intent(getContext(), BusinessCheckGoodsActivity.class);
            // Extra 0 selects the awaiting-check list in the activity that checkClick opens with
            // 1.
            intent.putExtra("businessCheck", 0);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_renting_over_layout)
    public void overClick() {
        if (!TextUtils.isEmpty(userId)) {
            if (authStatus.equals("1")) {
                ToastUtils.getInstance().showToast("您还没有认证,请先去认证");
                return;
            } else if (authStatus.equals("3")){
                ToastUtils.getInstance().showToast("您还没有认证,审核中");
                return;
            }else if (authStatus.equals("4")){
                ToastUtils.getInstance().showToast("您还没有认证,已驳回");
                return;
            }
            // Uses the overdue count from loadRentingStatusCounts; it opens the shared list
            // activity only when that count is non-zero.
            if (overCount == null || overCount.equals("0")) {
                return;
            }
            Intent intent = new Intent(getContext(), CommonFragmentActivity.class);
            // list_type 2 selects the overdue list in the shared CommonFragmentActivity;
            // orderRentingClick opens the same activity with 6.
            intent.putExtra("list_type", 2);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.im_message)
    public void messageclick() {
        // The message screen checks only the login token, not the authentication status, so
        // unverified merchants can still open it.
        if (!TextUtils.isEmpty(userId)) {
            startActivity(new Intent(getContext(), BusinessMessageActivity.class));
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_lower_shelf)
    public void lowershelfclick() {
        if (!TextUtils.isEmpty(userId)) {
            if (authStatus.equals("1")) {
                ToastUtils.getInstance().showToast("您还没有认证,请先去认证");
                return;
            } else if (authStatus.equals("3")){
                ToastUtils.getInstance().showToast("您还没有认证,审核中");
                return;
            }else if (authStatus.equals("4")){
                ToastUtils.getInstance().showToast("您还没有认证,已驳回");
                return;
            }
            // Uses the off-shelf count from the shelf loaders.
            if (lowerShelfCount == null || lowerShelfCount.equals("0")) {
                return;
            }
            startActivity(new Intent(getContext(), BusinessLowerShelfActivity.class));
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_order_renting)
    public void orderRentingClick() {
        if (!TextUtils.isEmpty(userId)) {
            if (authStatus.equals("1")) {
                ToastUtils.getInstance().showToast("您还没有认证,请先去认证");
                return;
            } else if (authStatus.equals("3")){
                ToastUtils.getInstance().showToast("您还没有认证,审核中");
                return;
            }else if (authStatus.equals("4")){
                ToastUtils.getInstance().showToast("您还没有认证,已驳回");
                return;
            }
            // orderRentingCount comes from position 4 of the order-count list.
            if (orderRentingCount == null || orderRentingCount.equals("0")) {
                return;
            }
            Intent intent = new Intent(getContext(), CommonFragmentActivity.class);
            intent.putExtra("list_type", 6);
            startActivity(intent);
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_wait_pay)
    public void waitpayclick() {
        if (!TextUtils.isEmpty(userId)) {
            if (authStatus.equals("1")) {
                ToastUtils.getInstance().showToast("您还没有认证,请先去认证");
                return;
            } else if (authStatus.equals("3")){
                ToastUtils.getInstance().showToast("您还没有认证,审核中");
                return;
            }else if (authStatus.equals("4")){
                ToastUtils.getInstance().showToast("您还没有认证,已驳回");
                return;
            }
            // waitPayCount comes from position 0 of the order-count list, so it stays null until
            // loadOrderCounts has succeeded once.
            if (waitPayCount == null || waitPayCount.equals("0")) {
                return;
            }
            startActivity(new Intent(getContext(), WaitPayActivity.class));
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_back_money)
    public void wbackmoneyclick() {
        if (!TextUtils.isEmpty(userId)) {
            if (authStatus.equals("1")) {
                ToastUtils.getInstance().showToast("您还没有认证,请先去认证");
                return;
            } else if (authStatus.equals("3")){
                ToastUtils.getInstance().showToast("您还没有认证,审核中");
                return;
            }else if (authStatus.equals("4")){
                ToastUtils.getInstance().showToast("您还没有认证,已驳回");
                return;
            }
            // backMoneyCount comes from position 2 of the order-count list.
            if (backMoneyCount == null || backMoneyCount.equals("0")) {
                return;
            }
            startActivity(new Intent(getContext(), BusinessBackMoneyActivity.class));
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_wait_deliver)
    public void waitdeliverclick() {
        if (!TextUtils.isEmpty(userId)) {
            if (authStatus.equals("1")) {
                ToastUtils.getInstance().showToast("您还没有认证,请先去认证");
                return;
            } else if (authStatus.equals("3")){
                ToastUtils.getInstance().showToast("您还没有认证,审核中");
                return;
            }else if (authStatus.equals("4")){
                ToastUtils.getInstance().showToast("您还没有认证,已驳回");
                return;
            }
            // waitDeliverCount comes from position 1 of the order-count list.
            if (waitDeliverCount == null || waitDeliverCount.equals("0")) {
                return;
            }
            startActivity(new Intent(getContext(), WaitDeliverGoodsActivity.class));
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_receiver_goods)
    public void receivergoodsclick() {
        if (!TextUtils.isEmpty(userId)) {
            if (authStatus.equals("1")) {
                ToastUtils.getInstance().showToast("您还没有认证,请先去认证");
                return;
            } else if (authStatus.equals("3")){
                ToastUtils.getInstance().showToast("您还没有认证,审核中");
                return;
            }else if (authStatus.equals("4")){
                ToastUtils.getInstance().showToast("您还没有认证,已驳回");
                return;
            }
            // receiverGoodsCount comes from position 3 of the order-count list.
            if (receiverGoodsCount == null || receiverGoodsCount.equals("0")) {
                return;
            }
            startActivity(new Intent(getContext(), WaitReceiverGoodsActivity.class));
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_renting)
    public void rentingclick() {
        if (!TextUtils.isEmpty(userId)) {
            if (authStatus.equals("1")) {
                ToastUtils.getInstance().showToast("您还没有认证,请先去认证");
                return;
            } else if (authStatus.equals("3")){
                ToastUtils.getInstance().showToast("您还没有认证,审核中");
                return;
            }else if (authStatus.equals("4")){
                ToastUtils.getInstance().showToast("您还没有认证,已驳回");
                return;
            }
            // Unlike the other handlers, a zero count here shows a toast. It stays 0 until
            // loadRentingCount succeeds, so an early click also shows that toast.
            if (rentingCount != 0) {
                startActivity(new Intent(getContext(), BussinessRentingShopActivity.class));
            } else {
                ToastUtils.getInstance().showToast("还没有商品租赁");
            }
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_upper_shelf)
    public void uppershelfclick() {
        if (!TextUtils.isEmpty(userId)) {
            if (authStatus.equals("1")) {
                ToastUtils.getInstance().showToast("您还没有认证,请先去认证");
                return;
            } else if (authStatus.equals("3")){
                ToastUtils.getInstance().showToast("您还没有认证,审核中");
                return;
            }else if (authStatus.equals("4")){
                ToastUtils.getInstance().showToast("您还没有认证,已驳回");
                return;
            }
            // upperShelfCount comes from the sold-on value set by initData or
            // loadGoodsShelfCounts.
            if (upperShelfCount == null || upperShelfCount.equals("0")) {
                return;
            }
            startActivity(new Intent(getContext(), BusinessUpperShelfActivity.class));
        } else {
            showLoginDialog();
        }
    }

    @OnClick(R.id.lin_unupper_shelf)
    public void unUpperClick() {
        if (!TextUtils.isEmpty(userId)) {
            if (authStatus.equals("1")) {
                ToastUtils.getInstance().showToast("您还没有认证,请先去认证");
                return;
            } else if (authStatus.equals("3")){
                ToastUtils.getInstance().showToast("您还没有认证,审核中");
                return;
            }else if (authStatus.equals("4")){
                ToastUtils.getInstance().showToast("您还没有认证,已驳回");
                return;
            }
            // unUpperShelfCount comes from the sold-wait value of the same shelf response.
            if (unUpperShelfCount == null || unUpperShelfCount.equals("0")) {
                return;
            }
            startActivity(new Intent(getContext(), BusinessUnUpperShelfActivity.class));
        } else {
            showLoginDialog();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, while the login check and the other loaders run only in
        // onUserVisible. initData makes its request even when no one is logged in.
        initData();
    }
}
