/*
 * Covers switching between the customer and merchant sides, and the token lifecycle. Each test
 * logs in through AppRun and follows screens by draining the application's queue of started
 * activities with `started`, then launching the one of the wanted class. Tests shorten the test
 * server's token lifetimes, and `lifetimes` restores them after each test, so short-lived tokens
 * do not carry into the next test. Stored session values are read back as text through `pref`.
 */
package quanpin.ling.com.quanpinzulin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.myactivity.ChangeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.MyInformationActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.SetActivity;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessChangeActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessSetActivity;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/** S5 switching side, S6 token refresh and forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void startServer() throws Exception {
        AppRun.server();
    }

    @After
    public void lifetimes() {
        // Restores 2 h (7,200,000 ms) and 30 days. The L on 3600_000L makes 720 × 3,600,000 =
        // 2,592,000,000 a long product; in int it would overflow, since int tops out at
        // 2,147,483,647.
        AppRun.server.setAccessTokenLifetimeMillis(2 * 3600_000L);
        AppRun.server.setRefreshTokenLifetimeMillis(30 * 24 * 3600_000L);
    }

    private static String pref(String key) {
        // String.valueOf turns any stored value into text. If the lookup gives null the result is
        // the text "null"; the "" default is what an absent key is asked to give.
        return String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey(key, ""));
    }

    /** Clicks the view and opens the screen of the given type that the app then starts. */
    private static <T extends Activity> T open(View view, Class<T> type) throws Exception {
        // The click comes first; started then waits up to a few seconds for the resulting activity
        // start.
        AppRun.click(view);
        return started(type);
    }

    /** Opens the screen of the given type that the app starts (now or within a few seconds). */
    private static <T extends Activity> T started(Class<T> type) throws Exception {
        // A one-element array lets the lambda record the match, since a lambda cannot assign a
        // local variable.
        Intent[] found = new Intent[1];
        android.app.Application app = RuntimeEnvironment.getApplication();
        AppRun.waitFor(() -> {
            // Pops started intents one by one until one names the wanted class. Every intent of
            // another class taken before it is consumed, so a later call cannot find it.
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        // The screen is built from the intent the app sent, so it receives the same extras.
        return AppRun.launch(found[0]);
    }

    /** The "mine" tab of the customer home, once it shows the member's name. */
    private static TextView mine(HomeActivity home) throws Exception {
        ((RadioButton) home.findViewById(R.id.btn_my)).setChecked(true);
        TextView name = home.findViewById(R.id.tv_name);
        // The name view fills only after the profile request answers; text starting with "用户"
        // marks that it has loaded.
        AppRun.waitFor(() -> name.getText().toString().startsWith("用户"));
        return name;
    }

    @Test
    public void switchToMerchantAndBackFromTheSettings() throws Exception {
        HomeActivity home = AppRun.login("13800000041", "CUST00");
        mine(home);
        SetActivity set = open(home.findViewById(R.id.im_set), SetActivity.class);
        ChangeActivity change = open(set.findViewById(R.id.rel_cardchange), ChangeActivity.class);
        // Saved before switching, so the test can check that the merchant side got a different
        // token.
        String customerToken = pref("user_userId");
        BusinessHomeActivity shop = open(change.im_change_shop, BusinessHomeActivity.class);
        // Switching stores the merchant's code "CUST01" under "user", and switching back restores
        // "CUST00".
        assertEquals("CUST01", pref("user"));
        assertNotEquals(customerToken, pref("user_userId"));

        BusinessSetActivity bset = open(shop.findViewById(R.id.im_set), BusinessSetActivity.class);
        BusinessChangeActivity back = open(bset.findViewById(R.id.rel_cardchange), BusinessChangeActivity.class);
        HomeActivity again = open(back.im_change_user, HomeActivity.class);
        assertEquals("CUST00", pref("user"));
        AppRun.shot(again);
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheCallRetried() throws Exception {
        HomeActivity home = AppRun.login("13800000042", "CUST00");
        String name = mine(home).getText().toString();
        String access = pref("user_userId");
        // The lifetime is shortened after login. Sleeping 2100 ms outlasts the 2000 ms lifetime by
        // 100 ms, so the next call meets an expired access token.
        AppRun.server.setAccessTokenLifetimeMillis(2000);
        Thread.sleep(2100);
        MyInformationActivity info = open(home.findViewById(R.id.lin_myinfo), MyInformationActivity.class);
        // The same name appearing on the info screen shows that its request got through after the
        // expired token was replaced.
        AppRun.waitFor(() -> name.equals(info.tv_name.getText().toString()));
        assertEquals(name, info.tv_name.getText().toString());
        // A different stored access token shows that the refresh saved its result.
        assertNotEquals(access, pref("user_userId"));

        // The screens' own refresh on 401001 (HttpClient) sends the customer code and no token.
        String[] answer = new String[1];
        Map<String, String> params = new HashMap<>();
        params.put("customerCode", pref("customerCode"));
        // Calls the refresh endpoint directly with only the customer code as a parameter. The
        // answer must have code "200" and a refresh token that differs from the stored one.
        HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
            public void onResponse(String response) { answer[0] = response; }
            public void onFailure(String error) { answer[0] = error; }
        });
        AppRun.waitFor(() -> answer[0] != null);
        RefreshTokenBean bean = new Gson().fromJson(answer[0], RefreshTokenBean.class);
        assertEquals("200", bean.getResponseCode());
        assertNotEquals(pref("refresh_userId"), bean.getResponseData().getRefreshToken());
    }

    @Test
    public void deadRefreshTokenOpensLoginWithTheNotice() throws Exception {
        HomeActivity home = AppRun.login("13800000043", "CUST00");
        // Zero lifetimes make both tokens expired on the very next request, so the refresh itself
        // also fails.
        AppRun.server.setAccessTokenLifetimeMillis(0);
        AppRun.server.setRefreshTokenLifetimeMillis(0);
        ((RadioButton) home.findViewById(R.id.btn_my)).setChecked(true);
        LoginActivity login = started(LoginActivity.class);
        assertEquals(View.VISIBLE, login.login_toast.getVisibility());
        assertEquals("登录已失效,请重新登录", login.login_toast.getText().toString());
        // The session token is cleared, but the customer code under "user" stays.
        assertEquals("", pref("user_userId"));
        assertEquals("CUST00", pref("user"));
        // After 2.1 s of app time the notice is expected to be hidden.
        AppRun.idle(2100);
        assertEquals(View.GONE, login.login_toast.getVisibility());
        // Logging in again opens the home.
        lifetimes();
        AppRun.loginWith(login, "13800000043");
        assertFalse(pref("user_userId").isEmpty());
    }
}
