/*
 * Publishes goods from the merchant's mine page and follows them through the workbench's shelf
 * counts and lists, against the test server AppRun sets up before each test. The first test shows
 * that an empty rent is refused and that the rent still in its field at the tap is the one stored.
 * The second follows one item from waiting for review, through the server's review onto the shelf,
 * to being taken off from the shop page. At each stage it uses customerSearch to count what a
 * customer's search finds. customerSearch stores the customer user type and builds a customer home
 * to search from.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.id.ViewIds;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.PhoneActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.SearchActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.BusinessUnUpperShelfActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.BusinessUpperShelfActivity;
import quanpin.ling.com.quanpinzulin.businessside.fragment.HomeBusinessFragment;
import quanpin.ling.com.quanpinzulin.fragment.HomeFragment;
import quanpin.ling.com.quanpinzulin.businessside.activity.MyShopGoodsInfoActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.release.ReleaseActivity;

/** Releasing goods for rent, then asking for it to go on the shelf. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseGoodsTest {

    @Before
    public void startServer() throws Exception {
        AppRun.server();
    }

    /** A price left blank is refused, also once its field showed "¥/天"; one still in its field at 发布 is the one released. */
    @Test
    public void pricesAreTakenFromTheFieldsAsTyped() throws Exception {
        Merchant.picture("release-1.png");
        BusinessHomeActivity home = Merchant.home("13900000013");
        ReleaseActivity release = Merchant.release(home, Merchant.mine(home).bt_release, "露营帐篷 T2");
        // The rent is typed as empty and focus moves on to the deposit. Tapping release then gets
        // a toast asking for the rent.
        Merchant.type(release.et_Goods_Rent_Price, "", release.et_Goods_Margin_Price);
        Merchant.type(release.et_Goods_Margin_Price, "600", release.et_Goods_Count);
        Merchant.type(release.et_Goods_Count, "2", release.goods_describe_reason);
        AppRun.click(release.btn_Release);
        assertEquals("请输入商品租金", AppRun.toast());
        // The rent is set while its field has focus, so it is still in the field when the release
        // button is tapped, and 18 is what the waiting list shows.
        release.et_Goods_Rent_Price.requestFocus();
        release.et_Goods_Rent_Price.setText("18");
        Merchant.shelve(release, release.btn_Release);
        AppRun.click(home.bhome_btn_workbench);
        HomeBusinessFragment bench = (HomeBusinessFragment) home.fragments.get(0);
        // The workbench's waiting count reaching 1 shows the release was stored.
        AppRun.waitFor(() -> "1".equals(bench.tv_unupper_shelf.getText().toString()));
        AppRun.click(bench.lin_unupper_shelf);
        BusinessUnUpperShelfActivity waiting = AppRun.next(home);
        RecyclerView waitingList = waiting.findViewById(R.id.upper_shelf_recycle);
        assertEquals(1, Merchant.rows(waitingList, 1));
        assertTrue(Merchant.texts(Merchant.row(waitingList, 0)).contains("租金 : ￥18"));
    }

    @Test
    public void releasedGoodsIsStoredAndGoesOnTheShelfAfterReview() throws Exception {
        Merchant.picture("release-1.png");
        BusinessHomeActivity home = Merchant.home("13900000013");
        ReleaseActivity release = Merchant.release(home, Merchant.mine(home).bt_release, "折叠屏手机 F1");
        // Merchant.release leaves this category on the form.
        assertEquals("数码产品-手机-智能手机", release.tv_Goods_Type.getText().toString());
        Merchant.type(release.et_Goods_Rent_Price, "25", release.et_Goods_Margin_Price);
        Merchant.type(release.et_Goods_Margin_Price, "1500", release.et_Goods_Count);
        Merchant.type(release.et_Goods_Count, "3", release.goods_describe_reason);
        release.goods_describe_reason.setText("可折叠大屏");
        String goodsId = Merchant.shelve(release, release.btn_Release);
        AppRun.shot(release);
        assertEquals("已上架等待审核", AppRun.toast());
        // not on the shelf until the platform's review passes it; the customer doesn't find it yet
        AppRun.click(home.bhome_btn_workbench);
        HomeBusinessFragment bench = (HomeBusinessFragment) home.fragments.get(0);
        AppRun.waitFor(() -> "1".equals(bench.tv_unupper_shelf.getText().toString()));
        // Before the review the goods only count as waiting: 1 waiting, 0 on the shelf.
        assertEquals("0", bench.tv_upper_shelf.getText().toString());
        AppRun.click(bench.lin_unupper_shelf);
        BusinessUnUpperShelfActivity waiting = AppRun.next(home);
        RecyclerView waitingList = waiting.findViewById(R.id.upper_shelf_recycle);
        assertEquals(1, Merchant.rows(waitingList, 1));
        assertTrue(Merchant.texts(Merchant.row(waitingList, 0)).contains("折叠屏手机 F1"));
        // A customer search finds nothing while the goods await review.
        assertEquals(0, customerSearch("折叠屏"));

        AppRun.server.reviewGoods(goodsId, true);
        // The tabs are switched away and back, and the wait then needs the counts to move: 1 on
        // the shelf, 0 waiting.
        AppRun.click(home.bhome_btn_my);
        AppRun.click(home.bhome_btn_workbench);
        AppRun.waitFor(() -> "1".equals(bench.tv_upper_shelf.getText().toString()));
        assertEquals("0", bench.tv_unupper_shelf.getText().toString());
        AppRun.click(bench.lin_upper_shelf);
        BusinessUpperShelfActivity onShelf = AppRun.next(home);
        RecyclerView onShelfList = onShelf.findViewById(R.id.upper_shelf_recycle);
        assertEquals(1, Merchant.rows(onShelfList, 1));
        String row = Merchant.texts(Merchant.row(onShelfList, 0));
        assertTrue(row, row.contains("折叠屏手机 F1") && row.contains("25"));
        // After the review the customer search finds the item once.
        assertEquals(1, customerSearch("折叠屏"));

        // taken off the shelf from the shop's page, the customer no longer finds it
        AppRun.click(home.bhome_btn_my);
        AppRun.click(Merchant.mine(home).rel_my_shop);
        MyShopGoodsInfoActivity shop = AppRun.next(home);
        assertEquals(1, Merchant.rows(shop.recycle_shop_store, 1));
        // Merchant.tap hits the lower-shelf button in row 0, and the dialog's positive button
        // confirms.
        Merchant.tap(shop.recycle_shop_store, 0, R.id.btn_lower_shelf);
        Merchant.inDialog(ViewIds.btn_pos);
        AppRun.waitFor(() -> "下架成功".equals(Merchant.toast()));
        assertEquals("下架成功", AppRun.toast());
        assertEquals(0, customerSearch("折叠屏"));
    }

    /** How many goods the customer side finds for the word (through the customer's search). */
    private static int customerSearch(String word) throws Exception {
        // Writes userType 1 to the Firstin preferences with commit, so it is stored before the
        // customer HomeActivity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("Firstin", 0).edit().putInt("userType", 1).commit();
        HomeActivity customer = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppRun.idle(200);
        // Finds the HomeFragment among the customer home's fragments. get() throws if none is
        // attached, failing the test.
        HomeFragment feed = (HomeFragment) customer.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        AppRun.click(feed.rel_sousuo);
        SearchActivity search = AppRun.next(customer);
        search.et_search_text.setText(word);
        AppRun.click(search.im_search);
        PhoneActivity results = AppRun.next(search);
        AppRun.waitFor(() -> results.phone_recycle.getAdapter() != null);     // set when the answer is in
        // The result list's item count is the number of goods found, 0 or 1 in the test above.
        return results.phone_recycle.getAdapter().getItemCount();
    }

}
