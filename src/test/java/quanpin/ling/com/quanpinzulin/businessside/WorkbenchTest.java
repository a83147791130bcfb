/*
 * Checks the workbench figures the server computes for a shop and the taps that depend on them. A
 * helper opens the workbench tab and waits until every count and amount the assertions read is
 * filled. One test uses a shop with one goods item off the shelf and one never shelved, and no
 * orders. The other shows that a merchant who is not authenticated is stopped with a toast rather
 * than sent to a list.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.BusinessLowerShelfActivity;
import quanpin.ling.com.quanpinzulin.businessside.fragment.HomeBusinessFragment;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/** The merchant's workbench, its figures computed by the server from the shop's goods and orders. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {

    @Before
    public void startServer() throws Exception {
        AppRun.server();
    }

    /**
     * The shared workbench helper returns only once authStatus, waitPayCount, lowerShelfCount and
     * both rent texts are set, so no assertion reads a default value.
     */
    private static HomeBusinessFragment workbench(BusinessHomeActivity home) throws Exception {
        AppRun.click(home.bhome_btn_workbench);
        HomeBusinessFragment bench = (HomeBusinessFragment) home.fragments.get(0);
        AppRun.waitFor(() -> bench.authStatus != null && bench.waitPayCount != null && bench.lowerShelfCount != null
                && bench.tv_Today_Rent.getText().length() > 0 && bench.tv_Renting.getText().length() > 0);
        return bench;
    }

    @Test
    public void workbenchShowsTheShopsFiguresAndOpensItsLists() throws Exception {
        BusinessHomeActivity home = Merchant.home("13900000011");
        HomeBusinessFragment bench = workbench(home);
        AppRun.shot(home);
        // goods: none on the shelf, one taken off, one never on it
        assertEquals("0", bench.tv_upper_shelf.getText().toString());
        // Off-shelf and never-shelved counts are separate: the shop's one taken-off item counts
        // under lower shelf only.
        assertEquals("1", bench.tv_lower_shelf.getText().toString());
        assertEquals("1", bench.tv_unupper_shelf.getText().toString());
        // no orders yet
        assertEquals("0", bench.tv_wait_pay.getText().toString());
        assertEquals("0", bench.tv_Renting.getText().toString());
        // With no orders, today's rent is shown as "0.00" with two decimals, while the count
        // fields are plain integers.
        assertEquals("0.00", bench.tv_Today_Rent.getText().toString());

        AppRun.click(bench.lin_upper_shelf);          // nothing on the shelf: the code ignores the tap
        // A zero count leaves the tap with no effect: no activity is started.
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
        AppRun.click(bench.lin_renting);
        assertEquals("还没有商品租赁", AppRun.toast());

        AppRun.click(bench.lin_lower_shelf);
        BusinessLowerShelfActivity off = AppRun.next(home);
        // The off-shelf list shows the one item counted on the workbench, so the figure and the
        // list agree.
        assertEquals(1, Merchant.rows(off.lower_shelf_recycle, 1));
        assertTrue(Merchant.texts(Merchant.row(off.lower_shelf_recycle, 0)).contains("便携投影仪 P1"));
    }

    @Test
    public void aMerchantNotAuthenticatedIsToldSo() throws Exception {
        BusinessHomeActivity home = Merchant.home("13900000021");
        assertEquals("未认证", Merchant.mine(home).bt_nottrue.getText().toString());
        AppRun.click(Merchant.mine(home).bt_release);
        assertEquals("您还没有认证,请先去认证", AppRun.toast());
        HomeBusinessFragment bench = workbench(home);
        assertEquals("0", bench.tv_lower_shelf.getText().toString());
        // An empty toast replaces the earlier "not authenticated" message, so the assertion below
        // can only pass if the off-shelf tap shows it again.
        ToastUtils.getInstance().showToast("");
        AppRun.click(bench.lin_lower_shelf);
        assertEquals("您还没有认证,请先去认证", AppRun.toast());
        // The authentication check comes before navigation, so no list screen is started.
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
    }
}
