/*
 * Publishes a strategy post and a demand as a member and checks them in the home feed and under
 * mine. A second test comments on an existing post, replies in its comment list and collects it.
 * Before each test the server is set up, a beach picture is staged and a 2048-byte clip is written
 * to the movies folder. The clip gets fixed metadata and is served by a media-store provider
 * registered under the media authority. pickVideo answers the app's pick request with a content
 * uri in that authority, and the provider answers every query with one row that describes the
 * clip.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import quanpin.ling.com.quanpinzulin.activity.CommonFragmentActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.VideoInfoActivity;
import quanpin.ling.com.quanpinzulin.activity.strategy.ReleaseBbsDemandActivity;
import quanpin.ling.com.quanpinzulin.activity.strategy.ReleaseStrategyActivity;
import quanpin.ling.com.quanpinzulin.bean.StrategyListBean;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.fragment.StrategyInfoFragment;
import quanpin.ling.com.quanpinzulin.fragment.mine.MineBbsDemandFragment;
import quanpin.ling.com.quanpinzulin.fragment.mine.MineStrategyFragment;
import quanpin.ling.com.quanpinzulin.fragment.recommend.HomeStrategyFragment;
import quanpin.ling.com.quanpinzulin.popwindow.GoodsClassifyListActivity;
import quanpin.ling.com.quanpinzulin.popwindow.ReleaseContActivity;
import quanpin.ling.com.quanpinzulin.popwindow.StrategyCommentListActivity;
import quanpin.ling.com.quanpinzulin.popwindow.StrategyCommentReply;
import quanpin.ling.com.quanpinzulin.popwindow.StrategyGoodsListActivity;
import quanpin.ling.com.quanpinzulin.popwindow.TopicListActivity;

/** Strategy posts and demands are published with photos and a video, listed in the feed and under "mine", and commented on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY) // the image compressor's BitmapFactory.decodeFile needs java.io opened under NATIVE
public class CommunityTest {

    /** The device's media store, as far as the video picker's answer is looked up in it. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Set in start() before any query runs; query reads its path and length.
         */
        static File video;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                // Each requested column gets one value: the clip's path for DATA, its byte length
                // (2048) for SIZE, and 8000 for any other column, the same figure start() gives
                // the retriever as duration.
                row[i] = projection[i].equals(MediaStore.Video.Media.DATA) ? video.getPath() : projection[i].equals(MediaStore.Video.Media.SIZE) ? video.length() : 8000;
            }
            // Every query gets this single row, whatever its uri, selection or order.
            c.addRow(row);
            return c;
        }

        // @formatter:off
        @Override public boolean onCreate() { return true; }
        /**
         * Every uri reports the same mp4 type, and inserts, deletes and updates change nothing.
         */
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        // @formatter:on
    }

    @Before
    public void start() throws Exception {
        AppRun.server();
        Browse.picture("beach.png");
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        // Files.write fails when the parent folder is missing, so the movies folder is created
        // first.
        movies.mkdirs();
        MediaStoreProvider.video = new File(movies, "clip.mp4");
        // The clip's length is 2048 bytes. Its duration, bitrate and size come from the metadata
        // added below rather than from the file.
        Files.write(MediaStoreProvider.video.toPath(), new byte[2048]);
        String path = MediaStoreProvider.video.getPath();
        int[] keys = {MediaMetadataRetriever.METADATA_KEY_DURATION, MediaMetadataRetriever.METADATA_KEY_BITRATE,
                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT};
        String[] values = {"8000", "800000", "640", "360"};
        // Keys and values pair by index, so the retriever answers 640 for VIDEO_WIDTH on this
        // path, for example.
        for (int i = 0; i < keys.length; i++) ShadowMediaMetadataRetriever.addMetadata(path, keys[i], values[i]);
        // Registers the provider under the media authority, which the uri handed back by pickVideo
        // uses.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** The system video picker answers with the clip in the media store. */
    private static void pickVideo(Activity screen) {
        // Takes the intent the screen started for a result; it must be a pick request.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        // Hands the result back the way the system picker would, with the uri of a video in the
        // registered provider.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/7")));
    }

    @Test
    public void memberPublishesStrategyAndDemandSeenInFeedAndMine() throws Exception {
        HomeActivity home = AppRun.login("13700001701", "CUST00");
        AppRun.click(home.findViewById(R.id.home_release));
        AppRun.click(((ReleaseContActivity) Browse.dialog(home.getSupportFragmentManager(), "releaseCont")).icon_release_strategy);
        ReleaseStrategyActivity release = AppRun.next(home);

        // Publishing is refused first for a missing title and then, once a title is set, for a
        // missing video, which shows the order of the checks.
        AppRun.click(release.tv_Release_Text);
        assertEquals("请输入标题内容~", AppRun.toast());
        release.et_Input_Text.setText("海边露营两天一夜");
        AppRun.click(release.tv_Release_Text);
        assertEquals("视频还没传哦~", AppRun.toast());

        Browse.tap(Browse.row(release.release_recycler, 0));          // the add tile: photos
        Browse.pickerAnswers(release);
        // The first image entry starts with http once its upload has given back a url, and it ends
        // in .png like the staged picture.
        AppRun.waitFor(() -> release.imageList.get(0).startsWith("http"));
        assertTrue(release.imageList.get(0).endsWith(".png"));
        AppRun.click(release.release_video_add);
        pickVideo(release);
        // videoUrl starts out empty and is filled after the clip is picked; it keeps the file name
        // clip.mp4.
        AppRun.waitFor(() -> !release.videoUrl.isEmpty());
        assertTrue(release.videoUrl.endsWith("clip.mp4"));

        AppRun.click(release.lin_choose_topic_layout);
        TopicListActivity topics = Browse.dialog(release.getSupportFragmentManager(), "topicList");
        assertEquals(2, Browse.rows(topics.recycle_Bank, 2));
        Browse.tap(Browse.row(topics.recycle_Bank, 0));
        assertEquals("周末露营", release.tv_choose_topic.getText().toString());
        AppRun.click(release.lin_choose_goods_layout);
        StrategyGoodsListActivity goods = Browse.dialog(release.getSupportFragmentManager(), "strategyGoods");
        // The goods list must show at least seven rows before the search narrows it.
        assertTrue(Browse.rows(goods.recycle_Bank, 7) >= 7);
        goods.strategy_goods_et_serch.setText("帐篷");
        goods.strategy_goods_et_serch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);   // the keyboard's search key, then Enter
        goods.strategy_goods_et_serch.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        // Searching for 帐篷 leaves two goods, and the first of them is the one chosen.
        AppRun.waitFor(() -> goods.recycle_Bank.getAdapter().getItemCount() == 2);
        Browse.tap(Browse.row(goods.recycle_Bank, 0));
        assertEquals("双人帐篷", release.tv_choose_goods.getText().toString());
        AppRun.click(release.tv_Release_Text);
        // The release screen finishing marks a successful publish, so the toast is read only after
        // that.
        AppRun.waitFor(release::isFinishing);
        assertEquals("发布成功", AppRun.toast());

        // a demand: text, video and a category
        AppRun.click(home.findViewById(R.id.home_release));
        AppRun.click(((ReleaseContActivity) Browse.dialog(home.getSupportFragmentManager(), "releaseCont")).icon_release_demand);
        ReleaseBbsDemandActivity demand = AppRun.next(home);
        demand.et_Input_Text.setText("求租一台单反，周末用");
        AppRun.click(demand.release_video_add);
        pickVideo(demand);
        AppRun.waitFor(() -> !demand.videoUrl.isEmpty());
        // On the demand screen this button opens a category list, not a goods list.
        AppRun.click(demand.lin_choose_goods_layout);
        GoodsClassifyListActivity classes = Browse.dialog(demand.getSupportFragmentManager(), "goodsClassify");
        // Only waits for the two categories; the count is not checked.
        Browse.rows(classes.recycle_Bank, 2);
        Browse.tap(Browse.row(classes.recycle_Bank, 0));
        AppRun.click(demand.tv_Release_Text);
        AppRun.waitFor(demand::isFinishing);
        assertEquals("发布成功", AppRun.toast());

        // the feed opened from the home list holds the new post first
        HomeStrategyFragment feed = Browse.fragment(home, HomeStrategyFragment.class);
        // Tapping the first feed row opens the posts screen, which hosts StrategyInfoFragment.
        Browse.tap(Browse.row(feed.comment_my_recycler, 0));
        CommonFragmentActivity posts = AppRun.next(home);
        StrategyInfoFragment info = Browse.fragment(posts, StrategyInfoFragment.class);
        // Among at least three posts, the new one must come first, and it carries the chosen
        // goods' name.
        AppRun.waitFor(() -> info.commentAdapter.getItems().size() >= 3);
        assertEquals("海边露营两天一夜", info.commentAdapter.getItems().get(0).getTitle());
        assertEquals("双人帐篷", info.commentAdapter.getItems().get(0).getGoodsName());

        // "my releases" lists both
        AppRun.click(home.findViewById(R.id.btn_my));
        AppRun.click(Browse.fragment(home, MyFragment.class).rel_my_release_layout);
        CommonFragmentActivity mine = AppRun.next(home);
        MineStrategyFragment myPosts = Browse.fragment(mine, MineStrategyFragment.class);
        assertEquals(1, Browse.rows(myPosts.comment_my_recycler, 1));
        assertTrue(Browse.text(myPosts.comment_my_recycler, 0).contains("海边露营两天一夜"));
        Browse.tap(Browse.row(myPosts.comment_my_recycler, 0));               // its video plays
        // The video screen gets the url in its videoUrl extra, and that url ends with the clip's
        // name.
        assertTrue(((VideoInfoActivity) AppRun.next(mine)).getIntent().getStringExtra("videoUrl").endsWith("clip.mp4"));
        MineBbsDemandFragment myDemands = Browse.fragment(mine, MineBbsDemandFragment.class);
        assertEquals(1, Browse.rows(myDemands.comment_my_recycler, 1));
        assertTrue(Browse.text(myDemands.comment_my_recycler, 0).contains("求租一台单反"));
    }

    @Test
    public void memberCommentsRepliesAndCollectsInTheFeed() throws Exception {
        HomeActivity home = AppRun.login("13700001702", "CUST00");
        HomeStrategyFragment feed = Browse.fragment(home, HomeStrategyFragment.class);
        Browse.rows(feed.comment_my_recycler, 2);
        Browse.tap(Browse.row(feed.comment_my_recycler, 0));
        CommonFragmentActivity posts = AppRun.next(home);
        StrategyInfoFragment info = Browse.fragment(posts, StrategyInfoFragment.class);
        int row = -1;
        // On each pass the loop waits for at least two posts, then scans them for the title; if no
        // title matches, row stays -1.
        for (int i = 0; AppRun.waitFor(() -> info.commentAdapter.getItems().size() >= 2) && i < info.commentAdapter.getItems().size(); i++) {
            if ("第一次露营带什么".equals(info.commentAdapter.getItems().get(i).getTitle())) row = i;
        }
        StrategyListBean.ResponseData post = info.commentAdapter.getItems().get(row);
        // The post starts with one comment on the server, which is the single row the comment list
        // shows below.
        assertEquals(1, post.getCommentNumber());

        AppRun.click(Browse.row(info.comment_my_recycler, row).findViewById(R.id.im_collect_strategy_info));
        // The same bean object is polled, so the change shows once the screen updates that item in
        // place.
        AppRun.waitFor(() -> post.getIsCollect() == 1);
        assertEquals("收藏成功", AppRun.toast());

        AppRun.click(Browse.row(info.comment_my_recycler, row).findViewById(R.id.im_comment_strategy_info));
        // The comment sheet lives in the post fragment's child manager, and the reply box in turn
        // lives in the sheet's own child manager.
        StrategyCommentListActivity comments = Browse.dialog(info.getChildFragmentManager(), "strategyComment");
        assertEquals(1, Browse.rows(comments.recycle_Bank, 1));
        AppRun.click(comments.comment_strategy_do);
        StrategyCommentReply say = Browse.dialog(comments.getChildFragmentManager(), "commentReply");
        AppRun.click(say.tv_Release_Text);
        // Sending with empty text is refused before anything reaches the server.
        assertEquals("请说点什么吧~", AppRun.toast());
        say.et_Input_Text.setText("带上防潮垫");
        AppRun.click(say.tv_Release_Text);
        // The toast is polled rather than read once, because the success message follows the
        // server's answer.
        AppRun.waitFor(() -> "评价成功".equals(Browse.toast()));
        AppRun.waitFor(() -> post.getCommentNumber() == 2);                      // the post's count follows
        // Pulling to refresh reloads the list; the newest comment then sits at index 0 and the
        // older one moves to index 1.
        Browse.pull(comments.strategy_comment_refresh, false);
        assertEquals(2, Browse.rows(comments.recycle_Bank, 2));
        assertEquals("带上防潮垫", comments.adapter.getItems().get(0).getCommentContent());

        AppRun.click(Browse.row(comments.recycle_Bank, 1).findViewById(R.id.strategy_comment_item_layout)); // reply to the older one
        StrategyCommentReply reply = Browse.dialog(comments.getChildFragmentManager(), "commentReply");
        reply.et_Input_Text.setText("好搭，十分钟");
        AppRun.click(reply.tv_Release_Text);
        // The reply box closes after sending, and either being detached or no longer added counts
        // as closed.
        AppRun.waitFor(() -> reply.isDetached() || !reply.isAdded());
        Browse.pull(comments.strategy_comment_refresh, false);
        // The reply is nested among the older comment's children (getChilden) rather than added as
        // a top-level row, so the top-level count stays 2.
        AppRun.waitFor(() -> comments.adapter.getItems().size() == 2 && comments.adapter.getItems().get(1).getChilden().size() == 1);
        assertEquals("好搭，十分钟", comments.adapter.getItems().get(1).getChilden().get(0).getCommentContent());
    }
}
