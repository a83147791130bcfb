/*
 * Checks that rented goods 1001 can go back at one of the shop's pickup points instead of by
 * courier. The helper pickupPoint logs in as the shop's merchant and adds a point through
 * settings; the main test adds one, rents and receives as a member, then returns early from the
 * order detail. It picks the merchant's point in the pickup dialog and sends. Then it checks that
 * the wait-check tab and both inspection screens show the self-return way. The second test checks
 * that the pickup way without a chosen point is refused, and that switching back to courier brings
 * back the shop address and the courier checks.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.BackOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.InspectionOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.NormalInspectionOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.RentingOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessSetActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.pick.AddAddressActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.pick.ReceiveAddressActivity;
import quanpin.ling.com.quanpinzulin.businessside.fragment.MyBusinessFragmnet;
import quanpin.ling.com.quanpinzulin.fragment.order.RentingFragment;
import quanpin.ling.com.quanpinzulin.popwindow.MailAddressActivity;

/** Rented goods go back at one of the shop's pickup points (its merchant adds them) and wait for the merchant's check. */
@RunWith(RobolectricTestRunner.class)
public class PickupReturnTest {

    @Before
    public void start() throws Exception {
        // Each test starts by setting up AppRun.server, which both tests and their helpers reach
        // through AppRun.
        AppRun.server();
    }

    /** The merchant of shop S100001 (goods 1001) adds a pickup point: mine → settings → 自提点 → add. */
    private static void pickupPoint(String site, String detail) throws Exception {
        BusinessHomeActivity home = AppRun.login("13900000001", ApiEndpoints.customerType01);
        // The third home fragment is cast to MyBusinessFragmnet; its settings button leads on to
        // the pickup point list.
        AppRun.click(((MyBusinessFragmnet) home.fragments.get(2)).im_set);
        BusinessSetActivity set = AppRun.next(home);
        AppRun.click(set.rel_self_pick_site);
        ReceiveAddressActivity list = AppRun.next(set);
        // The list shows one of two add buttons; which one depends on whether it already has
        // points. The test waits until either is visible and clicks that one.
        AppRun.waitFor(() -> list.im_imaddaddresss.getVisibility() == android.view.View.VISIBLE || list.im_imaddaddress_list.getVisibility() == android.view.View.VISIBLE);
        AppRun.click(list.im_imaddaddresss.getVisibility() == android.view.View.VISIBLE ? list.im_imaddaddresss : list.im_imaddaddress_list);
        AddAddressActivity add = AppRun.next(list);
        add.et_reciver_name.setText("周站长");
        add.et_site_name.setText(site);
        add.et_phone_num.setText("13912349401");
        AppRun.click(add.linear_chooseaddress); // province, city and district in the city dialog
        quanpin.ling.com.quanpinzulin.popwindow.ChooseCityActivity city = Buyer.dialog(add, "city");
        android.widget.ListView cities = (android.widget.ListView) city.addressView.getChildAt(1);
        // Three clicks on item 0 of the dialog's list take the first province, then city, then
        // district; each idle lets the list load the next level.
        for (int i = 0; i < 3; i++) {
            cities.performItemClick(null, 0, 0);
            AppRun.idle(50);
        }
        // Taps the second child of the dialog's first child to take the three picks into the form.
        AppRun.click(((android.view.ViewGroup) city.addressView.getChildAt(0)).getChildAt(1));
        add.et_detail_address.setText(detail);
        AppRun.click(add.iv_save);
        // Saving finishes the screen and shows "添加成功", so the toast is read only after the finish.
        AppRun.waitFor(add::isFinishing);
        assertEquals("添加成功", AppRun.toast());
    }

    @Test
    public void rentedGoodsGoBackAtAPickupPoint() throws Exception {
        // The point is added before the member logs in, so it is on the server when the return
        // screen asks for points.
        pickupPoint("文一路站", "文一路9号");
        HomeActivity home = Buyer.login("13800009401");
        AppRun.leaveScreens(); // the merchant's login screen, still there, opened a second home
        String code = CommentsTest.rented(home, "1001");
        AllOrderActivity orders = ReturnsTest.received(home);
        orders.tab_viewpager.setCurrentItem(4); // 租用中 → the order's detail → 归还
        AppRun.click(Buyer.row(Buyer.tab(orders, RentingFragment.class, 1), 0).findViewById(R.id.rel_Goods));
        RentingOrderDetailActivity detail = AppRun.next(orders);
        // The return button needs the detail loaded, shown by goodsId being set.
        AppRun.waitFor(() -> detail.goodsId != null);
        AppRun.click(detail.btn_Forback); // the lease starts tomorrow: returning now costs rent, so it asks first
        android.app.Dialog early = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Buyer.texts(early.getWindow().getDecorView()).contains("未到归还期，此时归还将扣除一定租金。"));
        // The button with this id reads "确定归还" and goes on with the early return.
        TextView sure = early.findViewById(R.id.confirm_cancle_info_cancle);
        assertEquals("确定归还", sure.getText().toString());
        AppRun.click(sure);
        BackOrderActivity back = AppRun.next(detail);
        TextView address = back.findViewById(R.id.back_business_address);
        // The courier way is the default, showing the shop's own return address until a point is
        // chosen.
        AppRun.waitFor(() -> address.getText().toString().equals("西湖区文三路1号"));

