// Stand-in for RongCloud IMKit's ConversationListFragment (not served on Maven Central): a support
// Fragment listing the connected user's conversations kept by the RongIM stand-in, as a plain list built
// in code. setUri(rong://<package>/conversationlist?private=false..) limits it to the types named in the
// query (all types when none is named); tapping a row opens that conversation. The list follows the IM's
// changes (connects, new messages) while its view exists.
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
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {

    private final Set<Conversation.ConversationType> types = new HashSet<>();
    private List<Conversation> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private final Runnable watcher = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    public void setUri(Uri uri) {
        types.clear();
        Set<String> names = uri.getQueryParameterNames();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            // Only whether a type's name is present counts in this stub, and its value is ignored,
            // so a type given as true still gets one row per conversation; IMKit instead folds the
            // conversations of a type marked true into one aggregated row.
            if (names.contains(type.getName())) {
                types.add(type);
            }
        }
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < shown.size()) {
                    Conversation conversation = shown.get(position);
                    RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(),
                            conversation.getTargetId(), conversation.getConversationTitle());
                }
            }
        });
        refresh();
        RongIM.getInstance().watchConversations(watcher);
        return listView;
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().unwatchConversations(watcher);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        shown = new ArrayList<>();
        for (Conversation conversation : RongIM.getInstance().getConversationList()) {
            if (types.isEmpty() || types.contains(conversation.getConversationType())) {
                shown.add(conversation);
            }
        }
        adapter.clear();
        for (Conversation conversation : shown) {
            String row = conversation.getConversationTitle() + "\n" + conversation.getLatestMessage();
            if (conversation.getUnreadMessageCount() > 0) {
                row += " (" + conversation.getUnreadMessageCount() + ")";
            }
            adapter.add(row);
        }
        adapter.notifyDataSetChanged();
    }
}
