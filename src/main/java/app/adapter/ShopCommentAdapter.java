/*
 * Renders shop reviews. Each row shows the customer's round avatar and name, an optional score bar
 * and features line, the review text and date, an optional video and image grid, and, when replies
 * exist, the first merchant reply with a reply count. bindComment fills text, date, video and
 * images for both the review and that reply, so both share one rendering path. setShops replaces
 * the list and addShops extends it, and each redraws everything. Row taps, the reply "more" view
 * and video start buttons are reported through ShopCommentListener.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ComendDetailBean;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class ShopCommentAdapter extends RecyclerView.Adapter<ShopCommentAdapter.ShopCommentViewHolder> {
    public Context context;
    public ShopCommentListener listener;
    /**
     * Starts empty, so addShops and getItemCount work before any setShops call.
     */
    public List<ComendDetailBean.ResponseDataShopBean> shops = new ArrayList<>();

    public ShopCommentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current list, which after setShops is the caller's own list, and redraws
     * every row.
     */
    public void addShops(List<ComendDetailBean.ResponseDataShopBean> shops) {
        this.shops.addAll(shops);
        notifyDataSetChanged();
    }

    public List<ComendDetailBean.ResponseDataShopBean> getShops() {
        // The live backing list, not a copy.
        return shops;
    }
    public void setShops(List<ComendDetailBean.ResponseDataShopBean> shops){
        // Keeps the caller's list by reference.
        this.shops = shops;
        notifyDataSetChanged();
    }

    @Override
    public ShopCommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false keeps the row root's layout_ attributes from
        // the XML without adding the view yet.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shop_comment, viewGroup, false);
        return new ShopCommentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ShopCommentViewHolder shopCommentViewHolder, int i) {
        final int position = i;
        // The null check lets rows be tapped before setListener has been called. The position is
        // the bind-time index.
        shopCommentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(position);
                }
            }
        });
        String customerAvatar = shops.get(i).getCustomerAvatar();
        // A new circular hierarchy is built on every bind and replaces the drawee's whole
        // hierarchy, so placeholders or scale types set in XML no longer apply.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setRoundingParams(RoundingParams.asCircle()
                ).build();
        shopCommentViewHolder.avatarView.setHierarchy(hierarchy);
        shopCommentViewHolder.avatarView.setImageURI(customerAvatar);
        String merchantShopScore = shops.get(i).getMerchantShopScore();
        // An empty score hides the bar. A non-empty score must be an integer string: "4" gives
        // four stars, while Integer.valueOf throws NumberFormatException on values such as "4.5".
        if (!merchantShopScore.isEmpty()) {
            int number = Integer.valueOf(merchantShopScore);
            shopCommentViewHolder.scoreBar.setRating(number);
            shopCommentViewHolder.scoreBar.setVisibility(View.VISIBLE);
        } else {
            // Rows are recycled, so the bar is set back to VISIBLE above whenever a score is
            // present.
            shopCommentViewHolder.scoreBar.setVisibility(View.GONE);
        }

        // A non-empty features string is shown after a label prefix, and an empty one hides the
        // line.
        String features = shops.get(i).getFeatures();
        if (!features.isEmpty()) {
            shopCommentViewHolder.featureView.setText("商铺特色："+features);
            shopCommentViewHolder.featureView.setVisibility(View.VISIBLE);
        } else {
            // As with the score bar, this view is made visible again on a later bind with features.
            shopCommentViewHolder.featureView.setVisibility(View.GONE);
        }

        shopCommentViewHolder.nameView.setText( shops.get(i).getCustomerName());
        // The review itself is drawn into the row's main views through the same helper the reply
        // uses.
        bindComment(shopCommentViewHolder.titleView, shopCommentViewHolder.dateView,
                shopCommentViewHolder.videoPlayer, shopCommentViewHolder.iconList,shops.get(i));

        // The reply block shows only when the children list is non-null and non-empty. Only its
        // first entry is drawn, and the count label uses getChildenCount rather than the list's
        // size.
        if (shops.get(i).getChilden()!=null){
            if (shops.get(i).getChilden()==null||shops.get(i).getChilden().size()>0){
                shopCommentViewHolder.replyLayout.setVisibility(View.VISIBLE);
                shopCommentViewHolder.replyCountView.setText("商家回复("+shops.get(i).getChildenCount()+"):");
                // The first reply has the same bean type as a review, so bindComment draws it into
                // the reply views.
                bindComment(shopCommentViewHolder.replyContentView,shopCommentViewHolder.replyDateView,
                        shopCommentViewHolder.replyVideo,shopCommentViewHolder.replyIconList,shops.get(i).getChilden().get(0));
                // The "more" view reports the same position as a row tap, so the listener cannot
                // tell the two apart.
                shopCommentViewHolder.moreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position);
                    }
                });
            }else {
                shopCommentViewHolder.replyLayout.setVisibility(View.GONE);
            }
        } else {
            shopCommentViewHolder.replyLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Returns the list size, 0 included.
        return shops.size() > 0 ? shops.size() : 0;
    }

    public void setListener(ShopCommentListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick gets the row position for both row taps and the reply "more" view. onVideoClick
     * gets the raw video URL of the review or reply whose start button was pressed.
     */
    public interface ShopCommentListener {
        void onItemClick(int position);
        void onVideoClick(String url);
    }

    public class ShopCommentViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateView;
        public SimpleDraweeView avatarView;
        public TextView nameView;
        public TextView featureView;
        public RatingBar scoreBar;
        public RecyclerView iconList;
        public VideoPlayer videoPlayer;

        public LinearLayout replyLayout;
        public RecyclerView replyIconList;
        public VideoPlayer replyVideo;
        public TextView replyDateView;
        public TextView replyContentView;
        public TextView replyCountView;
        public TextView moreView;

        public ShopCommentViewHolder(View itemView) {
            super(itemView);
            replyVideo = itemView.findViewById(R.id.shop_reply_videoPlayer);
            replyLayout = itemView.findViewById(R.id.shop_reply_layout);
            moreView = itemView.findViewById(R.id.tv_shop_reply_more);
            replyCountView = itemView.findViewById(R.id.tv_shop_reply_num);
            replyDateView = itemView.findViewById(R.id.tv_shop_reply_date);
            replyContentView = itemView.findViewById(R.id.tv_shop_reply_cont);
            replyIconList = itemView.findViewById(R.id.shop_reply_recycle_icon);
            videoPlayer = itemView.findViewById(R.id.videoPlayer);
            scoreBar = itemView.findViewById(R.id.comment_socre);
            titleView = itemView.findViewById(R.id.tv_title);
            nameView = itemView.findViewById(R.id.tv_name);
            featureView = itemView.findViewById(R.id.tv_feature);
            avatarView = itemView.findViewById(R.id.simple_item);
            dateView = itemView.findViewById(R.id.tv_date);
            iconList = itemView.findViewById(R.id.recycle_icon);
        }
    }

     /**
      * Fills one comment's text, date, video and images into the given views, for both the main
      * review and the first reply. Each media section either hides its view or shows and fills it,
      * so a recycled row does not keep an earlier row's video or image grid visible.
      * getCommentVideo and getCommentImage are called without a null check, so the bean has to
      * supply strings, empty when there is no media.
      */
     public final void bindComment(TextView title,TextView date,VideoPlayer videoPlayer, RecyclerView iconList,ComendDetailBean.ResponseDataShopBean bean) {
        title.setText(bean.getCommentContext());
        date.setText(bean.getCreateDate());
         // An empty URL hides the player. Otherwise a screenshot of the video is loaded into the
         // thumbnail, the player is set up with the URL and an empty title, and its start button
         // sends the URL to onVideoClick.
         String video = bean.getCommentVideo();
         if (video.isEmpty()){
             videoPlayer.setVisibility(View.GONE);
         }else {
             ImageUtils.loadVideoScreenshot(context,video,videoPlayer.thumbImageView,1L);
             videoPlayer.setUp(video,"",0);
             videoPlayer.setVisibility(View.VISIBLE);
             videoPlayer.getStartV().setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if (listener!=null)
                     listener.onVideoClick(video);
                 }
             });
         }
        // Images arrive as one comma-separated string. "" gives an empty array and a hidden grid,
        // "a.jpg" a one-element array, and "a.jpg,b.jpg" two entries. split drops trailing empty
        // parts, so "a.jpg," also gives one.
        String[] urlArray = {};
        if (bean.getCommentImage().isEmpty()) {
            iconList.setVisibility(View.GONE);
        } else if (!bean.getCommentImage().contains(",")){
            iconList.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList();
            list.add(bean.getCommentImage());
            urlArray = list.toArray(urlArray);
        } else {
            iconList.setVisibility(View.VISIBLE);
            urlArray = bean.getCommentImage().split(",");
        }
        // A new image adapter is made on every bind, so the grid always shows this bean's URLs,
        // and a hidden grid gets the empty array.
        CommentImageAdapter imageAdapter = new CommentImageAdapter(context);
        imageAdapter.setIcons(urlArray);
        iconList.setAdapter(imageAdapter);
        iconList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

         // A three-column vertical staggered grid that does not scroll vertically on its own, so
         // scrolling is left to the outer list.
         iconList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL){
             @Override
             public boolean canScrollVertically() {
                 return false;
             }
         });
    }



}
