/*
 * Settings screen whose rows open the address, account-safety, user-notice, card-switch and
 * agreement screens, and also clear the cache, check for a newer app version and log out. The
 * matching binding class assigns the view fields and sends each row's click to its handler here.
 * initView fills the cache-size label and sets which rows and buttons are visible. isLoggedIn
 * reads the stored user id from shared preferences; the address and account-safety handlers use it
 * to choose between opening their screen and showing showLoginDialog. Logout wipes all preferences
 * and then writes two default entries back, so the order of those calls matters.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;

import app.base.BaseActivity;
import app.event.CarCountEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DealActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.AppUpBean;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.MyDataCleanManager;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class SetActivity extends BaseActivity {
    @BindView(R.id.im_setback)
    public ImageView im_setback;//返回箭头
    @BindView(R.id.rel_myaddress)
    public RelativeLayout rel_myaddress;//收货地址布局
    @BindView(R.id.rel_safe)
    public RelativeLayout rel_safe;//账号修改布局
    @BindView(R.id.rel_chatOurs)
    public RelativeLayout rel_chatOurs;//点击用户
    @BindView(R.id.rel_versenupdate)
    public RelativeLayout rel_versenupdate;//点击版本检测
    @BindView(R.id.rel_cardchange)
    public RelativeLayout rel_cardchange;//切换名片
    @BindView(R.id.rel_RentDeal)
    public RelativeLayout rel_RentDeal;//租赁协议
    /**
     * Row that opens DealActivity with deal code "7"; the binding class sends its click to
     * scretDealclick.
     */
    @BindView(R.id.rel_ScrsetDeal)
    public RelativeLayout rel_ScrsetDeal;

    @BindView(R.id.rel_clearcache)
    public RelativeLayout rel_clearcache;//清除缓存
    @BindView(R.id.im_login_back)
    public ImageView im_login_back;//退出登录按钮
    /**
     * Shows the cache size: initView fills it from MyDataCleanManager, and clearclick sets it to
     * "0MB" after clearing.
     */
    @BindView(R.id.rel_clearcache_data)
    public TextView rel_clearcache_data;
    /**
     * Kept in a field so the negative button's listener can reach the dialog; each call to
     * showLoginDialog replaces it.
     */
    public AlertDialog alertDialog;

    /**
     * Starts HomeActivity with the integer 3 under "info" instead of only finishing, then finishes
     * this screen so it does not stay beneath.
     */
    @OnClick
    public void setbackclick(){
        Intent intent=new Intent(SetActivity.this, HomeActivity.class);
        intent.putExtra("info",3);
        startActivity(intent);
        finish();
    }
    @OnClick
    public void myaddressclick(){
        // A missing or empty "user_userId" counts as logged out, so the user gets the login prompt
        // instead of the address list.
        if(isLoggedIn()){
            startActivity(new Intent(getApplicationContext(), ReceiveAddressActivity.class));
        }else{
            showLoginDialog();
        }
    }
    @OnClick
    public void rentDealclick(){
        Intent intent=new Intent(getApplicationContext(), DealActivity.class);
        // The code goes in as a String extra, so the receiving side must read it with
        // getStringExtra; "8" here and "7" in scretDealclick select different agreements.
        intent.putExtra("deal","8");//租赁协议
        startActivity(intent);
    }
    @OnClick
    public void safeclick(){
        if(isLoggedIn()){
            startActivity(new Intent(getApplicationContext(), AccountSafeActivity.class));
        }else{
            showLoginDialog();
        }
    }
    @OnClick
    public void userclick(){startActivity(new Intent(getApplicationContext(), UserKnowActivity.class));}
    @OnClick
    public void scretDealclick(){
        Intent intent=new Intent(getApplicationContext(), DealActivity.class);
        intent.putExtra("deal","7");
        startActivity(intent);
    }
    @OnClick
    public void cardchangeclick(){
        startActivity(new Intent(getApplicationContext(), ChangeActivity.class));
    }
    @OnClick
    public void clearclick(){
        // 清除缓存数据 显示dialog
        ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消",
                "确定要清除缓存吗?", "", this, getResources(), new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialog) {
                        // 清除缓存数据
                        MyDataCleanManager.clearAllCache(SetActivity.this);
                        // The label is set to "0MB" directly instead of being measured again, so
                        // it shows zero even if clearAllCache left some files behind.
                        Toast.makeText(SetActivity.this,"清除成功",Toast.LENGTH_LONG).show();
                        rel_clearcache_data.setText("0MB");
                        dialog.dismiss();
                        // Kotlin's Function1 expects a Unit result; from Java, returning null
                        // satisfies that signature.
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
    @OnClick
    public void versionUPClick(){
        // 判断当前版本号
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getVersionUpdate(),new OkHttpUtils.OkHttpCallback(){

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String response) {
                String responsedetail="";
                responsedetail=responsedetail+response;
                // Gson maps the JSON reply onto AppUpBean; malformed JSON makes fromJson throw,
                // and in that case no toast or screen is shown.
                AppUpBean upBean = new Gson().fromJson(response, AppUpBean.class);

                    // Only response code "200" is acted on; any other code, and onFailure, leave
                    // the screen unchanged with no message.
                    if(upBean.getResponseCode().equals("200")){
                        // The server version must be a plain integer string; a value such as "1.2"
                        // makes parseInt throw NumberFormatException.
                        int upversion = Integer.parseInt(upBean.getResponseData().getVersion());
                        // Compared against the fixed value 14: a server version of "15" opens
                        // AppUpVersionActivity with the remark and APK source, while "14" or lower
                        // shows the up-to-date toast.
                        if(upversion>14){
                            // 判断有新版本 更新
                            Intent intent=new Intent(SetActivity.this,AppUpVersionActivity.class);
                            intent.putExtra("upVersionCont",upBean.getResponseData().getRemark());
                            intent.putExtra("upVersionApkUrl",upBean.getResponseData().getAppSource());
                            startActivity(intent);
                        }else {

                            Toast.makeText(SetActivity.this,"当前是最新版本",Toast.LENGTH_LONG).show();
                        }
                    }


            }
        });
    }
    @OnClick
    public void loginclcik(){
        // Logout steps: disconnect the RongIM session, clear the activity stack through
        // removerAll, wipe preferences, write back the defaults, notify subscribers, then open
        // LoginActivity; this screen itself is not finished here.
        RongIM.getInstance().logout();

        ExitAllActivityUtil.getInstance().removerAll(HomeActivity.class);
        SharedPreferencesUtils.getInstance().removeAll();
        // These two puts must follow removeAll, which clears every key; "user" gets
        // ApiEndpoints.customerType00 and "identity" gets "2".
        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
        SharedPreferencesUtils.getInstance().putData("identity", "2");
        // Posts CarCountEvent(1) on the default EventBus so subscribers can refresh their counts
        // for the logged-out state.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CarCountEvent(1));//退出登录刷新数量
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }




    @Override
    public void initData() {

    }


    @Override
    public void initView() {

        // 获取缓存的大小
        try {
            // Any exception from measuring the cache is swallowed, which leaves the label with its
            // layout default text.
            rel_clearcache_data.setText(MyDataCleanManager.getTotalCacheSize(this));

        } catch (Exception e) {

        }
        String autu = (String) SharedPreferencesUtils.getInstance().getValueByKey("authenticationStatus", "");
        String shoptype= (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type", "");
        // The address row is made visible only when both "authenticationStatus" and "shop_type"
        // equal "2"; otherwise it keeps the visibility set in the layout.
        if(autu.equals("2")&&"2".equals(shoptype)){
            // 判断是否是商家
            rel_myaddress.setVisibility(View.VISIBLE);
        }
        // INVISIBLE hides the logout button but keeps its space in the layout, so the rows do not
        // shift for logged-out users.
        if(isLoggedIn()){
            // 已经登录
            im_login_back.setVisibility(View.VISIBLE);
        }else {
            // 未登录
            im_login_back.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public void initListener() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array means this screen requests no runtime permissions.
        return new String[0];
    }

    // 未登录时提示先登录
    public final void showLoginDialog() {
        // The "go to login" button starts LoginActivity without finishing this screen, so the user
        // comes back here afterwards; Android dismisses an AlertDialog by itself when any of its
        // buttons is clicked.
        alertDialog = new AlertDialog.Builder(this)
                .setTitle("请先登陆")
                .setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 跳转到登录页
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));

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
     * Logged-in state is taken to mean that a non-empty "user_userId" is stored; the default ""
     * makes a missing key read as logged out.
     */
    public final boolean isLoggedIn() {
        String token = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        return !ObjectUtil.isEmpty(token);
    }

}
