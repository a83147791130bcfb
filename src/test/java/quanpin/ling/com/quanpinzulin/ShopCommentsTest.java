/*
 * Drives a customer through commenting on a seed shop and that shop's merchant through replying,
 * all under Robolectric against the stub server that AppRun starts. The setup before each test
 * starts the server, stages a picture, writes a video file whose metadata the shadow retriever
 * returns, and registers the media provider that the video picker's answer resolves through. The
 * static helpers are used in a fixed order: shop opens the shop page, commentScreen opens its
 * form, count reads the comment total from the header, and comment releases a comment that must
 * raise that total by one. Both tests reuse these helpers while switching between a guest,
 * customers and the merchant.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import quanpin.ling.com.quanpinzulin.activity.CommentInfoActivity;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.comments.ShopCommentReplyActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ReleaseShopCommentsActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.ShopCommentsActivity;
import quanpin.ling.com.quanpinzulin.businessside.fragment.HomeBusinessFragment;

/** A comment on a shop (stars, feature tags, text, photo, video), the shop's reply, both listed on the shop. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY) // the image compressor's BitmapFactory.decodeFile needs java.io opened under NATIVE
public class ShopCommentsTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
        Browse.picture("shop-comment.png");
        // mkdirs comes first because Files.write fails when the parent folder does not exist.
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        // The provider shared with CommunityTest serves this static file, so each setup overwrites
        // whatever an earlier test left in it.
        CommunityTest.MediaStoreProvider.video = new File(movies, "shop.mp4");
        // The 2048 zero bytes are only there so the file exists; the metadata the app reads is
        // registered below rather than parsed from the file.
        Files.write(CommunityTest.MediaStoreProvider.video.toPath(), new byte[2048]);
        // Keys and values are paired by index, giving duration 6000, bitrate 800000, width 640 and
        // height 360, so the two arrays must stay the same length and in the same order.
        int[] keys = {MediaMetadataRetriever.METADATA_KEY_DURATION, MediaMetadataRetriever.METADATA_KEY_BITRATE,
                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT};
        String[] values = {"6000", "800000", "640", "360"};
        for (int i = 0; i < keys.length; i++) {
            // The metadata is registered under the file's path, so the retriever must be handed
            // this exact path to return these values.
            ShadowMediaMetadataRetriever.addMetadata(CommunityTest.MediaStoreProvider.video.getPath(), keys[i], values[i]);
        }
        Robolectric.setupContentProvider(CommunityTest.MediaStoreProvider.class, "media");
    }

    /** The page of 户外装备小铺 (seed shop 2, merchant 13900000002), opened from its tent's detail. */
    static ShopActivity shop() throws Exception {
        // Goods 2001 is the seed tent whose detail page carries the shop link.
        DetailActivity detail = RentTest.detail("2001");
        AppRun.click(detail.lin_detail_shop);
        ShopActivity shop = AppRun.next(detail);
        // Both the name and the header are awaited because count parses that header and would fail
        // on one that is empty or not yet loaded.
        AppRun.waitFor(() -> shop.tv_name.getText().length() > 0 && shop.shop_comment_toast.getText().toString().startsWith("商铺评价("));
        return shop;
    }

    /**
     * Strips every non-digit from the header, so a header of 商铺评价(12) gives 12, while a header
     * with no digits makes parseInt throw.
     */
    static int count(ShopActivity shop) {
        return Integer.parseInt(shop.shop_comment_toast.getText().toString().replaceAll("\\D", ""));
    }

    /** Opens the comment screen of the shop once its feature tags are loaded. */
    static ReleaseShopCommentsActivity commentScreen(ShopActivity shop) throws Exception {
        AppRun.click(shop.shop_comment_do);
        ReleaseShopCommentsActivity release = AppRun.next(shop);
        // All four feature tags must be present before the callers tap rows by index, as the first
        // test does with rows 0 and 2.
        AppRun.waitFor(() -> release.featureAdapter.getItemCount() == 4);
        return release;
    }

    /** Stars and text, then release: the shop page shows one comment more, the newest first. */
    static void comment(ShopActivity shop, ReleaseShopCommentsActivity release, float stars, String text) throws Exception {
        // The total is read before releasing so the wait below has a number to compare against.
        int before = count(shop);
        release.ratingbar_Goods.setRating(stars);
        release.et_Input_Text.setText(text);
        Buyer.click(release.tv_Release_Text);
        assertTrue(Buyer.toast("评价成功"));
        // A successful release finishes the form, and Buyer.back returns to the shop page, where
        // the header is polled until it shows one more comment.
        assertTrue(release.isFinishing());
        Buyer.back(shop);
        AppRun.waitFor(() -> count(shop) == before + 1);
        assertEquals(before + 1, count(shop));
    }

    @Test
    public void shopCommentIsRepliedByTheShopAndListed() throws Exception {
        Buyer.login("13800009301");
        ShopActivity shop = shop();
        assertEquals("户外装备小铺", shop.tv_name.getText().toString());
        ReleaseShopCommentsActivity release = commentScreen(shop);

        Buyer.click(release.tv_Release_Text); // no stars yet: the code's own message
        assertEquals("请对商铺做出星级评价", AppRun.toast());
        release.ratingbar_Goods.setRating(4);
        Buyer.click(release.tv_Release_Text); // stars, no text
        assertEquals("请对商铺说点什么吧~", AppRun.toast());
        // tags: 服务热情 (a second tap clears it, a third chooses it again), then 成色新 besides it
        for (int tag : new int[]{0, 0, 0, 2}) Browse.tap(Buyer.row(release.release_feature_recycler, tag));
        // Three taps on row 0 leave it chosen, since the second tap clears it and the third
        // selects it again, and row 2 is added beside it.
        assertEquals("服务热情", ((android.widget.TextView) Buyer.row(release.release_feature_recycler, 0)).getText().toString());
        Browse.tap(Buyer.row(release.release_recycler, 0)); // the add tile: a photo
        Browse.pickerAnswers(release);
        // The wait needs the first image path to become an http URL; the .png ending then ties it
        // to the staged shop-comment.png.
        AppRun.waitFor(() -> release.imagePaths.get(0).startsWith("http"));
        assertTrue(release.imagePaths.get(0).endsWith(".png"));
        AppRun.click(release.release_video_add); // and a video
        // Takes the intent the video button started for a result and answers it with a media URI
        // that the provider registered in setup resolves to shop.mp4.
        Intent asked = shadowOf(release).getNextStartedActivityForResult().intent;
        shadowOf(release).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/9")));
        // videoUrl is filled in asynchronously, so it is polled until it is non-null and non-empty
        // before its ending is checked.
        AppRun.waitFor(() -> release.videoUrl != null && !release.videoUrl.isEmpty());
        assertTrue(release.videoUrl.endsWith("shop.mp4"));
        // Four stars and the text go through the shared helper, which also checks that the shop's
        // total rose by one.
        comment(shop, release, 4, "帐篷干净，老板人很好");

        // Row 0 holds the newest comment, which is the one just released.
        View row = Buyer.row(shop.shop_comment_recycle, 0);
        assertTrue(Buyer.texts(row), Buyer.texts(row).contains("帐篷干净，老板人很好"));
        // Both chosen tags appear in one label, joined by a comma with no space, row 0's tag
        // before row 2's.
        assertTrue(Buyer.texts(row), Buyer.texts(row).contains("商铺特色：服务热情,成色新"));

        // the shop's merchant answers it from the workbench's comments
        BusinessHomeActivity merchant = MerchantOrdersTest.merchant("13900000002");
        HomeBusinessFragment bench = MerchantOrdersTest.workbench(merchant);
        // The workbench's comment entry opens the merchant's list of comments on the shop.
        AppRun.click(bench.lin_renting_comment_layout);
        ShopCommentsActivity comments = AppRun.next(merchant);
        AppRun.waitFor(() -> comments.commentAdapter.getItemCount() > 0);
        assertTrue(Buyer.texts(Buyer.row(comments.shop_comment_recycle, 0)).contains("帐篷干净，老板人很好"));
        AppRun.click(Buyer.row(comments.shop_comment_recycle, 0));
        CommentInfoActivity info = AppRun.next(comments);
        // The reply button is shown to the merchant; the customer's view of the same detail later
        // checks that it is GONE.
        assertEquals(View.VISIBLE, info.comment_info_do.getVisibility());
        AppRun.click(info.comment_info_do);
        ShopCommentReplyActivity reply = AppRun.next(info);
        // Reply views are looked up by id because the reply screen uses the same ids as the
        // comment form, and it answers an empty text with the same message.
        Buyer.click(reply.findViewById(R.id.tv_Release_Text));
        assertEquals("请对商铺说点什么吧~", AppRun.toast());
        ((android.widget.EditText) reply.findViewById(R.id.et_Input_Text)).setText("欢迎下次再来");
        Buyer.click(reply.findViewById(R.id.tv_Release_Text));
        assertTrue(Buyer.toast("评价成功"));
        assertTrue(reply.isFinishing());
        Buyer.back(comments);
        // The list is polled until row 0 carries the reply text, and only then is the reply-count
        // label checked on that row.
        AppRun.waitFor(() -> Buyer.texts(Buyer.row(comments.shop_comment_recycle, 0)).contains("欢迎下次再来"));
        assertTrue(Buyer.texts(Buyer.row(comments.shop_comment_recycle, 0)).contains("商家回复(1):"));

        // the customer, back on the shop page, sees the reply there and in the comment's detail
        Buyer.login("13800009301");
        ShopActivity again = shop();
        // The comments load separately from the header that shop waits for, so the list is awaited
        // before row 0 is read.
        AppRun.waitFor(() -> again.shop_comment_recycle.getAdapter().getItemCount() > 0);
        assertTrue(Buyer.texts(Buyer.row(again.shop_comment_recycle, 0)).contains("欢迎下次再来"));
        AppRun.click(Buyer.row(again.shop_comment_recycle, 0));
        CommentInfoActivity detail = AppRun.next(again);
        assertEquals("帐篷干净，老板人很好", detail.tv_title.getText().toString());
        assertEquals(View.GONE, detail.comment_info_do.getVisibility()); // only the shop replies
        // The detail lists exactly one reply, the merchant's.
        assertEquals(1, detail.adapter.getItemCount());
        assertTrue(Buyer.texts(Buyer.row(detail.shop_comment_recycle, 0)).contains("欢迎下次再来"));
    }

    @Test
    public void guestIsAskedToLogInAndHalfStarsAreDropped() throws Exception {
        Browse.home(); // nobody logged in
        ShopActivity guestShop = shop();
        ReleaseShopCommentsActivity guest = commentScreen(guestShop);
        guest.ratingbar_Goods.setRating(4);
        guest.et_Input_Text.setText("看看");
        AppRun.click(guest.tv_Release_Text);
        // A guest's release does not produce a toast; it shows an alert dialog, whose title is
        // checked.
        assertEquals("请先登陆", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Dismissing the dialog must leave the form open, so a guest loses nothing by logging in.
        assertTrue(!guest.isFinishing());

        Buyer.login("13800009302");
        ShopActivity shop = shop();
        ReleaseShopCommentsActivity release = commentScreen(shop);
        comment(shop, release, 3.5f, "价格实惠"); // the code sends the whole stars only
        android.widget.RatingBar stars = Buyer.row(shop.shop_comment_recycle, 0).findViewById(R.id.comment_socre);
        // A rating of 3.5 comes back as 3 on the listed row, so the half star is dropped rather
        // than rounded up to 4.
        assertEquals(3f, stars.getRating(), 0.01);
    }
}
