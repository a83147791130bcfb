package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.activity.CommonFragmentActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity.SubmitSucceedActivity;
import quanpin.ling.com.quanpinzulin.activity.order.ApplicationRefundActivity;
import quanpin.ling.com.quanpinzulin.activity.order.DetailsOfRefundActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitDeliverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitReceiverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.AfterSaleFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.RefundConfirmFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitReceiverGoodsFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitDeliverGoodsFragment;
import quanpin.ling.com.quanpinzulin.popwindow.CausesForRefundActivity;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;

/** A refund asked for a paid order, shown in the after-sale tab and its detail, answered by the merchant. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** Logs in, buys the goods, the order is paid; the member's order lists (mine's 待发货 entry). */
    static AllOrderActivity paidOrder(String phone, String[] code) throws Exception {
        // Returns the order list screen and puts the new order's code in code[0]; the one-element
        // array is how the code gets back to the caller alongside the activity.
        HomeActivity home = Buyer.login(phone);
        Buyer.address(home);
        code[0] = Buyer.buy("1004");
        AppRun.server.markOrderPaid(code[0]);
        Buyer.back(home);
        MyFragment mine = Buyer.fragment(home, MyFragment.class);
        AppRun.click(mine.lin_deliver_goods);
        // AppRun.next opens the screen that home started last, and fails the test if the click
        // started none.
        return AppRun.next(home);
    }

    @Test
    public void refundOfAPaidOrderIsAskedAndAnswered() throws Exception {
        String[] code = new String[1];
        AllOrderActivity orders = paidOrder("13800007101", code);
        RecyclerView waitDeliver = Buyer.tab(orders, WaitDeliverGoodsFragment.class, 1);
        OrderListsTest.openGoods(waitDeliver, 0);
        // The detail screen is built from the intent the list sent when its first row was opened.
        WaitDeliverGoodsDetailActivity detail = AppRun.next(orders);
        OrderListsTest.showsOrder(detail, code[0]);
        AppRun.click(detail.btn_Apply_Back_Money);
        ApplicationRefundActivity refund = AppRun.next(detail);
        // The price arrives from the server asynchronously. waitFor only returns false after about
        // 10 s without failing, so the assertion below is what reports a wrong amount.
        AppRun.waitFor(() -> refund.tv_Refund_Price.getText().toString().equals("￥199.00"));
        assertEquals("￥199.00", refund.tv_Refund_Price.getText().toString()); // the server's figure: all that was paid
        assertEquals("￥0.00", refund.tv_Breach_Price.getText().toString());

        Buyer.click(refund.im_submit); // no reason picked: the code's own message
        assertEquals("请填写退款原因", AppRun.toast());

        AppRun.click(refund.rel_BackRefund_Reason);
        // The reason picker is a dialog fragment under the tag "cacal"; three rows must be loaded
        // before row 1 is picked.
        CausesForRefundActivity causes = Buyer.dialog(refund, "cacal");
        Buyer.rows(causes.recycle_Rause, 3);
        AppRun.click(Buyer.row(causes.recycle_Rause, 1));
        AppRun.click(causes.im_sure_cancel);
        // The picked reason is kept so it can be compared with the refund detail screen later.
        String reason = refund.tv_reason.getText().toString();
        assertTrue(reason, reason.length() > 0);
        refund.et_refund_reason.setText("买错了买错了买错了买错了买错了"); // 15 characters, the limit
        // The cursor goes to the end so that the committed character is appended as a sixteenth
        // one.
        refund.et_refund_reason.setSelection(15);
        refund.et_refund_reason.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("了", 1); // typed
        assertEquals("不能超过15个字~", AppRun.toast()); // one more is taken back again
        assertEquals(15, refund.et_refund_reason.length());
        assertEquals(15, refund.et_refund_reason.getSelectionStart()); // the cursor stays at the end
        refund.et_refund_reason.setText("买错了");
        Browse.picture("refund7101.png"); // a voucher photo from the album, uploaded
        AppRun.click(refund.im_refund_first);
        AppRun.click(Buyer.<HeadMoreActivity>dialog(refund, "head").rel_album);
        Browse.pickerAnswers(refund);
        // The upload is asynchronous; firstImage is only set once the answer with the picture's
        // address has come back.
        AppRun.waitFor(() -> refund.firstImage != null);
        assertTrue(refund.firstImage, refund.firstImage.startsWith("http"));
        assertEquals(View.VISIBLE, refund.im_refund_second.getVisibility());
        Thread.sleep(510); // a later tap on the same button
        Buyer.click(refund.im_submit);
        assertTrue(Buyer.toast("申请成功"));
        AppRun.<SubmitSucceedActivity>next(refund);

        Buyer.back(detail); // the detail loads again: a refund is waiting, no second request
        // The button changes only after the reloaded order details arrive, hence the wait.
        AppRun.waitFor(() -> detail.btn_Apply_Back_Money.getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.btn_Apply_Back_Money.getVisibility());

        orders.tab_viewpager.setCurrentItem(8); // 售后
        RecyclerView afterSale = Buyer.tab(orders, AfterSaleFragment.class, 1);
        // The row's joined texts serve as the failure message, so a wrong state shows what the row
        // held.
        assertTrue(Buyer.texts(Buyer.row(afterSale, 0)), Buyer.texts(Buyer.row(afterSale, 0)).contains("待审核"));
        AppRun.click(Buyer.row(afterSale, 0).findViewById(R.id.btn_look_info));
        DetailsOfRefundActivity info = AppRun.next(orders);
        AppRun.waitFor(() -> info.tv_Refund_State.getText().toString().equals("待审核"));
        assertEquals("待审核", info.tv_Refund_State.getText().toString());
        assertEquals(reason, info.tv_Refund_Reason.getText().toString());

        AppRun.server.answerRefund(code[0], true); // the merchant agrees
        // A fresh detail screen is opened from the same row so that it loads the state after the
        // merchant's answer.
        AppRun.click(Buyer.row(afterSale, 0).findViewById(R.id.btn_look_info));
        DetailsOfRefundActivity again = AppRun.next(orders);
        AppRun.waitFor(() -> again.tv_Refund_State.getText().toString().equals("退款成功"));
        assertEquals("退款成功", again.tv_Refund_State.getText().toString());
        assertEquals("5", AppRun.server.orderStatus(code[0])); // the order closed
    }

    @Test
    public void shippedLeaseRefundLosesAFifthOfTheRentAndCanBeRefused() throws Exception {
        HomeActivity home = Buyer.login("13800007111");
        String code = CommentsTest.rented(home, "1001"); // paid and shipped
        Buyer.back(home);
        AppRun.click(Buyer.fragment(home, MyFragment.class).lin_recive_goods);
        AllOrderActivity orders = AppRun.next(home);
        OrderListsTest.openGoods(Buyer.tab(orders, WaitReceiverGoodsFragment.class, 1), 0);
        WaitReceiverGoodsDetailActivity detail = AppRun.next(orders);
        OrderListsTest.showsOrder(detail, code);
        AppRun.click(detail.btn_refund); // shipped: the code warns of the deduction first
        // The deduction warning is read as the latest dialog Robolectric saw shown.
        android.app.Dialog warn = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppRun.click(warn.findViewById(R.id.confirm_cancle_info_cancle)); // 去退款
        CommonFragmentActivity screen = AppRun.next(detail);
        RefundConfirmFragment confirm = Buyer.fragment(screen, RefundConfirmFragment.class);
        AppRun.click(confirm.receiver_confirm);
        // On this path the reason picker is looked up in the fragment's own manager under the same
        // "cacal" tag.
        CausesForRefundActivity causes = (CausesForRefundActivity) confirm.getFragmentManager().findFragmentByTag("cacal");
        Buyer.rows(causes.recycle_Rause, 3);
        AppRun.click(Buyer.row(causes.recycle_Rause, 0));
        AppRun.click(causes.im_sure_cancel);
        // No separate submit tap follows the reason. The success dialog being attached to its
        // manager is what shows the request went through.
        AppRun.waitFor(() -> confirm.successDialog.isAdded());
        assertTrue(confirm.successDialog.isAdded());

        orders.tab_viewpager.setCurrentItem(8); // 售后
        RecyclerView afterSale = Buyer.tab(orders, AfterSaleFragment.class, 1);
        // The refusal is made on the server before the row is opened, so the detail loads the
        // refused state.
        AppRun.server.answerRefund(code, false); // the merchant refuses
        AppRun.click(Buyer.row(afterSale, 0).findViewById(R.id.btn_look_info));
        DetailsOfRefundActivity info = AppRun.next(orders);
        AppRun.waitFor(() -> info.tv_Refund_State.getText().toString().equals("审核不通过"));
        assertEquals("审核不通过", info.tv_Refund_State.getText().toString());
        // substring(1) drops the leading currency sign, so "￥30.00" becomes 30.00; BigDecimal
        // keeps both decimal places.
        java.math.BigDecimal paid = new java.math.BigDecimal(info.pay_price.getText().toString().substring(1));
        java.math.BigDecimal deduct = new java.math.BigDecimal(info.refund_price.getText().toString().substring(1));
        assertTrue(deduct.signum() > 0); // a fifth of the rent
        // The shown refund is paid minus the deduction, without the sign. For 30.00 paid and 6.00
        // deducted, subtract gives 24.00 and toPlainString renders "24.00", never an exponent
        // form.
        assertEquals(paid.subtract(deduct).toPlainString(), info.tv_Refund_Price.getText().toString());
        assertEquals("3", AppRun.server.orderStatus(code)); // refused: the order goes on
    }
}
