/*
 * Robolectric tests of the goods detail reached from the home banner, the shop page reached from
 * that detail, and a member's collected and followed lists. The detail and shop helpers open each
 * screen and wait until its server data has filled in, so the tests start from loaded views. A
 * guest who taps collect or follow gets a login prompt, which guestIsAskedToLogIn checks. For
 * members, collectState reads 2 before collecting or following and 1 after. The tests reopen the
 * screens to check that the server kept each change and that the reverse tap sets 2 again.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import quanpin.ling.com.quanpinzulin.activity.CommentInfoActivity;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.ShopSearchActivity;
import quanpin.ling.com.quanpinzulin.activity.comments.GoodsCommentActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.MyCollectedActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.MyFollowedActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopGoodsActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopSerchResultActivity;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.fragment.recommend.BookFragment;
import quanpin.ling.com.quanpinzulin.popwindow.AShareActivity;
import quanpin.ling.com.quanpinzulin.popwindow.DiscountCouponActivity;
import quanpin.ling.com.quanpinzulin.popwindow.GoodsParamsWindow;

/** Goods detail, shops, collections: detail, comments, coupons, share, chat, shop pages, collect and follow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsShopTest {

    /**
     * AppRun.server() runs before each test.
     */
    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** The home banner naming one goods opens it (智能手机 X1 of 数码租赁旗舰店). */
    private static DetailActivity detail(HomeActivity home) throws Exception {
        // The banner view's first child is the ViewPager, and its pages are waited for before the
        // first one is tapped.
        ViewPager banners = (ViewPager) Browse.fragment(home, BookFragment.class).home_cont_top_banner.getChildAt(0);
        AppRun.waitFor(() -> banners.getChildCount() > 0);
        Thread.sleep(510);                           // the app drops a second tap on a view within 500 ms
        AppRun.click(banners.getChildAt(0));
        DetailActivity detail = AppRun.next(home);
        // The detail is returned only once shopDetail is set and the comment count has text,
        // because callers read both at once.
        AppRun.waitFor(() -> detail.shopDetail != null && detail.tv_line_num.getText().length() > 0);
        return detail;
    }

    /**
     * Opens the shop from the detail's shop row and waits until the name and the follower count
     * have text.
     */
    private static ShopActivity shop(DetailActivity detail) throws Exception {
        AppRun.click(detail.lin_detail_shop);
        ShopActivity shop = AppRun.next(detail);
        AppRun.waitFor(() -> shop.tv_name.getText().length() > 0 && shop.tv_follow_num.getText().length() > 0);
        return shop;
    }

    /**
     * Checks that the latest alert dialog is titled 请先登陆, then dismisses it so the test can go on
     * using the screen.
     */
    private static void guestIsAskedToLogIn() {
        assertEquals("请先登陆", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }

    @Test
    public void detailShowsGoodsCommentsParamsAndShares() throws Exception {
        DetailActivity detail = detail(Browse.home());
        // Expected texts as the detail formats them: the day's rent with two decimals, the deposit
        // inside a sentence, and the parameters joined with commas.
        assertEquals("智能手机 X1", detail.details_goods_name.getText().toString());
        assertEquals("￥15.00/天", detail.details_textview_sprice.getText().toString());
        assertEquals("该商品押金2000.00元", detail.details_textview_sold.getText().toString());
        assertEquals("颜色:黑色/白色,存储:128G", detail.tv_params_cont.getText().toString());
        assertEquals("(2)", detail.tv_line_num.getText().toString());
        // The comment count is "(2)", and the name shown belongs to the newest of those two
        // comments.
        assertEquals("用户1234", detail.tv_name.getText().toString());      // the newest comment
        AppRun.waitFor(() -> detail.recommendGroupOne.size() == 3);         // other 数码 goods
        assertEquals(3, detail.recommendGroupOne.size());
        AppRun.shot(detail);

        AppRun.click(detail.rel_look_all);
        // The all-comments page lists both comments.
        assertEquals(2, Browse.rows(((GoodsCommentActivity) AppRun.next(detail)).comment_recy, 2));
        AppRun.click(detail.rel_Choose_Params);
        // The parameter dialog, tagged "chooseParams", has three rows, and the third shows the
        // deposit.
        GoodsParamsWindow params = Browse.dialog(detail.getSupportFragmentManager(), "chooseParams");
        assertEquals(3, Browse.rows(params.recycle_goods_params, 3));
        assertTrue(Browse.text(params.recycle_goods_params, 2).contains("2000.00元"));
        params.dismiss();
        // As a guest, tapping collect brings the login prompt.
        AppRun.click(detail.lin_detail_follow);
        guestIsAskedToLogIn();

        AppRun.click(detail.share_detail);                                   // the card's picture is fetched first
        AppRun.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("share") != null);
        AShareActivity share = Browse.dialog(detail.getSupportFragmentManager(), "share");
        // Idles briefly before the share button is looked up in the dialog's rootView; tapping it
        // raises the not-installed toast.
        AppRun.idle(100);
        AppRun.click(share.rootView.findViewById(R.id.share_intro_owx_f));
        assertEquals("您还没有安装微信App~", AppRun.toast());
    }

    @Test
    public void memberCollectsClaimsCouponsAndChats() throws Exception {
        HomeActivity home = AppRun.login("13700000401", "CUST00");
        DetailActivity detail = detail(home);
        // A member starts at collectState 2, and collecting turns it to 1 with the 收藏成功 toast.
        assertEquals(2, detail.collectState);
        AppRun.click(detail.lin_detail_follow);
        AppRun.waitFor(() -> detail.collectState == 1);
        assertEquals("收藏成功", AppRun.toast());
        DetailActivity again = detail(home);                                 // the server keeps it
        // A second detail opened from home already reads 1, and tapping collect again brings it
        // back to 2 with the 取消收藏 toast.
        assertEquals(1, again.collectState);
        AppRun.click(again.lin_detail_follow);
        AppRun.waitFor(() -> again.collectState == 2);
        assertEquals("取消收藏", AppRun.toast());

        AppRun.click(detail.choose_New_Activity_Layout);
        // The coupon dialog lists two coupons, and the first offers 领取. The claim toast is waited
        // for through Browse.toast before AppRun.toast is checked.
        DiscountCouponActivity coupons = Browse.dialog(detail.getSupportFragmentManager(), "coupon");
        assertEquals(2, Browse.rows(coupons.recycle_discount_coupon, 2));
        TextView receive = Browse.row(coupons.recycle_discount_coupon, 0).findViewById(R.id.item_discount_coupon_receive);
        assertEquals("领取", receive.getText().toString());
        AppRun.click(receive);
        AppRun.waitFor(() -> "领取成功".equals(Browse.toast()));
        assertEquals("领取成功", AppRun.toast());
        AppRun.click(detail.choose_New_Activity_Layout);
        // When the dialog is opened again, the first coupon shows as already claimed.
        DiscountCouponActivity reopened = Browse.dialog(detail.getSupportFragmentManager(), "coupon");
        Browse.rows(reopened.recycle_discount_coupon, 2);
        assertTrue(Browse.text(reopened.recycle_discount_coupon, 0).contains("已领取"));

        AppRun.click(detail.lin_detail_kefu);
        // Customer service starts an activity whose data URI names the shop code S100001 as
        // targetId.
        assertEquals("S100001", shadowOf(detail).getNextStartedActivity().getData().getQueryParameter("targetId"));
    }

    @Test
    public void shopShowsItsGoodsCommentsAndSearch() throws Exception {
        ShopActivity shop = shop(detail(Browse.home()));
        assertEquals("数码租赁旗舰店", shop.tv_name.getText().toString());
        // The shop counts four goods on rent and lists the same four.
        assertEquals("4", shop.tv_Renting.getText().toString());
        assertEquals(4, Browse.rows(shop.shop_item_recycle, 4));
        assertTrue(Browse.text(shop.shop_item_recycle, 0).contains("老人手机 Y2"));   // newest first
        // The comment header is waited on on its own before its count of one is checked.
        AppRun.waitFor(() -> shop.shop_comment_toast.getText().toString().equals("商铺评价(1)"));
        assertEquals("商铺评价(1)", shop.shop_comment_toast.getText().toString());
        AppRun.shot(shop);
        AppRun.click(shop.lin_Recommend_Two);                                           // best sellers first
        AppRun.waitFor(() -> Browse.text(shop.shop_item_recycle, 0).contains("运动相机 Go"));
        assertTrue(Browse.text(shop.shop_item_recycle, 0).contains("运动相机 Go"));

        // Tapping the first shop comment opens it with its text as the title.
        Browse.tap(Browse.row(shop.shop_comment_recycle, 0));
        assertEquals("店家回复及时，东西成色好", ((CommentInfoActivity) AppRun.next(shop)).tv_title.getText().toString());
        AppRun.click(shop.shop_goods_info);
        // The shop's goods page lists the same four goods.
        assertEquals(4, Browse.rows(((ShopGoodsActivity) AppRun.next(shop)).shop_item_recycle, 4));
        AppRun.click(shop.lin_search);
        ShopSearchActivity search = AppRun.next(shop);
        // A search for 相机 within the shop finds two goods, and the first opens goodsId 1002.
        search.et_search_text.setText("相机");
        AppRun.click(search.im_search);
        ShopSerchResultActivity found = AppRun.next(search);
        assertEquals(2, Browse.rows(found.shop_item_recycle, 2));
        Browse.tap(Browse.row(found.shop_item_recycle, 0));
        assertEquals("1002", shadowOf(found).getNextStartedActivity().getStringExtra("goodsId"));
        // A guest following the shop also gets the login prompt.
        AppRun.click(shop.tv_shop_follow);
        guestIsAskedToLogIn();
    }

    @Test
    public void memberFollowsAndUnfollowsTheShop() throws Exception {
        HomeActivity home = AppRun.login("13700000501", "CUST00");
        ShopActivity shop = shop(detail(home));
        assertEquals("关注", shop.tv_shop_follow.getText().toString());
        // The follower text is 关注 followed by the number, so substring(2) drops those two
        // characters. For example, 关注12 gives 12, and after following, the reopened shop must show
        // 关注13.
        int followers = Integer.parseInt(shop.tv_follow_num.getText().toString().substring(2));
        AppRun.click(shop.tv_shop_follow);
        // Following sets the shop's collectState to 1, the same way collecting does on the detail.
        AppRun.waitFor(() -> shop.collectState == 1);
        assertEquals("已关注", shop.tv_shop_follow.getText().toString());
        assertEquals("关注成功", AppRun.toast());
        ShopActivity again = shop(detail(home));
        assertEquals("已关注", again.tv_shop_follow.getText().toString());
        assertEquals("关注" + (followers + 1), again.tv_follow_num.getText().toString());
        AppRun.click(again.tv_shop_follow);
        AppRun.waitFor(() -> again.collectState == 2);
        assertEquals("取消关注", AppRun.toast());

        // the shop's search results follow it too
        AppRun.click(again.lin_search);
        ShopSearchActivity search = AppRun.next(again);
        search.et_search_text.setText("相机");
        AppRun.click(search.im_search);
        ShopSerchResultActivity found = AppRun.next(search);
        // Follow is tapped only after the result screen's shopId is set, and that screen's own
        // followState then turns to 1.
        AppRun.waitFor(() -> found.shopId != null);
        AppRun.click(found.tv_shop_follow);
        AppRun.waitFor(() -> found.followState == 1);
        assertEquals("关注成功", AppRun.toast());
    }

    @Test
    public void collectedGoodsAndFollowedShopsAreListedUntilRemoved() throws Exception {
        // A fresh member collects the banner goods and follows their shop, so each list below
        // holds exactly one row.
        HomeActivity home = AppRun.login("13700002101", "CUST00");
        DetailActivity detail = detail(home);
        AppRun.click(detail.lin_detail_follow);
        AppRun.waitFor(() -> detail.collectState == 1);
        ShopActivity shop = shop(detail);
        AppRun.click(shop.tv_shop_follow);
        AppRun.waitFor(() -> shop.collectState == 1);

        // Both list screens are started from the same MyFragment and stay open while the other one
        // is used.
        AppRun.click(home.findViewById(R.id.btn_my));
        MyFragment mine = Browse.fragment(home, MyFragment.class);
        AppRun.click(mine.rel_mycollect);
        MyCollectedActivity collected = AppRun.next(home);
        assertEquals(1, Browse.rows(collected.mycollected_recy, 1));
        assertTrue(Browse.text(collected.mycollected_recy, 0).contains("智能手机 X1"));
        AppRun.click(mine.rel_myfollow);
        MyFollowedActivity followed = AppRun.next(home);
        assertEquals(1, Browse.rows(followed.myfollowed_recy, 1));
        assertTrue(Browse.text(followed.myfollowed_recy, 0).contains("数码租赁旗舰店"));

        // each is opened from its list and removed there; a pull down shows the list without it
        AppRun.click(Browse.row(collected.mycollected_recy, 0).findViewById(R.id.simple_item_more_serch));
        // The list is pulled down only after the opened detail reads collectState 2. Its reload
        // then no longer holds the goods, and the empty view shows.
        DetailActivity opened = AppRun.next(collected);
        AppRun.waitFor(() -> opened.collectState == 1);
        AppRun.click(opened.lin_detail_follow);
        AppRun.waitFor(() -> opened.collectState == 2);
        Browse.pull(collected.mycollected_fresh, false);
        AppRun.waitFor(() -> collected.mycollected_recy_none.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, collected.mycollected_recy_none.getVisibility());
        // The followed list is handled the same way: the shop opened from it is unfollowed before
        // the pull down empties the list.
        Browse.tap(Browse.row(followed.myfollowed_recy, 0));
        ShopActivity followedShop = AppRun.next(followed);
        AppRun.waitFor(() -> followedShop.collectState == 1);
        AppRun.click(followedShop.tv_shop_follow);
        AppRun.waitFor(() -> followedShop.collectState == 2);
        Browse.pull(followed.myfollowed_fresh, false);
        AppRun.waitFor(() -> followed.myfollowed_recy_none.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, followed.myfollowed_recy_none.getVisibility());
    }
}
