/*
 * Checks that a shipped order shows its courier and tracking number both in the order list's
 * pop-up and in the order detail, and that the shipment's steps are listed. The order is bought
 * through the app, then marked paid and shipped directly on the stub server, so only customer
 * screens are driven.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.LogistDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitReceiverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitReceiverGoodsFragment;
import quanpin.ling.com.quanpinzulin.popwindow.BusinessLookLogistActivity;

/** A shipped order shows the courier and number the merchant entered, and the shipment's steps. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    @Test
    public void shippedOrderShowsCourierNumberAndSteps() throws Exception {
        HomeActivity home = Buyer.login("13800006601");
        Buyer.address(home);
        // buy returns the order's code, which the following server calls use to find the order.
        String code = Buyer.buy("1004");
        AppRun.server.markOrderPaid(code);
        // Ships the order with courier 顺丰速运 and number SF6601, the two values that every assertion
        // below looks for.
        AppRun.server.deliver(code, "顺丰速运", "SF6601");
        Buyer.back(home);
        AppRun.click(Buyer.fragment(home, MyFragment.class).lin_recive_goods);
        AllOrderActivity orders = AppRun.next(home);
        // Tab index 1 of the orders screen lists the orders waiting to be received, where the
        // shipped order now sits.
        RecyclerView waitReceive = Buyer.tab(orders, WaitReceiverGoodsFragment.class, 1);

        AppRun.click(Buyer.row(waitReceive, 0).findViewById(R.id.btn_look_logistics));
        BusinessLookLogistActivity courier = Buyer.dialog(orders, "logist");
        // The pop-up fills its fields only after the server replies, so the number is polled
        // before the fields are compared.
        AppRun.waitFor(() -> "SF6601".equals(courier.tv_Express_Num.getText().toString()));
        assertEquals("SF6601", courier.tv_Express_Num.getText().toString());
        assertEquals("顺丰速运", courier.tv_Express_Company.getText().toString());
        courier.dismiss();

        OrderListsTest.openGoods(waitReceive, 0);
        WaitReceiverGoodsDetailActivity detail = AppRun.next(orders);
        AppRun.waitFor(() -> detail.rel_logistics_info.getText().toString().contains("SF6601"));
        // The detail's summary line pairs the courier name with the collection step.
        assertTrue(detail.rel_logistics_info.getText().toString(), detail.rel_logistics_info.getText().toString().contains("顺丰速运 已揽收"));
        AppRun.click(detail.findViewById(R.id.btn_looklogistics));
        LogistDetailActivity steps = AppRun.next(detail);
        assertEquals(2, Buyer.rows(steps.logist_cont_recycle, 2));
        // Of the two listed steps, row 1 is the one carrying 已发货.
        assertTrue(Buyer.texts(Buyer.row(steps.logist_cont_recycle, 1)).contains("已发货"));
    }
}
