/*
 * Covers a merchant's bank cards, starting from a merchant that WalletTest.authenticated prepares.
 * The package-visible `bind` fills the add-card screen and presses 完成. `cards` reopens the card
 * list from the merchant "mine" page and waits until it shows either its empty view or a list
 * adapter. The main test is refused for an unsupported number, binds a card, sees it listed
 * masked, unbinds it, and sees the empty list again. The other test opens the smaller bank screens
 * directly with intents.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bank.widget.BankNames;
import app.res.id.ViewIds;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.activity.AddPersonalBankCarActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BankCarCheckActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BankListActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.ChooseBankActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.MyBankCarActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.MyBankCarNullActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.PersonalAddBankInfoActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.UnbindingBankCardActivity;
import quanpin.ling.com.quanpinzulin.popwindow.UnBindBankCardActivity;

/** The merchant's bank cards: bound with the bank found by search, listed, unbound. */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {

    @Before
    public void startServer() throws Exception {
        AppRun.server();
    }

    /** On the add-card screen: the card number, the bank picked by searching the bank list, a branch, the phone; then 完成. */
    static void bind(AddPersonalBankCarActivity add, String number) throws Exception {
        // Holder details load asynchronously, so the form is filled only after holderName is set.
        AppRun.waitFor(() -> add.holderName != null);
        add.et_hand_card_num.setText(number);
        AppRun.click(add.rel_choose_bank);
        // The bank list is a fragment tagged "bankList". Searching "工商" and tapping the first
        // row's content view sets "中国工商银行".
        BankListActivity banks = (BankListActivity) add.getSupportFragmentManager().findFragmentByTag("bankList");
        banks.et_AddCar.setText("工商");
        AppRun.click(banks.im_Search);
        Merchant.rows(banks.recycle_Bank, 1);
        AppRun.click(Merchant.row(banks.recycle_Bank, 0).findViewById(R.id.rlyt_content));
        assertEquals("中国工商银行", add.tv_bank_name.getText().toString());
        // The branch name is typed straight into its text view.
        add.tv_subbank_name.setText("杭州文三路支行");
        add.et_phone_num.setText("13912345678");
        Merchant.clickAgain(add.im_finish);
    }

    private static MyBankCarActivity cards(BusinessHomeActivity home) throws Exception {
        // Leaves the screens opened so far, then reaches the list again through "mine", so every
        // call sees freshly loaded data.
        AppRun.leaveScreens();
        Merchant.clickAgain(Merchant.mine(home).rel_my_card);
        MyBankCarActivity cards = Merchant.next(home);
        // An account without cards shows rel_null, and one with cards sets adapter; either ends
        // the wait.
        AppRun.waitFor(() -> cards.rel_null.getVisibility() == View.VISIBLE || cards.adapter != null);
        return cards;
    }

    @Test
    public void aCardIsBoundListedAndUnbound() throws Exception {
        BusinessHomeActivity home = WalletTest.authenticated("13900000062", "周小卡");
        MyBankCarActivity none = cards(home);
        // A newly authenticated merchant has no cards, so the empty view shows.
        assertEquals(View.VISIBLE, none.rel_null.getVisibility());

        AppRun.click(none.im_add_bank);
        AddPersonalBankCarActivity add = AppRun.next(none);
        AppRun.waitFor(() -> add.holderName != null);
        // The account name and ID number come from the authenticated person: "周小卡" and the number
        // used in applyAsPerson.
        assertEquals("账户名称:周小卡", add.hand_card_name.getText().toString()); // the authenticated person
        assertEquals("身份证号:110101199003078515", add.hand_id_number.getText().toString());
        // An empty card number is refused locally with "银行卡号不能为空".
        AppRun.click(add.im_finish);
        assertEquals("银行卡号不能为空", AppRun.toast());
        // The full form is sent, and the server refuses this number with "暂不支持该银行卡".
        bind(add, "6000001234567890"); // a number no bank issues
        AppRun.waitFor(() -> "暂不支持该银行卡".equals(Merchant.toast()));
        assertEquals("暂不支持该银行卡", AppRun.toast());
        // The number contains spaces. The list later shows it masked down to its last four digits,
        // 7890.
        bind(add, "6222 0212 3456 7890"); // a new number: its bank is picked again
        AppRun.waitFor(() -> "绑定银行卡成功".equals(Merchant.toast()));
        // A successful bind finishes the add screen.
        assertTrue(add.isFinishing());

        // Returning to the list reloads it, and exactly one card row is expected.
        Merchant.back(none); // the list reloads
        Merchant.rows(none.recycle_bank_list, 1);
        assertEquals(1, none.adapter.getItemCount());
        assertTrue(Merchant.texts(Merchant.row(none.recycle_bank_list, 0)).contains("**** **** **** 7890"));
        AppRun.click(Merchant.row(none.recycle_bank_list, 0));
        UnbindingBankCardActivity card = AppRun.next(none);
        AppRun.waitFor(() -> card.tv_bank_card_num.getText().length() > 0);
        assertEquals("**** **** **** 7890", card.tv_bank_card_num.getText().toString());
        AppRun.click(card.im_more_unbind);
        // The unbind menu is a fragment tagged "unbind". Its option asks for confirmation in a
        // dialog whose positive button is then pressed.
        UnBindBankCardActivity choice = (UnBindBankCardActivity) card.getSupportFragmentManager().findFragmentByTag("unbind");
        AppRun.click(choice.tv_ubbind);
        Merchant.inDialog(ViewIds.btn_pos);
        AppRun.waitFor(() -> "解绑成功".equals(Merchant.toast()));
        assertTrue(card.isFinishing());
        // After unbinding, the reopened list shows its empty view again.
        assertEquals(View.VISIBLE, cards(home).rel_null.getVisibility());
    }

    @Test
    public void theOtherBankScreensOpenWithTheirData() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // These screens are launched directly from intents instead of being reached by navigation.
        MyBankCarNullActivity empty = AppRun.launch(new Intent(app, MyBankCarNullActivity.class));
        AppRun.click(empty.im_add_bank);
        assertEquals(AddPersonalBankCarActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());

        // The "bankname" extra is shown as the bank name.
        PersonalAddBankInfoActivity info = AppRun.launch(new Intent(app, PersonalAddBankInfoActivity.class).putExtra("bankname", "招商银行"));
        assertEquals("招商银行", info.tv_bank_name.getText().toString());
        AppRun.click(info.rel_choose_bank);
        ChooseBankActivity choose = AppRun.next(info);
        // The choose-bank list has one entry for each name in BankNames.names.
        assertEquals(BankNames.names.length, choose.lv.getAdapter().getCount());

        quanpin.ling.com.quanpinzulin.popwindow.ChooseSubBankActivity branches = new quanpin.ling.com.quanpinzulin.popwindow.ChooseSubBankActivity();
        // The sub-bank picker is shown as a fragment, and the test waits until its picker view has
        // items.
        branches.show(info.getSupportFragmentManager(), "subBank"); // its picker starts on the provinces
        AppRun.waitFor(() -> branches.apvSubBank != null && branches.apvSubBank.adapter.getItemCount() > 0);
        assertTrue(branches.apvSubBank.adapter.getItemCount() > 0);

        BankCarCheckActivity check = AppRun.launch(new Intent(app, BankCarCheckActivity.class));
        // Launched without extras, the check screen stays open.
        assertTrue(!check.isFinishing());
    }
}
