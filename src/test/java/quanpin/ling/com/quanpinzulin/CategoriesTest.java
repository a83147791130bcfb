package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import quanpin.ling.com.quanpinzulin.activity.CategoryInfoActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.fragment.AllShopFragment;

/** C2: the categories tab lists the levels from the server and opens a category's goods. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoriesTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** Row i of the list as the screen lays it out. */
    private static View row(ListView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    @Test
    public void categoriesTabListsLevelsAndOpensTheGoodsOfOne() throws Exception {
        HomeActivity home = Browse.home();
        AppRun.click(home.findViewById(R.id.btn_shequ));
        AllShopFragment all = Browse.fragment(home, AllShopFragment.class);
        AppRun.waitFor(() -> all.lv_home.getAdapter() != null);
        assertEquals(2, all.lv_menu.getAdapter().getCount());
        assertEquals(2, all.lv_home.getAdapter().getCount()); // 手机, 相机 under 数码产品
        assertTrue(Browse.texts(row(all.lv_home, 0)).contains("手机"));
        AppRun.shot(home);

        // the second first-level category shows its own children
        View outdoor = row(all.lv_menu, 1);
        all.lv_menu.performItemClick(outdoor, 1, 1);
        AppRun.waitFor(() -> all.lv_home.getAdapter().getCount() == 1);
        GridView third = row(all.lv_home, 0).findViewById(R.id.gridView);
        assertEquals(2, third.getAdapter().getCount()); // 帐篷, 睡袋
        third.performItemClick(third.getChildAt(0), 0, 0);

        CategoryInfoActivity tents = AppRun.next(home);
        assertEquals(2, Browse.rows(tents.category_info_recy, 2));
        assertTrue(Browse.texts(Browse.row(tents.category_info_recy, 0)).contains("双人帐篷"));
        assertEquals(View.GONE, tents.category_info_recy_shop.getVisibility()); // shops only when no goods
        assertEquals(1, Browse.rows(tents.category_info_recy_shop, 1));         // the shop selling tents
        AppRun.shot(tents);
        Browse.tap(Browse.row(tents.category_info_recy, 0));
        assertEquals("2001", org.robolectric.Shadows.shadowOf(tents).getNextStartedActivity().getStringExtra("goodsId"));
    }
}
