/*
 * Merchant-side flows run against the test server. A customer's order has its price lowered by the
 * merchant while unpaid and is then shipped. Two refund requests are made, and the merchant agrees
 * to one and refuses the other. A pay password is set and changed, and system notices are read.
 * Customer steps log in as buyers and act through buyer screens. Merchant steps log in through
 * merchant and reach each list from the workbench that workbench returns. counts records the
 * shop's figures before a test adds orders, and later workbench figures are compared with that
 * baseline plus one or two. Server calls mark payment and read order status where no screen shows
 * them.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessDeliveryActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.WaitDeliverGoodsActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.WaitPayActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.WaitPayInfoActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.WaitReceiverGoodsActivity;
import quanpin.ling.com.quanpinzulin.businessside.fragment.HomeBusinessFragment;
import quanpin.ling.com.quanpinzulin.businessside.fragment.MyBusinessFragmnet;

/** The merchant's sales orders, placed by a customer: a new price while unpaid, then delivery. */
@RunWith(RobolectricTestRunner.class)
public class MerchantOrdersTest {

    /**
     * Calls AppRun.server() before every test method, so each test starts from what that call
     * prepares.
     */
    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** The merchant of seed shop S100001 logged in, on the workbench once its figures are loaded. */
    public static HomeBusinessFragment workbench(BusinessHomeActivity home) throws Exception {
        // Fragment 2 of the merchant home is the my page. Its change-user button turning visible
        // is what the method waits on before touching the tabs.
        MyBusinessFragmnet mine = (MyBusinessFragmnet) home.fragments.get(2);
        AppRun.waitFor(() -> mine.bt_change_user.getVisibility() == View.VISIBLE);
        // Taps my, then workbench, so the workbench is the shown tab when the method returns.
        AppRun.click(home.bhome_btn_my);
        AppRun.click(home.bhome_btn_workbench);
        HomeBusinessFragment bench = (HomeBusinessFragment) home.fragments.get(0);
        // Returns fragment 0 only once its auth status and its wait-pay and wait-deliver figures
        // are non-null. The receive and refund figures are not waited on here.
        AppRun.waitFor(() -> bench.authStatus != null && bench.waitPayCount != null && bench.waitDeliverCount != null);
        return bench;
    }

    /** The shop's workbench counts before a test adds its own orders: wait pay, wait deliver, wait receive, refunds. */
    static int[] counts() throws Exception {
        // Starts and ends with no screens open, so the merchant session used to read the baseline
        // does not stay in front of the buyer steps that follow.
        AppRun.leaveScreens();
        HomeBusinessFragment bench = workbench(merchant("13900000001"));
        // The last two figures are fields that workbench does not wait for, so they get their own
        // wait. The first two are read from the text views.
        AppRun.waitFor(() -> bench.receiverGoodsCount != null && bench.backMoneyCount != null);
        int[] counts = {number(bench.tv_wait_pay.getText().toString()), number(bench.tv_wait_deliver.getText().toString()),
                number(bench.receiverGoodsCount), number(bench.backMoneyCount)};
        AppRun.leaveScreens();
        return counts;
    }

