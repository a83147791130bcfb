/*
 * Drives the merchant's check of goods a customer sent back, from both sides, through Robolectric
 * screens against the test server. `returned` runs the customer's part: a lease is rented, then
 * shipped back with a tracking number built from the order code. `waiting` logs in as the merchant
 * and opens that lease from the waiting-for-check tab, and `tab` finds a tab's list once its first
 * row shows the lease. Each test rejects or passes the goods, then logs the customer in again to
 * see the outcome. Screens are opened one from the other with `Merchant.next`, and
 * `AppRun.leaveScreens` closes them all before each switch of user.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.Buyer;
import quanpin.ling.com.quanpinzulin.MerchantOrdersTest;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.RentTest;
import quanpin.ling.com.quanpinzulin.ReturnsTest;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.BackOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.InspectionOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessCheckGoodsActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.CheckDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.check.CheckResultDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.check.CheckUnPassActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.check.GoodsCheckDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.fragment.FinishGoodsFragment;
import quanpin.ling.com.quanpinzulin.businessside.fragment.HomeBusinessFragment;
import quanpin.ling.com.quanpinzulin.businessside.fragment.WaitCheckGoodsFragment;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.FinishFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.RentingFragment;

/** The merchant checks goods sent back: passes them, or rejects them with four photos, a reason and an amount. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCheckTest {

    /**
     * Runs before each test because every login, and every direct call on `AppRun.server`, needs
     * the server running.
     */
    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** A new customer rents the tent of S100002, receives it and sends it back by courier (with four photos of it if asked); the order code. */
    static String returned(String phone, boolean photos) throws Exception {
        // The order is already paid, delivered and received, so it sits on the customer's renting
        // tab.
        String code = LeaseOrdersTest.renting(phone);
        // Logs in again because `renting` ends by closing every screen.
        HomeActivity home = AppRun.login(phone, ApiEndpoints.customerType00);
        AllOrderActivity orders = orders(home);
        orders.tab_viewpager.setCurrentItem(4); // 租用中
        // The tab has to be selected first, so that the renting fragment and its list exist for
        // `Buyer.tab` to find.
        RecyclerView renting = Buyer.tab(orders, RentingFragment.class, 1);
        // Row 0 is this order, since each test uses a phone number of its own and so a customer
        // with only this lease.
        AppRun.click(Merchant.row(renting, 0).findViewById(R.id.btn_Back));
        BackOrderActivity back = Merchant.next(orders);
        if (photos) {
            // Four PNG files go into the Pictures folder first, because the picker returns the
            // newest images found there.
            for (int i = 1; i <= 4; i++) Merchant.picture("returned-" + i + ".png");
            RecyclerView grid = back.findViewById(R.id.recycle_imgs_back);
            // One pick through the first grid cell brings back the four pictures, and the wait
            // below holds until the grid's adapter counts four items.
            Merchant.photo(back, Merchant.row(grid, 0).findViewById(R.id.im_icon));
            AppRun.waitFor(() -> grid.getAdapter().getItemCount() == 4);
        }
        AppRun.click(back.findViewById(R.id.im_Down_Choose));
        RecyclerView couriers = back.findViewById(R.id.recycle_Company);
        // Waits until the courier list holds at least one row before taking the first courier.
        Merchant.rows(couriers, 1);
        AppRun.click(Merchant.row(couriers, 0).findViewById(R.id.tv_name_layout));
        ((EditText) back.findViewById(R.id.et_Express_Num)).setText("SF" + code);
        AppRun.click(back.findViewById(R.id.im_Back_Goods));
        // The return screen closes only once the return is accepted, so its finishing is the sign
        // of success.
        AppRun.waitFor(back::isFinishing);
        assertTrue(back.isFinishing());
        AppRun.leaveScreens();
        return code;
    }

    /** The customer's orders, as mine opens them. */
    static AllOrderActivity orders(HomeActivity home) throws Exception {
        AppRun.click(home.findViewById(R.id.btn_my));
        AppRun.click(Buyer.fragment(home, MyFragment.class).lin_recive_goods);
        return Merchant.next(home);
    }

    /** The list of the check screen's tab, once row 0 is the lease order's. */
    static RecyclerView tab(BusinessCheckGoodsActivity checks, Class<? extends Fragment> type, String lease) throws Exception {
        // The fragment's view exists only after the fragment is created, so the wait has to come
        // before the list is looked up.
        Fragment f = Buyer.fragment(checks, type);
        AppRun.waitFor(() -> f.getView() != null);
        RecyclerView list = Buyer.list(f.getView());
        // Waits for the lease's number in row 0, not just for any row, so the row read afterwards
        // belongs to this lease.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && Merchant.texts(Merchant.row(list, 0)).contains("订单编号：" + lease));
        assertTrue(Merchant.texts(Merchant.row(list, 0)).contains("订单编号：" + lease));
        return list;
    }

    /** The merchant of S100002 opens the goods waiting for a check and the one of the lease order. */
    static GoodsCheckDetailActivity waiting(String lease) throws Exception {
        // `workbench` logs in as the merchant of S100002 and waits until its three lease counts
        // have loaded.
        HomeBusinessFragment bench = LeaseOrdersTest.workbench();
        AppRun.click(bench.lin_renting_wait_wheck_layout); // 待验收
        BusinessCheckGoodsActivity checks = Merchant.next(bench.getActivity());
        RecyclerView list = tab(checks, WaitCheckGoodsFragment.class, lease);
        assertTrue(Merchant.texts(Merchant.row(list, 0)).contains("待验收"));
        AppRun.click(Merchant.row(list, 0).findViewById(R.id.im_look));
        GoodsCheckDetailActivity detail = Merchant.next(checks);
        // `commodityNumber` turns non-null once the detail has loaded the lease.
        AppRun.waitFor(() -> detail.commodityNumber != null);
        return detail;
    }

    /**
     * Resets the toast before tapping, so that the toast of an earlier submit cannot satisfy the
     * wait. `clickAgain` sleeps first because `im_Submit` is tapped several times in a row, and a
     * second tap within 500 ms would count as a double tap.
     */
    static void submit(CheckUnPassActivity unpass, String message) throws Exception {
        ShadowToast.reset();
        Merchant.clickAgain(unpass.im_Submit);
        AppRun.waitFor(() -> message.equals(Merchant.toast()));
        assertEquals(message, Merchant.toast());
    }

    @Test
    public void merchantRejectsTheGoodsAndTheCustomerSeesTheCompensation() throws Exception {
        // No customer photos are needed here; the rejection takes the merchant's own four photos.
        // The lease number is the order code plus "-1".
        String code = returned("13800009011", false), lease = code + "-1";
        GoodsCheckDetailActivity detail = waiting(lease);
        // The tracking number the customer typed in `returned` is shown to the merchant.
        assertEquals("SF" + code, detail.tv_Express_Num.getText().toString());
        AppRun.click(detail.btn_Check_Refund); // 不通过
        CheckUnPassActivity unpass = Merchant.next(detail);
        submit(unpass, "拍摄商品前侧图片为空"); // the code's own checks, in its order
        // One picture in the Pictures folder serves for all four sides.
        Merchant.picture("damage.png");
        Merchant.photo(unpass, unpass.im_InSide); // front, back, left, right: each uploaded
        // Each wait holds until the side's upload has set its URL, so the next picker opens only
        // after the previous photo is stored.
        AppRun.waitFor(() -> unpass.insideImageUrl != null);
        Merchant.photo(unpass, unpass.im_OutSide);
        AppRun.waitFor(() -> unpass.outsideImageUrl != null);
        Merchant.photo(unpass, unpass.im_Left);
        AppRun.waitFor(() -> unpass.leftImageUrl != null);
        Merchant.photo(unpass, unpass.im_Right);
        AppRun.waitFor(() -> unpass.rightImageUrl != null);
        // Once the four photos are in, the checks move on to the reason and then to the amount,
        // and only with both filled does the submit succeed.
        submit(unpass, "输入不通过原因为空");
        unpass.et_Unpass_Text.setText("帐篷杆断了一根");
        submit(unpass, "输入定损金额为空");
        unpass.et_Input_Money.setText("120");
        submit(unpass, "提交成功");
        assertTrue(unpass.isFinishing());

        // After the successful submit, the rejection screen started the check list again, and
        // `next` opens that screen.
        BusinessCheckGoodsActivity checks = Merchant.next(unpass); // the waiting tab again: the result
        RecyclerView list = tab(checks, WaitCheckGoodsFragment.class, lease);
        // A rejected lease stays on the waiting tab, now with the status 验收不通过.
        assertTrue(Merchant.texts(Merchant.row(list, 0)).contains("验收不通过"));
        AppRun.click(Merchant.row(list, 0).findViewById(R.id.im_look));
        CheckResultDetailActivity result = Merchant.next(checks);
        // The "120" typed earlier is shown with two decimals, as "120.00".
        AppRun.waitFor(() -> result.tv_Input_Money.getText().toString().equals("120.00"));
        assertEquals("120.00", result.tv_Input_Money.getText().toString());
        assertEquals("帐篷杆断了一根", result.tv_Unpass_Text.getText().toString());
        // The first tap on 修改 makes the amount editable. The second tap, made through `clickAgain`
        // more than 500 ms later, saves the amount, and the screen then closes with the toast.
        AppRun.click(result.tv_update); // 修改: a lower amount
        result.tv_Input_Money.setText("100");
        ShadowToast.reset();
        Merchant.clickAgain(result.tv_update);
        AppRun.waitFor(result::isFinishing);
        assertEquals("修改成功", Merchant.toast());

        AppRun.leaveScreens(); // the customer sees the result and the amount to pay
        AllOrderActivity orders = orders(AppRun.login("13800009011", ApiEndpoints.customerType00));
        orders.tab_viewpager.setCurrentItem(5); // 待验收
        // Tab index 5 is the customer's waiting-for-check tab, and `ReturnsTest.waitCheck` expects
        // the row to carry the merchant's rejection text.
        RecyclerView mine = ReturnsTest.waitCheck(orders, "商家验货不通过");
        AppRun.click(Merchant.row(mine, 0).findViewById(R.id.rel_Goods));
        InspectionOrderDetailActivity inspection = Merchant.next(orders);
        // The customer sees 100.00, the merchant's changed amount, and not the 120.00 first
        // entered.
        AppRun.waitFor(() -> inspection.tv_Input_Money.getText().toString().equals("￥100.00"));
        assertEquals("￥100.00", inspection.tv_Input_Money.getText().toString());
    }

    /** Passed: the lease is finished and on the checked tab with the customer's four photos; the customer may comment on it. */
    @Test
    public void passedGoodsFinishTheLease() throws Exception {
        // This time the customer sends four photos, which the check detail then shows.
        String code = returned("13800009012", true), lease = code + "-1";
        GoodsCheckDetailActivity detail = waiting(lease);
        assertEquals(View.VISIBLE, detail.im_Right.getVisibility()); // the fourth of the customer's photos
        AppRun.click(detail.btn_Check_Agree);
        // The toast is reset after the agree tap and before the dialog's confirmation, so the
        // toast checked is the one the pass itself produces.
        ShadowToast.reset();
        AppRun.click(detail.dialog.posButton); // 确认
        AppRun.waitFor(detail::isFinishing);
        assertEquals("验收通过", Merchant.toast());

        BusinessCheckGoodsActivity checks = Merchant.next(detail); // the checked tab
        // Passing opens the check list on its second page, index 1, the checked tab.
        assertEquals(1, checks.mViewPager.getCurrentItem());
        RecyclerView list = tab(checks, FinishGoodsFragment.class, lease);
        assertTrue(Merchant.texts(Merchant.row(list, 0)).contains("已完成"));
        AppRun.click(Merchant.row(list, 0).findViewById(R.id.im_look));
        CheckDetailActivity checked = Merchant.next(checks);
        // The checked detail loads asynchronously, so the test waits for the tracking number
        // before comparing it.
        AppRun.waitFor(() -> checked.tv_Express_Num.getText().toString().equals("SF" + code));
        assertEquals("SF" + code, checked.tv_Express_Num.getText().toString());

        AppRun.leaveScreens();
        AllOrderActivity orders = orders(AppRun.login("13800009012", ApiEndpoints.customerType00));
        // Tab index 6 is the customer's comment tab; the finished lease there shows its comment
        // button.
        orders.tab_viewpager.setCurrentItem(6); // 评价
        RecyclerView finished = Buyer.tab(orders, FinishFragment.class, 1);
        assertEquals(View.VISIBLE, Merchant.row(finished, 0).findViewById(R.id.btn_now_evaluate).getVisibility());
    }
}
