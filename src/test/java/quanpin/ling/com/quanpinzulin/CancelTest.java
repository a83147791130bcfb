/*
 * Two tests, each with a fresh buyer who buys goods 1004, cancels the order while it is still
 * unpaid and then deletes the closed order. The first cancels from the order list through the
 * reason dialog and checks that the list is empty afterwards. The second cancels from the unpaid
 * order's detail page, where the two buttons take new roles once the order is closed. Both read
 * the order's status back through AppRun.server and expect the same value after cancelling.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.DealCloseOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.OrderDetailWaitPayActivity;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.AllOrderTypeFragment;
import quanpin.ling.com.quanpinzulin.popwindow.CausesForCancellationActivity;

/** An unpaid order is cancelled (with a reason, or from its detail) and the closed order deleted. */
@RunWith(RobolectricTestRunner.class)
public class CancelTest {

    /**
     * AppRun.server() runs before each test; order state is later read through the AppRun.server
     * field.
     */
    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    @Test
    public void cancelWithAReasonThenDeleteTheClosedOrder() throws Exception {
        HomeActivity home = Buyer.login("13800006501");
        Buyer.address(home);
        String code = Buyer.buy("1004");
        Buyer.back(home);
        AppRun.click(Buyer.fragment(home, MyFragment.class).rel_myorder);
        AllOrderActivity orders = AppRun.next(home);
        // Row 0 of the AllOrderTypeFragment list is taken to be the order just bought, since this
        // buyer has no other.
        RecyclerView all = Buyer.tab(orders, AllOrderTypeFragment.class, 1);
        AppRun.click(Buyer.row(all, 0).findViewById(R.id.btn_cancel));
        CausesForCancellationActivity causes = Buyer.dialog(orders, "cacal");
        AppRun.waitFor(() -> causes.recycle_Rause.getAdapter() != null);
        assertEquals(4, causes.recycle_Rause.getAdapter().getItemCount()); // the reasons from the server
        // Confirming with no reason picked must only raise the toast asking for one; the same
        // dialog is then used to pick it.
        Buyer.click(causes.im_sure_cancel);
        assertTrue(Buyer.toast("请选择取消原因"));
        // Picks the second of the four reasons.
        AppRun.click(Buyer.row(causes.recycle_Rause, 1));
        Thread.sleep(600); // past the guard against double taps
        causes.im_sure_cancel.performClick();
        causes.dismiss(); // closed before the reply comes
        // The success toast is still expected after the dialog was dismissed, so the reply is
        // handled without the dialog showing.
        assertTrue(Buyer.toast("取消成功"));
        // The closed-order detail that follows must show the code of the order bought above.
        DealCloseOrderDetailActivity closed = AppRun.next(orders);
        OrderListsTest.showsOrder(closed, code);
        assertEquals("5", AppRun.server.orderStatus(code));

        // Clears earlier toasts so Buyer.toast sees only what the delete raises.
        org.robolectric.shadows.ShadowToast.reset();
        AppRun.click(closed.findViewById(R.id.btn_delete_order));
        Buyer.yes();
        assertTrue(Buyer.toast("删除成功"));
        assertTrue(closed.isFinishing());
        Buyer.back(orders); // the lists load again: the order is gone
        // On the reloaded list, the no-goods image shows because the buyer's only order is gone.
        Buyer.tab(orders, AllOrderTypeFragment.class, 0);
        assertEquals(View.VISIBLE, Buyer.fragment(orders, AllOrderTypeFragment.class).im_no_goods.getVisibility());
    }

    @Test
    public void cancelFromTheUnpaidDetailThenDelete() throws Exception {
        HomeActivity home = Buyer.login("13800006502");
        Buyer.address(home);
        String code = Buyer.buy("1004");
        Buyer.back(home);
        AppRun.click(Buyer.fragment(home, MyFragment.class).lin_payment);
        AllOrderActivity orders = AppRun.next(home);
        // Here the order screen comes from the unpaid entry, and the WaitPayFragment list's first
        // goods opens the unpaid detail.
        OrderListsTest.openGoods(Buyer.tab(orders, quanpin.ling.com.quanpinzulin.fragment.order.WaitPayFragment.class, 1), 0);
        OrderDetailWaitPayActivity wait = AppRun.next(orders);
        // btn_delay_receiver acts as the cancel button on this page and is waited on until visible
        // before the click.
        AppRun.waitFor(() -> wait.btn_delay_receiver.getVisibility() == View.VISIBLE);
        AppRun.click(wait.btn_delay_receiver);
        Buyer.yes();
        // Once the status text reads closed, btn_sure_receiver is relabelled to delete, so the
        // same button then deletes the order.
        AppRun.waitFor(() -> "订单关闭".equals(wait.wait_pay_status.getText().toString()));
        assertEquals("删除订单", wait.btn_sure_receiver.getText().toString());
        assertEquals("5", AppRun.server.orderStatus(code));
        Buyer.click(wait.btn_sure_receiver);
        Buyer.yes();
        assertTrue(Buyer.toast("删除成功"));
        assertTrue(wait.isFinishing());
    }
}
