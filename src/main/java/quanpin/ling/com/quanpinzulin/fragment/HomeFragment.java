/*
 * Builds the home screen: a tab strip over a pager with one book list page, a message icon, a
 * search bar and a new-message indicator button. During setup it reads the stored phone and writes
 * the user type. If a phone is present, it fetches a chat token from the server, saves it in two
 * preference stores and connects the chat client with it. The indicator is refreshed on setup and
 * on every resume. A non-empty stored user id is treated as being logged in, both for opening
 * messages and for checking new ones.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.messageactivity.MessageActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.SearchActivity;
import app.adapter3.FragmentListAdapter;
import api.endpoints.ApiEndpoints;
import app.base.BasePermissionFragment;
import quanpin.ling.com.quanpinzulin.bean.GetTokenBean;
import quanpin.ling.com.quanpinzulin.bean.MessageBean;
import quanpin.ling.com.quanpinzulin.fragment.recommend.BookFragment;
import quanpin.ling.com.quanpinzulin.utils.DemoContext;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class HomeFragment extends BasePermissionFragment {
    @BindView(R.id.btn_State)
    public Button btn_State;
    @BindView(R.id.tab_viewpager)
    public ViewPager tab_viewpager;
    @BindView(R.id.home_tablayout)
    public TabLayout home_tablayout;
    @BindView(R.id.im_message)
    public ImageView im_message;
    @BindView(R.id.rel_sousuo)
    public RelativeLayout rel_sousuo;

    /**
     * Created in initView and filled in setupTabs, so initView must run before initData.
     */
    public FragmentListAdapter pagerAdapter;

    /**
     * Never null after initView; an empty value means no stored phone, and initData then skips the
     * token fetch.
     */
    public String phone;
    public String token;
    /**
     * Kept in a field so the negative button's listener can dismiss the same dialog it belongs to.
     */
    public AlertDialog logoutDialog;
    /**
     * Counts chat connect attempts across all token fetches and is never reset, so after three
     * connects, further fetched tokens are only saved.
     */
    public int tokenRetryCount;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_home;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View mView) {

        pagerAdapter = new FragmentListAdapter(getChildFragmentManager());
        tab_viewpager.setAdapter(pagerAdapter);

        phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
        // Guards the stored value, so phone.isEmpty() in initData cannot throw.
        if (phone == null) {
            phone = "";
        }
    }

    @Override
    public void initData() {
        // Must run before getRongTokenData, which reads this "user" key to build the token URL
        // path.
        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
        //需要先拿到token  然后请求融云服务器
        if (!phone.isEmpty()) {
            getRongTokenData();
        }
        setupTabs();
        refreshButtonState();
    }


    @Override
    public String[] getPermissions() {
        return new String[]{};
    }


    /**
     * 点击消息
     */

    @OnClick(R.id.im_message)
    public void messageclick() {
        String userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");//是否登陆成功
        if (TextUtils.isEmpty(userId)) {//没有成功
            // No stored user id: a dialog offers the login screen, and cancel just closes it.
            logoutDialog = new AlertDialog.Builder(getActivity())
                    .setTitle("请先登陆")
                    .setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            logoutDialog.dismiss();
                        }
                    })
                    .create();
            logoutDialog.show();
        } else {//登陆成功
            // A stored user id counts as logged in, so the message screen opens directly.
            startActivity(new Intent(getContext(), MessageActivity.class));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks on every return to this screen, so the indicator follows changes made
        // elsewhere, such as in MessageActivity.
        refreshButtonState();

    }

    /**
     * 点击搜索
     */

    @OnClick(R.id.rel_sousuo)
    public void sousuoclick() {
        startActivity(new Intent(getContext(), SearchActivity.class));
    }


    /**
     * 连接融云
     *
     * @param dlartoken
     */
    public final void connectRongIM(String dlartoken) {
        // When the token is rejected, a new one is fetched, and that fetch reconnects only while
        // tokenRetryCount is below 3; errors and database status are ignored.
        RongIM.connect(dlartoken, new RongIMClient.ConnectCallbackEx() {
            @Override
            public void onTokenIncorrect() {
                getRongTokenData();
            }

            @Override
            public void onSuccess(String userId) {

                // After a successful connect, the chat UI shows new-message and unread-count
                // icons.
                RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
                RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }


    /**
     * 集成tab
     */
    public final void setupTabs() {

        home_tablayout.setTabMode(TabLayout.MODE_FIXED);

        ArrayList<Fragment> fragments = new ArrayList<>();

        Bundle link_bundle = new Bundle();
        // The single page gets an empty id argument.
        link_bundle.putString("id", "");
        BookFragment bookFragment = (BookFragment) BookFragment.instantiate(getActivity(), BookFragment.class.getName(), link_bundle);


        fragments.add(bookFragment);

        // The adapter receives a list with exactly one page, the book list.
        pagerAdapter.setFragments(fragments);

        // Tabs are generated from the pager's pages; the mode is fixed while they are built and
        // set to scrollable afterwards.
        home_tablayout.setupWithViewPager(tab_viewpager);
        home_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    /**
     * 是否有新消息
     */

    public final void refreshButtonState() {
        String userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        // Not logged in: no push alias is set and no request is made, so the button keeps whatever
        // visibility it already has.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
        // The alias is the fixed prefix followed by the stored customer code.
        String India_String = "pushSL_A" + customerCode;
        // Registers this device's push alias, passing sequence number 0.
        JPushInterface.setAlias(getContext(), 0, India_String);

        OkHttpUtils.getInstance().doGet(ApiEndpoints.newMessageUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                MessageBean messageBean = new Gson().fromJson(result, MessageBean.class);
                // Only a "200" response changes the button; other codes and failures leave it as
                // it is.
                if (messageBean.getResponseCode().equals("200")) {
                    String responseData = messageBean.getResponseData();
                    // "true" shows the button; any other value hides it with INVISIBLE, which
                    // keeps its space in the layout.
                    if (responseData.equals("true")) {//有新消息
                        btn_State.setVisibility(View.VISIBLE);
                    } else {
                        btn_State.setVisibility(View.INVISIBLE);
                    }
                }


            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });

    }

    /* 开始连接融云服务器   */

    public final void getRongTokenData() {

        String user = (String) SharedPreferencesUtils.getInstance().getValueByKey("user", "");

        // POSTs an empty body to rongTokenUrl plus "/" plus the stored user value; for example,
        // user "A" gives rongTokenUrl + "/A".
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.rongTokenUrl + "/" + user, "", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                GetTokenBean tokenBean = new Gson().fromJson(result, GetTokenBean.class);
                if (tokenBean.getResponseCode().equals("200")) {
                    //验证是否成功
                    String success = tokenBean.getResponseData();
                    token = success;
                    //保存融云凭证
                    SharedPreferencesUtils.getInstance().putData("RY_TOKEN", token);
                    SharedPreferences sharedPreferences = DemoContext.getInstance().getSharedPreferences();
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("RY_TOKEN" + HomeFragment.this.phone, token);
                    edit.apply();

                    // Counts 0, 1 and 2 still connect; from the fourth successful fetch on, the
                    // token is stored but not used.
                    if (tokenRetryCount < 3) {
                        tokenRetryCount++;
                        connectRongIM(token);
                    }
                }

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

}
