/*
 * Covers screens reached from "mine": help topics, feedback with a photo, the service-line dial,
 * invitations and the H5 step pages. Each test starts its own server and, where needed, a
 * logged-in customer's mine fragment. Feedback is checked end to end: the empty-text toast, the
 * photo upload, and the line the server stores with the uploaded image's address. The invitation
 * tests rely on the WeChat SDK finding no client, so sharing produces no started screen or shows a
 * toast.
 */
package quanpin.ling.com.quanpinzulin.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.res.id.ViewIds;
import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.activity.WebActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.*;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;

/** Help and feedback, invitations and the H5 steps, from "mine". */
@RunWith(RobolectricTestRunner.class)
public class HelpAndInviteTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    @Test
    public void helpTopicsOpenAndFeedbackWithAPhotoIsStored() throws Exception {
        MyFragment mine = ProfileTest.mine("13800008261");
        AppRun.click(mine.rel_Help);
        HelpActivity help = AppRun.next(mine.getActivity());
        RecyclerView topics = help.recycle_List;
        // The server supplies exactly three help topics, and the list is read only once the
        // adapter holds all of them.
        AppRun.waitFor(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() == 3);
        assertEquals(3, topics.getAdapter().getItemCount());
        View row = MessagesTest.row(topics, 1);
        assertTrue(MessagesTest.texts(row).contains("如何归还商品？"));
        AppRun.click(row);
        HelpListActivity topic = AppRun.next(help);
        AppRun.waitFor(() -> topic.tv_Name.getText().length() > 0);
        assertEquals("如何归还商品？", topic.tv_Name.getText().toString());
        // The topic body is loaded into the WebView as data with a base URL, so its text is
        // checked through the shadow's last loaded data.
        assertTrue(shadowOf(topic.webView).getLastLoadDataWithBaseURL().data.contains("填写快递信息"));

        AppRun.click(mine.rel_Give_Info);
        GiveInfoActivity feedback = AppRun.next(mine.getActivity());
        AppRun.click(feedback.im_Submit);
        // Submitting with empty text is refused by toast before any upload.
        assertEquals("反馈内容不能为空", AppRun.toast());
        MessagesTest.picture("broken-lens.png");
        AppRun.click(feedback.im_Choose);
        ProfileTest.pick(feedback);
        // The picked photo must finish uploading, leaving one address in uploadedImages, before
        // the feedback is submitted.
        AppRun.waitFor(() -> feedback.uploadedImages.size() == 1);
        assertEquals(1, feedback.adapter.getImages().size());
        feedback.et_Text.setText("镜头有划痕,希望能换一台");
        Thread.sleep(510); // the app takes one tap on a view per 500 ms
        AppRun.click(feedback.im_Submit);
        AppRun.waitFor(feedback::isFinishing);
        assertEquals("提交成功", AppRun.toast());
        List<String> stored = AppRun.server.feedback();
        String mineLine = stored.get(stored.size() - 1);
        // The newest stored line is the customer's phone, the text, and then the image addresses
        // in brackets, which must start with http.
        assertTrue(mineLine, mineLine.startsWith("13800008261: 镜头有划痕,希望能换一台 [http"));
        // The stored line must end with this feedback's uploaded address, which ties the server
        // record to the upload above.
        assertTrue(mineLine, mineLine.endsWith(feedback.uploadedImages.get(0) + "]"));
    }

    @Test
    public void theDialButtonDials() throws Exception {
        GiveInfoActivity feedback = AppRun.launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GiveInfoActivity.class));
        AppRun.click(feedback.lin_CallPhone);
        // The dial button asks for confirmation first, and only the positive button starts the
        // dialer.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(ViewIds.btn_pos));
        Intent dial = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void invitationsFindNoWeChatAndTheStepsOpenTheirPages() throws Exception {
        MyFragment mine = ProfileTest.mine("13800008262");
        AppRun.click(mine.rel_invite_center);
        AppRun.click(mine.rel_myinvite_code);
        assertNull(shadowOf(mine.getActivity()).peekNextStartedActivity()); // the WeChat SDK finds no client

        AppRun.click(mine.step_one_icon);
        WebActivity page = AppRun.next(mine.getActivity());
        String code = (String) quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
        // The customer code starts with "M", and the step one page URL must end with it as
        // memberCode plus type=3.
        assertTrue(code.startsWith("M"));
        assertTrue(page.getIntent().getStringExtra("url").endsWith("?memberCode=" + code + "&type=3"));
        AppRun.click(mine.step_two_icon); // steps two and three: their pages have no address yet
        assertEquals("", AppRun.<WebActivity>next(mine.getActivity()).getIntent().getStringExtra("url"));

        // Sharing from the download page with sharename "1" checks for the WeChat client first and
        // shows a toast when none is installed.
        GoDownLoadActivity download = AppRun.launch(new Intent(page, GoDownLoadActivity.class).putExtra("sharename", "1"));
        AppRun.click(download.im_Share);
        assertEquals("尚未安装微信", AppRun.toast());
    }
}
