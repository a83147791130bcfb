/*
 * Checks that a member's comments on a shop, on a strategy post and on a finished rental order
 * each show up in the matching tab of mine's comment screen, and that only the goods comment shows
 * in MyCommentsActivity. The test first opens the screen with nothing said and checks the empty
 * notes of the shop and post tabs. It then writes the three comments through the helpers and opens
 * the screen again to read each tab. Last, it replies to the post comment through
 * CommentReplyActivity and refreshes to see the reply.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import quanpin.ling.com.quanpinzulin.activity.CommentInfoActivity;
import quanpin.ling.com.quanpinzulin.activity.CommonFragmentActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.comments.CommentReplyActivity;
import quanpin.ling.com.quanpinzulin.activity.comments.MyCommentsActivity;
import quanpin.ling.com.quanpinzulin.activity.comments.PublishCommentsActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.fragment.StrategyInfoFragment;
import quanpin.ling.com.quanpinzulin.fragment.evaluate.MyEvaluateFragment;
import quanpin.ling.com.quanpinzulin.fragment.mine.MineEvaluateFragment;
import quanpin.ling.com.quanpinzulin.fragment.mine.MineShopEvaluateFragment;
import quanpin.ling.com.quanpinzulin.fragment.mine.MineStrategyCommentsFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.FinishFragment;
import quanpin.ling.com.quanpinzulin.fragment.recommend.HomeStrategyFragment;
import quanpin.ling.com.quanpinzulin.popwindow.StrategyCommentListActivity;
import quanpin.ling.com.quanpinzulin.popwindow.StrategyCommentReply;

/** In "mine", the member's shop, goods and strategy-post comments in mine's comment tabs and in MyCommentsActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MineCommentsTest {

    @Before
    public void start() throws Exception {
        // Runs before each test; the helpers below use AppRun.server afterwards, for example to
        // check a returned order.
        AppRun.server();
    }

    /** Mine → my comments (CommonFragmentActivity 3). */
    static CommonFragmentActivity mine(HomeActivity home) throws Exception {
        AppRun.click(home.findViewById(R.id.btn_my));
        // The mine tab is tapped first so that MyFragment is showing when its row is read and
        // clicked.
        AppRun.click(Buyer.fragment(home, MyFragment.class).rel_my_evaluate_layout);
        // The screen started from home is returned; callers cast it to CommonFragmentActivity.
        return AppRun.next(home);
    }

    /** Says something on the first post of the home strategy feed. */
    static void commentOnPost(HomeActivity home, String text) throws Exception {
        AppRun.click(home.findViewById(R.id.btn_home));
        HomeStrategyFragment feed = Browse.fragment(home, HomeStrategyFragment.class);
        // Row 0 is tapped next, so this waits until the feed's adapter exists and holds at least
        // one post.
        AppRun.waitFor(() -> feed.comment_my_recycler.getAdapter() != null && feed.comment_my_recycler.getAdapter().getItemCount() > 0);
        Browse.tap(Browse.row(feed.comment_my_recycler, 0));
        CommonFragmentActivity posts = AppRun.next(home);
        StrategyInfoFragment info = Browse.fragment(posts, StrategyInfoFragment.class);
        // The comment button is read from row 0 of the post's list, which needs at least one
        // loaded item.
        AppRun.waitFor(() -> info.commentAdapter.getItems().size() > 0);
        AppRun.click(Browse.row(info.comment_my_recycler, 0).findViewById(R.id.im_comment_strategy_info));
        // The comment list is a dialog found by its tag in the post fragment's child fragment
        // manager; the reply box is found the same way inside it.
        StrategyCommentListActivity comments = Browse.dialog(info.getChildFragmentManager(), "strategyComment");
        AppRun.click(comments.comment_strategy_do);
        StrategyCommentReply say = Browse.dialog(comments.getChildFragmentManager(), "commentReply");
        say.et_Input_Text.setText(text);
        Buyer.click(say.tv_Release_Text);
        assertTrue(Buyer.toast("评价成功"));
        // The post screen is closed so later steps start again from home.
        posts.finish();
    }

    /** Rents goods 1001, sends it back, the shop finds it in order, and the member comments the finished order. */
    static void commentOnGoods(HomeActivity home, String text) throws Exception {
        // A one-slot array lets ReturnsTest.returned hand back the order code next to the order
        // list it returns.
        String[] code = new String[1];
        AllOrderActivity orders = ReturnsTest.returned(home, code);
        // The server side passes the check with no fee ("" amount, "完好"), which lets the order
        // reach the finished list read below.
        AppRun.server.checkReturn(code[0], true, "", "完好");
        orders.tab_viewpager.setCurrentItem(6); // 评价
        RecyclerView finished = Buyer.tab(orders, FinishFragment.class, 1);
        AppRun.click(Buyer.row(finished, 0).findViewById(R.id.btn_now_evaluate));
        PublishCommentsActivity publish = AppRun.next(orders);
        // All four ratings are set to 5 before the text, so only the text differs from comment to
        // comment.
        publish.ratingbar_Goods_Def.setRating(5);
        publish.ratingbar_Goods.setRating(5);
        publish.ratingbar_Logist.setRating(5);
        publish.ratingbar_Service.setRating(5);
        publish.et_Input_Text.setText(text);
        Buyer.click(publish.tv_Release_Text);
        assertTrue(Buyer.toast("评价成功"));
        orders.finish();
    }

    @Test
    public void mineListsTheMembersShopGoodsAndPostComments() throws Exception {
        HomeActivity home = Buyer.login("13800009303");
        CommonFragmentActivity empty = mine(home); // nothing said yet: the lists' empty notes
        MineShopEvaluateFragment noShop = Buyer.fragment(empty, MineShopEvaluateFragment.class);
        AppRun.waitFor(() -> noShop.my_evaluate_recy_none.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noShop.my_evaluate_recy_none.getVisibility());
        // Switches to the post tab so that MineStrategyCommentsFragment is created and can show
        // its own empty note.
        AppRun.click(Buyer.fragment(empty, MineEvaluateFragment.class).dealStrategy);
        MineStrategyCommentsFragment noPosts = Buyer.fragment(empty, MineStrategyCommentsFragment.class);
        AppRun.waitFor(() -> noPosts.my_evaluate_recy_none.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noPosts.my_evaluate_recy_none.getVisibility());
        // Closed so the next mine(home) opens a new screen that loads the lists again.
        empty.finish();

        ShopActivity shop = ShopCommentsTest.shop(); // a shop comment, a post comment and a goods comment
        ShopCommentsTest.comment(shop, ShopCommentsTest.commentScreen(shop), 5, "户外店发货很快");
        shop.finish();
        commentOnPost(home, "求一份装备清单");
        commentOnGoods(home, "相机镜头很干净");

        // Reopened after the three comments, so each tab loads what the server now holds.
        CommonFragmentActivity evaluations = mine(home);
        MineEvaluateFragment tabs = Buyer.fragment(evaluations, MineEvaluateFragment.class);
        MineShopEvaluateFragment shops = Buyer.fragment(evaluations, MineShopEvaluateFragment.class);
        assertEquals(1, Buyer.rows(shops.comment_my_recycler, 1));
        assertTrue(Buyer.texts(Buyer.row(shops.comment_my_recycler, 0)).contains("户外店发货很快"));
        AppRun.click(Buyer.row(shops.comment_my_recycler, 0));
        // Tapping the shop row opens CommentInfoActivity, whose title is the comment's text.
        assertEquals("户外店发货很快", ((CommentInfoActivity) AppRun.next(evaluations)).tv_title.getText().toString());

        // dealFinish shows the goods tab, MyEvaluateFragment; dealStrategy below shows the post
        // tab.
        AppRun.click(tabs.dealFinish);
        MyEvaluateFragment goods = Buyer.fragment(evaluations, MyEvaluateFragment.class);
        assertEquals(1, Buyer.rows(goods.comment_my_recycler, 1));
        assertTrue(Buyer.texts(Buyer.row(goods.comment_my_recycler, 0)).contains("相机镜头很干净"));

        AppRun.click(tabs.dealStrategy);
        MineStrategyCommentsFragment posts = Buyer.fragment(evaluations, MineStrategyCommentsFragment.class);
        assertEquals(1, Buyer.rows(posts.comment_my_recycler, 1));
        assertTrue(Buyer.texts(Buyer.row(posts.comment_my_recycler, 0)).contains("求一份装备清单"));

        // CommentReplyActivity (nothing opens it in this source), given the ids of that comment: a reply to it
        quanpin.ling.com.quanpinzulin.bean.ComendDetailBean.ResponseDataShopBean said = posts.adapter.getItems().get(0);
        // postId and parentId from the listed comment make the new text a reply to it.
        CommentReplyActivity reply = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), CommentReplyActivity.class)
                .putExtra("postId", said.getPostId()).putExtra("parentId", said.getId()));
        // With the input empty the screen only shows a prompt; nothing is sent, so the list still
        // has one row.
        Buyer.click(reply.tv_Release_Text);
        assertEquals("请说点什么吧~", AppRun.toast());
        reply.et_Input_Text.setText("清单收到了");
        Buyer.click(reply.tv_Release_Text);
        assertTrue(Buyer.toast("评价成功"));
        Browse.pull(posts.comment_my_refresh, false);
        // After the pull there are two rows, and row 0 holds the reply, so the newest comes first.
        assertEquals(2, Buyer.rows(posts.comment_my_recycler, 2));
        assertTrue(Buyer.texts(Buyer.row(posts.comment_my_recycler, 0)).contains("清单收到了"));

        // Only the goods comment shows here: one row, holding the camera comment's text.
        MyCommentsActivity my = AppRun.launch(new Intent(RuntimeEnvironment.getApplication(), MyCommentsActivity.class));
        assertEquals(1, Buyer.rows(my.comment_MY, 1));
        assertTrue(Buyer.texts(Buyer.row(my.comment_MY, 0)).contains("相机镜头很干净"));
    }
}