        AppRun.click(back.findViewById(R.id.back_way_own)); // 自提还货: the shop's pickup points from the server
        MailAddressActivity points = Buyer.dialog(back, "mail");
        RecyclerView list = points.mail_address_recycle;
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // -1 means not found; the loop keeps the last row showing the merchant's detail address.
        int mine = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (Buyer.texts(Buyer.row(list, i)).contains("文一路9号")) mine = i;
        assertTrue("the merchant's point is offered", mine >= 0);
        AppRun.click(Buyer.row(list, mine).findViewById(R.id.item_pick_own_layout));
        // Choosing a point replaces the address with the point's and the contact with the receiver
        // name and phone from pickupPoint.
        assertTrue(address.getText().toString(), address.getText().toString().endsWith("文一路9号"));
        assertEquals("周站长 13912349401", ((TextView) back.findViewById(R.id.back_business_userinfo)).getText().toString());
        AppRun.click(back.findViewById(R.id.im_Back_Goods));
        AppRun.waitFor(back::isFinishing);
        assertTrue(back.isFinishing());

        detail.finish();
        Buyer.back(orders);
        orders.tab_viewpager.setCurrentItem(5); // 待验收: waits for the merchant's check
        // waitCheck waits for exactly one row whose text holds "商家验货中".
        RecyclerView waitCheck = ReturnsTest.waitCheck(orders, "商家验货中");
        AppRun.click(Buyer.row(waitCheck, 0).findViewById(R.id.rel_Goods));
        InspectionOrderDetailActivity inspection = AppRun.next(orders);
        AppRun.waitFor(() -> Buyer.texts(inspection.getWindow().getDecorView()).contains("归还方式:自己归还"));
        assertTrue(Buyer.texts(inspection.getWindow().getDecorView()).contains("归还方式:自己归还"));
        // Started straight from an Intent, with the order code plus "-1" as orderCommodityNumber.
        android.app.Activity normal = AppRun.launch(new android.content.Intent(inspection, NormalInspectionOrderDetailActivity.class)
                .putExtra("orderCommodityNumber", code + "-1"));
        OrderListsTest.showsOrder(normal, code + "-1");
        assertTrue(Buyer.texts(normal.getWindow().getDecorView()).contains("自己归还"));
    }

    /** No point chosen: the code's own message; back to the courier way, the shop's address and the courier's rules again. */
    @Test
    public void aPickupReturnNeedsAPoint() throws Exception {
        HomeActivity home = Buyer.login("13800009402");
        CommentsTest.rented(home, "1001");
        AllOrderActivity orders = ReturnsTest.received(home);
        orders.tab_viewpager.setCurrentItem(4); // 租用中: the row's 归还
        // The renting row's own return button opens the return screen directly, with no
        // early-return dialog in between.
        AppRun.click(Buyer.row(Buyer.tab(orders, RentingFragment.class, 1), 0).findViewById(R.id.btn_Back));
        BackOrderActivity back = AppRun.next(orders);
        TextView address = back.findViewById(R.id.back_business_address);
        AppRun.waitFor(() -> address.getText().toString().equals("西湖区文三路1号")); // the shop's return address
        AppRun.click(back.findViewById(R.id.back_way_own));
        AppRun.click(((MailAddressActivity) Buyer.dialog(back, "mail")).mail_address_close); // closed without choosing
        Buyer.click(back.findViewById(R.id.im_Back_Goods));
        assertEquals("选择自提点", AppRun.toast());
        // The refused send leaves the screen open.
        assertTrue(!back.isFinishing());

        // Going back to the courier way puts the shop's address back.
        AppRun.click(back.findViewById(R.id.back_way_mail));
        assertEquals("西湖区文三路1号", address.getText().toString());
        // As in ReturnsTest, more than half a second passes before the same send button is tapped
        // again.
        Thread.sleep(510);
        Buyer.click(back.findViewById(R.id.im_Back_Goods));
        // Now the courier form is checked again, and its first empty field is the courier name.
        assertEquals("快递名称不能为空", AppRun.toast());
    }
}
