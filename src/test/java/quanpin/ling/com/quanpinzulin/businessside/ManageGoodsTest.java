/*
 * Covers the merchant's shop goods: editing goods that are off the shelf, submitting them for the
 * platform's review, shelving and unshelving them, and a rejected review. `shop` opens the shop
 * page from "mine" each time the list is needed anew, and `row` joins a row's texts so that their
 * state can be checked with `contains`. The platform's decision is made directly on the test
 * server with `reviewGoods`, and the page is then reopened to see its effect. Each test logs in as
 * a merchant of its own, whose goods it expects by position.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.res.id.ViewIds;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.activity.MyShopGoodsInfoActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.release.GoodsEditActivity;

/** The shop's goods, edited, put on the shelf (after the platform's review) and taken off. */
@RunWith(RobolectricTestRunner.class)
public class ManageGoodsTest {

    @Before
    public void startServer() throws Exception {
        // Runs before each test because every login, and every direct call on `AppRun.server`,
        // needs the server running.
        AppRun.server();
    }

    private static MyShopGoodsInfoActivity shop(BusinessHomeActivity home) throws Exception {
        // `clickAgain` waits out the 500 ms double-tap window, because the same shop entry is
        // tapped several times within a test.
        Merchant.clickAgain(Merchant.mine(home).rel_my_shop);
        MyShopGoodsInfoActivity shop = AppRun.next(home);
        Merchant.rows(shop.recycle_shop_store, 1);
        return shop;
    }

    /** The row's texts: name, price, and the shelf and edit buttons as shown. */
    private static String row(MyShopGoodsInfoActivity shop, int i) {
        // The texts are joined with "|", so a check with `contains` can look for any one of them.
        return Merchant.texts(Merchant.row(shop.recycle_shop_store, i));
    }


    @Test
    public void goodsIsEditedReviewedPutOnAndTakenOffTheShelf() throws Exception {
        BusinessHomeActivity home = Merchant.home("13900000018");
        MyShopGoodsInfoActivity shop = shop(home);
        assertEquals("好物租赁二店", shop.tv_shop_name.getText().toString());
        assertTrue(row(shop, 0), row(shop, 0).contains("运动手环 R4"));
        // A button labelled 编辑 in row 1 marks goods that are off the shelf.
        assertTrue(row(shop, 1), row(shop, 1).contains("微单相机 M3") && row(shop, 1).contains("编辑"));  // taken off

        Merchant.tap(shop.recycle_shop_store, 1, R.id.btn_lower_edit);
        GoodsEditActivity edit = AppRun.next(shop);
        // The category text appears once the goods have loaded into the edit screen.
        AppRun.waitFor(() -> edit.tv_Goods_Type.getText().length() > 0);
        assertEquals("微单相机 M3", edit.release_good_title.getText().toString());
        assertEquals("数码产品-相机-单反相机", edit.tv_Goods_Type.getText().toString());
        edit.release_good_title.setText("微单相机 M3 Pro");
        // `type` moves the focus on to the next field, so the price field's focus listeners run.
        Merchant.type(edit.et_Goods_Rent_Price, "35", edit.et_Goods_Margin_Price);
        Merchant.type(edit.et_Goods_Margin_Price, "2600", edit.et_Goods_Count);
        // Releasing the edit keeps the goods' id, 9003, which is then submitted for review.
        assertEquals("9003", Merchant.shelve(edit, edit.btn_Release));

        shop = shop(home);
        assertTrue(row(shop, 1), row(shop, 1).contains("微单相机 M3 Pro") && row(shop, 1).contains("35") && row(shop, 1).contains("待审核"));
        // The platform approves 9003, so the reopened row shows 下架, the button for taking it off
        // the shelf.
        AppRun.server.reviewGoods("9003", true);
        shop = shop(home);
        assertTrue(row(shop, 1), row(shop, 1).contains("下架"));

        // The final copy lets the lambdas below read the page, since `shop` is reassigned.
        MyShopGoodsInfoActivity page = shop;
        Merchant.tap(page.recycle_shop_store, 1, R.id.btn_lower_shelf);
        Merchant.inDialog(ViewIds.btn_pos);
        AppRun.waitFor(() -> "下架成功".equals(Merchant.toast()));
        // The row updates after the toast, so the test waits for 编辑 before checking both buttons.
        AppRun.waitFor(() -> row(page, 1).contains("编辑"));
        assertTrue(row(page, 1), row(page, 1).contains("上架") && row(page, 1).contains("编辑"));
    }

    @Test
    public void rejectedGoodsStaysOffTheShelfAndItsEditIsChecked() throws Exception {
        BusinessHomeActivity home = Merchant.home("13900000016");
        MyShopGoodsInfoActivity shop = shop(home);
        // Row 0 holds goods 9006, the goods this merchant's test rejects below.
        Merchant.tap(shop.recycle_shop_store, 0, R.id.btn_lower_shelf);              // 智能手表 W5: 上架
        Merchant.inDialog(ViewIds.btn_pos);
        AppRun.waitFor(() -> "已提交上架审核".equals(Merchant.toast()));
        // The final copy lets the lambda read the page, since `shop` is reassigned.
        MyShopGoodsInfoActivity page = shop;
        AppRun.waitFor(() -> row(page, 0).contains("待审核"));
        assertTrue(row(shop, 0), row(shop, 0).contains("待审核"));
        AppRun.server.reviewGoods("9006", false);
        shop = shop(home);
        assertTrue(row(shop, 0), row(shop, 0).contains("未通过"));
        // Goods whose review failed offer no shelf button, only the edit.
        assertEquals(View.GONE, Merchant.row(shop.recycle_shop_store, 0).findViewById(R.id.btn_lower_shelf).getVisibility());

        Merchant.tap(shop.recycle_shop_store, 0, R.id.btn_lower_edit);
        GoodsEditActivity edit = AppRun.next(shop);
        AppRun.waitFor(() -> edit.tv_Goods_Type.getText().length() > 0);
        // With the stock field empty, the release is refused with "请输入库存数量".
        edit.et_Goods_Count.setText("");
        AppRun.click(edit.btn_Release);                                          // the server's check
        AppRun.waitFor(() -> "请输入库存数量".equals(Merchant.toast()));
        assertEquals("请输入库存数量", AppRun.toast());
    }
}
