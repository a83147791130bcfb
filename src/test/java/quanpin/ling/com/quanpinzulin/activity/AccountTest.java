/*
 * Exercises the customer account screens against the stub server: WeChat login and phone binding,
 * registration, password reset, the agreement pages, and the regular expressions behind the phone,
 * code and password fields. The code helper types a phone, taps the send button, polls the server
 * until it holds a code for that phone and code type, then types that code so the flow passes the
 * server's check. Results are read from toasts, from the latest popup window, from stored
 * preferences and from the passwords the server holds.
 */
package quanpin.ling.com.quanpinzulin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/** S2 (WeChat, bind phone), S3 register, S4 reset password, S8 agreements, and the input rules. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void startServer() throws Exception {
        AppRun.server();
    }

    /**
     * Returns a stored value as text; a missing key gives the empty default, which the bind test's
     * non-empty check relies on.
     */
    private static String pref(String key) {
        return String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey(key, ""));
    }

    /** Types the phone, asks for a code of the type and types the code the server sent. */
    private static void code(TextView phoneField, TextView getCode, TextView codeField, String phone, String type)
            throws Exception {
        phoneField.setText(phone);
        AppRun.click(getCode);
        // Polls until the server has recorded a code for this phone and type, since reading it
        // earlier would type null into the field.
        AppRun.waitFor(() -> AppRun.server.smsCode(phone, type) != null);
        codeField.setText(AppRun.server.smsCode(phone, type));
    }

    private static String popup() {
        // The app reports these input errors in a popup window rather than a toast, so the message
        // is read from item_popup_one_message in the most recent window.
        android.widget.PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return ((TextView) w.getContentView().findViewById(R.id.item_popup_one_message)).getText().toString();
    }

    @Test
    public void weChatFindsNoClientAndBindPhoneBindsWithACode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.click(login.im_weixin);
        // No WeChat client exists in the Robolectric environment, so the WeChat button answers
        // with this toast.
        assertEquals("您还未安装微信客户端", AppRun.toast());

        // What LoginActivity keeps when the server answers 400128 (a WeChat user without a phone).
        SharedPreferencesUtils.getInstance().putData("user", "CUST00");
        SharedPreferencesUtils.getInstance().putData("oppenid", "wx-open-1");
        BindPhoneActivity bind = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class));
        code(bind.et_phone, bind.bt_getnum, bind.et_number, "13800000031", "OPEN_USER_BING_PHONE");
        AppRun.click(bind.bt_login);
        AppRun.waitFor(bind::isFinishing);
        assertTrue(bind.isFinishing());
        // Binding must store a user id and mark the session's third-party login as wx.
        assertFalse(pref("user_userId").isEmpty());
        assertEquals("wx", pref("third"));
    }

    @Test
    public void registerCreatesTheAccount() throws Exception {
        // Nothing in the app opens RegistActivity; it is declared in the manifest.
        RegistActivity reg = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), RegistActivity.class));
        code(reg.et_phone, reg.bt_getnum, reg.et_number, "13800000032", "REGISTER");
        reg.et_setnum.setText("abc12345");
        // The second password differs only in its last digit, so the mismatch message appears
        // before the agreement check is reached.
        reg.et_setnum_again.setText("abc12346");
        AppRun.click(reg.bt_finish);
        assertEquals("前后密码不一致,请重新输入", popup());
        reg.et_setnum_again.setText("abc12345");
        AppRun.click(reg.bt_finish);
        // With the passwords matching, the unchecked agreement box is the next thing to block
        // registration.
        assertEquals("请勾选《平台注册协议》", popup());
        AppRun.click(reg.im_check);
        Thread.sleep(510); // the app takes no second click on a view within 500 ms
        AppRun.click(reg.bt_finish);
        // Success starts another screen; the toast is read only after that start is seen, because
        // both happen after the server replies.
        AppRun.waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        assertEquals("注册成功", AppRun.toast());
        AppRun.next(reg);
        // The server must now hold the password for this phone under user type CUST00.
        assertTrue(AppRun.server.passwordIs("13800000032", "CUST00", "abc12345"));
    }

    @Test
    public void resetPasswordSetsTheNewPassword() throws Exception {
        AppRun.login("13800000033", "CUST00"); // the account exists once it has logged in
        ForgetNumActivity forget = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), ForgetNumActivity.class));
        code(forget.et_phone, forget.bt_getnum, forget.et_number, "13800000033", "FORGET_PASSWORD");
        String code = forget.et_number.getText().toString();
        // Chooses a wrong code that cannot equal the real one: 111111 if the server sent 000000,
        // otherwise 000000.
        forget.et_number.setText(code.equals("000000") ? "111111" : "000000");
        forget.et_setnum.setText("new#pass1");
        forget.et_setnum_again.setText("new#pass1");
        AppRun.click(forget.im_finish);
        // AppRun.toast may throw while no toast has been shown yet, so the lambda treats an
        // exception as not yet.
        AppRun.waitFor(() -> { try { return "修改失败".equals(AppRun.toast()); } catch (Exception e) { return false; } });
        assertEquals("修改失败", AppRun.toast());

        // The real code is restored and the same screen is submitted again, this time expecting
        // success.
        forget.et_number.setText(code);
        AppRun.click(forget.im_finish);
        AppRun.waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        assertEquals("修改成功", AppRun.toast());
        AppRun.next(forget);
        assertTrue(AppRun.server.passwordIs("13800000033", "CUST00", "new#pass1"));
    }

    @Test
    public void agreementsShowTheServersText() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.click(login.rel_Deal);
        DealActivity deal = AppRun.next(login);
        AppRun.waitFor(() -> shadowOf(deal.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(deal.webView).getLastLoadDataWithBaseURL().data.contains("注册即表示您同意遵守本平台的服务规则"));

        // Each deal extra maps to the title its page must contain in an h3 heading; Map.of gives
        // no order, which is harmless because each page is checked on its own.
        Map<String, String> titles = Map.of("3", "合作协议", "4", "售后协议", "6", "交易协议", "7", "隐私政策",
                "8", "租赁协议", "9", "授权代扣委托书", "10", "商家协议");
        for (Map.Entry<String, String> e : titles.entrySet()) {
            DealActivity d = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), DealActivity.class)
                    .putExtra("deal", e.getKey()));
            AppRun.waitFor(() -> shadowOf(d.webView).getLastLoadDataWithBaseURL() != null);
            // The extra is passed as the failure message, so a failing page names its key.
            assertTrue(e.getKey(), shadowOf(d.webView).getLastLoadDataWithBaseURL().data.contains("<h3>" + e.getValue()));
        }
    }

    @Test
    public void phoneCodeAndPasswordRules() {
        assertTrue(RegexUtils.isMobile("13912345678"));
        // A second digit of 2 is refused, and ten digits are too short.
        assertFalse(RegexUtils.isMobile("12912345678"));
        assertFalse(RegexUtils.isMobile("1391234567"));
        // A code is exactly six digits and may start with 0; five digits or a letter fail.
        assertTrue(RegexUtils.isVerificationCode("012345"));
        assertFalse(RegexUtils.isVerificationCode("12345"));
        assertFalse(RegexUtils.isVerificationCode("12345a"));
        // at least two kinds of letters, digits and symbols, 8 or more characters
        assertTrue(RegexUtils.isPassword("abcd1234"));
        assertTrue(RegexUtils.isPassword("abcd#efg"));
        assertTrue(RegexUtils.isPassword("1234#567"));
        assertFalse(RegexUtils.isPassword("abcdefgh"));
        assertFalse(RegexUtils.isPassword("12345678"));
        // A string of only symbols is one kind of character and fails, just as only letters or
        // only digits do.
        assertFalse(RegexUtils.isPassword("#$%^&*!@"));
        // abc123 mixes two kinds but is only six characters long, and abcd 1234 fails because of
        // its space.
        assertFalse(RegexUtils.isPassword("abc123"));
        assertFalse(RegexUtils.isPassword("abcd 1234"));
    }
}
