package quanpin.ling.com.quanpinzulin.chat;

import android.support.v4.app.FragmentActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.application.App;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;
import quanpin.ling.com.quanpinzulin.utils.DemoContext;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class ConversationActivity extends FragmentActivity implements View.OnClickListener, RongIM.LocationProvider, RongIM.ConversationBehaviorListener {


    public String title;
    /**
     * Taken from the URI's last path segment, or PRIVATE when parsing fails.
     */
    public Conversation.ConversationType conversationType;//会话类型


    public String targetId;//当前会话的Id
    /**
     * Read only from the URI; the extras fallback leaves it unchanged.
     */
    public String targetIds;
    public TextView titleView;

    @Override
    public void onClick(View view) {
        /** 返回*/
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Must run before parseIntent, because showTitle writes into titleView and would hit a null
     * field otherwise.
     */
    public final void init() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        titleView = findViewById(R.id.tv_title);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        init();
        Intent intent = getIntent();
        parseIntent(intent);
        // Stays true for the whole life of this screen until onDestroy sets it back to false.
        CommonUtils.Companion.setChatFlag(true);
        RongIM.setLocationProvider(this);
        RongIM.setConversationBehaviorListener(this);
        handleIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.Companion.setChatFlag(false);

    }

    public final void loadConversation(Conversation.ConversationType conversationType, String targetId) {
        ConversationFragment conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon().appendPath("conversation").appendPath(conversationType.getName().toLowerCase()).appendQueryParameter("targetId", targetId).build();
        conversationFragment.setUri(uri);

    }

    @Override
    public void onStartLocation(Context context, LocationCallback locationCallback) {

    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }


    /**
     * Any exception in the URI branch, such as a missing data URI or a last path segment that
     * names no ConversationType, switches to the "title" and "targetId" extras and forces PRIVATE.
     * For example, .../conversation/group?targetId=7&title=Team gives GROUP, "7" and "Team",
     * because the segment is upper-cased with the default locale.
     */
    public final void parseIntent(Intent intent) {
        try {
            title = intent.getData().getQueryParameter("title");
            targetId = intent.getData().getQueryParameter("targetId");
            targetIds = intent.getData().getQueryParameter("targetIds");

            conversationType = Conversation.ConversationType.valueOf(intent
                    .getData().getLastPathSegment().toUpperCase(Locale.getDefault()));
        } catch (Exception e) {
            title = intent.getStringExtra("title");
            targetId = intent.getStringExtra("targetId");
            conversationType = Conversation.ConversationType.PRIVATE;
        }

        // The fragment is loaded here on every launch, so the loadConversation call in
        // handleIntent loads it a second time.
        loadConversation(conversationType,targetId);
        showTitle(title);
    }

    /**
     * The token comes from the RY_TOKEN preference, defaulting to "", only while DemoContext has
     * an instance; otherwise null reaches connectRongIM on the push path.
     */
    public final void handleIntent(Intent intent) {
        String token ;
        if (DemoContext.getInstance() != null) {
            token = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
        } else {
            token = null;
        }

        if (intent != null && intent.getData() != null) {

            // Only rong-scheme URIs lead to further work. Without data, nothing happens beyond
            // parseIntent's load.
            if (intent.getData().getScheme().equals("rong")) {
                //通过intent.getData().getQueryParameter("push") 为true，判断是否是push消息
                if (intent.getData().getQueryParameter("push") != null
                        && intent.getData().getQueryParameter("push").equals("true")) {
                    connectRongIM(token);

                } else {
                    // This path reads RY_TOKEN directly, without the DemoContext check used above.
                    if (RongIM.getInstance() == null) {
                        connectRongIM((String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN",""));
                    } else {
                        loadConversation(conversationType,targetId);
                    }
                }
            }

        }
    }

    /**
     * Connects only when the current process name equals the package name, which keeps other app
     * processes from connecting. Of the callbacks, only onTokenIncorrect acts, by reloading the
     * conversation; success, errors and database-open status are ignored.
     */
    public final void connectRongIM(String token) {

        if (getApplicationInfo().packageName.equals(App.getCurrentProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallbackEx() {
                @Override
                public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                }

                @Override
                public void onSuccess(String s) {
                }

                @Override
                public void onTokenIncorrect() {

                    loadConversation(conversationType, targetId);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });

        }
    }
    /**
     * title may be null when neither the URI nor the extras carry one.
     */
    public final void showTitle(String title) {
        titleView.setText(title);
    }
}
