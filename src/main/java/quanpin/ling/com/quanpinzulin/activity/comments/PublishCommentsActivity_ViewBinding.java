/*
 * Connects the comment screen's views to PublishCommentsActivity by looking each one up by id
 * inside source and storing it in the matching public field. Three of those views also get click
 * listeners that call backclick, releaseClick and releaseTextClick. Source must already contain
 * the inflated layout, because every lookup is required.
 */
package quanpin.ling.com.quanpinzulin.activity.comments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class PublishCommentsActivity_ViewBinding implements Unbinder {
    /**
     * findRequiredView and findRequiredViewAsType throw when an id is absent or the view has
     * another type, and use the quoted text to name the field in the error.
     */
    public PublishCommentsActivity_ViewBinding(final PublishCommentsActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclick'");
        target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
        // The debounced listener drops further clicks until the current one has been handled, so a
        // quick double tap calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backclick();
            }
        });
        target.et_Input_Text = Utils.findRequiredViewAsType(source, R.id.et_Input_Text, "field 'et_Input_Text'", TextView.class);
        // The view with id ratingbar_Goods_img is bound as an ImageView, the one that shows the
        // goods logo.
        target.im_Goods_Img = Utils.findRequiredViewAsType(source, R.id.ratingbar_Goods_img, "field 'im_Goods_Img'", ImageView.class);
        target.ratingbar_Goods_Def = Utils.findRequiredViewAsType(source, R.id.ratingbar_Goods_Def, "field 'ratingbar_Goods_Def'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.im_Release, "field 'im_Release' and method 'releaseClick'");
        target.im_Release = Utils.castView(view, R.id.im_Release, "field 'im_Release'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.releaseClick();
            }
        });
        target.release_recycler = Utils.findRequiredViewAsType(source, R.id.release_recycler, "field 'release_recycler'", RecyclerView.class);
        target.ratingbar_Goods = Utils.findRequiredViewAsType(source, R.id.ratingbar_Goods, "field 'ratingbar_Goods'", RatingBar.class);
        target.ratingbar_Logist = Utils.findRequiredViewAsType(source, R.id.ratingbar_Logist, "field 'ratingbar_Logist'", RatingBar.class);
        target.ratingbar_Service = Utils.findRequiredViewAsType(source, R.id.ratingbar_Service, "field 'ratingbar_Service'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.tv_Release_Text, "field 'tv_Release_Text' and method 'releaseTextClick'");
        target.tv_Release_Text = Utils.castView(view, R.id.tv_Release_Text, "field 'tv_Release_Text'", TextView.class);
        // Debouncing matters most here, because each releaseTextClick call posts a comment
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.releaseTextClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
