/*
 * Takes a lease order to its end and comments on it. ReturnsTest.returned rents the goods,
 * receives them and sends them back, the server records the return check, and the test publishes a
 * rated comment from the finished tab. The comment is then checked in three places: the order
 * loses its comment button, the goods' detail shows the text, and the member's own comments list
 * holds exactly one row.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.activity.CommonFragmentActivity;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.comments.PublishCommentsActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.EvaluateSucceedActivity;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.fragment.evaluate.MyEvaluateFragment;
import quanpin.ling.com.quanpinzulin.fragment.mine.MineEvaluateFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.FinishFragment;

/** A goods comment from a finished lease order, then in the goods' comments and in "my comments". */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    /** The member (logged in on home) rents the goods; the order is paid and delivered. */
    static String rented(HomeActivity home, String goodsId) throws Exception {
        // The address has to exist before renting, because Buyer.rent waits for the confirm
        // screen's receiverName to be filled.
        Buyer.address(home);
        String code = Buyer.rent(goodsId);
        AppRun.server.markOrderPaid(code); // the payment provider's notice
        // The tracking number is built from the order code, so each order gets its own.
        AppRun.server.deliver(code, "顺丰速运", "SF" + code);
        return code;
    }

    @Test
    public void finishedOrderIsCommentedAndListed() throws Exception {
        // This one-element array lets ReturnsTest.returned hand back the order code alongside the
        // orders screen it returns.
        String[] code = new String[1];
        HomeActivity home = Buyer.login("13800007161");
        AllOrderActivity orders = ReturnsTest.returned(home, code); // rented, received and sent back
        AppRun.server.checkReturn(code[0], true, "", "完好"); // the merchant finds it in order: finished
        orders.tab_viewpager.setCurrentItem(6); // 评价
        RecyclerView finished = Buyer.tab(orders, FinishFragment.class, 1);
        // The finished tab holds one row, which is the returned order; its comment button opens
        // the publish screen.
        AppRun.click(Buyer.row(finished, 0).findViewById(R.id.btn_now_evaluate));
        PublishCommentsActivity publish = AppRun.next(orders);

        Buyer.click(publish.tv_Release_Text); // no stars yet: the code's own message
        assertEquals("请对商品做出星级评价", AppRun.toast());
        publish.ratingbar_Goods_Def.setRating(5);
        publish.ratingbar_Goods.setRating(4);
        publish.ratingbar_Logist.setRating(4);
        publish.ratingbar_Service.setRating(3);
        Buyer.click(publish.tv_Release_Text); // stars but no text
        assertEquals("请对商品做出评价", AppRun.toast());
        publish.et_Input_Text.setText("相机很好用，镜头干净");
        Buyer.click(publish.tv_Release_Text);
        // The success toast is waited for, while the two refusals above are read right after their
        // taps.
        assertTrue(Buyer.toast("评价成功"));
        // The type argument only names the screen that publishing opens; the result is not kept.
        AppRun.<EvaluateSucceedActivity>next(publish);

        Buyer.back(orders); // the order has its comment: no second one
        // Switching to tab 5 and back to tab 6 shows the finished tab anew before its list is read
        // again.
        orders.tab_viewpager.setCurrentItem(5);
        orders.tab_viewpager.setCurrentItem(6);
        RecyclerView again = Buyer.tab(orders, FinishFragment.class, 1);
        // The button may be hidden or gone; either state counts as not visible.
        AppRun.waitFor(() -> Buyer.row(again, 0).findViewById(R.id.btn_now_evaluate).getVisibility() != android.view.View.VISIBLE);
        assertTrue(Buyer.row(again, 0).findViewById(R.id.btn_now_evaluate).getVisibility() != android.view.View.VISIBLE);

        DetailActivity goods = RentTest.detail("1001"); // the goods' comments
        // texts() gathers every visible text in the whole window, so the comment can appear
        // anywhere on the detail screen.
        AppRun.waitFor(() -> Buyer.texts(goods.getWindow().getDecorView()).contains("相机很好用，镜头干净"));
        assertTrue(Buyer.texts(goods.getWindow().getDecorView()).contains("相机很好用，镜头干净"));

        // Brings the home screen to the front again before its mine tab is used.
        Buyer.back(home);
        AppRun.click(Buyer.fragment(home, MyFragment.class).rel_my_evaluate_layout); // mine: my comments
        CommonFragmentActivity evaluations = AppRun.next(home);
        AppRun.click(Buyer.fragment(evaluations, MineEvaluateFragment.class).dealFinish); // the goods comments tab
        MyEvaluateFragment my = Buyer.fragment(evaluations, MyEvaluateFragment.class);
        // Waits until the goods-comments list holds exactly the one comment published above.
        AppRun.waitFor(() -> my.comment_my_recycler.getAdapter() != null && my.comment_my_recycler.getAdapter().getItemCount() == 1);
        assertEquals(1, my.comment_my_recycler.getAdapter().getItemCount());
        assertTrue(Buyer.texts(Buyer.row(my.comment_my_recycler, 0)).contains("相机很好用，镜头干净"));
    }
}
