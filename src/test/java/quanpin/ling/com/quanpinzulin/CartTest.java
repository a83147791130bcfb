package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmationOfOrdersActivity;
import quanpin.ling.com.quanpinzulin.activity.order.OrderDetailWaitPayActivity;
import quanpin.ling.com.quanpinzulin.fragment.CommunityFragment;
import quanpin.ling.com.quanpinzulin.popwindow.ProductNumActivity;

/** Goods added from the rent chooser are listed by shop in the cart tab, counted, checked, deleted, ordered. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** Adds the goods with a few days' term to the cart from its detail. */
    static void addToCart(String goodsId, int count) throws Exception {
        DetailActivity detail = RentTest.detail(goodsId);
        ProductNumActivity chooser = RentTest.chooseTerm(detail, count);
        Buyer.click(chooser.btn_AddCar);
        assertTrue(Buyer.toast("已加入购物车"));
        detail.finish();
    }

    /** The row at the flat position of the cart list, laid out. */
    static View row(ExpandableListView list, int flat) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(flat - list.getFirstVisiblePosition());
    }

    @Test
    public void cartListsByShopCountsChecksDeletesAndOrders() throws Exception {
        HomeActivity home = Buyer.login("13800006701");
        Buyer.address(home);
        addToCart("1001", 1);
        addToCart("2002", 2);
        Buyer.back(home);
        android.widget.TextView badge = home.findViewById(R.id.btn_Car_Count);
        AppRun.waitFor(() -> "2".equals(badge.getText().toString()));
        assertEquals("2", badge.getText().toString());

        AppRun.click(home.findViewById(R.id.btn_xiaoxi)); // the cart tab
        CommunityFragment cart = Buyer.fragment(home, CommunityFragment.class);
        AppRun.waitFor(() -> cart.adapter != null);
        ExpandableListView list = cart.expand_list;
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertTrue(Buyer.texts(row(list, 0)).contains("户外装备小铺")); // the shop added last first

        // the sleeping bag: two of them, then three
        String bag = cart.carData.getCartListDTOList().get(0).getCartGoodsListDTOList().get(0).getGoodsTotalPrice();
        AppRun.click(row(list, 1).findViewById(R.id.child_cb));
        assertEquals("￥" + bag, cart.bottomLayoutAmount.getText().toString());
        assertFalse(cart.radioAllChecked.isChecked()); // one shop of two
        Buyer.click(row(list, 1).findViewById(R.id.add));
        assertTrue(Buyer.toast("修改成功"));
        String bag3 = cart.carData.getCartListDTOList().get(0).getCartGoodsListDTOList().get(0).getGoodsTotalPrice();
        assertEquals(new java.math.BigDecimal(bag).multiply(new java.math.BigDecimal(3)).divide(new java.math.BigDecimal(2)),
                new java.math.BigDecimal(bag3));
        assertEquals("去结算(3)", cart.btnToPay.getText().toString());
        String bagRow = Buyer.texts(row(list, 1)); // the row's prices are a piece's deposit and a day's rent
        assertTrue(bagRow, bagRow.contains("押金 ￥" + cart.carData.getCartListDTOList().get(0).getCartGoodsListDTOList().get(0).getGoodsDepositPrice() + "/件"));
        assertTrue(bagRow, bagRow.contains("租金 ￥" + cart.carData.getCartListDTOList().get(0).getCartGoodsListDTOList().get(0).getGoodsLeasePrice() + "/天"));

        // the whole phone shop checked too
        AppRun.click(row(list, 2).findViewById(R.id.group_cb));
        String phone = cart.carData.getCartListDTOList().get(1).getCartGoodsListDTOList().get(0).getGoodsTotalPrice();
        assertEquals("￥" + new java.math.BigDecimal(bag3).add(new java.math.BigDecimal(phone)), cart.bottomLayoutAmount.getText().toString());
        assertTrue(cart.radioAllChecked.isChecked());

        // manage: the phone goes
        AppRun.click(cart.boxManager);
        AppRun.click(row(list, 1).findViewById(R.id.child_cb)); // uncheck the bag
        org.robolectric.shadows.ShadowToast.reset();
        AppRun.click(cart.btnDelete);
        Buyer.yes();
        assertTrue(Buyer.toast("删除成功"));
        AppRun.waitFor(() -> "1".equals(badge.getText().toString()));
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        AppRun.click(cart.boxFinish);
        // manage left for another tab: back on the cart, it can be checked out again
        AppRun.click(cart.boxManager);
        AppRun.click(home.findViewById(R.id.btn_my));
        AppRun.click(home.findViewById(R.id.btn_xiaoxi));
        AppRun.waitFor(() -> cart.boxManager.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, cart.btnToPay.getVisibility());

        // check out what is left
        AppRun.click(row(list, 1).findViewById(R.id.child_cb));
        AppRun.click(cart.btnToPay);
        ConfirmationOfOrdersActivity confirm = AppRun.next(home);
        AppRun.waitFor(() -> confirm.receiverName != null);
        assertEquals("￥" + bag3, confirm.tv_Need_Pay.getText().toString());
        AppRun.click(confirm.protocol_layout);
        AppRun.click(confirm.im_submittion);
        AppRun.waitFor(() -> org.robolectric.Shadows.shadowOf(confirm).peekNextStartedActivity() != null);
        OrderDetailWaitPayActivity wait = AppRun.next(confirm);
        AppRun.waitFor(() -> wait.orderActualPrice != null);
        assertEquals(bag3, wait.orderActualPrice);
        Buyer.back(home); // the ordered goods left the cart
        AppRun.waitFor(() -> badge.getVisibility() == View.GONE);
        assertEquals(View.GONE, badge.getVisibility());
    }
}
