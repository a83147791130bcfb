/*
 * Runs a buyer through the coupon path under Robolectric: two coupons are claimed from the goods
 * detail's coupon dialog, the goods are rented, and the one coupon that qualifies is applied at
 * checkout. The test then checks the discounted payable amount on the confirmation and wait-pay
 * screens, and the mine page's unused, used and expired coupon tabs. Each step works on the
 * activity that AppRun.next hands back from the previous one, and the server keeps what was
 * claimed and spent, so the steps must run in the order written.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllCouponActivity;
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmationOfSingleOrdersActivity;
import quanpin.ling.com.quanpinzulin.activity.order.OrderDetailWaitPayActivity;
import quanpin.ling.com.quanpinzulin.fragment.DiscountCouponFragment;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.popwindow.DiscountCouponActivity;
import quanpin.ling.com.quanpinzulin.popwindow.ProductNumActivity;

/** Coupons claimed on a goods detail are listed, one is used at checkout (the price drops), then listed as used. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    /**
     * Calls AppRun.server() before every test method, so each test's logins and orders go to
     * whatever that call prepares.
     */
    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** The coupons list of the mine page's coupon screen once it holds n. */
    static int listed(AllCouponActivity coupons, int n) throws Exception {
        // Finds the coupon list fragment inside the coupon screen. It then polls until the list's
        // adapter exists and holds exactly n rows.
        DiscountCouponFragment f = Buyer.fragment(coupons, DiscountCouponFragment.class);
        // The adapter null check comes first, so getItemCount is never called on a list that has
        // not loaded. The wait only succeeds when the count equals n, so once it passes the
        // returned value is n.
        AppRun.waitFor(() -> f.coupon_recy.getAdapter() != null && f.coupon_recy.getAdapter().getItemCount() == n);
        return f.coupon_recy.getAdapter().getItemCount();
    }

    @Test
    public void claimedCouponLowersTheRentAndIsThenUsed() throws Exception {
        HomeActivity home = Buyer.login("13800006801");
        Buyer.address(home);
        DetailActivity detail = RentTest.detail("1001");
        // Each pass reopens the shop coupon dialog through the detail screen's activity layout and
        // taps the receive button of row i. Row 0 is claimed first, then row 1. Each pass expects
        // the success toast.
        for (int i : new int[]{0, 1}) { // 满200减20, then 5 yuan without condition
            AppRun.click(detail.choose_New_Activity_Layout);
            DiscountCouponActivity shop = Buyer.dialog(detail, "coupon");
            // The dialog's adapter is set only once the coupons have loaded, so rows are read only
            // after that.
            AppRun.waitFor(() -> shop.recycle_discount_coupon.getAdapter() != null);
            Buyer.click(Buyer.row(shop.recycle_discount_coupon, i).findViewById(R.id.item_discount_coupon_receive));
            assertTrue(Buyer.toast("领取成功"));
            Thread.sleep(510); // the same tap again, later
        }

        ProductNumActivity chooser = RentTest.chooseTerm(detail, 1);
        AppRun.click(chooser.btn_Rent);
        ConfirmationOfSingleOrdersActivity confirm = AppRun.next(detail);
        AppRun.waitFor(() -> confirm.shopDetail != null && confirm.receiverName != null);
        // The total before any coupon is kept as a BigDecimal, so the expected payable amount is
        // computed exactly and not in floating point.
        BigDecimal total = new BigDecimal(confirm.totalPrice);
        AppRun.click(confirm.tv_coupon_price);
        DiscountCouponActivity usable = Buyer.dialog(confirm, "coupon");
        AppRun.waitFor(() -> usable.recycle_discount_coupon.getAdapter() != null);
        assertEquals(1, usable.recycle_discount_coupon.getAdapter().getItemCount()); // the rent is below 200: only the 5 yuan one
        AppRun.click(Buyer.row(usable.recycle_discount_coupon, 0).findViewById(R.id.item_discount_coupon_layout));
        // The coupon label changes after the row click, so the test waits for the exact text
        // before asserting it.
        AppRun.waitFor(() -> "-￥5.00".equals(confirm.tv_coupon_price.getText().toString()));
        assertEquals("-￥5.00", confirm.tv_coupon_price.getText().toString());
        // Expected payable amount is the total minus 5, written with two decimals. For example, a
        // total of 99.00 gives "94.00", shown as ￥94.00. setScale(2) with no rounding mode throws
        // if the total had more than two decimals.
        String paid = total.subtract(new BigDecimal("5")).setScale(2).toPlainString();
        assertEquals("￥" + paid, confirm.order_pay_price.getText().toString());
        AppRun.click(confirm.protocol_layout);
        AppRun.click(confirm.im_submittion);
        // Submitting starts the next activity. Peeking waits for it to be queued without taking
        // it, so AppRun.next still finds it.
        AppRun.waitFor(() -> org.robolectric.Shadows.shadowOf(confirm).peekNextStartedActivity() != null);
        OrderDetailWaitPayActivity wait = AppRun.next(confirm);
        AppRun.waitFor(() -> wait.orderActualPrice != null);
        assertEquals(paid, wait.orderActualPrice); // as the server computed it
        assertEquals("￥5.00", wait.tv_coupon_price.getText().toString());

        // Back on home, the mine page must count one coupon, because one of the two was spent on
        // this order.
        Buyer.back(home);
        MyFragment mine = Buyer.fragment(home, MyFragment.class);
        AppRun.waitFor(() -> "优惠券1张".equals(mine.mine_coupon_num.getText().toString()));
        assertEquals("优惠券1张", mine.mine_coupon_num.getText().toString());
        AppRun.click(mine.discount_coupon);
        AllCouponActivity coupons = AppRun.next(home);
        assertEquals(1, listed(coupons, 1)); // unused: 满200减20
        // Each tab click is followed by an idle so the fragment can reload before listed counts
        // its rows. The expired tab is expected to be empty.
        coupons.all_coupon_used.performClick();
        AppRun.idle(100);
        assertEquals(1, listed(coupons, 1)); // used: the 5 yuan one
        coupons.all_coupon_over_date.performClick();
        AppRun.idle(100);
        assertEquals(0, listed(coupons, 0));
    }
}
