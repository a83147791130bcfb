package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.AcceptanceResultsActivity;
import quanpin.ling.com.quanpinzulin.activity.order.BackOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.NormalInspectionOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.InspectionOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.RentingFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitCheckActivity;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitReceiverGoodsFragment;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;

/** Rented goods go back by courier to the shop's address and wait for the merchant's check, and what that check finds. */
@RunWith(RobolectricTestRunner.class)
public class ReturnsTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** The member (logged in on home) rents, receives and sends back goods 1001 by courier through the renting tab; the order lists, on the wait-check tab. */
    static AllOrderActivity returned(HomeActivity home, String[] code) throws Exception {
        code[0] = CommentsTest.rented(home, "1001");
        AllOrderActivity orders = received(home);
        orders.tab_viewpager.setCurrentItem(4); // 租用中
        RecyclerView renting = Buyer.tab(orders, RentingFragment.class, 1);
        AppRun.click(Buyer.row(renting, 0).findViewById(R.id.btn_Back));
        BackOrderActivity back = AppRun.next(orders);
        TextView address = back.findViewById(R.id.back_business_address);
        AppRun.waitFor(() -> address.getText().toString().equals("西湖区文三路1号"));
        assertEquals("西湖区文三路1号", address.getText().toString()); // the shop's return address

        Buyer.click(back.findViewById(R.id.im_Back_Goods)); // no courier yet: the code's own message
        assertEquals("快递名称不能为空", AppRun.toast());
        AppRun.click(back.findViewById(R.id.im_Down_Choose)); // the couriers from the server
        RecyclerView couriers = back.findViewById(R.id.recycle_Company);
        AppRun.waitFor(() -> couriers.getAdapter() != null && couriers.getAdapter().getItemCount() > 0);
        AppRun.click(Buyer.row(couriers, 0).findViewById(R.id.tv_name_layout));
        assertTrue(((TextView) back.findViewById(R.id.et_Express)).getText().length() > 0);
        Thread.sleep(510); // a later tap on the same button
        Buyer.click(back.findViewById(R.id.im_Back_Goods));
        assertEquals("快递编号不能为空", AppRun.toast());
        ((EditText) back.findViewById(R.id.et_Express_Num)).setText("SF7131000001");
        Thread.sleep(510);
        AppRun.click(back.findViewById(R.id.im_Back_Goods));
        AppRun.waitFor(back::isFinishing);
        assertTrue(back.isFinishing());
        Buyer.back(orders);
        orders.tab_viewpager.setCurrentItem(5); // 待验收
        return orders;
    }

    /** The delivered order is received through the wait-receive tab; the order lists. */
    public static AllOrderActivity received(HomeActivity home) throws Exception {
        Buyer.back(home);
        AppRun.click(Buyer.fragment(home, MyFragment.class).lin_recive_goods);
        AllOrderActivity orders = AppRun.next(home);
        ReceiptTest.confirm(orders, Buyer.tab(orders, WaitReceiverGoodsFragment.class, 1), 0); // renting now
        return orders;
    }

    /** The view under root showing exactly the text. */
    static android.view.View withText(android.view.View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The wait-check tab's list once row 0 shows the text. */
    public static RecyclerView waitCheck(AllOrderActivity orders, String text) throws Exception {
        RecyclerView list = Buyer.list(Buyer.fragment(orders, WaitCheckActivity.class).getView());
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && Buyer.texts(Buyer.row(list, 0)).contains(text));
        assertTrue(Buyer.texts(Buyer.row(list, 0)), Buyer.texts(Buyer.row(list, 0)).contains(text));
        return list;
    }

    @Test
    public void rentedGoodsGoBackByCourier() throws Exception {
        AllOrderActivity orders = returned(Buyer.login("13800007131"), new String[1]);
        waitCheck(orders, "商家验货中"); // the return waits for the merchant's check
    }

    /** The merchant finds damage; the detail shows the compensation asked; the customer asks the platform to step in. */
    @Test
    public void failedCheckShowsCompensationAndPlatformSteppingIn() throws Exception {
        String[] code = new String[1];
        AllOrderActivity orders = returned(Buyer.login("13800007141"), code);
        waitCheck(orders, "商家验货中");
        AppRun.server.checkReturn(code[0], false, "300.00", "镜头划伤"); // the merchant's check
        orders.tab_viewpager.setCurrentItem(4);
        orders.tab_viewpager.setCurrentItem(5);
        RecyclerView list = waitCheck(orders, "商家验货不通过");
        AppRun.click(Buyer.row(list, 0).findViewById(R.id.rel_Goods));
        InspectionOrderDetailActivity detail = AppRun.next(orders);
        AppRun.waitFor(() -> detail.tv_Input_Money.getText().toString().equals("￥300.00"));
        assertEquals("￥300.00", detail.tv_Input_Money.getText().toString());
        assertTrue(Buyer.texts(detail.getWindow().getDecorView()).contains("快递单号:SF7131000001"));
        AppRun.click(detail.btn_pay_compensation_price); // the compensation goes to the payment dialog (orderType 3; unpaid here)
        quanpin.ling.com.quanpinzulin.popwindow.OrderPayActivity pay = Buyer.dialog(detail, "pay");
        assertEquals("300.00", pay.orderAmount);
        AppRun.click(pay.rel_choose_weixin_pay);
        AppRun.click(pay.im_finish_pay); // the WeChat client is not there: the compensation stays unpaid
        AppRun.waitFor(() -> !pay.isAdded());
        assertTrue(!pay.isAdded());

        for (Class<?> orphan : new Class<?>[]{AcceptanceResultsActivity.class, NormalInspectionOrderDetailActivity.class}) {
            android.app.Activity shown = AppRun.launch(new android.content.Intent(detail, orphan).putExtra("orderCommodityNumber", code[0] + "-1"));
            OrderListsTest.showsOrder(shown, code[0] + "-1"); // screens nothing opens: they show the order they are opened with
            assertTrue(Buyer.texts(shown.getWindow().getDecorView()).contains("SF7131000001"));
        }
        AppRun.click(detail.btn_platform_deal);
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.robolectric.shadows.ShadowToast.reset();
        AppRun.click(ask.findViewById(R.id.confirm_cancle_info_cancle)); // 确定
        AppRun.waitFor(detail::isFinishing);
        assertTrue(detail.isFinishing());
        assertEquals("申请成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Buyer.back(orders);
        orders.tab_viewpager.setCurrentItem(4);
        orders.tab_viewpager.setCurrentItem(5);
        waitCheck(orders, "平台介入中");
    }

    /** An overdue lease pays its overdue fee before the goods can go back. */
    @Test
    public void overdueReturnAsksForTheFeeFirst() throws Exception {
        HomeActivity home = Buyer.login("13800007132");
        String code = CommentsTest.rented(home, "1001");
        AllOrderActivity orders = received(home);
        AppRun.server.overdue(code, 3); // three days past the end of the lease
        orders.tab_viewpager.setCurrentItem(7); // 已逾期
        RecyclerView overdue = Buyer.tab(orders, quanpin.ling.com.quanpinzulin.fragment.order.OverDataFragment.class, 1);
        AppRun.click(Buyer.row(overdue, 0).findViewById(R.id.btn_Back_Goods));
        android.app.Activity detail = AppRun.next(orders);
        AppRun.waitFor(() -> Buyer.texts(detail.getWindow().getDecorView()).contains("以超期 3天"));
        assertTrue(Buyer.texts(detail.getWindow().getDecorView()).contains("以超期 3天"));
        AppRun.click(detail.findViewById(R.id.btn_Back));
        BackOrderActivity back = AppRun.next(detail);
        TextView days = back.findViewById(R.id.tv_Over_Day), fee = back.findViewById(R.id.tv_Over_Price);
        AppRun.waitFor(() -> days.getText().toString().equals("3"));
        assertEquals("3", days.getText().toString());
        assertEquals("45.00", fee.getText().toString()); // 3 days of 15.00
        // a photo for the damage list, then one from a voucher slot, which goes with the return's photos
        Browse.picture("return7132.png");
        RecyclerView damage = back.findViewById(R.id.recycle_imgs_damage), photos = back.findViewById(R.id.recycle_imgs_back);
        AppRun.click(Buyer.row(damage, 0).findViewById(R.id.im_icon));
        AppRun.click(Buyer.<HeadMoreActivity>dialog(back, "head").rel_album);
        Browse.pickerAnswers(back);
        AppRun.waitFor(() -> damage.getAdapter().getItemCount() == 2);
        AppRun.click(back.findViewById(R.id.im_Left));
        AppRun.click(Buyer.<HeadMoreActivity>dialog(back, "head").rel_album);
        Browse.pickerAnswers(back);
        AppRun.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        assertEquals(2, photos.getAdapter().getItemCount()); // the photo and the add tile
        AppRun.click(back.findViewById(R.id.im_Down_Choose));
        RecyclerView couriers = back.findViewById(R.id.recycle_Company);
        AppRun.waitFor(() -> couriers.getAdapter() != null && couriers.getAdapter().getItemCount() > 0);
        AppRun.click(Buyer.row(couriers, 0).findViewById(R.id.tv_name_layout));
        ((EditText) back.findViewById(R.id.et_Express_Num)).setText("SF7132000001");
        AppRun.click(back.findViewById(R.id.im_Back_Goods));
        AppRun.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去支付") != null);
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Buyer.texts(ask.getWindow().getDecorView()).contains("超期提醒"));
        AppRun.click(withText(ask.getWindow().getDecorView(), "去支付"));
        quanpin.ling.com.quanpinzulin.popwindow.OrderPayActivity pay = Buyer.dialog(back, "pay");
        assertEquals("45.00", pay.orderAmount);
        AppRun.click(pay.rel_choose_weixin_pay);
        AppRun.click(pay.im_finish_pay); // the WeChat client is not there: unpaid, the goods stay out
        AppRun.waitFor(() -> !pay.isAdded());
        assertTrue(!back.isFinishing());

        AppRun.server.markOverduePaid(code); // the payment provider's notice
        Thread.sleep(510);
        AppRun.click(back.findViewById(R.id.im_Back_Goods)); // sent again
        AppRun.waitFor(back::isFinishing);
        assertTrue(back.isFinishing());
    }
}
