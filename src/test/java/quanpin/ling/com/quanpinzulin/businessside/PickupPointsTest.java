/*
 * Checks the shop's self-pickup point screens against the test server AppRun sets up before each
 * test. points opens the list from a merchant's settings. addScreen taps whichever add button the
 * list shows. add fills and saves the add screen, then returns to the list and waits for it to
 * grow. One test adds two points, edits the second and makes it the default, then deletes the
 * first; the other checks the add screen's field validation step by step.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessSetActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.pick.AddAddressActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.pick.AddressDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.pick.ReceiveAddressActivity;

/** The shop's self-pickup points: add, edit, make default, delete. */
@RunWith(RobolectricTestRunner.class)
public class PickupPointsTest {

    @Before
    public void startServer() throws Exception {
        AppRun.server();
    }

    /** Mine → settings → 自提点. */
    private static ReceiveAddressActivity points(String phone) throws Exception {
        BusinessHomeActivity home = Merchant.home(phone);
        AppRun.click(Merchant.mine(home).im_set);
        BusinessSetActivity set = Merchant.next(home);
        // The pickup entry is tapped from settings, and Merchant.next gives the list screen it
        // opens.
        AppRun.click(set.rel_self_pick_site);
        return Merchant.next(set);
    }


    private static AddAddressActivity addScreen(ReceiveAddressActivity list) throws Exception {
        // An empty list offers a different add button than a filled one, so the count picks it:
        // with 0 points im_imaddaddresss is tapped, otherwise im_imaddaddress_list.
        AppRun.click(list.adapter.getItemCount() == 0 ? list.im_imaddaddresss : list.im_imaddaddress_list);
        return Merchant.next(list);
    }

    /** Fills the add screen (province, city and district picked first in the city dialog) and saves it. */
    private static void add(ReceiveAddressActivity list, String name, String site, String detail, boolean asDefault) throws Exception {
        // The count before adding is what the final wait compares against, so the list must reload
        // with at least one more row.
        int before = list.adapter.getItemCount();
        AddAddressActivity add = addScreen(list);
        add.et_reciver_name.setText(name);
        add.et_site_name.setText(site);
        add.et_phone_num.setText("13912345678");
        Merchant.pickCity(add, add.linear_chooseaddress);
        add.et_detail_address.setText(detail);
        // Only when asDefault is true is the grey default toggle tapped, before saving.
        if (asDefault) AppRun.click(add.im_default_gray);
        AppRun.click(add.iv_save);
        // A successful save finishes the add screen, and its success toast is checked afterwards.
        AppRun.waitFor(() -> add.isFinishing());
        assertEquals("添加成功", AppRun.toast());
        // Back on the list, the wait needs the reload to show the new point.
        Merchant.back(list);
        AppRun.waitFor(() -> list.adapter.getItemCount() > before);
    }

    @Test
    public void pickupPointsAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        ReceiveAddressActivity list = points("13900000015");
        // A new shop's list first shows its empty-state view.
        AppRun.waitFor(() -> list.rel_null_address.getVisibility() == View.VISIBLE);

        add(list, "张站长", "文三路站", "文三路5号", false);
        add(list, "李站长", "滨江站", "江南大道8号", false);
        assertEquals(2, Merchant.rows(list.address_recycle, 2));
        assertTrue(Merchant.texts(Merchant.row(list.address_recycle, 0)).contains("张站长"));   // the first is the default
        assertTrue(Merchant.texts(Merchant.row(list.address_recycle, 1)).contains("江南大道8号"));

        // 李站长's point: rename the site and make it the default
        AppRun.click(Merchant.row(list.address_recycle, 1).findViewById(R.id.im_edit));
        AddressDetailActivity detail = Merchant.next(list);
        // isDefault being set marks the point's details as loaded into the edit screen.
        AppRun.waitFor(() -> detail.isDefault != null);
        assertEquals("滨江站", detail.et_site_name.getText().toString());
        // Making a point the default is its own request, confirmed by its own toast, before the
        // rename is saved separately.
        AppRun.click(detail.im_default_gray);
        AppRun.waitFor(() -> "设为默认成功".equals(Merchant.toast()));
        detail.et_site_name.setText("滨江二号站");
        AppRun.click(detail.iv_save);
        AppRun.waitFor(() -> detail.isFinishing());
        assertEquals("修改成功", AppRun.toast());
        Merchant.back(list);
        // The new default is listed first, so after the edit row 0 holds the point that was
        // second.
        AppRun.waitFor(() -> Merchant.texts(Merchant.row(list.address_recycle, 0)).contains("李站长"));
        assertTrue(Merchant.texts(Merchant.row(list.address_recycle, 0)).contains("李站长"));

        // delete 张站长's point with a long press
        Merchant.row(list.address_recycle, 1).performLongClick();
        // Gives the confirm dialog time to appear. Row 1 is now the point that was first before
        // the default changed.
        AppRun.idle(100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> "删除成功".equals(Merchant.toast()));
        // The adapter has dropped the row before the list screen is returned to.
        assertEquals(1, list.adapter.getItemCount());
        Merchant.back(list);
        assertEquals(1, Merchant.rows(list.address_recycle, 1));
    }

    @Test
    public void theAddScreenChecksItsFields() throws Exception {
        // The checks run in a fixed order: receiver, site name, phone format, then address, and
        // each one stops the save with its own toast. A seven-digit phone fails the format check.
        ReceiveAddressActivity list = points("13900000017");
        AddAddressActivity add = addScreen(list);
        AppRun.click(add.iv_save);
        assertEquals("收件人不能为空", AppRun.toast());
        add.et_reciver_name.setText("王站长");
        AppRun.click(add.iv_save);
        assertEquals("站点名称不能为空", AppRun.toast());
        add.et_site_name.setText("西湖站");
        add.et_phone_num.setText("1391234");
        AppRun.click(add.iv_save);
        assertEquals("手机号格式有问题", AppRun.toast());
        add.et_phone_num.setText("13912345678");
        AppRun.click(add.iv_save);
        assertEquals("地址不能为空", AppRun.toast());
    }
}
