/*
 * Drives the merchant side of the app end to end under Robolectric, against the test server that
 * AppRun.server() sets up before each test. The helpers each start from the screen the previous
 * one left, so they must run in order. authenticate sends the personal-authentication form and has
 * the server pass it. release then publishes goods and returns their id, and notices opens the
 * message screen once its unread badges have loaded. The first test causes the events that give
 * the shop and order lists two messages each, plus one chat, then checks the badges, the rows,
 * that reading clears the badges, and the chat tab. The second checks an empty order list's paging
 * and the chat tab while logged out.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.shared.core.common.fragment.chat.ChatFragment;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.Browse;
import quanpin.ling.com.quanpinzulin.Buyer;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.RentTest;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.PersonalTrustActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessChooseAttestationActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessMessageActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessOrderMessageActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessShopMessageActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.release.ReleaseActivity;
import quanpin.ling.com.quanpinzulin.businessside.fragment.BusinessNoticeFragment;
import quanpin.ling.com.quanpinzulin.businessside.fragment.HomeBusinessFragment;
import quanpin.ling.com.quanpinzulin.chat.ConversationActivity;
import quanpin.ling.com.quanpinzulin.mine.MessagesTest;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/** The shop's messages (its reviews, its orders) and the chat tab. */
@RunWith(RobolectricTestRunner.class)
public class MerchantMessagesTest {

    @Before
    public void start() throws Exception {
        // Called before each test, because the helpers and tests later call AppRun.server's review
        // and payment methods.
        AppRun.server();
    }

    /** A new merchant's personal authentication, sent and passed by the platform. */
    static void authenticate(BusinessHomeActivity home, String phone) throws Exception {
        Merchant.picture("msg-id.png");
        AppRun.click(Merchant.mine(home).bt_nottrue);
        // AppRun.next returns the activity that the click started from home, here the screen where
        // the kind of authentication is chosen.
        BusinessChooseAttestationActivity choose = AppRun.next(home);
        AppRun.click(choose.im_my_auth);
        PersonalTrustActivity form = AppRun.next(choose);
        form.et_name.setText("周小店");
        form.et_card_num.setText("110101199003078515");
        form.et_phone.setText(phone);
        Merchant.photo(form, form.im_user_positive);
        // Each wait blocks until that side's upload has set its URL, so the back photo and the
        // submit only run once the front has one.
        AppRun.waitFor(() -> form.frontLicenseUrl != null);
        Merchant.photo(form, form.im_user_otherside);
        AppRun.waitFor(() -> form.backLicenseUrl != null);
        AppRun.click(form.im_check);
        AppRun.click(form.im_sure_please);
        // The success toast shows the server holds the request before reviewMerchant passes it
        // with true.
        AppRun.waitFor(() -> "提交成功".equals(Merchant.toast()));
        AppRun.server.reviewMerchant(phone, true);
    }

    /** Releases goods for rent and asks for it to go on the shelf; its id. */
    static String release(BusinessHomeActivity home, String name) throws Exception {
        Merchant.clickAgain(home.bhome_btn_workbench); // "mine" again: it reloads the shop, now authenticated
        AppRun.click(home.bhome_btn_my);
        // The release only starts once the stored authenticationStatus reads 2, after the reload
        // that follows the server's pass.
        AppRun.waitFor(() -> "2".equals(SharedPreferencesUtils.getInstance().getValueByKey("authenticationStatus", "")));
        AppRun.leaveScreens();
        ReleaseActivity release = Merchant.release(home, Merchant.mine(home).bt_release, name);
        // Each Merchant.type call also names the field to move to next. Here it types rent 20,
        // deposit 800 and count 5.
        Merchant.type(release.et_Goods_Rent_Price, "20", release.et_Goods_Margin_Price);
        Merchant.type(release.et_Goods_Margin_Price, "800", release.et_Goods_Count);
        Merchant.type(release.et_Goods_Count, "5", release.goods_describe_reason);
        release.goods_describe_reason.setText("九成新");
        // Merchant.shelve taps the release button, and its result is the goods id that callers
        // later hand to reviewGoods.
        return Merchant.shelve(release, release.btn_Release);
    }

    /** Workbench → message icon: the message screen's notice page once its badges are in. */
    static BusinessNoticeFragment notices(BusinessHomeActivity home) throws Exception {
        AppRun.click(home.bhome_btn_workbench);
        // The workbench tab is shown first, and its fragment is taken from fragments index 0.
        HomeBusinessFragment bench = (HomeBusinessFragment) home.fragments.get(0);
        Merchant.clickAgain(bench.im_message);
        BusinessMessageActivity messages = AppRun.next(home);
        // The notice page is looked up among the message screen's fragments by its class.
        BusinessNoticeFragment notices = fragment(messages, BusinessNoticeFragment.class);
        AppRun.waitFor(() -> "2".equals(notices.tab_system_message.getText().toString())); // the platform's notices, unread
        return notices;
    }

