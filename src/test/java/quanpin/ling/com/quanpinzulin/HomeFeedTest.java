package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import quanpin.ling.com.quanpinzulin.activity.CategoryInfoActivity;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.DivisionMoreActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.MoreRecommendActivity;
import quanpin.ling.com.quanpinzulin.fragment.recommend.BookFragment;
import quanpin.ling.com.quanpinzulin.fragment.recommend.HomeBuyFragment;
import quanpin.ling.com.quanpinzulin.fragment.recommend.HomeRecommendFragment;
import quanpin.ling.com.quanpinzulin.fragment.recommend.HomeStrategyFragment;

/** C1: the home feed shows what the server lists, pages through it and opens its entries. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFeedTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    @Test
    public void feedShowsServerListsPagesAndOpensItsEntries() throws Exception {
        HomeActivity home = Browse.home();
        BookFragment book = Browse.fragment(home, BookFragment.class);
        assertEquals(2, Browse.rows(book.home_cont_hd_recy, 2));        // hot lists
        assertEquals(2, Browse.rows(book.home_cont_classify_recy, 2));  // first-level categories
        assertEquals(3, Browse.rows(book.division_recycler, 3));        // categories holding goods
        assertTrue(book.order_report_nick.getText().toString().matches("\\d+人(租|买)了.+")); // the order roll
        ViewPager banners = (ViewPager) book.home_cont_top_banner.getChildAt(0);
        assertEquals(2, banners.getAdapter().getCount());
        AppRun.shot(home);

        // a banner naming one goods opens its detail
        AppRun.click(banners.getChildAt(0));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("goodsId"));

        // the hot list "热租榜" lists its goods, best sellers first
        android.view.View r0 = Browse.row(book.home_cont_hd_recy, 0);
        System.out.println("DBG row " + r0 + " listener " + r0.findViewById(R.id.home_cont_hot_layout).hasOnClickListeners() + " " + book.hotDayAdapter);
        org.robolectric.shadows.ShadowLog.stream = System.out;
        r0.findViewById(R.id.home_cont_hot_layout).performClick();
        System.out.println("DBG peek " + shadowOf(home).peekNextStartedActivity() + " app " + shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() + " list " + book.hotDayList);
        DivisionMoreActivity hot = AppRun.next(home);
        assertEquals("热租榜", hot.more_recomment_title.getText().toString());
        assertEquals(3, Browse.rows(hot.community_recy, 3));
        assertTrue(Browse.texts(Browse.row(hot.community_recy, 0)).contains("单反相机 D5"));
        AppRun.shot(hot);

        // a division lists the goods of its category
        android.view.View d0 = Browse.row(book.division_recycler, 0);
        System.out.println("DBG div " + book.division_recycler.getAdapter() + " " + Browse.texts(d0) + " kids " + ((android.view.ViewGroup) d0).getChildCount());
        Browse.tap(d0);
        MoreRecommendActivity division = AppRun.next(home);
        assertEquals("手机", division.more_recomment_title.getText().toString());
        assertEquals(2, Browse.rows(division.community_recy, 2));

        // a category opens the category screen
        Browse.tap(Browse.row(book.home_cont_classify_recy, 1));
        CategoryInfoActivity category = AppRun.next(home);
        assertEquals("2", category.getIntent().getStringExtra("categoryOneId"));

        // recommended goods come six at a time; pulling up at the end loads the rest
        HomeRecommendFragment recommend = Browse.fragment(home, HomeRecommendFragment.class);
        assertEquals(6, Browse.rows(recommend.comment_my_recycler, 6));
        Browse.pull(recommend.comment_my_refresh, true);
        assertEquals(7, Browse.rows(recommend.comment_my_recycler, 7));

        assertEquals(2, Browse.rows(Browse.fragment(home, HomeStrategyFragment.class).comment_my_recycler, 2));
        book.home_bottom_tablayout.getTabAt(2).select();
        AppRun.idle(200);
        HomeBuyFragment buy = Browse.fragment(home, HomeBuyFragment.class);
        assertEquals(2, Browse.rows(buy.comment_my_recycler, 2)); // only goods for sale
        assertTrue(Browse.texts(Browse.row(buy.comment_my_recycler, 0)).contains("运动相机 Go"));
    }
}
