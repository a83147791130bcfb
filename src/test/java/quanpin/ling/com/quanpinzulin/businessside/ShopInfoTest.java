/*
 * Drives a merchant through the app to edit the shop's name and address, upload its avatar and
 * list its customer comments. Every value is read back from the server. The flow runs in one
 * order: the shop page, then the info screen, the update screen and the name screen. The reloaded
 * shop page must then show the saved name and address. After that comes the avatar upload, which
 * ends in the stored "shop_head" preference. Last, the workbench opens the comment list, which
 * must hold exactly one row with the expected text.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessNameActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessPrivederHeadPortraitActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.MyShopGoodsInfoActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.ShopCommentsActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.ShopInfomationActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.UpdateShopInformationActivity;
import quanpin.ling.com.quanpinzulin.businessside.fragment.HomeBusinessFragment;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/** The shop's name, address and avatar, saved on the server; the shop's comments. */
@RunWith(RobolectricTestRunner.class)
public class ShopInfoTest {

    @Before
    public void startServer() throws Exception {
        // Runs before each test, so the server the screens load from is up before any activity is
        // built.
        AppRun.server();
    }


    /**
     * Opens "my shop" from the mine page and returns it only after its name field has text, so
     * callers never read a name that is still loading.
     */
    private static MyShopGoodsInfoActivity shopPage(BusinessHomeActivity home) throws Exception {
        AppRun.click(Merchant.mine(home).rel_my_shop);
        MyShopGoodsInfoActivity shop = Merchant.next(home);
        AppRun.waitFor(() -> shop.tv_shop_name.getText().length() > 0);
        return shop;
    }

    @Test
    public void shopNameAddressAndAvatarAreSavedAndItsCommentsListed() throws Exception {
        // The queued picture's file name is what the stored "shop_head" value must end with at the
        // end of the test.
        Merchant.picture("shop-avatar-14.png");
        BusinessHomeActivity home = Merchant.home("13900000014");
        MyShopGoodsInfoActivity shop = shopPage(home);
        assertEquals("老街相机行", shop.tv_shop_name.getText().toString());

        AppRun.click(shop.lin_Shop_Info);
        // Robolectric's peek leaves the started intent in the queue, so Merchant.next can still
        // take it, and the intent is kept to hand back as the result later.
        android.content.Intent forInfo = shadowOf(shop).peekNextStartedActivityForResult().intent;
        ShopInfomationActivity info = Merchant.next(shop);
        AppRun.waitFor(() -> info.tv_city.getText().length() > 0);
        assertEquals("上海市上海市黄浦区", info.tv_city.getText().toString());
        assertEquals("13900000014", info.et_shop_phone.getText().toString());
        AppRun.click(info.im_submit_check);
        UpdateShopInformationActivity update = Merchant.next(info);
        // The update screen is used only after merchantName is set, so its fields hold the loaded
        // shop rather than empty defaults.
        AppRun.waitFor(() -> update.merchantName != null);

        AppRun.click(update.rel_shop_name);
        BusinessNameActivity name = Merchant.next(update);
        name.et_name.setText("老街相机行静安店");
        AppRun.click(name.btn_finish);
        // The name screen reports the save only by toast, and the update screen that follows must
        // then show the new name before the address is changed.
        AppRun.waitFor(() -> "修改成功".equals(Merchant.toast()));
        UpdateShopInformationActivity update2 = Merchant.next(name);
        AppRun.waitFor(() -> "老街相机行静安店".equals(update2.tv_shop_name.getText().toString()));

        Merchant.pickCity(update2, update2.rel_address);                     // 浙江省 杭州市 西湖区
        update2.et_detail_address.setText("文二路20号");
        AppRun.click(update2.im_submit_check);
        // Submitting finishes the update screen, and only after that is the success toast checked.
        AppRun.waitFor(() -> update2.isFinishing());
        assertEquals("成功", AppRun.toast());

        // the shop page reloads when the info screen it opened is done
        shadowOf(shop).receiveResult(forInfo, Activity.RESULT_CANCELED, null);
        // The test waits for the result-driven reload rather than asserting at once, because the
        // shop name arrives asynchronously.
        AppRun.waitFor(() -> "老街相机行静安店".equals(shop.tv_shop_name.getText().toString()));
        assertEquals("老街相机行静安店", shop.tv_shop_name.getText().toString());
        // Reopening the info screen confirms the address was stored: the city must start with the
        // province picked above and the detail must end with the typed street.
        Merchant.clickAgain(shop.lin_Shop_Info);
        ShopInfomationActivity again = Merchant.next(shop);
        AppRun.waitFor(() -> again.tv_city.getText().toString().startsWith("浙江省"));
        assertTrue(again.et_detail_address.getText().toString().endsWith("文二路20号"));

        // the avatar
        AppRun.click(shop.simple_head_shop);
        BusinessPrivederHeadPortraitActivity avatar = Merchant.next(shop);
        Merchant.photo(avatar, avatar.im_more);
        AppRun.waitFor(() -> "修改成功".equals(Merchant.toast()));
        // The tab switch away from mine and back precedes the wait for the "shop_head" preference
        // to end with the uploaded file name.
        AppRun.click(home.bhome_btn_workbench);
        AppRun.click(home.bhome_btn_my);
        AppRun.waitFor(() -> String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("shop_head", "")).endsWith("shop-avatar-14.png"));
        assertTrue(String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("shop_head", "")).endsWith("shop-avatar-14.png"));

        // the comments customers left on the shop
        Merchant.clickAgain(home.bhome_btn_workbench);
        // Index 0 of the home's fragment list is cast to the workbench fragment, and its
        // authStatus must be loaded before the comment row is tapped.
        HomeBusinessFragment bench = (HomeBusinessFragment) home.fragments.get(0);
        AppRun.waitFor(() -> bench.authStatus != null);
        AppRun.click(bench.lin_renting_comment_layout);
        ShopCommentsActivity comments = Merchant.next(home);
        // Merchant.rows is given the expected count of 1, and the test asserts it gets back
        // exactly that many rows.
        assertEquals(1, Merchant.rows(comments.shop_comment_recycle, 1));
        assertTrue(Merchant.texts(Merchant.row(comments.shop_comment_recycle, 0)).contains("推荐的镜头很好用"));
    }
}