    /**
     * Null or empty text counts as zero, so a shop with none of a kind gives 0. For example, ""
     * gives 0 and "4" gives 4. Any other non-digit text makes parseInt throw.
     */
    static int number(String text) {
        return text == null || text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    /** The goods line of the first order row (the order rows hold a list of their goods). */
    static View goodsRow(RecyclerView orders, int listId) throws Exception {
        // Buyer.rows is called on the order list and then on the first order's nested goods list,
        // found by listId, before a row is read from either.
        Buyer.rows(orders, 1);
        RecyclerView goods = Buyer.row(orders, 0).findViewById(listId);
        Buyer.rows(goods, 1);
        return Buyer.row(goods, 0);
    }

    @Test
    public void merchantChangesAnUnpaidPriceAndDeliversThePaidOrder() throws Exception {
        // The baseline is taken before the buyer orders. The wait-pay figure must then be exactly
        // one more, for example 4 before gives "5".
        int[] before = counts();
        Buyer.address(Buyer.login("13800007001"));
        String code = Buyer.buy("1002"); // 运动相机 Go of 数码租赁旗舰店, 1299.00
        AppRun.leaveScreens();

        BusinessHomeActivity home = merchant("13900000001");
        HomeBusinessFragment bench = workbench(home);
        assertEquals(String.valueOf(before[0] + 1), bench.tv_wait_pay.getText().toString());
        AppRun.click(bench.lin_wait_pay);
        WaitPayActivity unpaid = AppRun.next(home);
        Buyer.rows(unpaid.wait_pay_recycle, 1);
        // The first wait-pay row must be the new order, recognised by its code and its total.
        assertTrue(Buyer.texts(Buyer.row(unpaid.wait_pay_recycle, 0)).contains(code));
        assertTrue(Buyer.texts(Buyer.row(unpaid.wait_pay_recycle, 0)).contains("合计  ￥1299.00"));
        AppRun.click(goodsRow(unpaid.wait_pay_recycle, R.id.recycle_waitpay).findViewById(R.id.business_wait_pay_item_layout));
        WaitPayInfoActivity info = AppRun.next(unpaid);
        assertEquals("价格", info.tv_Margin_Price_toast.getText().toString()); // a sale: the price alone
        assertEquals("1299.00", info.tv_Margin_Price.getText().toString());
        // The new price is typed into the same view that showed the old one. Saving must give the
        // success toast and finish the info screen.
        info.tv_Margin_Price.setText("1199.50");
        Buyer.click(info.wait_pay_info_save);
        assertTrue(Buyer.toast("修改成功"));
        assertTrue(info.isFinishing());
        Buyer.back(unpaid);
        // The list reloads its rows after the info screen closes, so the test waits for the new
        // total before asserting it.
        AppRun.waitFor(() -> Buyer.texts(Buyer.row(unpaid.wait_pay_recycle, 0)).contains("合计  ￥1199.50"));
        assertTrue(Buyer.texts(Buyer.row(unpaid.wait_pay_recycle, 0)).contains("合计  ￥1199.50"));
        // Finishing the list leaves the merchant home as the screen the next list is started from.
        unpaid.finish();

        AppRun.server.markOrderPaid(code);  // the customer pays the new amount (a test's own call)
        bench = workbench(home);
        // A lambda may only capture effectively final locals, and bench is reassigned, so an extra
        // final copy is captured instead.
        HomeBusinessFragment b = bench;
        AppRun.waitFor(() -> String.valueOf(before[1] + 1).equals(b.tv_wait_deliver.getText().toString()));
        AppRun.click(bench.lin_wait_deliver);
        WaitDeliverGoodsActivity toShip = AppRun.next(home);
        Buyer.rows(toShip.wait_deliver_recycle, 1);
        // The row may first show stale text, so the wait holds until it shows the changed total.
        AppRun.waitFor(() -> Buyer.texts(Buyer.row(toShip.wait_deliver_recycle, 0)).contains("合计  ￥1199.50"));
        AppRun.click(Buyer.row(toShip.wait_deliver_recycle, 0).findViewById(R.id.btn_wait_deliver));
        BusinessDeliveryActivity deliver = AppRun.next(toShip);
        // The delivery screen is filled with the order code carried over from the wait-deliver
        // row.
        assertEquals(code, deliver.et_Order_Num.getText().toString());

        Buyer.click(deliver.im_receiver);  // nothing filled in: the code's own check
        assertEquals("发货单号不能为空", AppRun.toast());
        // With a tracking number typed, the courier list is opened. At least three couriers must
        // be listed before the first is chosen, and its name lands in the express field.
        deliver.tv_Receiver_Num.setText("SF1234567890");
        AppRun.click(deliver.im_Down_Choose); // the couriers come from the server
        Buyer.rows(deliver.recycle_Company, 3);
        AppRun.click(Buyer.row(deliver.recycle_Company, 0).findViewById(R.id.tv_name_layout));
        assertEquals("顺丰速运", deliver.et_Express.getText().toString());
        // Each repeated tap on the same submit button in this test comes at least 510 ms after the
        // previous one.
        Thread.sleep(510);
        Buyer.click(deliver.im_receiver);
        assertEquals("凭证图片不能为空", AppRun.toast());

        // Writes two PNG files into the Pictures folder, so the picker has files to hand back.
        for (int i = 1; i <= 2; i++) picture("deliver-" + i + ".png"); // up to four photos; two are enough
        // Tapping the first photo tile opens the chooser dialog tagged head. Its album choice
        // starts the picker for a result, and pickPictures plays it out.
        AppRun.click(Buyer.row(deliver.recycle_imgs_delivery, 0).findViewById(R.id.im_icon));
        DialogFragment chooser = (DialogFragment) deliver.getSupportFragmentManager().findFragmentByTag("head");
        AppRun.click(chooser.getView().findViewById(R.id.rel_album));
        pickPictures(deliver);
        AppRun.waitFor(() -> deliver.photoAdapter.getPhotoPaths().size() == 3); // and the tile that adds more
        // The picked photo at index 1 must now hold an http address rather than a local file path.
        assertTrue(deliver.photoAdapter.getPhotoPaths().get(1).startsWith("http"));
        Thread.sleep(510);
        Buyer.click(deliver.im_receiver);
        assertTrue(Buyer.toast("发货成功"));
        assertTrue(deliver.isFinishing());
        assertEquals("3", AppRun.server.orderStatus(code)); // the customer's order waits for receipt

        bench = workbench(home);
        HomeBusinessFragment b2 = bench;
        // receiverGoodsCount is a String field, so it is compared as text with the baseline plus
        // one.
        AppRun.waitFor(() -> String.valueOf(before[2] + 1).equals(b2.receiverGoodsCount));
        AppRun.click(bench.lin_receiver_goods);
        WaitReceiverGoodsActivity shipped = AppRun.next(home);
        Buyer.rows(shipped.wait_receiver_recycle, 1);
        assertTrue(Buyer.texts(Buyer.row(shipped.wait_receiver_recycle, 0)).contains(code));

        AppRun.leaveScreens(); // the customer sees the shipment with the courier the merchant chose, at the new price
        // The same buyer logs in again. The first row of the waiting-for-receipt list must carry
        // the changed price.
        quanpin.ling.com.quanpinzulin.activity.HomeActivity shopper = Buyer.login("13800007001");
        AppRun.click(shopper.findViewById(R.id.btn_my));
        AppRun.click(Buyer.fragment(shopper, quanpin.ling.com.quanpinzulin.fragment.MyFragment.class).lin_recive_goods);
        quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity orders = AppRun.next(shopper);
        RecyclerView waitReceive = Buyer.tab(orders, quanpin.ling.com.quanpinzulin.fragment.order.WaitReceiverGoodsFragment.class, 1);
        // The row's text is the assertion message, so a failure shows what the row actually held.
        assertTrue(Buyer.texts(Buyer.row(waitReceive, 0)), Buyer.texts(Buyer.row(waitReceive, 0)).contains("1199.50"));
        AppRun.click(Buyer.row(waitReceive, 0).findViewById(R.id.btn_look_logistics));
        quanpin.ling.com.quanpinzulin.popwindow.BusinessLookLogistActivity courier = Buyer.dialog(orders, "logist");
        // The logistics dialog fills its fields after loading. The wait holds until the merchant's
        // tracking number appears before both fields are compared.
        AppRun.waitFor(() -> "SF1234567890".equals(courier.tv_Express_Num.getText().toString()));
        assertEquals("SF1234567890", courier.tv_Express_Num.getText().toString());
        assertEquals("顺丰速运", courier.tv_Express_Company.getText().toString());
    }

    /** A customer buys 老人手机 Y2 (199.00) of 数码租赁旗舰店, pays, and asks for a refund through the app; the order's code. */
    static String refundAsked(String phone) throws Exception {
        // Clears all screens because each call logs in a different buyer. The order is marked paid
        // on the server, so it shows under waiting for delivery, where askRefund looks for it.
        AppRun.leaveScreens();
        quanpin.ling.com.quanpinzulin.activity.HomeActivity home = Buyer.login(phone);
        Buyer.address(home);
        String code = Buyer.buy("1004");
        AppRun.server.markOrderPaid(code);
        Buyer.back(home);
        quanpin.ling.com.quanpinzulin.activity.order.ApplicationRefundActivity refund = askRefund(home, code);
        // The refund screen must show the full paid price of 199.00.
        assertEquals("￥199.00", refund.tv_Refund_Price.getText().toString());
        AppRun.next(refund); // SubmitSucceedActivity
        return code;
    }

    /** The customer asks a refund of the paid order through mine → orders waiting for delivery → its detail; the refund screen. */
    public static quanpin.ling.com.quanpinzulin.activity.order.ApplicationRefundActivity askRefund(
            quanpin.ling.com.quanpinzulin.activity.HomeActivity home, String code) throws Exception {
        // Opens the waiting-for-delivery list from the mine page, opens the first row's goods, and
        // checks that the detail is the given order before asking for a refund. It picks the
        // second of at least four causes, submits, and expects the success toast. The refund
        // screen is returned so callers can check its price and move past it.
        AppRun.click(home.findViewById(R.id.btn_my));
        AppRun.click(Buyer.fragment(home, quanpin.ling.com.quanpinzulin.fragment.MyFragment.class).lin_deliver_goods);
        quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity orders = AppRun.next(home);
        OrderListsTest.openGoods(Buyer.tab(orders, quanpin.ling.com.quanpinzulin.fragment.order.WaitDeliverGoodsFragment.class, 1), 0);
        quanpin.ling.com.quanpinzulin.activity.order.WaitDeliverGoodsDetailActivity detail = AppRun.next(orders);
        OrderListsTest.showsOrder(detail, code);
        AppRun.click(detail.btn_Apply_Back_Money);
        quanpin.ling.com.quanpinzulin.activity.order.ApplicationRefundActivity refund = AppRun.next(detail);
        // The refund price is filled in after loading. Waiting for non-empty text lets callers
        // assert on it.
        AppRun.waitFor(() -> !refund.tv_Refund_Price.getText().toString().isEmpty());
        AppRun.click(refund.rel_BackRefund_Reason);
        quanpin.ling.com.quanpinzulin.popwindow.CausesForRefundActivity causes = Buyer.dialog(refund, "cacal");
        Buyer.rows(causes.recycle_Rause, 4);
        AppRun.click(Buyer.row(causes.recycle_Rause, 1));
        AppRun.click(causes.im_sure_cancel);
        Buyer.click(refund.im_submit);
        assertTrue(Buyer.toast("申请成功"));
        return refund;
    }

    @Test
    public void merchantAgreesToOneRefundAndRefusesAnother() throws Exception {
        int[] before = counts();
        // Two different buyers each ask a refund on the same goods. The shop's refund figure must
        // rise by two over the baseline.
        String agreed = refundAsked("13800007011"), refused = refundAsked("13800007012");
        AppRun.leaveScreens();
        BusinessHomeActivity home = merchant("13900000001");
        HomeBusinessFragment bench = workbench(home);
        assertEquals(String.valueOf(before[3] + 2), bench.backMoneyCount);
        AppRun.click(bench.lin_back_money);
        quanpin.ling.com.quanpinzulin.businessside.activity.BusinessBackMoneyActivity refunds = AppRun.next(home);
        quanpin.ling.com.quanpinzulin.businessside.fragment.WaitBackMoneyFragment waiting = Buyer.fragment(refunds,
                quanpin.ling.com.quanpinzulin.businessside.fragment.WaitBackMoneyFragment.class);
        // Both requests must be listed, and row 1 is the one agreed to.
        assertEquals(2, Buyer.rows(waiting.wait_refund_recycle, 2));
        View row = Buyer.row(waiting.wait_refund_recycle, 1); // the older one
        assertTrue(Buyer.texts(row), Buyer.texts(row).contains(agreed) && Buyer.texts(row).contains("待审核")
                && Buyer.texts(row).contains("￥199.00"));
        AppRun.click(row.findViewById(R.id.btn_agree_refund));
        // Agreeing opens a confirm dialog. Its confirm button is found on the latest dialog
        // Robolectric recorded.
        AppRun.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_cancle_info_confirm));
        assertTrue(Buyer.toast("退款成功~"));
        // After agreeing, one row is left, so row 0 is now the refused buyer's order.
        assertEquals(1, Buyer.rows(waiting.wait_refund_recycle, 1));
        assertEquals("5", AppRun.server.orderStatus(agreed)); // refunded: the customer's order closed

