// Stand-in for RongCloud IMKit's ConversationFragment (not served on Maven Central): a support Fragment
// showing the messages of one conversation, chosen by setUri(rong://<package>/conversation/<type>
// ?targetId=..), as a plain list built in code, with a text box and a send button that sends a text
// message through the RongIM stand-in.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationFragment extends Fragment {

    private Conversation.ConversationType conversationType;
    private String targetId;
    private List<Message> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText input;

    public void setUri(Uri uri) {
        try {
            conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        } catch (RuntimeException e) {
            conversationType = null;
        }
        targetId = uri.getQueryParameter("targetId");
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        // Only taps and long presses on a message row reach the ConversationBehaviorListener in
        // this stub; no portraits or links are drawn, so onUserPortraitClick,
        // onUserPortraitLongClick and onMessageLinkClick are never called, unlike IMKit's
        // conversation view, which calls them.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
                if (listener != null && position < shown.size()) {
                    listener.onMessageClick(getContext(), view, shown.get(position));
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
                return listener != null && position < shown.size()
                        && listener.onMessageLongClick(getContext(), view, shown.get(position));
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(context);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInput();
            }
        });
        inputRow.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void sendInput() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        Message message = RongIM.getInstance().sendTextMessage(conversationType, targetId, text);
        if (message == null) {
            Toast.makeText(getContext(), "未连接", Toast.LENGTH_SHORT).show();
            return;
        }
        input.setText("");
        refresh();
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        shown = conversationType == null || targetId == null ? new ArrayList<Message>()
                : RongIM.getInstance().getHistoryMessages(conversationType, targetId);
        adapter.clear();
        for (Message message : shown) {
            String sender = message.getContent().getUserInfo() != null
                    ? message.getContent().getUserInfo().getName() : message.getSenderUserId();
            adapter.add(sender + ": " + message.getContent());
        }
        adapter.notifyDataSetChanged();
    }
}
