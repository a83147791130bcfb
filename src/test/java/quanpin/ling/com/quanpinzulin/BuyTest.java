/*
 * Drives the app under Robolectric against the test server that AppRun.server() sets up before
 * each test. One test buys sale goods from the detail screen through the spec chooser and the
 * confirm screen, checking the price at each step and the status the server gives the new order.
 * The other asks for more pieces than the stock holds and checks that the chooser refuses and
 * opens nothing.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmOfSingleOrdersBuyActivity;
import quanpin.ling.com.quanpinzulin.activity.order.OrderDetailWaitPayActivity;
import quanpin.ling.com.quanpinzulin.popwindow.ProductNumBuyActivity;

/** Buy sale goods from its detail: spec and count, confirm, a transaction order waits for payment. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    @Before
    public void start() throws Exception {
        // Runs before each test, so each test starts against a freshly set up server.
        AppRun.server();
    }

    @Test
    public void buyGoodsCreatesAnUnpaidTransactionOrder() throws Exception {
        DetailActivity detail = RentTest.detail("13800006201", "1002");
        AppRun.click(detail.tv_detail_now);
        ProductNumBuyActivity chooser = Buyer.dialog(detail, "type");
        // The chooser's sku is filled in some time after the tap, so the price label is read only
        // once the sku is set.
        AppRun.waitFor(() -> chooser.sku != null);
        assertEquals("￥1299.00", chooser.tv_price.getText().toString());
        AppRun.click(chooser.addsubview.findViewById(R.id.add));
        // One tap on add doubles the total, so the count goes from 1 to 2: 1299.00 × 2 = 2598.00.
        assertEquals("￥2598.00", chooser.product_num_total_price.getText().toString());
        AppRun.click(chooser.btn_Rent);
        // The chooser is a dialog hosted by the detail screen, so the confirm screen it opens is
        // started from the detail activity.
        ConfirmOfSingleOrdersBuyActivity confirm = AppRun.next(detail);
        AppRun.waitFor(() -> confirm.shopDetail != null);
        assertEquals("￥2598.00", confirm.order_pay_price.getText().toString());

        // RentTest.submit is handed this screen's protocol area and submit button, and it returns
        // the wait-pay screen that the submit opens.
        OrderDetailWaitPayActivity wait = RentTest.submit(confirm, confirm.protocol_layout, confirm.im_submittion);
        // orderActualPrice carries the bare amount, without the ￥ sign that the labels show.
        assertEquals("2598.00", wait.orderActualPrice);
        assertEquals("总金额", wait.wait_pay_rent_toast.getText().toString()); // a sale shows total, reduction, amount due
        assertEquals("￥2598.00", wait.tv_Total_Rent_Price.getText().toString());
        // The server stores status "1" for the order right after submission, before anything is
        // paid.
        assertEquals("1", AppRun.server.orderStatus(wait.orderCode));
    }

    @Test
    public void moreThanTheStockIsRefusedInTheChooser() throws Exception {
        DetailActivity detail = RentTest.detail("13800006202", "1004"); // 9 in stock
        AppRun.click(detail.tv_detail_now);
        ProductNumBuyActivity chooser = Buyer.dialog(detail, "type");
        AppRun.waitFor(() -> chooser.sku != null);
        // From the starting count of 1, nine taps ask for 10 pieces, one more than the 9 in stock.
        for (int i = 0; i < 9; i++) AppRun.click(chooser.addsubview.findViewById(R.id.add));
        assertEquals("库存不足", chooser.tv_product_toast.getText().toString());
        // Buyer.click clears the toasts shown so far, so the toast read next is the one this tap
        // produced.
        Buyer.click(chooser.btn_Rent);
        assertEquals("库存不足", AppRun.toast());
        // Nothing was started from the detail screen, so the refused chooser never reached the
        // confirm screen.
        assertNull(org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity());
    }
}
