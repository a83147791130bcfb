/*
 * Connects the inflated layout to ReleaseBbsDemandActivity: each required view is looked up by id
 * and cast into the matching public field of the target. Four of these views also get click
 * listeners that call the activity's @OnClick handlers. The description strings passed to
 * findRequiredView and castView name the field and method in the error ButterKnife raises when a
 * view is missing or has the wrong type. unbind has an empty body, so fields and listeners stay
 * set after it is called.
 */
package quanpin.ling.com.quanpinzulin.activity.strategy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class ReleaseBbsDemandActivity_ViewBinding implements Unbinder {
    /**
     * source must already contain every id used here, since each lookup is required and fails when
     * the view is absent.
     */
    public ReleaseBbsDemandActivity_ViewBinding(final ReleaseBbsDemandActivity target, View source) {
        View backView = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclick'");
        target.im_Back = Utils.castView(backView, R.id.im_Back, "field 'im_Back'", ImageView.class);
        // Routes clicks through DebouncingOnClickListener to the activity's @OnClick method of the same
        // view.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backclick();
            }
        });
        // Fields without a click handler use findRequiredViewAsType, which finds and casts in one
        // call.
        target.et_Input_Text = Utils.findRequiredViewAsType(source, R.id.et_Input_Text, "field 'et_Input_Text'", EditText.class);
        target.shop_comments_video_toast = Utils.findRequiredViewAsType(source, R.id.shop_comments_video_toast, "field 'shop_comments_video_toast'", TextView.class);
        // This view serves as both a field and a click source, so it is found once and then cast,
        // and the listener is attached to the same instance.
        View videoAddView = Utils.findRequiredView(source, R.id.release_video_add, "field 'release_video_add' and method 'addVideoClick'");
        target.release_video_add = Utils.castView(videoAddView, R.id.release_video_add, "field 'release_video_add'", TextView.class);
        videoAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addVideoClick();
            }
        });
        target.releaseVideoPlayer = Utils.findRequiredViewAsType(source, R.id.releaseVideoPlayer, "field 'releaseVideoPlayer'", VideoPlayer.class);
        target.tv_choose_goods = Utils.findRequiredViewAsType(source, R.id.tv_choose_goods, "field 'tv_choose_goods'", TextView.class);
        View chooseGoodsView = Utils.findRequiredView(source, R.id.lin_choose_goods_layout, "field 'lin_choose_goods_layout' and method 'chooseGoodsClick'");
        target.lin_choose_goods_layout = Utils.castView(chooseGoodsView, R.id.lin_choose_goods_layout, "field 'lin_choose_goods_layout'", FrameLayout.class);
        chooseGoodsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.chooseGoodsClick();
            }
        });
        target.release_recycler = Utils.findRequiredViewAsType(source, R.id.release_recycler, "field 'release_recycler'", RecyclerView.class);
        View releaseTextView = Utils.findRequiredView(source, R.id.tv_Release_Text, "field 'tv_Release_Text' and method 'releaseTextClick'");
        target.tv_Release_Text = Utils.castView(releaseTextView, R.id.tv_Release_Text, "field 'tv_Release_Text'", TextView.class);
        releaseTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.releaseTextClick();
            }
        });
    }

    /**
     * Empty: no field is cleared and no listener is removed.
     */
    @Override
    public void unbind() {
    }
}