    /**
     * Returns the first fragment of the given class in the activity's support fragment manager. If
     * none is attached, it fails the test with an AssertionError naming the class, for example "no
     * BusinessNoticeFragment".
     */
    static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void aNewShopHearsOfItsReviewsOrdersAndChats() throws Exception {
        String phone = "13900000071";
        BusinessHomeActivity home = Merchant.home(phone);
        // The authentication pass here and the goods review below each lead to one of the two shop
        // messages checked later.
        authenticate(home, phone);
        String goodsId = release(home, "露营帐篷 T1");
        AppRun.server.reviewGoods(goodsId, true);

        // The buyer rents the goods and the server marks the order paid, which gives the order
        // list its two rows: the new order and the payment.
        Buyer.address(Buyer.login("13800009201"));
        String order = Buyer.rent(goodsId);
        AppRun.server.markOrderPaid(order);
        DetailActivity goods = RentTest.detail(goodsId); // and asks the shop
        AppRun.leaveScreens();
        // The customer-service entry on the detail page opens a conversation with the shop.
        AppRun.click(goods.lin_detail_kefu);
        ConversationActivity chat = MessagesTest.open(goods);
        android.view.ViewGroup talk = chat.findViewById(R.id.conversation);
        MessagesTest.find(talk, EditText.class).setText("帐篷防雨吗");
        AppRun.click(MessagesTest.find(talk, Button.class));

        // The merchant home for the same phone is opened again after the buyer's steps.
        home = Merchant.home(phone);
        BusinessNoticeFragment notices = notices(home);
        // Both badges read 2, one per event counted above, and notices() has already waited for
        // the system tab to read 2.
        assertEquals("2", notices.tab_shop_message.getText().toString());
        assertEquals("2", notices.tab_order_message.getText().toString());
        AppRun.shot(notices.getActivity());

        AppRun.click(notices.lin_shop_message);
        BusinessShopMessageActivity shop = AppRun.next(notices.getActivity());
        // Row 0 is the newest message, so the goods review comes before the authentication pass.
        assertEquals(2, Merchant.rows(shop.order_message_recycle, 2));
        String latest = Merchant.texts(Merchant.row(shop.order_message_recycle, 0));
        assertTrue(latest, latest.contains("商品审核通过,已上架") && latest.contains("露营帐篷 T1"));
        assertTrue(Merchant.texts(Merchant.row(shop.order_message_recycle, 1)).contains("店铺认证通过"));
        AppRun.shot(shop);

        AppRun.click(notices.lin_order_message);
        BusinessOrderMessageActivity orders = AppRun.next(notices.getActivity());
        // The order list is newest first as well: the payment sits above the new-order notice.
        assertEquals(2, Merchant.rows(orders.order_message_recycle, 2));
        String paid = Merchant.texts(Merchant.row(orders.order_message_recycle, 0));
        // The payment row names the order id returned by Buyer.rent as well as the goods name.
        assertTrue(paid, paid.contains("订单已付款,请尽快发货") && paid.contains(order) && paid.contains("露营帐篷 T1"));
        assertTrue(Merchant.texts(Merchant.row(orders.order_message_recycle, 1)).contains("您有一笔新订单"));
        AppRun.shot(orders);

        // read now: the badges go
        notices = notices(home);
        // After both lists were opened, the message screen is reopened. Their badges are now
        // hidden as INVISIBLE rather than showing 0, while the system tab still reads 2.
        assertEquals(View.INVISIBLE, notices.tab_shop_message.getVisibility());
        assertEquals(View.INVISIBLE, notices.tab_order_message.getVisibility());

        // the chat tab lists the customer's question
        AppRun.click(home.bhome_btn_chat);
        // The chat tab is page 1 of the home view pager.
        assertEquals(1, home.viewpager.getCurrentItem());
        // The conversation list is the ListView root of the chat fragment's list fragment.
        ListView conversations = (ListView) fragment(home, ChatFragment.class).conversationListFragment.getView();
        AppRun.waitFor(() -> conversations.getAdapter().getCount() == 1);
        String row = conversations.getAdapter().getItem(0).toString();
        // A row's string starts with the sender name and a newline, contains the last message, and
        // ends with the unread count in brackets: (1) for the single question.
        assertTrue(row, row.startsWith("用户9201\n") && row.contains("帐篷防雨吗") && row.endsWith("(1)"));
        AppRun.shot(home);
    }

    @Test
    public void anEmptyNextPageSaysSoAndTheChatTabAsksForALogin() throws Exception {
        // A phone not used elsewhere in this file gives a shop with no orders.
        BusinessHomeActivity home = Merchant.home("13900000075");
        BusinessNoticeFragment notices = notices(home);
        assertEquals(View.INVISIBLE, notices.tab_order_message.getVisibility()); // a new shop: no orders yet
        AppRun.click(notices.lin_order_message);
        BusinessOrderMessageActivity orders = AppRun.next(notices.getActivity());
        // Once orderData is set, the first page's answer has arrived, so the empty-adapter check
        // below does not run ahead of the request.
        AppRun.waitFor(() -> orders.orderData != null);
        assertEquals(0, orders.order_message_recycle.getAdapter().getItemCount());
        // Pulling for the next page finds nothing. The screen toasts that there is no more data
        // and its pageNum has advanced to 2.
        Browse.pull(orders.srl_fresh, true);
        AppRun.waitFor(() -> "没有更多数据".equals(Merchant.toast()));
        assertEquals("没有更多数据", AppRun.toast());
        assertEquals(2, orders.pageNum);

        // logged out, the merchant side keeps its chat closed
        SharedPreferencesUtils.getInstance().removeAll();
        // With the stored login removed just before, a new home is launched on tab index 0 through
        // the business_index extra.
        BusinessHomeActivity out = AppRun.launch(new Intent(orders, BusinessHomeActivity.class).putExtra("business_index", 0));
        // Gives the launched home time to settle before its chat tab is tapped.
        AppRun.idle(500);
        AppRun.click(out.bhome_btn_chat);
        // ShadowDialog returns the last dialog shown, the login prompt.
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("请先登陆", shadowOf(ask).getTitle().toString());
        // The pager stays on page 0, so the chat page is not shown to a logged-out user.
        assertEquals(0, out.viewpager.getCurrentItem());
        AppRun.leaveScreens();
        // The prompt's positive button leads on to the login screen.
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(100);
        assertTrue(AppRun.next(out) instanceof quanpin.ling.com.quanpinzulin.activity.LoginActivity);
    }
}
