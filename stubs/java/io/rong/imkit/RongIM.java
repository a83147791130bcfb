// Stand-in for RongCloud IMKit's RongIM (not served on Maven Central): a small in-process IM. There is
// no IM server: connect accepts any non-empty token and takes the token itself as the user id (the
// token the app's backend hands out), and the conversations and messages sent in this process are kept
// in memory per user. startConversation opens rong://<package>/conversation/<type>?targetId=..&title=..
// with ACTION_VIEW inside the app's own package, as the kit does, so the manifest's intent-filter picks
// the activity. A text sent to a user of this process is also kept in that user's conversation with the
// sender (titled with the sender's name when the app set it), as the IM server would deliver it; the
// receive listener is kept but never called. Conversation lists watching the IM refresh on changes.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class RongIM {

    public interface ConversationBehaviorListener {

        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface LocationProvider {

        /** Handed to onStartLocation; the stand-in's input area has no location plugin that reads it. */
        interface LocationCallback {
        }

        void onStartLocation(Context context, LocationCallback callback);
    }

    private static final RongIM INSTANCE = new RongIM();

    private static Context appContext;
    private static String appKey;
    private static RongIMClient.ConnectionStatusListener connectionStatusListener;
    private static RongIMClient.OnReceiveMessageWrapperListener receiveMessageListener;
    private static ConversationBehaviorListener conversationBehaviorListener;
    private static LocationProvider locationProvider;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** user id -> conversation key -> messages, oldest first. */
    private final Map<String, Map<String, List<Message>>> store = new HashMap<>();
    /** conversation key -> title given to startConversation. */
    private final Map<String, String> titles = new HashMap<>();
    private String currentUserId;
    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;
    private boolean newComingMessageIcon;
    private boolean unreadMessageIcon;
    private int nextMessageId = 1;
    private final List<Runnable> watchers = new ArrayList<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String key) {
        appContext = context.getApplicationContext();
        appKey = key;
        if (RongExtensionManager.getInstance().getExtensionModules().isEmpty()) {
            RongExtensionManager.getInstance().registerExtensionModule(new DefaultExtensionModule());
        }
    }

    public static void connect(final String token, final RongIMClient.ConnectCallbackEx callback) {
        INSTANCE.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (appContext == null || appKey == null) {
                    callback.onError(RongIMClient.ErrorCode.CLIENT_NOT_INIT);
                    return;
                }
                if (TextUtils.isEmpty(token)) {
                    callback.onTokenIncorrect();
                    return;
                }
                INSTANCE.currentUserId = token;
                if (!INSTANCE.store.containsKey(token)) {
                    INSTANCE.store.put(token, new LinkedHashMap<String, List<Message>>());
                }
                callback.OnDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                if (connectionStatusListener != null) {
                    connectionStatusListener.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
                }
                callback.onSuccess(token);
                INSTANCE.conversationsChanged();
            }
        });
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        receiveMessageListener = listener;
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    /** The listener set by the app, for the stand-in's conversation view. */
    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public void startConversation(Context context, Conversation.ConversationType conversationType, String targetId, String title) {
        if (context == null || conversationType == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        titles.put(key(conversationType, targetId), title);
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(conversationType.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * This and enableUnreadMessageIcon only store the flag here; the kit shows these icons in its
     * conversation view.
     */
    public void enableNewComingMessageIcon(boolean enable) {
        newComingMessageIcon = enable;
    }

    public void enableUnreadMessageIcon(boolean enable) {
        unreadMessageIcon = enable;
    }

    public void logout() {
        boolean wasConnected = currentUserId != null;
        currentUserId = null;
        if (wasConnected && connectionStatusListener != null) {
            connectionStatusListener.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        }
        conversationsChanged();
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public void getUnreadCount(final Conversation.ConversationType conversationType, final String targetId,
                               final RongIMClient.ResultCallback<Integer> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (conversationType == null || targetId == null) {
                    callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR);
                    return;
                }
                callback.onSuccess(unreadCount(messages(conversationType, targetId)));
            }
        });
    }

    /** The connected user's id, or null when not connected. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Sends a text into a conversation of the connected user; null when not connected. */
    public Message sendTextMessage(Conversation.ConversationType conversationType, String targetId, String text) {
        if (currentUserId == null || conversationType == null || TextUtils.isEmpty(targetId)) {
            return null;
        }
        TextMessage content = TextMessage.obtain(text);
        if (messageAttachedUserInfo && currentUserInfo != null) {
            content.setUserInfo(currentUserInfo);
        }
        Message message = new Message(nextMessageId++, conversationType, targetId, currentUserId,
                Message.MessageDirection.SEND, content, System.currentTimeMillis());
        Map<String, List<Message>> conversations = store.get(currentUserId);
        String key = key(conversationType, targetId);
        List<Message> list = conversations.get(key);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(key, list);
        }
        list.add(message);
        if (!targetId.equals(currentUserId)) { // delivered: the target's conversation with the sender
            Map<String, List<Message>> theirs = store.get(targetId);
            if (theirs == null) {
                store.put(targetId, theirs = new LinkedHashMap<>());
            }
            String back = key(conversationType, currentUserId);
            if (!titles.containsKey(back) && currentUserInfo != null) {
                titles.put(back, currentUserInfo.getName());
            }
            List<Message> in = theirs.get(back);
            if (in == null) {
                theirs.put(back, in = new ArrayList<>());
            }
            in.add(new Message(nextMessageId++, conversationType, currentUserId, currentUserId,
                    Message.MessageDirection.RECEIVE, content, message.getSentTime()));
        }
        conversationsChanged();
        return message;
    }

    /** A conversation list's refresh, run on the main thread after connects, log-outs and new messages. */
    public void watchConversations(Runnable watcher) {
        watchers.add(watcher);
    }

    public void unwatchConversations(Runnable watcher) {
        watchers.remove(watcher);
    }

    private void conversationsChanged() {
        for (Runnable watcher : new ArrayList<>(watchers)) {
            mainHandler.post(watcher);
        }
    }

    /** The messages of a conversation of the connected user, oldest first; marks them read. */
    public List<Message> getHistoryMessages(Conversation.ConversationType conversationType, String targetId) {
        List<Message> list = messages(conversationType, targetId);
        for (Message message : list) {
            message.setRead(true);
        }
        return list;
    }

    /** The connected user's conversations that hold messages, latest first. */
    public List<Conversation> getConversationList() {
        List<Conversation> result = new ArrayList<>();
        Map<String, List<Message>> conversations = currentUserId == null ? null : store.get(currentUserId);
        if (conversations == null) {
            return result;
        }
        for (Map.Entry<String, List<Message>> entry : conversations.entrySet()) {
            List<Message> list = entry.getValue();
            if (list.isEmpty()) {
                continue;
            }
            Message last = list.get(list.size() - 1);
            String title = titles.get(entry.getKey());
            result.add(new Conversation(last.getConversationType(), last.getTargetId(),
                    title != null ? title : last.getTargetId(), last.getContent(), unreadCount(list), last.getSentTime()));
        }
        Collections.sort(result, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return result;
    }

    private List<Message> messages(Conversation.ConversationType conversationType, String targetId) {
        Map<String, List<Message>> conversations = currentUserId == null ? null : store.get(currentUserId);
        List<Message> list = conversations == null ? null : conversations.get(key(conversationType, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    private static int unreadCount(List<Message> list) {
        int count = 0;
        for (Message message : list) {
            if (!message.isRead()) {
                count++;
            }
        }
        return count;
    }

    private static String key(Conversation.ConversationType conversationType, String targetId) {
        return conversationType.getName() + "/" + targetId;
    }
}
