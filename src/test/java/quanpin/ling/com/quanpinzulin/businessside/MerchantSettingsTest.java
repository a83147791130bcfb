/*
 * Walks through the merchant settings screen and what hangs off it, against the test server AppRun
 * sets up before each test. settings opens the screen from the mine page. binding goes on through
 * account safety to the account-binding screen, waiting at each step until the screen's data has
 * loaded. code reuses the customer side's verification-code steps. The tests cover the agreement
 * page, the binding screen's unbound state, logging out, a binding made on the phone-binding
 * screen being listed and untied, and the checks of the login-password screen. popup reads the
 * one-button popup that the password screen uses for its errors.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import io.rong.imkit.RongIM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.endpoints.ApiEndpoints;
import app.res.id.ViewIds;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.BindPhoneActivity;
import quanpin.ling.com.quanpinzulin.activity.DealActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.RegistActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.UpdateSuccessActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessAccountSafeActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessRelationActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessRelationDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessSetActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessUpdateLoginNumActivity;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/** The merchant's settings, account safety (WeChat binding) and login password. */
@RunWith(RobolectricTestRunner.class)
public class MerchantSettingsTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** Mine → settings. */
    static BusinessSetActivity settings(BusinessHomeActivity home) throws Exception {
        AppRun.leaveScreens();
        AppRun.click(Merchant.mine(home).im_set);
        return AppRun.next(home);
    }

    /** Settings → account safety → account binding, once it shows the binding state. */
    static BusinessRelationActivity binding(BusinessSetActivity set) throws Exception {
        AppRun.click(set.rel_safe);
        BusinessAccountSafeActivity safe = AppRun.next(set);
        // payType turns nonzero once the account-safety data has arrived, and the binding entry is
        // only tapped after that.
        AppRun.waitFor(() -> safe.payType != 0);
        AppRun.click(safe.rel_accountnumber_relation);
        BusinessRelationActivity relation = AppRun.next(safe);
        // Waits until the bind and untie labels differ in visibility. Bind visible means nothing
        // is bound; untie visible means a binding exists.
        AppRun.waitFor(() -> relation.tv_bind_type.getVisibility() != relation.tv_bind_relieve.getVisibility());
        return relation;
    }

    /** SettingsTest.code: the phone typed, a code asked for and typed in. */
    static void code(TextView phoneField, View getCode, TextView codeField, String phone, String type) throws Exception {
        // Forwards to the customer side's helper, so both sides type the phone and the code the
        // same way. type is the code's purpose as sent, such as REGISTER.
        quanpin.ling.com.quanpinzulin.mine.SettingsTest.code(phoneField, getCode, codeField, phone, type);
    }

    @Test
    public void settingsShowTheAgreementAndAccountSafetyAndLogOut() throws Exception {
        BusinessHomeActivity home = Merchant.home("13900000072");
        BusinessSetActivity set = settings(home);
        assertEquals(View.GONE, set.rel_self_pick_site.getVisibility()); // pickup points: authenticated companies only
        assertEquals(View.VISIBLE, set.rel_outlogin.getVisibility());

        // The agreement opens in DealActivity, whose WebView is given data rather than a URL. The
        // wait polls the shadow until that data is in, then looks for its heading.
        AppRun.click(set.rel_hostunder);
        DealActivity deal = AppRun.next(set);
        AppRun.waitFor(() -> shadowOf(deal.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(deal.webView).getLastLoadDataWithBaseURL().data.contains("<h3>商家协议"));

        BusinessRelationActivity relation = binding(set);
        assertEquals(View.VISIBLE, relation.tv_bind_type.getVisibility());     // no WeChat bound
        AppRun.click(relation.tv_bind_type);
        BusinessRelationDetailActivity detail = AppRun.next(relation);
        // Opening the detail screen finishes the binding screen behind it.
        assertTrue(relation.isFinishing());
        AppRun.click(detail.lin_bind);
        // The test environment has no client installed for the binding, so tapping bind stops at
        // this toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        AppRun.shot(set);

        // Logout is only tested once the IM client has a current user, so the null afterwards
        // shows the logout cleared it.
        AppRun.waitFor(() -> RongIM.getInstance().getCurrentUserId() != null);
        AppRun.settle(); // the IM connects the home asked for are done
        AppRun.leaveScreens();
        AppRun.click(set.rel_outlogin);
        assertNull(RongIM.getInstance().getCurrentUserId());
        // Besides the IM user, logout empties the stored user id and sets the stored user type
        // back to customerType01.
        assertEquals("", SharedPreferencesUtils.getInstance().getValueByKey("user_userId", ""));
        assertEquals(ApiEndpoints.customerType01, SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
        assertTrue(AppRun.next(set) instanceof LoginActivity);
    }

    @Test
    public void aWeChatBindingOfTheMerchantIsListedAndUntied() throws Exception {
        // What the WeChat log-in on the merchant side leaves for the phone binding (LoginActivity, answer 400128).
        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
        SharedPreferencesUtils.getInstance().putData("oppenid", "wx-open-9073");
        BindPhoneActivity bind = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class));
        // OPEN_USER_BING_PHONE is the code type this screen asks for, as the helper sends it.
        code(bind.et_phone, bind.bt_getnum, bind.et_number, "13900000073", "OPEN_USER_BING_PHONE");
        AppRun.click(bind.bt_login);
        // The screen finishing shows the binding was accepted.
        AppRun.waitFor(bind::isFinishing);

        // Settings opened for the same number now show a binding: bind hidden, untie visible.
        BusinessRelationActivity relation = binding(settings(Merchant.home("13900000073")));
        assertEquals(View.INVISIBLE, relation.tv_bind_type.getVisibility());
        assertEquals(View.VISIBLE, relation.tv_bind_relieve.getVisibility());
        AppRun.click(relation.tv_bind_relieve);
        // The untie is confirmed through the dialog's positive button id.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_pos));
        AppRun.waitFor(() -> "解绑成功".equals(Merchant.toast()));
        // After the untie, the labels swap back: bind visible, untie hidden.
        AppRun.waitFor(() -> relation.tv_bind_type.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, relation.tv_bind_relieve.getVisibility());
    }

    @Test
    public void theLoginPasswordChangesOnlyWithTheOldOneAndMatchingNewOnes() throws Exception {
        // The account is registered with customerType01 stored as the user type. passwordIs then
        // checks it on the server under CUST01 with password shop1234.
        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
        RegistActivity reg = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), RegistActivity.class));
        code(reg.et_phone, reg.bt_getnum, reg.et_number, "13900000074", "REGISTER");
        reg.et_setnum.setText("shop1234");
        reg.et_setnum_again.setText("shop1234");
        AppRun.click(reg.im_check);
        AppRun.click(reg.bt_finish);
        AppRun.waitFor(() -> AppRun.server.passwordIs("13900000074", "CUST01", "shop1234"));
        // Merchant.home logs the new account in before the password screen is launched directly.
        Merchant.home("13900000074");

        // Nothing in the app opens this screen; it is declared in the manifest.
        BusinessUpdateLoginNumActivity update = AppRun.launch(new Intent(reg, BusinessUpdateLoginNumActivity.class));
        // With all three fields empty, the first check stops the save.
        AppRun.click(update.iv_update);
        assertEquals("密码不能为空", popup());
        update.et_oldpassword.setText("shop1234");
        // short1 has six characters, under the eight the popup asks for.
        update.et_newpassword.setText("short1");
        update.et_surepassword.setText("short1");
        Merchant.clickAgain(update.iv_update);
        assertEquals("密码不能低于8位或密码格式错误", popup());
        // Both new passwords are long enough, but the confirmation differs in its last digit, so
        // the match check fails.
        update.et_newpassword.setText("store5678");
        update.et_surepassword.setText("store5679");
        Merchant.clickAgain(update.iv_update);
        assertEquals("前后新密码不一致,请重新输入", popup());

        // The new passwords now match and only the old one is wrong. The failure comes back from
        // the server as a toast, not as a popup.
        update.et_oldpassword.setText("shop9999");
        update.et_surepassword.setText("store5678");
        Merchant.clickAgain(update.iv_update);
        AppRun.waitFor(() -> "修改登陆密码失败".equals(Merchant.toast()));
        assertEquals("修改登陆密码失败", Merchant.toast());

        update.et_oldpassword.setText("shop1234");
        AppRun.leaveScreens();
        Merchant.clickAgain(update.iv_update);
        AppRun.waitFor(() -> "修改登陆密码成功".equals(Merchant.toast()));
        // The server now holds store5678, and the success screen follows.
        assertTrue(AppRun.server.passwordIs("13900000074", "CUST01", "store5678"));
        assertTrue(AppRun.next(update) instanceof UpdateSuccessActivity);
    }

    /** The message of the one-button popup shown last. */
    static String popup() {
        // Robolectric's application shadow tracks the latest PopupWindow, and its content view
        // holds the message TextView item_popup_one_message.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return ((TextView) popup.getContentView().findViewById(R.id.item_popup_one_message)).getText().toString();
    }
}
