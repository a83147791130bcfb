package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.OrderDetailWaitPayActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitDeliverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitReceiverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.AllOrderTypeFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitDeliverGoodsFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitPayFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitReceiverGoodsFragment;

/** The member's orders by state: the mine badges, the order tabs and each state's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** Taps the goods of row i of the list (the goods list inside the row opens the order). */
    static void openGoods(RecyclerView list, int i) throws Exception {
        RecyclerView goods = Buyer.list(((android.view.ViewGroup) Buyer.row(list, i)));
        AppRun.click(Buyer.row(goods, 0));
    }

    /** Waits for the detail screen to show the order's code. */
    static void showsOrder(Activity detail, String orderCode) throws Exception {
        View root = detail.getWindow().getDecorView();
        AppRun.waitFor(() -> Buyer.texts(root).contains(orderCode));
        assertTrue(detail.getClass().getSimpleName() + ": " + Buyer.texts(root), Buyer.texts(root).contains(orderCode));
    }

    /** How the order lists show a line of goods bought for ￥199.00. */
    static final String SALE = "总金额  ￥199.00";

    @Test
    public void ordersShowInTheTabOfTheirState() throws Exception {
        HomeActivity home = Buyer.login("13800006301");
        Buyer.address(home);
        String first = Buyer.buy("1004");
        AppRun.server.markOrderPaid(first);
        String code = Buyer.buy("1004");
        Buyer.back(home);
        MyFragment mine = Buyer.fragment(home, MyFragment.class);
        AppRun.waitFor(() -> mine.mine_deliver_payment_num.getVisibility() == View.VISIBLE);
        assertEquals("1", mine.mine_deliver_payment_num.getText().toString()); // 待付款 badge

        AppRun.click(mine.lin_payment);
        AllOrderActivity orders = AppRun.next(home);
        RecyclerView waitPay = Buyer.tab(orders, WaitPayFragment.class, 1);
        assertTrue(Buyer.texts(Buyer.row(waitPay, 0)).contains("合计  ￥199.00"));
        assertTrue(Buyer.texts(Buyer.row(waitPay, 0)).contains(SALE)); // bought goods carry no deposit
        openGoods(waitPay, 0);
        showsOrder(AppRun.<OrderDetailWaitPayActivity>next(orders), code);

        AppRun.server.markOrderPaid(code); // the payment provider's notice
        orders.tab_viewpager.setCurrentItem(2);
        RecyclerView waitDeliver = Buyer.tab(orders, WaitDeliverGoodsFragment.class, 2);
        assertTrue(Buyer.texts(Buyer.row(waitDeliver, 1)).contains(SALE));
        openGoods(waitDeliver, 1); // the goods of the second row open that row's order
        showsOrder(AppRun.<WaitDeliverGoodsDetailActivity>next(orders), first);

        AppRun.server.deliver(code, "顺丰速运", "SF1000063011");
        orders.tab_viewpager.setCurrentItem(3);
        RecyclerView waitReceive = Buyer.tab(orders, WaitReceiverGoodsFragment.class, 1);
        assertTrue(Buyer.texts(Buyer.row(waitReceive, 0)).contains(SALE));
        openGoods(waitReceive, 0);
        WaitReceiverGoodsDetailActivity receive = AppRun.next(orders);
        showsOrder(receive, code);

        Buyer.back(orders); // back from the detail, the lists load again
        orders.tab_viewpager.setCurrentItem(0);
        RecyclerView all = Buyer.tab(orders, AllOrderTypeFragment.class, 2);
        AppRun.waitFor(() -> Buyer.texts(Buyer.row(all, 0)).contains("待收货"));
        assertTrue(Buyer.texts(Buyer.row(all, 0)), Buyer.texts(Buyer.row(all, 0)).contains("待收货"));
    }
}
