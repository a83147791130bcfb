/*
 * Covers the merchant's lease screens: the workbench counts, the renting and overdue lists, a
 * lease's detail, finishing a lease and setting the overdue fee. `renting` creates a renting order
 * of the 20.00-a-day tent by driving the customer's screens, and marks the payment and the
 * shipment on the test server directly. `workbench` logs the merchant of S100002 in, and waits
 * until the figures the tests read are non-null. A fee the merchant changes is then checked from
 * the customer's side, on the screen for returning the goods. Each test uses customers of its own
 * phone numbers, so that their lists hold only that test's leases.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.Buyer;
import quanpin.ling.com.quanpinzulin.MerchantOrdersTest;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.RentTest;
import quanpin.ling.com.quanpinzulin.ReturnsTest;
import quanpin.ling.com.quanpinzulin.activity.CommonFragmentActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.BackOrderActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BussinessRentingShopActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.BusinessOverInfoActivity;
import quanpin.ling.com.quanpinzulin.businessside.fragment.BusinessOrderRentingFragment;
import quanpin.ling.com.quanpinzulin.businessside.fragment.BusinessOverDataFragment;
import quanpin.ling.com.quanpinzulin.businessside.fragment.HomeBusinessFragment;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.OverDataFragment;

/** The merchant's lease orders: renting and overdue lists, the detail, finishing a lease, the overdue fee. */
@RunWith(RobolectricTestRunner.class)
public class LeaseOrdersTest {

    @Before
    public void start() throws Exception {
        // Runs before each test because every login, and every direct call on `AppRun.server`,
        // needs the server running.
        AppRun.server();
    }

    /** A new customer rents the tent (2001, 20.00 a day, 300.00 deposit) of shop S100002; paid, delivered, received: renting. Its order code. */
    static String renting(String phone) throws Exception {
        // Closes the screens the previous user left, so that this login starts from nothing open.
        AppRun.leaveScreens();
        HomeActivity home = AppRun.login(phone, ApiEndpoints.customerType00);
        Buyer.address(home);
        // "2001" is the tent's goods id; `rent` returns the new order's code.
        String code = Buyer.rent("2001");
        // The shipment's tracking number is "SF" plus the order code, the same form the return
        // tests type and compare later.
        AppRun.server.markOrderPaid(code); // the payment provider's notice
        AppRun.server.deliver(code, "顺丰速运", "SF" + code);
        AppRun.leaveScreens();
        // Confirming receipt on the customer's home moves the order to renting.
        ReturnsTest.received(home);
        AppRun.leaveScreens();
        return code;
    }

    /** The merchant of S100002 logged in, on the workbench once its lease figures are in. */
    static HomeBusinessFragment workbench() throws Exception {
        AppRun.leaveScreens();
        // Type 01 logs in as a merchant, and the cast relies on that login opening the merchant
        // home.
        return workbench((BusinessHomeActivity) AppRun.login("13900000002", ApiEndpoints.customerType01));
    }

    /**
     * This overload is also used to bring back the workbench of a merchant already logged in,
     * before its counts are read again.
     */
    static HomeBusinessFragment workbench(BusinessHomeActivity home) throws Exception {
        HomeBusinessFragment bench = MerchantOrdersTest.workbench(home);
        // `waitFor` returns whether the condition came true, so the assert fails if the three
        // counts never load.
        assertTrue(AppRun.waitFor(() -> bench.overCount != null && bench.orderRentingCount != null && bench.waitCheckCount != null));
        return bench;
    }

    /** The list of the fragment the page shows (CommonFragmentActivity), once it holds a row. */
    static RecyclerView list(CommonFragmentActivity page, Class<? extends android.support.v4.app.Fragment> type) throws Exception {
        android.support.v4.app.Fragment f = Buyer.fragment(page, type);
        AppRun.waitFor(() -> f.getView() != null);
        RecyclerView list = Buyer.list(f.getView());
        // Waits until the list holds at least one row.
        Merchant.rows(list, 1);
        return list;
    }

