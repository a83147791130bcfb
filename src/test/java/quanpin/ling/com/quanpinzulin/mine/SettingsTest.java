/*
 * Covers the settings screen and the account screens: the cache size and clearing it, the user
 * guide picture, binding with no WeChat client, logging out and logging back in. It also makes a
 * WeChat binding through the phone-binding screen and unties it. The last test changes the login
 * password, refused first for a mismatched confirmation and then for a wrong old password.
 * settings opens the settings screen from "mine"; code asks for an SMS code and copies the one the
 * server issued into the field.
 */
package quanpin.ling.com.quanpinzulin.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import io.rong.imkit.RongIM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.res.id.ViewIds;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.BindPhoneActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.RegistActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.*;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/** Settings (cache, log out), account binding and the login password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void start() throws Exception {
        // Runs before every test so each test has the server its logins, codes and bindings go to.
        AppRun.server();
    }

    static SetActivity settings(MyFragment mine) throws Exception {
        AppRun.click(mine.im_set);
        return AppRun.next(mine.getActivity());
    }

    @Test
    public void cacheIsMeasuredAndClearedBindingMeetsNoWeChatAndLogOutEndsTheSession() throws Exception {
        // 3 × 1024 × 1024 / 2 = 1,572,864 bytes, which is 1.5 MB, written to the cache before
        // login so the settings screen has something to measure.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024 * 1024 / 2]);
        }
        MyFragment mine = ProfileTest.mine("13800008251");
        SetActivity set = settings(mine);
        // Accepts "1.5MB" or one more digit such as "1.50MB", since only the leading figures are
        // pinned down.
        assertTrue(set.rel_clearcache_data.getText().toString().matches("1\\.5\\d?MB"));
        // The log-out button is visible while a member is logged in.
        assertEquals(View.VISIBLE, set.im_login_back.getVisibility());
        AppRun.click(set.rel_clearcache);
        Dialog ask = ShadowDialog.getLatestDialog();
        // The button with this id is labelled "确定", and the label is asserted before clicking so
        // the confirming choice is the one pressed.
        TextView yes = ask.findViewById(R.id.confirm_cancle_info_cancle);
        assertEquals("确定", yes.getText().toString());
        AppRun.click(yes);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // After clearing, the size reads "0MB" and the file written above is gone.
        assertEquals("0MB", set.rel_clearcache_data.getText().toString());
        assertFalse(cached.exists());

        AppRun.click(set.rel_chatOurs);
        UserKnowActivity guide = AppRun.next(set);
        // a long press saves the guide picture, which must be a bitmap
        assertTrue(guide.im_Sao.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        AppRun.click(set.rel_safe);
        AccountSafeActivity safe = AppRun.next(set);
        AppRun.click(safe.rel_accountnumber_relation);
        AccountNumberRelationActivity relation = AppRun.next(safe);
        // Bindings load from the server; with none, the untie view hides and the bind view shows.
        AppRun.waitFor(() -> relation.tv_bind_relieve.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, relation.tv_bind_relieve.getVisibility());
        assertEquals(View.VISIBLE, relation.tv_bind_type.getVisibility());
        AppRun.click(relation.tv_bind_type);
        RelationDetailActivity detail = AppRun.next(relation);
        AppRun.click(detail.lin_bind);
        // No WeChat client is installed under Robolectric, so binding stops at this toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // The IM user id is set once the connection completes; log-out is tested only after that,
        // so the null below comes from logging out.
        AppRun.waitFor(() -> RongIM.getInstance().getCurrentUserId() != null);
        AppRun.settle(); // the IM connects "mine" asked for are done
        // The member code is kept so it can be compared after logging in again.
        Object member = SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
        AppRun.click(set.im_login_back);
        // Logging out disconnects the IM user and clears the stored user id.
        assertNull(RongIM.getInstance().getCurrentUserId());
        assertEquals("", SharedPreferencesUtils.getInstance().getValueByKey("user_userId", ""));
        LoginActivity login = AppRun.next(set);
        // the same phone logs in again as a customer
        assertTrue(AppRun.loginWith(login, "13800008251") instanceof HomeActivity);
        // The server keys members by phone and user type, so the same phone as customer gets back
        // the same member code.
        assertEquals(member, SharedPreferencesUtils.getInstance().getValueByKey("customerCode", ""));
    }

    @Test
    public void aWeChatBindingIsListedAndUntied() throws Exception {
        // What the WeChat log-in leaves for the phone binding (LoginActivity, answer 400128).
        SharedPreferencesUtils.getInstance().putData("user", "CUST00");
        // BindPhoneActivity reads the user type and openId from these preferences when it binds.
        SharedPreferencesUtils.getInstance().putData("oppenid", "wx-open-8252");
        BindPhoneActivity bind = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class));
        // OPEN_USER_BING_PHONE is the code type the server uses for phone binding; with no third
        // type given, the server files the openId under "weixin".
        code(bind.et_phone, bind.bt_getnum, bind.et_number, "13800008252", "OPEN_USER_BING_PHONE");
        AppRun.click(bind.bt_login);
        // The bind screen finishing shows the binding answer has arrived.
        AppRun.waitFor(bind::isFinishing);

        AccountNumberRelationActivity relation = AppRun.launch(new Intent(bind, AccountNumberRelationActivity.class));
        // With a binding present the bind view hides and the untie view shows; this is waited on
        // because bindings load from the server.
        AppRun.waitFor(() -> relation.tv_bind_type.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, relation.tv_bind_type.getVisibility());
        assertEquals(View.VISIBLE, relation.tv_bind_relieve.getVisibility());
        AppRun.click(relation.tv_bind_relieve);
        // ViewIds.btn_pos is the confirming button of the untie dialog.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_pos));
        AppRun.waitFor(() -> "解绑成功".equals(ProfileTest.toast()));
        // After untying, the bind view shows again and the untie view hides.
        AppRun.waitFor(() -> relation.tv_bind_type.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, relation.tv_bind_relieve.getVisibility());
    }

    @Test
    public void theLoginPasswordChangesOnlyWithTheOldOneAndAMatchingConfirmation() throws Exception {
        RegistActivity reg = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), RegistActivity.class));
        code(reg.et_phone, reg.bt_getnum, reg.et_number, "13800008253", "REGISTER");
        // The server refuses passwords shorter than 8 characters, so an 8-character password is
        // used.
        reg.et_setnum.setText("abc12345");
        reg.et_setnum_again.setText("abc12345");
        AppRun.click(reg.im_check);
        AppRun.click(reg.bt_finish);
        // passwordIs compares SHA-256 hashes; waiting until it holds shows the registration has
        // been stored.
        AppRun.waitFor(() -> AppRun.server.passwordIs("13800008253", "CUST00", "abc12345"));
        AppRun.login("13800008253", "CUST00");

        // Nothing in the app opens this screen; it is declared in the manifest.
        UpdateLoginNumActivity update = AppRun.launch(new Intent(reg, UpdateLoginNumActivity.class));
        update.et_oldpassword.setText("abc12345");
        update.et_newpassword.setText("xyz67890");
        update.et_surepassword.setText("xyz67891");
        AppRun.click(update.iv_update);
        // The mismatch is reported in the latest popup window, not as a toast.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("前后新密码不一致,请重新输入",
                ((TextView) popup.getContentView().findViewById(R.id.item_popup_one_message)).getText().toString());

        // New and confirmation now match but the old password is wrong, so the change must fail
        // with a toast.
        update.et_oldpassword.setText("abc99999");
        update.et_surepassword.setText("xyz67890");
        AppRun.click(update.iv_update);
        AppRun.waitFor(() -> "修改登陆密码失败".equals(ProfileTest.toast()));
        assertEquals("修改登陆密码失败", ProfileTest.toast());

        // With the right old password the change goes through, and the server then holds the new
        // one.
        update.et_oldpassword.setText("abc12345");
        AppRun.click(update.iv_update);
        AppRun.waitFor(() -> "修改登陆密码成功".equals(ProfileTest.toast()));
        assertEquals("修改登陆密码成功", ProfileTest.toast());
        assertTrue(AppRun.server.passwordIs("13800008253", "CUST00", "xyz67890"));
        UpdateSuccessActivity done = AppRun.next(update);
        AppRun.click(done.im_bindback);
        // Leaving the success screen leads back to the account safety screen.
        assertTrue(AppRun.next(done) instanceof AccountSafeActivity);
    }

    public static void code(TextView phoneField, View getCode, TextView codeField, String phone, String type) throws Exception {
        phoneField.setText(phone);
        AppRun.click(getCode);
        // The code request is answered asynchronously, so this waits until the server holds a code
        // for this phone and type; the server marks a code used once checked.
        AppRun.waitFor(() -> AppRun.server.smsCode(phone, type) != null);
        codeField.setText(AppRun.server.smsCode(phone, type));
    }
}
