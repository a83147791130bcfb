/*
 * Drives the buyer's app under Robolectric against a test server. The server side marks a lease
 * and a sale as paid and shipped, and the member then confirms receipt of each from the
 * wait-receive tab. confirm goes through the confirm page and the receipt screen and backs out
 * again, so the test can call it twice on the same AllOrderActivity and list. Afterwards the lease
 * is opened from the renting tab, and both orders are checked in the all-orders tab.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.activity.CommonFragmentActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmationOfReceiptActivity;
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmationOfReceiverDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.RentingOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.AllOrderTypeFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.ReceiverConfirmFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.RentingFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitReceiverGoodsFragment;

/** Confirming receipt of a delivered order: a lease starts renting, a sale is finished. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** How the order lists show a leased line: its deposit and rent. */
    static final String LEASE = "(?s).*押金  ￥.*租金  ￥.*";

    /** 确认收货 on row i of the wait-receive tab, then on the confirm page: the texts of the page's goods. */
    static String confirm(AllOrderActivity orders, RecyclerView waitReceive, int i) throws Exception {
        AppRun.click(Buyer.row(waitReceive, i).findViewById(R.id.btn_sure_receiver));
        CommonFragmentActivity page = AppRun.next(orders);
        ReceiverConfirmFragment fragment = Buyer.fragment(page, ReceiverConfirmFragment.class);
        // The confirm page holds exactly one goods row, and its texts are read before confirming,
        // while the page is still showing.
        assertEquals(1, fragment.receiver_confirm_recy.getAdapter().getItemCount());
        String goods = Buyer.texts(Buyer.row(fragment.receiver_confirm_recy, 0));
        AppRun.click(fragment.receiver_confirm);
        // Waits until the confirm tap has started another activity, so next has one to pick up.
        AppRun.waitFor(() -> org.robolectric.Shadows.shadowOf(page).peekNextStartedActivity() != null);
        AppRun.<ConfirmationOfReceiptActivity>next(page);
        Buyer.back(page); // back on the page: it closes
        assertTrue(page.isFinishing());
        // Backing out of the order lists as well leaves the wait-receive list showing for the next
        // call.
        Buyer.back(orders);
        return goods;
    }

    @Test
    public void confirmingReceiptStartsTheLeaseAndFinishesTheSale() throws Exception {
        HomeActivity home = Buyer.login("13800006401");
        Buyer.address(home);
        String lease = Buyer.rent("2002");
        String sale = Buyer.buy("1004");
        // Both orders need payment and shipping on the server before the member's receive count
        // can read 2.
        for (String code : new String[]{lease, sale}) {
            AppRun.server.markOrderPaid(code);
            AppRun.server.deliver(code, "中通快递", "ZT" + code);
        }
        Buyer.back(home);
        MyFragment mine = Buyer.fragment(home, MyFragment.class);
        AppRun.waitFor(() -> "2".equals(mine.mine_order_goods_num.getText().toString()));
        AppRun.click(mine.lin_recive_goods);
        AllOrderActivity orders = AppRun.next(home);
        RecyclerView waitReceive = Buyer.tab(orders, WaitReceiverGoodsFragment.class, 2);
        // The lease was ordered first, so it sits in row 1 below the sale in row 0.
        assertTrue(Buyer.texts(Buyer.row(waitReceive, 1)).matches(LEASE));
        assertTrue(Buyer.texts(Buyer.row(waitReceive, 0)).contains(OrderListsTest.SALE));
        assertTrue(confirm(orders, waitReceive, 1).matches(LEASE)); // the lease, the older one
        // The lease is already received, so Buyer.tab is asked again with 1 in place of 2, and the
        // sale is then at index 0.
        Buyer.tab(orders, WaitReceiverGoodsFragment.class, 1);
        String saleGoods = confirm(orders, waitReceive, 0); // the sale
        assertTrue(saleGoods, saleGoods.contains(OrderListsTest.SALE) && !saleGoods.contains("null"));
        assertEquals("4", AppRun.server.orderStatus(sale));

        // Tab 4 is the renting tab, where the received lease now appears as its only row.
        orders.tab_viewpager.setCurrentItem(4);
        RecyclerView renting = Buyer.tab(orders, RentingFragment.class, 1);
        AppRun.click(Buyer.row(renting, 0).findViewById(R.id.rel_Goods));
        RentingOrderDetailActivity rentingDetail = AppRun.next(orders);
        OrderListsTest.showsOrder(rentingDetail, lease);

        // Tab 0 lists every order, and the waitFor gives the list time to show the lease as 租赁中.
        orders.tab_viewpager.setCurrentItem(0);
        RecyclerView all = Buyer.tab(orders, AllOrderTypeFragment.class, 2);
        AppRun.waitFor(() -> Buyer.texts(Buyer.row(all, 1)).contains("租赁中"));
        assertTrue(Buyer.texts(Buyer.row(all, 1)), Buyer.texts(Buyer.row(all, 1)).contains("租赁中"));
        // Row 0 is the finished sale, which opens its receipt detail.
        OrderListsTest.openGoods(all, 0);
        ConfirmationOfReceiverDetailActivity finished = AppRun.next(orders);
        OrderListsTest.showsOrder(finished, sale);
    }
}
