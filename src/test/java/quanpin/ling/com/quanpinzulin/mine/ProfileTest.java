/*
 * Tests editing the customer's profile from "mine": name, sex and avatar. Each is checked on the
 * information screen, on the "mine" tab and in the name and avatar the message screen loads. A
 * second test checks that a blank name is refused and the old one kept. mine logs in and opens the
 * tab, chatProfile launches MessageActivity to read what it loaded, and pick answers the photo
 * picker that the avatar screen started.
 */
package quanpin.ling.com.quanpinzulin.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.awen.photo.photopick.ui.PhotoPickActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.messageactivity.MessageActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.*;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;

/** The member edits name, sex and avatar from "mine"; each is saved on the server and shown. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void start() throws Exception {
        // Runs before every test so each test has the server its logins and saves go to.
        AppRun.server();
    }

    /** "mine" of a freshly logged-in customer, its details loaded. */
    static MyFragment mine(String phone) throws Exception {
        HomeActivity home = AppRun.login(phone, ApiEndpoints.customerType00);
        ((RadioButton) home.findViewById(R.id.btn_my)).setChecked(true);
        // idle(300) lets the tab switch attach MyFragment before it is looked up.
        AppRun.idle(300);
        MyFragment mine = MessagesTest.fragment(home, MyFragment.class);
        // A new member's name is "用户" plus the last four digits of the phone, so this prefix shows
        // the details have loaded; a phone ending 8241 gives "用户8241".
        AppRun.waitFor(() -> mine.tv_name.getText().toString().startsWith("用户"));
        return mine;
    }

    @Test
    public void nameSexAndAvatarAreSavedAndShown() throws Exception {
        MyFragment mine = mine("13800008241");
        assertEquals("用户8241", mine.tv_name.getText().toString());
        assertEquals("用户8241", chatProfile(mine)[0]);
        AppRun.click(mine.lin_myinfo);
        MyInformationActivity info = AppRun.next(mine.getActivity());
        // The sex field reads "无" once the information screen has loaded the member, whose sex
        // starts empty.
        AppRun.waitFor(() -> "无".equals(info.tv_sex.getText().toString()));
        assertEquals("用户8241", info.tv_name.getText().toString());

        AppRun.click(info.rel_nicheng);
        NameActivity name = AppRun.next(info);
        name.et_name.setText("林小满");
        AppRun.click(name.btn_finish);
        // Saving the name ends with another MyInformationActivity started from the name screen;
        // the test waits for that start and reads the new name there.
        AppRun.waitFor(() -> shadowOf(name).peekNextStartedActivity() != null);
        MyInformationActivity info2 = AppRun.next(name);
        AppRun.waitFor(() -> "林小满".equals(info2.tv_name.getText().toString()));
        assertEquals("林小满", info2.tv_name.getText().toString());

        AppRun.click(info2.rel_sex);
        // The sex chooser is a fragment shown under the tag "sex", not an activity.
        SexActivity sex = (SexActivity) info2.getSupportFragmentManager().findFragmentByTag("sex");
        AppRun.click(sex.rel_choose_women);
        // The sex label is asserted only after the success toast, which follows the server's
        // answer.
        AppRun.waitFor(() -> "修改成功".equals(toast()));
        assertEquals("女", info2.tv_sex.getText().toString());

        // the avatar: a picture from the album, uploaded and saved
        MessagesTest.picture("avatar.png");
        // picture has already put a PNG in Pictures, because the picker hands back the newest
        // picture there.
        AppRun.click(info2.rel_myhead);
        PrivederHeadPortraitActivity head = AppRun.next(info2);
        AppRun.click(head.im_more);
        // The "more" menu is a fragment tagged "head".
        HeadMoreActivity more = (HeadMoreActivity) head.getSupportFragmentManager().findFragmentByTag("head");
        AppRun.click(more.rel_album);
        pick(head);
        // After the upload, the avatar screen starts the information screen; the toast is read
        // once that start is seen.
        AppRun.waitFor(() -> shadowOf(head).peekNextStartedActivity() != null);
        assertEquals("修改成功", toast());
        MyInformationActivity info3 = AppRun.next(head);
        AppRun.waitFor(() -> info3.avatar != null && !info3.avatar.isEmpty());
        // The saved avatar is a path under /files/ ending in the picked file's name, and the sex
        // set earlier is still there.
        assertTrue(info3.avatar.contains("/files/") && info3.avatar.endsWith("avatar.png"));
        assertEquals("女", info3.tv_sex.getText().toString());

        // back on "mine", and the chat profile the message screen reads
        mine.onResume();
        // onResume reloads the member, so the tab shows the new name.
        AppRun.waitFor(() -> "林小满".equals(mine.tv_name.getText().toString()));
        assertEquals("林小满", mine.tv_name.getText().toString());
        assertEquals("林小满", chatProfile(mine)[0]);
        assertEquals(info3.avatar, chatProfile(mine)[1]);
    }

    /** The name and avatar the message screen gets for the member from the IM user lookup. */
    static String[] chatProfile(MyFragment mine) throws Exception {
        // Each call launches a new MessageActivity; userName being set shows its user lookup has
        // answered.
        MessageActivity messages = AppRun.launch(new Intent(mine.getActivity(), MessageActivity.class));
        AppRun.waitFor(() -> messages.userName != null);
        return new String[]{messages.userName, messages.avatarUrl};
    }

    @Test
    public void anEmptyNameIsRefusedAndKeepsTheOldOne() throws Exception {
        MyFragment mine = mine("13800008242");
        AppRun.click(mine.lin_myinfo);
        MyInformationActivity info = AppRun.next(mine.getActivity());
        AppRun.click(info.rel_nicheng);
        NameActivity name = AppRun.next(info);
        // A name of spaces only must be refused like an empty one.
        name.et_name.setText("   ");
        AppRun.click(name.btn_finish);
        // settle lets any pending work run; no started activity afterwards means the name was not
        // saved.
        AppRun.settle();
        assertNull(shadowOf(name).peekNextStartedActivity());
        mine.onResume();
        AppRun.settle();
        // The default name stays after a reload.
        assertEquals("用户8242", mine.tv_name.getText().toString());
    }

    /** The picker the screen started answers with the newest picture, as a person picking it. */
    static void pick(Activity from) throws Exception {
        // startActivityForResult is recorded in both the for-result queue and the plain one; the
        // plain one is drained too, so the later peekNextStartedActivity sees the activity started
        // after the pick, not the picker.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        assertEquals(PhotoPickActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The picker is built from the same intent and run through setup; the result it sets is
        // handed back to from by receiveResult, and idle(100) lets that result be handled.
        PhotoPickActivity picker = Robolectric.buildActivity(PhotoPickActivity.class, asked.intent).setup().get();
        shadowOf(from).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.idle(100);
    }

    static String toast() {
        try {
            // Any exception from AppRun.toast counts as no toast (null), so a waitFor on the text
            // keeps polling instead of failing.
            return AppRun.toast();
        } catch (Exception e) {
            return null;
        }
    }
}