        AppRun.click(Buyer.row(waiting.wait_refund_recycle, 0).findViewById(R.id.btn_refuse_refund));
        // The refuse screen is held as a plain Activity and checked by class name, so its views
        // are reached through findViewById.
        Activity refuse = AppRun.next(refunds);
        assertEquals("quanpin.ling.com.quanpinzulin.businessside.activity.workbench.RefuseRefundActivity", refuse.getClass().getName());
        Buyer.click(refuse.findViewById(R.id.im_submit)); // no reason yet: the code's own message
        // Submitting with no reason chosen is refused with the reason prompt.
        assertEquals("请填写退款原因", AppRun.toast());
        AppRun.click(refuse.findViewById(R.id.rel_BackRefund_Reason));
        // The cause dialog is tagged refuseRefund. The third of at least four reasons is chosen,
        // and closing the dialog puts that reason's text on the refuse screen.
        DialogFragment causes = Buyer.dialog((android.support.v4.app.FragmentActivity) refuse, "refuseRefund");
        RecyclerView reasons = causes.getView().findViewById(R.id.recycle_Rause);
        Buyer.rows(reasons, 4);
        AppRun.click(Buyer.row(reasons, 2));
        AppRun.click(causes.getView().findViewById(R.id.im_close));
        assertEquals("未收到货", ((android.widget.TextView) refuse.findViewById(R.id.tv_reason)).getText().toString());
        Thread.sleep(510);
        Buyer.click(refuse.findViewById(R.id.im_submit));
        assertTrue(Buyer.toast("申请成功"));
        AppRun.next(refuse); // SubmitSucceedActivity
        assertEquals("2", AppRun.server.orderStatus(refused)); // refused: the order goes on to delivery

