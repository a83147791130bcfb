/*
 * Drives the message screens under Robolectric against the server that AppRun starts before each
 * test. The first test has an order paid and delivered so notices arrive. It then checks the home
 * dot, the unread counts on the notice tabs and both notice lists, and that reading them clears
 * the badges. The second test opens a product's customer-service chat, sends a text, and finds it
 * both in the chat and in the conversation list. The static helpers walk fragment and view trees
 * and resolve started conversations; ProfileTest reuses fragment and picture.
 */
package quanpin.ling.com.quanpinzulin.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.fragment.ConversationListFragment;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.Buyer;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.messageactivity.*;
import quanpin.ling.com.quanpinzulin.chat.ConversationActivity;
import quanpin.ling.com.quanpinzulin.fragment.recommend.BookFragment;
import quanpin.ling.com.quanpinzulin.fragment.communityfragment.NoticeFragment;
import api.endpoints.ApiEndpoints;

/** Messages and notices, chat with a merchant (RongIM stand-in). */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void start() throws Exception {
        // Runs before every test; the login, order and message steps below all talk to the server
        // this starts.
        AppRun.server();
    }

    @Test
    public void noticesAreCountedListedAndThenRead() throws Exception {
        // Each test logs in with its own phone number, and the server keys members by phone and
        // user type, so each test gets its own member and counts.
        HomeActivity home = AppRun.login("13800008201", ApiEndpoints.customerType00);
        Buyer.address(home);
        // The order code returned here must later appear in the order notice row.
        String code = Buyer.buy("1004");
        // The order is marked paid before it is delivered; the delivery gives the order notice
        // that the order tab counts as 1 below.
        AppRun.server.markOrderPaid(code);
        AppRun.server.deliver(code, "顺丰速运", "SF1000082011"); // the shop delivers: the customer hears of it
        Buyer.back(home);
        // The dot is looked up once and polled, because the unread state reaches the home screen
        // only after the server answers.
        View dot = home.findViewById(R.id.btn_State);
        AppRun.waitFor(() -> dot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dot.getVisibility());

        AppRun.click(home.findViewById(R.id.im_message));
        MessageActivity messages = AppRun.next(home);
        NoticeFragment notices = fragment(messages, NoticeFragment.class);
        // Waits until the system tab reads 2 before asserting on both tab counts.
        AppRun.waitFor(() -> "2".equals(notices.tab_system_message.getText().toString()));
        assertEquals("2", notices.tab_system_message.getText().toString());
        assertEquals("1", notices.tab_order_message.getText().toString());
        assertEquals(View.VISIBLE, notices.tab_order_message.getVisibility());
        AppRun.shot(messages);

        AppRun.click(notices.lin_system_message);
        // AppRun.next returns the activity the given one started, so it is called only after the
        // click that starts it.
        SystemMessageActivity system = AppRun.next(messages);
        RecyclerView list = system.notice_message_recycle;
        // The adapter is checked for null first, so getItemCount is not called on a list that has
        // not been given its data yet.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // row lays the list out so the holder at position 0 exists; texts joins that row's texts
        // with '|' for a contains check.
        assertTrue(texts(row(list, 0)).contains("【系统维护】"));
        AppRun.shot(system);

        // read now: the badge and the home dot go
        AppRun.click(notices.lin_order_message);
        OrderMessageActivity orders = AppRun.next(messages);
        // goodsBean is filled once the order notices arrive; the adapter count is read only after
        // that.
        AppRun.waitFor(() -> orders.goodsBean != null);
        assertEquals(1, orders.adapter.getItemCount());
        String shown = texts(row(orders.order_message_recycle, 0));
        // The row text is the assertion message, so a failure shows what was rendered; it must
        // hold the order code, the product name and the price.
        assertTrue(shown, shown.contains(code) && shown.contains("老人手机 Y2") && shown.contains("199.00"));
        // Calling onResume directly replays the return to the message screen, where the counts are
        // reloaded; with the notices read, the system badge becomes invisible.
        notices.onResume(); // back on the message screen
        AppRun.waitFor(() -> notices.tab_system_message.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, notices.tab_system_message.getVisibility());
        // HomeFragment is found among the home activity's fragments and their children; its
        // onResume re-reads the unread state that hides the dot.
        fragment(home, quanpin.ling.com.quanpinzulin.fragment.HomeFragment.class).onResume(); // back home
        AppRun.waitFor(() -> dot.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, dot.getVisibility());
    }

    @Test
    public void aTextToTheShopShowsInTheChatAndTheConversationList() throws Exception {
        HomeActivity home = AppRun.login("13800008202", ApiEndpoints.customerType00);
        BookFragment book = fragment(home, BookFragment.class);
        // The banner's first page and that page's first child exist only after the recommend data
        // loads, so both levels are waited on before the first item is clicked.
        AppRun.waitFor(() -> book.home_cont_top_banner.getChildCount() > 0
                && ((ViewGroup) book.home_cont_top_banner.getChildAt(0)).getChildCount() > 0);
        AppRun.click(((ViewGroup) book.home_cont_top_banner.getChildAt(0)).getChildAt(0));
        DetailActivity detail = AppRun.next(home);
        // cloudNumber being set shows the detail has loaded before the customer-service button is
        // pressed.
        AppRun.waitFor(() -> detail.cloudNumber != null);
        AppRun.click(detail.findViewById(R.id.lin_detail_kefu));
        ConversationActivity chat = open(detail);
        // The chat title must be the merchant name the detail screen loaded.
        assertEquals(detail.merchantName, chat.titleView.getText().toString());

        ViewGroup conversation = (ViewGroup) chat.findViewById(R.id.conversation);
        // The conversation's widgets are found by type, as the first EditText, Button and ListView
        // in a depth-first walk, not by id.
        EditText input = find(conversation, EditText.class);
        input.setText("这台相机可以租一周吗");
        AppRun.click(find(conversation, Button.class));
        ListView shown = find(conversation, ListView.class);
        // Exactly one item, since only this text was sent in this member's conversation.
        assertEquals(1, shown.getAdapter().getCount());
        // Only the part after ": " is checked; the text that leads the item is not asserted.
        assertTrue(shown.getAdapter().getItem(0).toString().endsWith(": 这台相机可以租一周吗"));
        AppRun.shot(chat);

        AppRun.click(home.findViewById(R.id.im_message));
        MessageActivity messages = AppRun.next(home);
        // Checking the chat button switches the tab; idle(200) lets the switch and the fragment
        // attach run before lin_Message is read.
        messages.ra_chat.setChecked(true);
        AppRun.idle(200);
        assertEquals(View.VISIBLE, messages.lin_Message.getVisibility());
        ConversationListFragment conversations = fragment(messages, ConversationListFragment.class);
        // The conversation list fragment's root view is a ListView; its one row starts with the
        // merchant name and a newline.
        ListView rows = (ListView) conversations.getView();
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(rows.getAdapter().getItem(0).toString().startsWith(detail.merchantName + "\n"));
        AppRun.shot(messages);
        // the row opens the same conversation
        shadowOf(rows).performItemClick(0);
        ConversationActivity again = open(messages);
        // The reopened conversation still holds the one message sent earlier.
        assertEquals(1, find((ViewGroup) again.findViewById(R.id.conversation), ListView.class).getAdapter().getCount());
        // nothing opens the chat screen; it is declared in the manifest and opens when started
        AppRun.launch(new Intent(again, quanpin.ling.com.quanpinzulin.chat.ChatActivity.class));
    }

    /** Opens the rong:// conversation the activity sent, through the manifest's intent-filter. */
    public static ConversationActivity open(Activity from) throws Exception {
        // getNextStartedActivity also removes the intent from the shadow's queue, so each call to
        // open consumes one started activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no conversation opened", intent);
        assertEquals("rong", intent.getData().getScheme());
        // resolveActivity matches the implicit intent against the manifest's intent-filters;
        // setClassName then makes it explicit so AppRun.launch can build that activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("nothing handles " + intent.getData(), info);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return AppRun.launch(intent);
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Fails the test with the type's name when no fragment of that type is attached anywhere
        // in the activity.
        T found = fragment(activity.getSupportFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName(), found);
        return found;
    }

    private static <T extends Fragment> T fragment(android.support.v4.app.FragmentManager fm, Class<T> type) {
        // Depth-first: each fragment is tested before its children, the first match wins, and null
        // means no match in this manager's tree.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        // The view itself is tested first, so passing a matching view returns it; null means
        // nothing in the subtree matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View row(RecyclerView list, int i) {
        // RecyclerView binds rows only during layout, so the list is measured 480 wide and laid
        // out 2000 high first; a position not laid out gives a null holder and itemView then
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A small PNG in the device's Pictures folder, which the picture pickers hand back. */
    public static java.io.File picture(String name) throws Exception {
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        // Passes when the folder already exists or was just created.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        java.io.File file = new java.io.File(dir, name);
        // An 8×8 bitmap in one colour, written as PNG; the quality value 100 does not change a
        // PNG.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Collects every TextView's text in depth-first order, each followed by '|'; a Button is a
     * TextView, so its label counts too. A row with texts "A" and "B" gives "A|B|".
     */
    public static String texts(View view) {
        StringBuilder b = new StringBuilder();
        if (view instanceof TextView) b.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return b.toString();
    }
}
