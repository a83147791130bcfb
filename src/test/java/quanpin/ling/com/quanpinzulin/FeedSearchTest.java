/*
 * Robolectric tests, run with native graphics, of what the home feed, the categories tab and
 * search show from the server's lists. Each test opens a screen through Browse or AppRun, waits on
 * row counts with Browse.rows, then taps entries and checks the activity that is started next or
 * its intent extras. The feed test covers banners, hot lists, divisions and the paged recommend
 * tab. The member test covers the unread dot and the newcomer web page. The categories test goes
 * from the first level to a third-level grid. The search tests cover sorting, brand and price
 * filters, kept history and the empty state.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import quanpin.ling.com.quanpinzulin.activity.CategoryInfoActivity;
import quanpin.ling.com.quanpinzulin.activity.DivisionMoreActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.MoreRecommendActivity;
import quanpin.ling.com.quanpinzulin.activity.PhoneActivity;
import quanpin.ling.com.quanpinzulin.activity.WebActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.SearchActivity;
import quanpin.ling.com.quanpinzulin.fragment.AllShopFragment;
import quanpin.ling.com.quanpinzulin.fragment.HomeFragment;
import quanpin.ling.com.quanpinzulin.fragment.recommend.BookFragment;
import quanpin.ling.com.quanpinzulin.fragment.recommend.HomeBuyFragment;
import quanpin.ling.com.quanpinzulin.fragment.recommend.HomeRecommendFragment;
import quanpin.ling.com.quanpinzulin.fragment.recommend.HomeStrategyFragment;
import quanpin.ling.com.quanpinzulin.popwindow.RightPopupWindows;

/** Home feed, categories, search: what the server lists shows, pages, sorts, filters and opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedSearchTest {

    /**
     * AppRun.server() runs before each test.
     */
    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    @Test
    public void feedShowsServerListsPagesAndOpensItsEntries() throws Exception {
        // Browse.home() opens the home screen as a guest, while the member test below logs in
        // through AppRun.login instead.
        HomeActivity home = Browse.home();
        BookFragment book = Browse.fragment(home, BookFragment.class);
        // The second argument of Browse.rows is the row count looked for, and its result is the
        // count found. The pull below shows this: asking for 7 must give more than 6.
        assertEquals(2, Browse.rows(book.home_cont_hd_recy, 2));        // hot lists
        assertEquals(2, Browse.rows(book.home_cont_classify_recy, 2));  // first-level categories
        assertEquals(3, Browse.rows(book.division_recycler, 3));        // second-level ones holding goods
        // The order report must read as a number, then 人租了 or 人买了, then some goods name.
        assertTrue(book.order_report_nick.getText().toString().matches("\\d+人(租|买)了.+"));
        // The top banner view holds a ViewPager as its first child, and its adapter counts the two
        // banners.
        ViewPager banners = (ViewPager) book.home_cont_top_banner.getChildAt(0);
        assertEquals(2, banners.getAdapter().getCount());
        AppRun.shot(home);

        AppRun.click(banners.getChildAt(0));                           // a banner naming one goods
        // The first banner page starts the detail with goodsId 1001.
        assertEquals("1001", shadowOf(home).getNextStartedActivity().getStringExtra("goodsId"));
        Browse.tap(Browse.row(book.home_cont_hd_recy, 0));             // "热租榜": its goods, best sellers first
        DivisionMoreActivity hot = AppRun.next(home);
        assertEquals("热租榜", hot.more_recomment_title.getText().toString());
        // Three hot goods, with 单反相机 D5 first.
        assertEquals(3, Browse.rows(hot.community_recy, 3));
        assertTrue(Browse.text(hot.community_recy, 0).contains("单反相机 D5"));
        Browse.tap(Browse.row(book.division_recycler, 0));             // a division: its category's goods
        MoreRecommendActivity division = AppRun.next(home);
        assertEquals("手机", division.more_recomment_title.getText().toString());
        Browse.rows(division.community_recy, 2);
        assertTrue(Browse.text(division.community_recy, 0).contains("智能手机 X1"));
        // The second first-level tile passes categoryOneId "2" to the category screen.
        Browse.tap(Browse.row(book.home_cont_classify_recy, 1));
        CategoryInfoActivity category = AppRun.next(home);
        assertEquals("2", category.getIntent().getStringExtra("categoryOneId"));

        HomeRecommendFragment recommend = Browse.fragment(home, HomeRecommendFragment.class);
        assertEquals(6, Browse.rows(recommend.comment_my_recycler, 6)); // six a page; pulling up loads more
        // true pulls up to load the next page; the list pulls in GoodsShopTest pass false for a
        // pull down.
        Browse.pull(recommend.comment_my_refresh, true);
        assertTrue(Browse.rows(recommend.comment_my_recycler, 7) > 6);
        assertTrue(Browse.rows(Browse.fragment(home, HomeStrategyFragment.class).comment_my_recycler, 2) >= 2);
        // Selecting bottom tab 2 brings in HomeBuyFragment, and the short idle comes before the
        // fragment is looked up.
        book.home_bottom_tablayout.getTabAt(2).select();
        AppRun.idle(200);
        HomeBuyFragment buy = Browse.fragment(home, HomeBuyFragment.class);
        Browse.rows(buy.comment_my_recycler, 2);                       // goods for sale only
        assertTrue(Browse.text(buy.comment_my_recycler, 0).contains("运动相机 Go"));
    }

    @Test
    public void newMemberSeesTheMessageDotAndTheNewcomerPage() throws Exception {
        HomeActivity home = AppRun.login("13700000101", "CUST00");
        HomeFragment top = Browse.fragment(home, HomeFragment.class);
        // The dot and the activity entry turn visible only some time after the screen opens, so
        // both are waited on before they are checked.
        AppRun.waitFor(() -> top.btn_State.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, top.btn_State.getVisibility());      // the seed notices are unread
        BookFragment book = Browse.fragment(home, BookFragment.class);
        AppRun.waitFor(() -> book.home_cont_activity.getVisibility() == View.VISIBLE);
        AppRun.click(book.home_cont_activity);
        WebActivity web = AppRun.next(home);
        String url = web.getIntent().getStringExtra("url");
        // The page URL carries the member code, which begins with M, and ends with type 3. The
        // WebView must have loaded exactly that URL.
        assertTrue(url, url.startsWith("https://m.shop.example?memberCode=M") && url.endsWith("&type=3"));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * Measures and lays out the ListView at 480 by up to 2000 pixels so that getChildAt returns
     * real rows, since a ListView makes its children during layout. i is a child index. Unlike the
     * cart test's row helper, it does not subtract the first visible position, so it matches the
     * adapter position only while the list is at the top.
     */
    private static View item(ListView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(i);
    }

    @Test
    public void categoriesTabListsLevelsAndOpensTheGoodsOfOne() throws Exception {
        HomeActivity home = Browse.home();
        AppRun.click(home.findViewById(R.id.btn_shequ));
        AllShopFragment all = Browse.fragment(home, AllShopFragment.class);
        AppRun.waitFor(() -> all.lv_home.getAdapter() != null);
        // Two first-level menu entries; the right-hand list starts on the first entry with its two
        // second-level groups.
        assertEquals(2, all.lv_menu.getAdapter().getCount());
        assertEquals(2, all.lv_home.getAdapter().getCount());           // 手机, 相机 under 数码产品
        // Clicks the laid-out second menu row at position 1 with id 1, which switches the
        // right-hand list to 户外装备.
        all.lv_menu.performItemClick(item(all.lv_menu, 1), 1, 1);
        AppRun.waitFor(() -> all.lv_home.getAdapter().getCount() == 1);  // 露营 under 户外装备
        // Each second-level row holds a GridView of third-level categories, and its first cell
        // opens that category's goods.
        GridView third = item(all.lv_home, 0).findViewById(R.id.gridView);
        assertEquals(2, third.getAdapter().getCount());                 // 帐篷, 睡袋
        third.performItemClick(third.getChildAt(0), 0, 0);

        CategoryInfoActivity tents = AppRun.next(home);
        assertEquals(2, Browse.rows(tents.category_info_recy, 2));
        assertTrue(Browse.text(tents.category_info_recy, 0).contains("双人帐篷"));
        assertEquals(View.GONE, tents.category_info_recy_shop.getVisibility()); // shops show only without goods
        // The hidden shop list still holds one row, so it is filled even while gone.
        assertEquals(1, Browse.rows(tents.category_info_recy_shop, 1));
        AppRun.shot(tents);
        // The row's more-search view opens goods 2001, and its shop avatar opens shop S100002.
        AppRun.click(Browse.row(tents.category_info_recy, 0).findViewById(R.id.simple_item_more_serch));
        assertEquals("2001", shadowOf(tents).getNextStartedActivity().getStringExtra("goodsId"));
        AppRun.click(Browse.row(tents.category_info_recy, 0).findViewById(R.id.shop_avatar_item));
        assertEquals("S100002", shadowOf(tents).getNextStartedActivity().getStringExtra("merchantCode"));
    }

    /**
     * Opens search from the home top bar, types the words and taps search. The caller decides
     * whether to take the next activity, because an empty query is answered with a toast and the
     * same screen is used again.
     */
    private static SearchActivity search(HomeActivity home, String words) throws Exception {
        AppRun.click(Browse.fragment(home, HomeFragment.class).rel_sousuo);
        SearchActivity search = AppRun.next(home);
        search.et_search_text.setText(words);
        AppRun.click(search.im_search);
        return search;
    }

    @Test
    public void searchSortsFiltersAndKeepsHistory() throws Exception {
        // An empty query raises the empty-data toast, and the search screen is reused for the next
        // query.
        SearchActivity search = search(Browse.home(), "");
        assertEquals("搜索数据为空", AppRun.toast());
        search.et_search_text.setText("帐篷");
        AppRun.click(search.im_search);
        PhoneActivity results = AppRun.next(search);
        assertEquals(2, Browse.rows(results.phone_recycle, 2));
        assertTrue(Browse.text(results.phone_recycle, 0).contains("双人帐篷"));  // best sellers first
        AppRun.waitFor(() -> search.historyList.contains("帐篷"));             // kept on the device
        assertEquals(View.VISIBLE, search.mHistoryContent.getVisibility());

        AppRun.click(results.ra_price);                                          // dearest first
        // The re-sort comes later, so it is waited on before the assertion.
        AppRun.waitFor(() -> Browse.text(results.phone_recycle, 0).contains("四人帐篷"));
        assertTrue(Browse.text(results.phone_recycle, 0).contains("四人帐篷"));

        AppRun.click(results.ra_screen);                                         // brand 山野, 10 to 25 a day
        // The filter is a dialog fragment tagged "right" in the results screen's fragment manager;
        // it lists three brands, and the third is picked.
        RightPopupWindows filter = Browse.dialog(results.getSupportFragmentManager(), "right");
        assertEquals(3, Browse.rows(filter.recycle_sign, 3));
        Browse.tap(Browse.row(filter.recycle_sign, 2));
        filter.et_short.setText("10");
        filter.et_long.setText("25");
        AppRun.click(filter.btn_sure);
        // Confirming the filter starts a new results screen with brandId B03 in its intent.
        PhoneActivity filtered = AppRun.next(results);
        assertEquals(1, Browse.rows(filtered.phone_recycle, 1));
        assertTrue(Browse.text(filtered.phone_recycle, 0).contains("双人帐篷"));
        assertEquals("B03", filtered.getIntent().getStringExtra("brandId"));
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyState() throws Exception {
        HomeActivity home = Browse.home();
        // A query that matches nothing shows the empty-search image and leaves the adapter with
        // zero items.
        PhoneActivity results = AppRun.next(search(home, "潜水艇"));
        AppRun.waitFor(() -> results.im_null_search.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, results.im_null_search.getVisibility());
        assertEquals(0, results.phone_recycle.getAdapter().getItemCount());
    }
}