    @Test
    public void merchantSeesTheLeasesAndSetsTheOverdueFeeTheCustomerPays() throws Exception {
        // Two customers rent, so that one lease stays in time while the other is made overdue.
        String renting = renting("13800009001"), late = renting("13800009002");
        // Three days overdue at 20.00 a day gives the 60.00 fee checked below.
        AppRun.server.overdue(late, 3); // time passes: three days past the end of the lease

        HomeBusinessFragment bench = workbench();
        // `rentingCount` has to reach at least two, because both leases of this test count.
        assertTrue(AppRun.waitFor(() -> bench.rentingCount >= 2));
        AppRun.click(bench.lin_renting); // the goods out on lease
        BussinessRentingShopActivity out = Merchant.next(bench.getActivity());
        Merchant.rows(out.renting_shop_recycle, 1);
        // Row 0 of the goods out on lease is the lease that is still in time, numbered by its
        // order code plus "-1".
        assertTrue(Merchant.texts(Merchant.row(out.renting_shop_recycle, 0)).contains(renting + "-1"));
        AppRun.click(Merchant.row(out.renting_shop_recycle, 0).findViewById(R.id.rel_choose_detail));
        BusinessOrderDetailActivity detail = Merchant.next(out);
        AppRun.waitFor(() -> detail.tv_Order_Num.getText().toString().equals(renting + "-1"));
        assertEquals(renting + "-1", detail.tv_Order_Num.getText().toString());
        // The deposit shown is the tent's 300.00.
        assertEquals("孙七", detail.tv_Name.getText().toString()); // the customer's receiver
        assertEquals("双人帐篷", detail.tv_Shop_Name.getText().toString());
        assertEquals("￥300.00", detail.tv_Total_Margin_Price.getText().toString());

        // Reopening the workbench waits for its counts again before the overdue entry is tapped.
        AppRun.click(workbench((BusinessHomeActivity) bench.getActivity()).lin_renting_over_layout); // the overdue leases
        CommonFragmentActivity page = Merchant.next(bench.getActivity());
        RecyclerView overdue = list(page, BusinessOverDataFragment.class);
        View row = Merchant.row(overdue, 0);
        // Passing the row's texts as the message shows what the row held if the check fails.
        assertTrue(Merchant.texts(row), Merchant.texts(row).contains("赔偿租金: ￥60.00")); // 3 days of 20.00
        AppRun.click(row.findViewById(R.id.rel_Goods));
        BusinessOverInfoActivity fee = Merchant.next(page);
        // The fee screen opens with the computed 60.00, 3 days × 20.00, before any edit.
        assertEquals("60.00", fee.priceInput.getText().toString());
        // The field is focused, filled and then saved, as a person would do it. The toast is reset
        // so that the "修改成功" checked comes from this save.
        fee.priceInput.requestFocus(); // the merchant types the new fee and saves
        fee.priceInput.setText("45");
        org.robolectric.shadows.ShadowToast.reset();
        AppRun.click(fee.saveText);
        AppRun.waitFor(fee::isFinishing);
        assertEquals("修改成功", AppRun.toast());

        AppRun.leaveScreens(); // the customer is asked for the new fee before the goods can go back
        HomeActivity shopper = AppRun.login("13800009002", ApiEndpoints.customerType00);
        AppRun.click(shopper.findViewById(R.id.btn_my));
        AppRun.click(Buyer.fragment(shopper, MyFragment.class).lin_recive_goods);
        AllOrderActivity orders = Merchant.next(shopper);
        // Tab index 7 is the customer's overdue tab, where only the late lease appears.
        orders.tab_viewpager.setCurrentItem(7); // 已逾期
        RecyclerView mine = Buyer.tab(orders, OverDataFragment.class, 1);
        AppRun.click(Merchant.row(mine, 0).findViewById(R.id.btn_Back_Goods));
        android.app.Activity lease = Merchant.next(orders);
        // The lease screen loads the overdue days asynchronously; the test waits until "以超期 3天"
        // shows.
        AppRun.waitFor(() -> Merchant.texts(lease.getWindow().getDecorView()).contains("以超期 3天"));
        AppRun.click(lease.findViewById(R.id.btn_Back));
        BackOrderActivity back = Merchant.next(lease);
        TextView price = back.findViewById(R.id.tv_Over_Price);
        // The return screen asks for 45.00, the merchant's fee, not the computed 60.00.
        AppRun.waitFor(() -> price.getText().toString().equals("45.00"));
        assertEquals("45.00", price.getText().toString());
    }