        // Page 1 of the refund pager lists every refund, not only those waiting.
        refunds.mViewPager.setCurrentItem(1); // all refunds
        quanpin.ling.com.quanpinzulin.businessside.fragment.AllBackMoneyFragment all = Buyer.fragment(refunds,
                quanpin.ling.com.quanpinzulin.businessside.fragment.AllBackMoneyFragment.class);
        Buyer.rows(all.wait_refund_recycle, 2);
        // The refused request is listed first and the agreed one second.
        assertTrue(Buyer.texts(Buyer.row(all.wait_refund_recycle, 0)).contains("审核不通过"));
        assertTrue(Buyer.texts(Buyer.row(all.wait_refund_recycle, 1)).contains("退款成功"));
    }

    @Test
    public void merchantSetsThenChangesThePayPassword() throws Exception {
        // A second merchant account logs in directly, without going through workbench.
        BusinessHomeActivity home = AppRun.login("13900000002", ApiEndpoints.customerType01);
        MyBusinessFragmnet mine = (MyBusinessFragmnet) home.fragments.get(2);
        AppRun.waitFor(() -> mine.bt_change_user.getVisibility() == View.VISIBLE);
        AppRun.click(mine.im_set);
        Activity settings = AppRun.next(home);
        AppRun.click(settings.findViewById(R.id.rel_safe));
        quanpin.ling.com.quanpinzulin.businessside.activity.BusinessAccountSafeActivity safe = AppRun.next(settings);
        // Waits for payType to leave 0 before checking which of the pay-password rows is shown.
        AppRun.waitFor(() -> safe.payType != 0);
        assertEquals(View.VISIBLE, safe.tv_set_pay_num.getVisibility()); // none set yet
        AppRun.click(safe.rel_update_pay);
        quanpin.ling.com.quanpinzulin.businessside.activity.BusinessSetPayNumActivity set = AppRun.next(safe);
        set.et_newnum.setText("123456");
        // A confirmation that differs from the new password must be refused before the matching
        // one is accepted.
        set.et_surenum.setText("123465");
        Buyer.click(set.iv_update);
        assertEquals("前后密码不一致,请重新输入", AppRun.toast());
        set.et_surenum.setText("123456");
        Thread.sleep(510);
        Buyer.click(set.iv_update);
        assertTrue(Buyer.toast("设置支付密码成功"));
        // A successful set opens a fresh security screen. After its payType loads, it must show
        // the change row instead of the set row.
        quanpin.ling.com.quanpinzulin.businessside.activity.BusinessAccountSafeActivity again = AppRun.next(set);
        AppRun.waitFor(() -> again.payType != 0);
        assertEquals(View.VISIBLE, again.tv_uodate_pay_num.getVisibility()); // the server has it now: change it

        AppRun.click(again.rel_update_pay);
        quanpin.ling.com.quanpinzulin.businessside.activity.BusinessUpdatePayNumActivity update = AppRun.next(again);
        // A wrong old password gets the server's error toast. With the right one the change
        // succeeds and the screen finishes.
        update.et_oldnum.setText("654321");
        update.et_newnum.setText("112233");
        update.et_surenum.setText("112233");
        Buyer.click(update.iv_update);
        assertTrue(Buyer.toast("原支付密码错误"));
        update.et_oldnum.setText("123456");
        Thread.sleep(510);
        Buyer.click(update.iv_update);
        assertTrue(Buyer.toast("修改支付密码成功"));
        assertTrue(update.isFinishing());
    }

    @Test
    public void merchantReadsTheSystemNoticesAndTheBadgeGoes() throws Exception {
        // A further merchant account logs in. Its workbench's message icon opens the message
        // screen.
        BusinessHomeActivity home = AppRun.login("13900000012", ApiEndpoints.customerType01);
        HomeBusinessFragment bench = workbench(home);
        AppRun.click(bench.im_message);
        quanpin.ling.com.quanpinzulin.businessside.activity.BusinessMessageActivity messages = AppRun.next(home);
        quanpin.ling.com.quanpinzulin.businessside.fragment.BusinessNoticeFragment notices = Buyer.fragment(messages,
                quanpin.ling.com.quanpinzulin.businessside.fragment.BusinessNoticeFragment.class);
        // The system badge shows its count once loaded. The order badge must stay hidden.
        AppRun.waitFor(() -> "2".equals(notices.tab_system_message.getText().toString()));
        assertEquals("2", notices.tab_system_message.getText().toString()); // the platform's two notices, unread
        assertEquals(View.INVISIBLE, notices.tab_order_message.getVisibility());
        AppRun.click(notices.lin_system_message);
        quanpin.ling.com.quanpinzulin.businessside.activity.BussinessSystemMessageActivity system = AppRun.next(messages);
        AppRun.waitFor(() -> system.messageAdapter != null);
        // Two notices must be listed: the maintenance one first and the announcement second.
        assertEquals(2, Buyer.rows(system.notice_message_recycle, 2));
        assertTrue(Buyer.texts(Buyer.row(system.notice_message_recycle, 0)).contains("【系统维护】"));
        assertTrue(Buyer.texts(Buyer.row(system.notice_message_recycle, 1)).contains("【平台公告】"));
        // Both screens are finished, so the second tap starts a fresh message screen from home.
        system.finish();
        messages.finish();

        Thread.sleep(510); // a second tap on the same button, later
        AppRun.click(bench.im_message); // read now: no badge
        quanpin.ling.com.quanpinzulin.businessside.activity.BusinessMessageActivity again = AppRun.next(home);
        quanpin.ling.com.quanpinzulin.businessside.fragment.BusinessNoticeFragment read = Buyer.fragment(again,
                quanpin.ling.com.quanpinzulin.businessside.fragment.BusinessNoticeFragment.class);
        // After the notices were opened, the system badge must be hidden on the new screen.
        AppRun.waitFor(() -> read.tab_system_message.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, read.tab_system_message.getVisibility());
    }

    /**
     * Every merchant login in these tests goes through here with the merchant customer type.
     */
    static BusinessHomeActivity merchant(String phone) throws Exception {
        return AppRun.login(phone, ApiEndpoints.customerType01);
    }

    /** Plays the picture picker the screen started (the stand-in hands back the newest pictures). */
    static void pickPictures(Activity from) throws Exception {
        // Takes the intent the screen started for a result and builds that activity's class
        // through setup. It then passes the picker's result code and data back to the screen,
        // which receives them as an activity result. The idle lets the screen handle the result.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        shadowOf(from).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.idle(100);
    }

    /** A small PNG in the device's Pictures folder. */
    static void picture(String name) throws Exception {
        // Creates the Pictures folder if it is missing and fails the test if that is not possible.
        // It writes an 8 by 8 ARGB bitmap as a PNG under the given name. The quality value 100
        // does not affect PNG output.
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dir, name))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
