/*
 * Checks the merchant wallet against balances the server derives from orders. One test builds a
 * fresh authenticated merchant with one paid 200.00 sale and sets a pay password. It then
 * withdraws 100 to a card bound mid-flow and checks the fee, the new balance, the journal and the
 * once-a-day limit. The other uses a seeded shop: it records the balances first, then has a
 * customer rent goods with a 300.00 deposit. The deposit must show as frozen, and after the
 * merchant agrees to the refund every balance must return to its earlier value. The static helpers
 * share AppRun and Merchant navigation and are meant to run in the order each test calls them.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import app.res.id.ViewIds;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.WalletBuyer;
import quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity.DetailedMoneyActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity.WalletActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.AddPersonalBankCarActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessCashOutActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessFreezeMoneyDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.CashOutSucceedActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.MyShopGoodsInfoActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.release.ReleaseActivity;

/** The shop's wallet, computed from its paid orders, and a withdrawal to the merchant's bank card. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void startServer() throws Exception {
        AppRun.server();
    }

    /** Mine → wallet, once its balances are loaded. */
    static WalletActivity wallet(BusinessHomeActivity home) throws Exception {
        // Leaving open screens first means the wallet opened next comes from the mine page of this
        // home, and it is returned only once usableBalance has loaded.
        AppRun.leaveScreens();
        Merchant.clickAgain(Merchant.mine(home).rel_my_wallet);
        WalletActivity wallet = AppRun.next(home);
        AppRun.waitFor(() -> wallet.usableBalance != null);
        return wallet;
    }

    /** A new merchant whose personal authentication the platform passed, logged in again once the shop is loaded. */
    static BusinessHomeActivity authenticated(String phone, String name) throws Exception {
        // The ID picture is named after the phone so that each new merchant uploads its own file
        // during authentication.
        Merchant.picture("id-" + phone + ".png");
        AuthenticationTest.applyAsPerson(Merchant.home(phone), name);
        // The server marks the personal application as passed, and only a fresh login then shows
        // the merchant as authenticated.
        AppRun.server.reviewMerchant(phone, true);
        return loggedIn(phone);
    }

    /** The authenticated merchant logged in, once "mine" has loaded the shop. */
    static BusinessHomeActivity loggedIn(String phone) throws Exception {
        AppRun.leaveScreens();
        BusinessHomeActivity home = Merchant.home(phone);
        // The returned home is trusted only once the mine page shows the authenticated label,
        // which also means the shop has loaded.
        AppRun.waitFor(() -> "已认证".equals(Merchant.mine(home).bt_true.getText().toString()));
        return home;
    }

    /** A new merchant, authenticated as a person, selling goods for 200.00 that a customer bought and paid; logged in again. */
    static BusinessHomeActivity merchantWithASale(String phone, String customer) throws Exception {
        BusinessHomeActivity home = authenticated(phone, "林小钱");
        AppRun.leaveScreens();
        // The goods title takes the phone's characters from index 9 on, so merchants made with
        // different phones list differently named goods.
        ReleaseActivity release = Merchant.release(home, Merchant.mine(home).bt_release_buy, "露营灯 L" + phone.substring(9));
        // Each price or count is typed and then focus moves to the next field, in the order the
        // release form reads them: original price 260, sale price 200, count 5.
        Merchant.type(release.et_Goods_buy_Price_Pre, "260", release.et_Goods_buy_Price);
        Merchant.type(release.et_Goods_buy_Price, "200", release.et_Goods_Count);
        Merchant.type(release.et_Goods_Count, "5", release.goods_describe_reason);
        release.goods_describe_reason.setText("户外照明");
        AppRun.leaveScreens();
        String goodsId = Merchant.shelve(release, release.btn_Release);
        // Goods reach the shelf only after the server approves them, and a customer must buy and
        // pay before the wallet shows the 200.00 sale.
        AppRun.server.reviewGoods(goodsId, true);

        WalletBuyer.paid(customer, goodsId, false);
        home = loggedIn(phone); // sold: the merchant takes it off the shelf again
        AppRun.leaveScreens();
        AppRun.click(Merchant.mine(home).rel_my_shop);
        MyShopGoodsInfoActivity shop = AppRun.next(home);
        Merchant.rows(shop.recycle_shop_store, 1);
        // Taking the sold goods off the shelf goes through a confirm dialog, and the success toast
        // is awaited before the shop screen is closed.
        Merchant.tap(shop.recycle_shop_store, 0, R.id.btn_lower_shelf);
        Merchant.inDialog(ViewIds.btn_pos);
        AppRun.waitFor(() -> "下架成功".equals(Merchant.toast()));
        shop.finish();
        return home;
    }

    /** Settings → account safety → pay password: sets it. */
    static void payPassword(BusinessHomeActivity home, String password) throws Exception {
        AppRun.leaveScreens();
        AppRun.click(Merchant.mine(home).im_set);
        Activity settings = AppRun.next(home);
        AppRun.click(settings.findViewById(R.id.rel_safe));
        quanpin.ling.com.quanpinzulin.businessside.activity.BusinessAccountSafeActivity safe = AppRun.next(settings);
        // The safety screen's payType is nonzero only after it has loaded, and the pay-password
        // row is tapped only then.
        AppRun.waitFor(() -> safe.payType != 0);
        AppRun.click(safe.rel_update_pay);
        quanpin.ling.com.quanpinzulin.businessside.activity.BusinessSetPayNumActivity set = AppRun.next(safe);
        // The new password and its confirmation are set to the same value, and the set screen's
        // success toast is the only sign the server stored it.
        set.et_newnum.setText(password);
        set.et_surenum.setText(password);
        AppRun.click(set.iv_update);
        AppRun.waitFor(() -> "设置支付密码成功".equals(Merchant.toast()));
        AppRun.leaveScreens();
        // The three screens opened on the way are finished in reverse order, so the next helper
        // starts from the home screen.
        for (Activity a : new Activity[]{set, safe, settings}) a.finish();
    }

    /** The withdraw button, then the pay password typed into the dialog it shows. */
    private static void withdraw(BusinessCashOutActivity out, String password) throws Exception {
        // The latest dialog is captured before the tap, so the wait below matches only a new
        // password dialog, not one left from an earlier attempt.
        Dialog before = ShadowDialog.getLatestDialog();
        Merchant.clickAgain(out.im_cash_out_yellow);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input_password)).setText(password);
        // The password is typed after the dialog shows, and a short idle lets its input handler
        // submit before the caller reads the outcome.
        AppRun.idle(100);
    }

    private static BusinessCashOutActivity cashOut(WalletActivity wallet) throws Exception {
        Merchant.clickAgain(wallet.im_cash_money);
        BusinessCashOutActivity out = AppRun.next(wallet);
        // The screen is used only after the fee rate and the pay-password state have both loaded,
        // since the fee text and the password check depend on them.
        AppRun.waitFor(() -> out.paymentRate != null && out.payPasswordState != 0);
        return out;
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndIsListed() throws Exception {
        BusinessHomeActivity home = merchantWithASale("13900000061", "13800009101");
        payPassword(home, "135790");
        WalletActivity wallet = wallet(home);
        // 200.00 usable equals the single paid sale, with nothing frozen because the goods were
        // sold rather than rented.
        assertEquals("200.00", wallet.tv_canuse_price.getText().toString()); // the sale, paid
        assertEquals("￥200.00", wallet.tv_total_price.getText().toString());
        assertEquals("￥0.00", wallet.tv_freeze_money.getText().toString());

        BusinessCashOutActivity out = cashOut(wallet);
        // The fee rate comes from the server as 0.6%, so 100 typed below gives a fee of 100 ×
        // 0.006 = 0.6.
        assertEquals("(收取0.6%的服务费)", out.tv_Device.getText().toString());
        out.et_cash_money.setText("."); // a point typed first is no amount yet
        out.et_cash_money.setText("100");
        // compareTo ignores scale, so "0.6", "0.60" and "0.600" shown as the fee all pass.
        assertEquals(0, new BigDecimal("0.6").compareTo(new BigDecimal(out.tv_cash_now.getText().toString())));
        Merchant.clickAgain(out.im_cash_out_yellow);
        // With no card bound, the withdraw tap stops at a toast before any dialog opens.
        assertEquals("您还未添加银行卡", AppRun.toast());
        AppRun.click(out.rel_bank); // binds a card, then comes back to the withdrawal
        AddPersonalBankCarActivity add = AppRun.next(out);
        AppRun.waitFor(() -> add.holderName != null);
        BankCardsTest.bind(add, "6222021234567890123");
        AppRun.waitFor(() -> "绑定银行卡成功".equals(Merchant.toast()));
        // The first withdrawal screen is closed and a new one opened, so the bank label reloads
        // with the newly bound card.
        out.finish();

        out = cashOut(wallet);
        BusinessCashOutActivity cash = out;
        AppRun.waitFor(() -> cash.tv_bank.getText().toString().endsWith("(0123)"));
        assertEquals("中国工商银行(0123)", out.tv_bank.getText().toString());
        out.et_cash_money.setText("250");
        Merchant.clickAgain(out.im_cash_out_yellow);
        // 250 exceeds the 200.00 usable balance, so the amount check fails before the password is
        // asked for.
        assertEquals("您钱包余额不足", AppRun.toast());
        out.et_cash_money.setText("100");
        withdraw(out, "000000");
        AppRun.waitFor(() -> "支付密码错误".equals(Merchant.toast()));
        assertEquals("支付密码错误", AppRun.toast());
        // A wrong password leaves the withdrawal screen open, so the same screen can retry with
        // the right one.
        assertTrue(!cash.isFinishing());
        withdraw(out, "135790");
        // A started activity is the sign the withdrawal was accepted; the success screen is then
        // read for amount, fee and card.
        AppRun.waitFor(() -> shadowOf(cash).peekNextStartedActivity() != null);
        assertTrue(out.isFinishing());

        CashOutSucceedActivity done = AppRun.next(out);
        AppRun.waitFor(() -> done.tv_money_cash.getText().length() > 0);
        assertEquals("100.00元", done.tv_money_cash.getText().toString());
        assertEquals("0.60元", done.tv_help_money.getText().toString());
        assertEquals("中国工商银行 0123", done.tv_apply_account.getText().toString());
        AppRun.waitFor(() -> "申请提现中".equals(Merchant.toast()));
        assertEquals("申请提现中", AppRun.toast());
        AppRun.click(done.im_finish); // back to the wallet, with the new balance
        WalletActivity after = AppRun.next(done);
        AppRun.waitFor(() -> after.usableBalance != null);
        // 200.00 − 100.00 = 100.00; the fee is not taken from the usable balance shown here.
        assertEquals("100.00", after.tv_canuse_price.getText().toString());

        AppRun.click(after.tv_Detailed);
        DetailedMoneyActivity journal = AppRun.next(after);
        // The journal is newest first: row 0 is the withdrawal and row 1 is the sale.
        assertEquals(2, Merchant.rows(journal.wallet_recycle, 2));
        String withdrawn = Merchant.texts(Merchant.row(journal.wallet_recycle, 0)), sold = Merchant.texts(Merchant.row(journal.wallet_recycle, 1));
        assertTrue(withdrawn, withdrawn.contains("提现") && withdrawn.contains("-100.00"));
        assertTrue(sold, sold.contains("租金收入") && sold.contains("+200.00"));
        journal.ra_expend.setChecked(true);
        // Choosing the expense filter leaves only the withdrawal, so the adapter count drops from
        // 2 to 1.
        AppRun.waitFor(() -> journal.adapter.getItemCount() == 1);
        assertEquals(1, journal.adapter.getItemCount());

        BusinessCashOutActivity again = cashOut(after); // one application a day
        AppRun.waitFor(() -> again.tv_bank.getText().toString().endsWith("(0123)"));
        again.et_cash_money.setText("50");
        Merchant.clickAgain(again.im_cash_out_yellow);
        // The second application on the same day is refused even though 50 is within the 100.00
        // balance.
        AppRun.waitFor(() -> "不可提现".equals(Merchant.toast()));
        assertEquals("不可提现", AppRun.toast());
    }

    @Test
    public void depositsOfRentedGoodsAreFrozenAndARefundTakesAllBack() throws Exception {
        BusinessHomeActivity home = loggedIn("13900000002"); // seed shop 户外装备小铺: its balances before
        WalletActivity before = wallet(home);
        // The seeded shop's figures are read before the rental, because the test asserts changes
        // rather than absolute values; substring(1) drops the leading ￥ from the two prefixed
        // figures.
        BigDecimal usable = new BigDecimal(before.tv_canuse_price.getText().toString());
        BigDecimal total = new BigDecimal(before.tv_total_price.getText().toString().substring(1));
        BigDecimal frozen = new BigDecimal(before.tv_freeze_money.getText().toString().substring(1));
        // The order code that the paid rental returns is kept to find this order in the refund
        // list and the journal.
        String code = WalletBuyer.paid("13800009102", "2001", true); // 双人帐篷 rented for a few days at 20.00, deposit 300.00

        home = loggedIn("13900000002");
        WalletActivity wallet = wallet(home);
        BigDecimal rent = new BigDecimal(wallet.tv_canuse_price.getText().toString()).subtract(usable);
        // Rent is a positive multiple of the 20.00 daily price. For example, three days add 60.00
        // to usable, 300.00 to frozen and 60.00 + 300.00 = 360.00 to the total.
        assertTrue(rent + "", rent.signum() > 0 && rent.remainder(new BigDecimal("20")).signum() == 0);
        assertEquals("￥" + frozen.add(new BigDecimal("300.00")).toPlainString(), wallet.tv_freeze_money.getText().toString());
        assertEquals("￥" + total.add(rent).add(new BigDecimal("300.00")).toPlainString(), wallet.tv_total_price.getText().toString());
        AppRun.click(wallet.tv_freeze_detail);
        BusinessFreezeMoneyDetailActivity deposits = AppRun.next(wallet);
        Merchant.rows(deposits.freeze_detail_recycle, 1);
        // The single frozen row must carry the deposit label and its 300.00 amount.
        assertTrue(Merchant.texts(Merchant.row(deposits.freeze_detail_recycle, 0)).contains("押金|"));
        assertTrue(Merchant.texts(Merchant.row(deposits.freeze_detail_recycle, 0)).contains("300.00"));

        deposits.finish();
        WalletBuyer.refundAsked("13800009102", code); // not shipped yet: all of it comes back
        home = loggedIn("13900000002");
        AppRun.click(home.bhome_btn_workbench); // the merchant agrees
        quanpin.ling.com.quanpinzulin.businessside.fragment.HomeBusinessFragment bench =
                (quanpin.ling.com.quanpinzulin.businessside.fragment.HomeBusinessFragment) home.fragments.get(0);
        // backMoneyCount being set shows the workbench has loaded its counts, and only then is the
        // refund entry tapped.
        AppRun.waitFor(() -> bench.backMoneyCount != null);
        AppRun.click(bench.lin_back_money);
        android.support.v4.app.FragmentActivity refunds = AppRun.next(home);
        RecyclerView waiting = null;
        // The refund screen holds several fragments, and only the waiting-refund one supplies the
        // list searched below.
        for (android.support.v4.app.Fragment f : refunds.getSupportFragmentManager().getFragments()) {
            if (f instanceof quanpin.ling.com.quanpinzulin.businessside.fragment.WaitBackMoneyFragment) {
                waiting = ((quanpin.ling.com.quanpinzulin.businessside.fragment.WaitBackMoneyFragment) f).wait_refund_recycle;
            }
        }
        int n = Merchant.rows(waiting, 1), row = 0;
        while (row < n - 1 && !Merchant.texts(Merchant.row(waiting, row)).contains(code)) row++;
        Merchant.tap(waiting, row, R.id.btn_agree_refund);
        // Agreeing opens a confirm dialog, and its confirm button completes the refund.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_cancle_info_confirm));
        AppRun.waitFor(() -> "退款成功~".equals(Merchant.toast()));
        refunds.finish();

        wallet = wallet(home);
        // A full refund before shipping returns usable and frozen to exactly their earlier values.
        assertEquals(usable.toPlainString(), wallet.tv_canuse_price.getText().toString());
        assertEquals("￥" + frozen.toPlainString(), wallet.tv_freeze_money.getText().toString());
        AppRun.click(wallet.tv_Detailed);
        DetailedMoneyActivity journal = AppRun.next(wallet);
        Merchant.rows(journal.wallet_recycle, 3);
        String refunded = Merchant.texts(Merchant.row(journal.wallet_recycle, 0));
        // The newest journal row is the refund, and its amount is rent plus deposit: with 60.00
        // rent it reads -360.00.
        assertTrue(refunded, refunded.contains("退款") && refunded.contains("-" + rent.add(new BigDecimal("300.00")).toPlainString()));
    }
}
