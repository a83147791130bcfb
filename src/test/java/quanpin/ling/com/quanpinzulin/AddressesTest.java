/*
 * Robolectric tests that log in, reach the receiving-address list through the mine tab and
 * settings, then add, edit, make default and delete addresses. The helpers chain together:
 * addressList navigates to the list, add opens and fills the add screen, and pickCity drives the
 * picker in the city dialog. Each test logs in with its own phone number, and both expect an empty
 * list at the start.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AddAddressActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AddressDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.ReceiveAddressActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.SetActivity;
import quanpin.ling.com.quanpinzulin.popwindow.ChooseCityActivity;

/** The member's receiving addresses: add, list, edit, make default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** Mine tab → settings → 收货地址. */
    static ReceiveAddressActivity addressList(String phone) throws Exception {
        // AppRun.next(home) returns the screen opened from home, and the same step repeats from
        // settings.
        HomeActivity home = AppRun.login(phone, ApiEndpoints.customerType00);
        AppRun.click(home.findViewById(R.id.btn_my));
        AppRun.click(home.findViewById(R.id.im_set));
        SetActivity set = AppRun.next(home);
        AppRun.click(set.findViewById(R.id.rel_myaddress));
        return AppRun.next(set);
    }

    /** Picks province, city and district in the city dialog and confirms. */
    static void pickCity(AddAddressActivity add, int province, int city, int district) throws Exception {
        AppRun.click(add.linear_chooseaddress);
        ChooseCityActivity dialog = Buyer.dialog(add, "city");
        // Child 0 of the picker is the header row and child 1 is the list, following the order in
        // which AddressPickerView adds them; child 1 of the header row is its 确定 label.
        ListView list = (ListView) dialog.addressView.getChildAt(1);
        // Taps follow the order province, city, district because pick() fills the levels in that
        // order; the idle wait lets the list refill between taps, and the index is passed as both
        // position and id.
        for (int i : new int[]{province, city, district}) {
            list.performItemClick(null, i, i);
            AppRun.idle(50);
        }
        AppRun.click(((ViewGroup) dialog.addressView.getChildAt(0)).getChildAt(1)); // 确定
    }

    /** Fills the add screen and saves it. */
    static void add(ReceiveAddressActivity list, String name, String phone, String detail) throws Exception {
        // An empty list shows only the empty-state add button; once rows exist, the button next to
        // the list is used instead.
        AppRun.click(list.adapter.getItemCount() == 0 ? list.im_imaddaddresss : list.im_imaddaddress_list);
        AddAddressActivity add = AppRun.next(list);
        add.et_reciver_name.setText(name);
        add.et_phone_num.setText(phone);
        // The first entry at each level; the later asserts expect these to be 浙江省, 杭州市 and 西湖区.
        pickCity(add, 0, 0, 0);
        add.et_detail_address.setText(detail);
        Buyer.click(add.iv_save);
        // The success toast and the finishing add screen must both be seen before the helper goes
        // back to the list.
        assertTrue(Buyer.toast("添加成功"));
        assertTrue(add.isFinishing());
        Buyer.back(list);
    }

    @Test
    public void addEditMakeDefaultAndDeleteAddresses() throws Exception {
        ReceiveAddressActivity list = addressList("13800006001");
        // The list is filled after a load, so the test waits for the empty-state view before
        // checking the button.
        AppRun.waitFor(() -> list.rel_null_address.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.im_imaddaddresss.getVisibility()); // empty: the add button of the empty state

        add(list, "张三", "13800006001", "文三路5号");
        assertEquals(1, Buyer.rows(list.address_recycle, 1));
        String row = Buyer.texts(Buyer.row(list.address_recycle, 0));
        // The row shows the district and the detail joined without a space: "西湖区文三路5号".
        assertTrue(row, row.contains("张三") && row.contains("浙江省 杭州市 西湖区文三路5号"));

        add(list, "李四", "13900006002", "江南大道8号");
        assertEquals(2, Buyer.rows(list.address_recycle, 2));
        // The new address is placed second, after the one that is already the default.
        assertTrue(Buyer.texts(Buyer.row(list.address_recycle, 1)).contains("李四")); // the first stays the default, first

        // 李四's detail: made the default, renamed
        AppRun.click(Buyer.row(list.address_recycle, 1).findViewById(R.id.lin_Choose));
        AddressDetailActivity detail = AppRun.next(list);
        AppRun.waitFor(() -> detail.et_reciver_name.getText().length() > 0);
        assertEquals("李四", detail.et_reciver_name.getText().toString());
        assertEquals("浙江省 杭州市 西湖区", detail.tv_address.getText().toString());
        // Tapping the grey default icon makes this address the default before it is renamed and
        // saved.
        Buyer.click(detail.im_default_gray);
        assertTrue(Buyer.toast("设为默认成功"));
        detail.et_reciver_name.setText("李四四");
        Buyer.click(detail.iv_save);
        assertTrue(Buyer.toast("修改成功"));
        Buyer.back(list);
        // After returning, the renamed address becomes the default and moves to row 0, so row 1
        // now holds 张三.
        AppRun.waitFor(() -> Buyer.texts(Buyer.row(list.address_recycle, 0)).contains("李四四"));
        assertTrue(Buyer.texts(Buyer.row(list.address_recycle, 0)).contains("李四四")); // the default comes first

        // a long press deletes after the question
        org.robolectric.shadows.ShadowToast.reset();
        Buyer.row(list.address_recycle, 1).performLongClick();
        AppRun.idle(100);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Buyer.toast("删除成功"));
        assertEquals(1, Buyer.rows(list.address_recycle, 1));
        // Going back reloads the list, and the count is checked again afterwards.
        Buyer.back(list); // reloaded from the server
        assertEquals(1, Buyer.rows(list.address_recycle, 1));
        assertTrue(Buyer.texts(Buyer.row(list.address_recycle, 0)).contains("李四四"));
    }

    @Test
    public void emptyNameAndBadPhoneShowTheCodesMessages() throws Exception {
        ReceiveAddressActivity list = addressList("13800006003");
        AppRun.click(list.im_imaddaddresss);
        AddAddressActivity add = AppRun.next(list);
        // Checks run in order: name, then phone format, then address, and each save shows only the
        // first failing message; "1380000" has seven digits and fails the phone check.
        AppRun.click(add.iv_save);
        assertEquals("收件人不能为空", AppRun.toast());
        add.et_reciver_name.setText("王五");
        add.et_phone_num.setText("1380000");
        AppRun.click(add.iv_save);
        assertEquals("手机号格式有问题", AppRun.toast());
        add.et_phone_num.setText("13800006003");
        AppRun.click(add.iv_save);
        assertEquals("地址不能为空", AppRun.toast());
        Buyer.back(list);
        // The empty-state view is still shown because no save succeeded.
        assertEquals(View.VISIBLE, list.rel_null_address.getVisibility()); // nothing was added
    }
}
