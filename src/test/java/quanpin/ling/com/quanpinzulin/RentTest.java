package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.ReceiveAddressActivity;
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmationOfSingleOrdersActivity;
import quanpin.ling.com.quanpinzulin.activity.order.OrderDetailWaitPayActivity;
import quanpin.ling.com.quanpinzulin.popwindow.OrderPayActivity;
import quanpin.ling.com.quanpinzulin.popwindow.ProductNumActivity;
import quanpin.ling.com.quanpinzulin.popwindow.RentTimeChooseActivity;

/** Rent goods from its detail: spec, term, confirm, order created, pay (stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class RentTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** The goods detail as the feed opens it, for a logged-in member. */
    static DetailActivity detail(String phone, String goodsId) throws Exception {
        AppRun.login(phone, ApiEndpoints.customerType00);
        return detail(goodsId);
    }

    public static DetailActivity detail(String goodsId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("goodsId", goodsId);
        DetailActivity detail = AppRun.launch(intent);
        AppRun.waitFor(() -> detail.shopDetail != null);
        return detail;
    }

    /** Picks a time on the wheel the chooser opened: days later than the first one offered. */
    static void pickTime(Fragment chooser, int laterDays) throws Exception {
        AppRun.idle(100);
        RentTimeChooseActivity wheel = (RentTimeChooseActivity) chooser.getChildFragmentManager().findFragmentByTag("rentTime");
        assertNotNull(wheel);
        int days = wheel.want_rent_popup_wheel.dayPicker.getData().size();
        if (days > laterDays) wheel.want_rent_popup_wheel.dayPicker.setSelectedItemPosition(laterDays);
        else wheel.want_rent_popup_wheel.monthPicker.setSelectedItemPosition(1);
        AppRun.click(wheel.complete);
    }

    /** Chooses the first spec, the count and a term of a few days in the rent chooser. */
    public static ProductNumActivity chooseTerm(DetailActivity detail, int count) throws Exception {
        AppRun.click(detail.tv_detail_now);
        ProductNumActivity chooser = Buyer.dialog(detail, "type");
        AppRun.waitFor(() -> chooser.sku != null);
        for (int i = 1; i < count; i++) AppRun.click(chooser.addsubview.findViewById(R.id.add));
        Buyer.click(chooser.btn_Rent);
        assertEquals("请选择租赁时间", AppRun.toast());
        AppRun.click(chooser.tv_start_time); // the wheel opens on today
        AppRun.idle(100);
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH), ((RentTimeChooseActivity) chooser
                .getChildFragmentManager().findFragmentByTag("rentTime")).want_rent_popup_wheel.dayPicker.getCurrentDay());
        pickTime(chooser, 1); // from tomorrow
        AppRun.click(chooser.tv_end_time);
        pickTime(chooser, 3);
        assertTrue(chooser.getLeaseUnits() > 0);
        return chooser;
    }

    /** Fills the receiver on the confirm screen through the address list, agrees and submits. */
    static OrderDetailWaitPayActivity submit(android.support.v7.app.AppCompatActivity confirm, android.view.View agree, android.view.View submit) throws Exception {
        AppRun.click(submit); // no default address yet: the list opens to pick one
        ReceiveAddressActivity list = AppRun.next(confirm);
        AddressesTest.add(list, "赵六", "13800006100", "文三路6号");
        AppRun.waitFor(() -> list.adapter.getItemCount() == 1);
        AppRun.click(Buyer.row(list.address_recycle, 0).findViewById(R.id.lin_Choose));
        assertTrue(list.isFinishing());
        Thread.sleep(510);
        Buyer.click(submit);
        assertEquals("请勾选协议", AppRun.toast()); // the agreements are not ticked yet
        AppRun.click(agree);
        Thread.sleep(510);
        AppRun.click(submit);
        AppRun.waitFor(() -> org.robolectric.Shadows.shadowOf(confirm).peekNextStartedActivity() != null);
        OrderDetailWaitPayActivity wait = AppRun.next(confirm);
        AppRun.waitFor(() -> wait.orderActualPrice != null);
        return wait;
    }

    @Test
    public void rentGoodsCreatesAnUnpaidOrder() throws Exception {
        DetailActivity detail = detail("13800006101", "1001");
        ProductNumActivity chooser = chooseTerm(detail, 2);
        int days = chooser.getLeaseUnits();
        String rent = String.format("%.2f", 15.0 * days * 2);
        assertEquals("￥" + rent, chooser.product_num_total_price.getText().toString());
        AppRun.click(chooser.btn_Rent);
        ConfirmationOfSingleOrdersActivity confirm = AppRun.next(detail);
        AppRun.waitFor(() -> confirm.shopDetail != null);
        assertEquals("数码租赁旗舰店", confirm.tv_shop_name.getText().toString());
        String total = String.format("%.2f", 15.0 * days * 2 + 4000);
        assertEquals("￥" + total, confirm.order_pay_price.getText().toString());

        OrderDetailWaitPayActivity wait = submit(confirm, confirm.protocol_layout, confirm.im_submittion);
        assertEquals(total, wait.orderActualPrice);
        assertEquals("赵六", wait.tv_Name.getText().toString());
        assertEquals("￥" + rent, wait.tv_Total_Rent_Price.getText().toString());
        assertEquals("￥4000.00", wait.tv_Total_Margin_Price.getText().toString());
        assertEquals(1, wait.recycle_Wait_Pay.getAdapter().getItemCount());

        // pay by WeChat: the client is not there, the request goes nowhere and the order stays unpaid
        AppRun.click(wait.btn_sure_receiver);
        OrderPayActivity pay = Buyer.dialog(wait, "pay");
        assertEquals(total, pay.orderAmount);
        AppRun.click(pay.rel_choose_weixin_pay);
        AppRun.click(pay.im_finish_pay);
        AppRun.waitFor(() -> !pay.isAdded());
        assertEquals("1", AppRun.server.orderStatus(wait.orderCode));

        Thread.sleep(510); // a second tap on the same button, later
        AppRun.click(wait.btn_sure_receiver);
        OrderPayActivity ali = Buyer.dialog(wait, "pay");
        AppRun.click(ali.rel_choose_pay_pay);
        org.robolectric.shadows.ShadowToast.reset();
        AppRun.click(ali.im_finish_pay);
        // Alipay: the SDK finds no client and reports a failure or a cancel, the code's own messages
        for (int i = 0; i < 120 && AppRun.toast() == null; i++) {
            Thread.sleep(250);
            AppRun.idle(50);
        }
        assertTrue(AppRun.toast(), "支付失败".equals(AppRun.toast()) || "取消支付".equals(AppRun.toast()));
        assertEquals("1", AppRun.server.orderStatus(wait.orderCode));
    }
}
