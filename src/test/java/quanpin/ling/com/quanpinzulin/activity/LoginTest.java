/*
 * Drives the customer login screen in a Robolectric-run app against the test server that AppRun
 * starts before each test. One test walks from the splash through the identity choice and the
 * "mine" tab to the login screen, logs in, and checks the stored user id and the chat login. The
 * other two check the screen's local input checks and the message the server returns for a wrong
 * code.
 */
package quanpin.ling.com.quanpinzulin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.RadioButton;

import io.rong.imkit.RongIM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.MainActivity;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/** S2: logging in by SMS code from "mine", and the checks the login screen makes. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void startServer() throws Exception {
        // Each test needs the server running, because the login screen sends its code and login
        // requests to it.
        AppRun.server();
    }

    @Test
    public void customerLogsInBySmsCodeFromMine() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 3.1 s of app time lets the splash screen move on to the identity choice before the next
        // screen is taken.
        AppRun.idle(3100);
        ChooseIdentityActivity choose = AppRun.next(splash);
        AppRun.click(choose.btn_personal);
        HomeActivity home = AppRun.next(choose);
        ((RadioButton) home.findViewById(R.id.btn_my)).setChecked(true);
        AppRun.idle(500);
        AppRun.click(home.findViewById(R.id.lin_myinfo));
        LoginActivity login = AppRun.next(home);

        HomeActivity back = AppRun.loginWith(login, "13800000001");
        AppRun.shot(back);
        // A successful login stores its token under "user_userId", so a null here means the
        // session was never saved.
        assertNotNull(SharedPreferencesUtils.getInstance().getValueByKey("user_userId", null));
        // The chat client connects asynchronously after login, so the test waits until it reports
        // a current user before asserting.
        AppRun.waitFor(() -> RongIM.getInstance().getCurrentUserId() != null);
        assertNotNull(RongIM.getInstance().getCurrentUserId());
    }

    @Test
    public void phoneAndCodeAreCheckedBeforeAnythingIsSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks run in order: empty phone, then a 7-digit phone, then a valid phone with no
        // code, then a code that is not six digits. Each is expected to end in a toast.
        AppRun.click(login.bt_getnum);
        assertEquals("手机号不能为空", AppRun.toast());
        login.et_phone.setText("1380000");
        AppRun.click(login.bt_getnum);
        assertEquals("手机号格式不正确", AppRun.toast());
        login.et_phone.setText("13800000002");
        AppRun.click(login.bt_login);
        assertEquals("验证码不能为空", AppRun.toast());
        login.et_number.setText("12ab");
        AppRun.click(login.bt_login);
        assertEquals("请输入6位纯数字验证码", AppRun.toast());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.et_phone.setText("13800000003");
        AppRun.click(login.bt_getnum);
        // smsCode stays null until the server has issued a code for this phone with the "LOGIN"
        // purpose, so the wait covers the send round trip.
        AppRun.waitFor(() -> AppRun.server.smsCode("13800000003", "LOGIN") != null);
        String code = AppRun.server.smsCode("13800000003", "LOGIN");
        // Picks a code that is sure to differ from the real one. If the server sent "000000" the
        // test types "111111", otherwise it types "000000".
        login.et_number.setText(code.equals("000000") ? "111111" : "000000");
        AppRun.click(login.bt_login);
        // AppRun.toast may throw while no toast has appeared yet, so an exception counts as "not
        // yet" instead of failing the wait.
        AppRun.waitFor(() -> { try { return "验证码错误".equals(AppRun.toast()); } catch (Exception e) { return false; } });
        assertEquals("验证码错误", AppRun.toast());
    }
}
