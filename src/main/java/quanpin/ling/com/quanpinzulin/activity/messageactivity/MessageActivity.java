/*
 * Message centre screen with a notice tab and a chat tab, switched by a RadioGroup. The notice tab
 * shows a ViewPager holding a single NoticeFragment. Choosing the chat tab fetches a chat token
 * for the stored user, saves it, and connects RongIM with it. It also points the layout's
 * conversation-list fragment at a conversationlist URI. initView reads the phone and cloud number
 * from shared preferences. initListener uses the cloud number to request the user's chat avatar
 * and name, and fetchToken uses the phone to key the saved token. Each tab change also swaps which
 * header and indicator layouts are visible.
 */
package quanpin.ling.com.quanpinzulin.activity.messageactivity;

import android.support.v4.app.FragmentStatePagerAdapter;

import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.bean.GetTokenBean;
import quanpin.ling.com.quanpinzulin.bean.RongGetInfoBean;
import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.fragment.communityfragment.NoticeFragment;
import quanpin.ling.com.quanpinzulin.utils.DemoContext;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

// 消息界面
public class MessageActivity extends BaseActivity {

    @BindView(R.id.im_noticeback)
    public ImageView im_noticeback;
    @BindView(R.id.lGroup)
    public RadioGroup lGroup;
    @BindView(R.id.ra_notice)
    public RadioButton ra_notice;
    @BindView(R.id.ra_chat)
    public RadioButton ra_chat;
    @BindView(R.id.lin_one)
    public LinearLayout lin_one;
    @BindView(R.id.lin_two)
    public LinearLayout lin_two;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.lin_Message)
    public LinearLayout lin_Message;
    @BindView(R.id.lin_Message_Order)
    public LinearLayout lin_Message_Order;
    /**
     * Latest token from fetchToken, written to two preference stores before connectRongIM is
     * called.
     */
    public String rongToken;
    /**
     * Set together with userName only when the user-info reply carries response code "200".
     */
    public String avatarUrl;
    public String userName;
    /**
     * Read in initView; used as the last path segment of the user-info request.
     */
    public String cloudNumber;
    /**
     * Read in initView; appended to the preference key for the token, e.g. "RY_TOKEN" + phone.
     */
    public String phone;

    /**
     * Backs the ViewPager adapter; initView adds one NoticeFragment, so the pager has exactly one
     * page, at index 0.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Raw code of the last user-info reply, stored whether or not it equals "200".
     */
    public String responseCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");

        cloudNumber = (String) SharedPreferencesUtils.getInstance().getValueByKey("cloudCommunicationNumber", "");

        fragments.add(new NoticeFragment());

        // getItem and getCount read the fragments list directly, so the pager shows exactly the
        // fragments added above.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        //page切换时
        lGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Every switch to the chat tab starts a new token fetch, which leads to a new
                // RongIM connect.
                if (checkedId == R.id.ra_chat) {
                    fetchToken();
                    // The conversation list is not a pager page; it is looked up by id in the
                    // support fragment manager.
                    ConversationListFragment fragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.conversationlist);
                    // Builds a rong-scheme URI on the app's package name, with path
                    // conversationlist and the private conversation type parameter set to false.
                    Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                            .appendPath("conversationlist")
                            .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")//设置私聊会话是否聚合显示
                            .build();
                    fragment.setUri(uri);
                    // Chat tab: hides the order header, shows the message container, and moves the
                    // indicator from lin_one to lin_two. INVISIBLE keeps lin_one's layout space,
                    // unlike GONE.
                    lin_Message_Order.setVisibility(View.GONE);
                    lin_Message.setVisibility(View.VISIBLE);


                    lin_one.setVisibility(View.INVISIBLE);
                    lin_two.setVisibility(View.VISIBLE);
                } else {
                    // Any other checked id still resets the visibilities below, but only ra_notice
                    // moves the pager, to its single page.
                    if (checkedId == R.id.ra_notice) {
                        mViewPager.setCurrentItem(0);
                    }
                    lin_Message_Order.setVisibility(View.VISIBLE);
                    lin_Message.setVisibility(View.GONE);


                    lin_one.setVisibility(View.VISIBLE);
                    lin_two.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Skips the user-info request entirely when no cloud number was read.
        if(cloudNumber==null){
            return;
        }
        // Requests rongUserInfoUrl/<cloudNumber>. A failure is ignored, leaving avatarUrl and
        // userName as they were.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.rongUserInfoUrl + "/" + cloudNumber, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureMsg) {

            }

            @Override
            public void onResponse(String successMsg) {

                Gson gson = new Gson();
                RongGetInfoBean bean = gson.fromJson(successMsg, RongGetInfoBean.class);
                responseCode = bean.getResponseCode();
                // 请求的结果
                if (bean.getResponseCode().equals("200")){
                    avatarUrl = bean.getResponseData().getRongUserAvatar();
                    userName = bean.getResponseData().getRongUserName();

                }
            }
        });
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick(R.id.im_noticeback)
    public void noticeclick() {
        finish();
    }

    /**
     * Posts an empty body to rongTokenUrl/<user>, where user is the "user" preference. Only a
     * reply with code "200" stores the token and connects. Failures and other codes end here
     * without a connection attempt.
     */
    public final void fetchToken() {
        String user = (String) SharedPreferencesUtils.getInstance().getValueByKey("user", "");
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.rongTokenUrl + "/" + user, "", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureMsg) {

            }

            @Override
            public void onResponse(String successMsg) {
                Gson gson = new Gson();
                GetTokenBean getTokenBean = gson.fromJson(successMsg, GetTokenBean.class);

                if (getTokenBean.getResponseCode().equals("200")) {
                    rongToken = getTokenBean.getResponseData();
                    // The token is saved under RY_TOKEN and, keyed per phone, in DemoContext's
                    // preferences; apply writes the latter asynchronously.
                    SharedPreferencesUtils.getInstance().putData("RY_TOKEN", rongToken);
                    SharedPreferences.Editor editor = DemoContext.getInstance().getSharedPreferences().edit();
                    editor.putString("RY_TOKEN" + phone, rongToken);
                    editor.apply();
                    connectRongIM(rongToken);
                }
            }
        });
    }

    /**
     * Connects RongIM with the given token. On success it turns on the new-message and
     * unread-count indicators. Database-open and error callbacks do nothing.
     */
    public final void connectRongIM(String token) {

        RongIM.connect(token, new RongIMClient.ConnectCallbackEx() {
            @Override
            public void onTokenIncorrect() {
                // Requests a new token; fetchToken calls connectRongIM again only after a "200"
                // reply.
                fetchToken();
            }

            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                //消息数据库打开
            }

            @Override
            public void onSuccess(String s) {
                RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
                RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

}
