/*
 * Builds its view in code as an empty FrameLayout and puts a new ConversationListFragment into it
 * as a child fragment. The list is set up by a conversation-list URI built from the app's package
 * name.
 */
package app.shared.core.common.fragment.chat;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

/**
 * The merchant home's chat tab: hosts RongCloud's conversation list, private chats listed one by
 * one (not aggregated).
 */
public class ChatFragment extends Fragment {

    public ConversationListFragment conversationListFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // The replace transaction finds its container by id, so the code-built layout needs a
        // runtime id; View.generateViewId requires API 17.
        layout.setId(View.generateViewId());
        conversationListFragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" + inflater.getContext().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .build();
        conversationListFragment.setUri(uri);
        // The child fragment manager ties the list's lifecycle to this fragment. commit is
        // asynchronous, so the list is attached after this method returns.
        getChildFragmentManager().beginTransaction().replace(layout.getId(), conversationListFragment).commit();
        return layout;
    }
}