    /** 完成 asks first (取消 keeps the lease, 确定 ends it: it leaves the list and the count); a fee that is no amount is refused. */
    @Test
    public void finishingAsksFirstAndTheFeeMustBeAnAmount() throws Exception {
        renting("13800009003");
        String late = renting("13800009004");
        // Only the second lease is made overdue, two days, so the overdue list later shows a fee
        // of 40.00.
        AppRun.server.overdue(late, 2);
        HomeBusinessFragment bench = workbench();
        // `orderRentingCount` holds the count as text, so it is parsed to compare with the count
        // after finishing.
        int before = Integer.parseInt(bench.orderRentingCount);
        AppRun.click(bench.lin_order_renting); // 订单租赁: the leases renting
        CommonFragmentActivity page = Merchant.next(bench.getActivity());
        RecyclerView leases = list(page, BusinessOrderRentingFragment.class);
        // The row count before finishing, so that the drop by one can be checked afterwards.
        int rows = leases.getAdapter().getItemCount();
        assertTrue(Merchant.texts(Merchant.row(leases, 0)).contains("双人帐篷"));
        AppRun.click(Merchant.row(leases, 0).findViewById(R.id.btn_Back));
        // The dialog's `confirm_cancle_info_confirm` button closes it without ending the lease.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_cancle_info_confirm)); // 取消
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppRun.click(Merchant.row(leases, 0).findViewById(R.id.btn_Back));
        // The `confirm_cancle_info_cancle` button ends the lease, and the list then loses one row.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_cancle_info_cancle)); // 确定
        AppRun.waitFor(() -> leases.getAdapter().getItemCount() == rows - 1);
        assertEquals(rows - 1, leases.getAdapter().getItemCount());
        // The workbench shows the new count only after the list page closes and the counts reload.
        page.finish();
        HomeBusinessFragment again = workbench((BusinessHomeActivity) bench.getActivity());
        // The count is compared as text, so the expected number is turned into a String first.
        AppRun.waitFor(() -> String.valueOf(before - 1).equals(again.orderRentingCount));
        assertEquals(String.valueOf(before - 1), again.orderRentingCount);

        AppRun.click(again.lin_renting_over_layout);
        CommonFragmentActivity overdue = Merchant.next(bench.getActivity());
        AppRun.click(Merchant.row(list(overdue, BusinessOverDataFragment.class), 0).findViewById(R.id.rel_Goods));
        BusinessOverInfoActivity fee = Merchant.next(overdue);
        // The computed fee is two days of 20.00.
        assertEquals("40.00", fee.priceInput.getText().toString()); // two days of 20.00
        fee.priceInput.requestFocus();
        fee.priceInput.setText("");
        AppRun.click(fee.saveText);
        // An empty fee is refused: the test waits until the loading dialog is gone and then checks
        // that the screen did not close.
        AppRun.waitFor(() -> !fee.loadingDialog.isShowing());
        assertFalse(fee.isFinishing()); // refused: the screen stays
        fee.finish();
        overdue.finish();
        // The same layout was tapped earlier in this test, so `clickAgain` waits out the 500 ms
        // double-tap window before tapping again.
        Merchant.clickAgain(again.lin_renting_over_layout); // the fee is as it was
        View row = Merchant.row(list(Merchant.next(bench.getActivity()), BusinessOverDataFragment.class), 0);
        // The overdue row still shows 40.00, which proves the empty fee was not saved.
        assertTrue(Merchant.texts(row), Merchant.texts(row).contains("赔偿租金: ￥40.00"));
    }
}
