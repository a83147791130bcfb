/*
 * Drives a feed of strategy posts. Each row holds a video player, the creator's avatar and name, a
 * title, a topic, collect and comment counts, an optional linked goods card, and follow, collect,
 * comment and back controls. Rows are filled in onBindViewHolder from the bean at that position.
 * Taps on collect, comment, follow, back and the goods card are passed up through a
 * StrategyActionListener, while the link views open WebActivity directly. The current user's id is
 * read once from shared preferences when the adapter is built and is used to hide the follow
 * button on the user's own posts.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.WebActivity;
import quanpin.ling.com.quanpinzulin.bean.StrategyListBean;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class StrategyInfoAdapter extends RecyclerView.Adapter<StrategyInfoAdapter.StrategyViewHolder> {
    public Activity activity;
    public List<StrategyListBean.ResponseData> items;
    /**
     * Read only once in the constructor, so a change of logged-in user is not reflected until a
     * new adapter is created.
     */
    public String userId;

    public StrategyInfoAdapter(Activity context){
        activity=context;
        items=new ArrayList<>();
        userId=(String) SharedPreferencesUtils.getInstance().getValueByKey("userId", "");
    }

    /**
     * Appends to the current list, which after setItems is the caller's own list, and then redraws
     * every row.
     */
    public void addItems(List<StrategyListBean.ResponseData> mItems) {
        items.addAll(mItems);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so callers that change it must notify the adapter
     * themselves.
     */
    public List<StrategyListBean.ResponseData> getItems(){
        return items;
    }

    //使用接口回调方法，传递商品id跳转商品详情
    public interface StrategyActionListener {
        /**
         * Receives only the spu id of the goods card. Every other callback except onBackClick
         * receives the whole bean of the tapped row.
         */
        void onSpuClick(String spuId);
        void onCommentClick(StrategyListBean.ResponseData shid);
        void onCollectClick(StrategyListBean.ResponseData shid);
        void onFollowClick(StrategyListBean.ResponseData shid);
        void onBackClick();
    }

    public StrategyActionListener listener;

    public void setItems(List<StrategyListBean.ResponseData> items) {
        this.items = items;
        notifyDataSetChanged();

    }
    public void setListener(StrategyActionListener mlistener){
        listener=mlistener;
    }

    @NonNull
    @Override
    public StrategyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the root's layout params from
        // the XML and leaves attaching the view to RecyclerView.
        final View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_strategy_info, parent, false);
        return new StrategyViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(final @NonNull StrategyViewHolder holder, final int position) {
        String avatar = items.get(position).getCreatorAvatar();
        // A new circle-rounded hierarchy is set on each bind, so the avatar is always drawn as a
        // circle whatever the holder showed before.
        GenericDraweeHierarchy hierarchy=new GenericDraweeHierarchyBuilder(activity.getResources()).setRoundingParams(RoundingParams.asCircle()).build();
        holder.creatorAvatar.setHierarchy(hierarchy);
        // Posts whose customer type equals CUST02 show a fixed avatar image instead of the
        // creator's own. The same type also hides the follow button further down.
        if(items.get(position).getCustomerType().equals("CUST02")){
            holder.creatorAvatar.setImageURI("http://images.example/sesame/20201202/9b824387ffda47aea9a4b36eb1434072.png");
        }else{
            holder.creatorAvatar.setImageURI(avatar);
        }

        holder.titleText.setText("" + items.get(position).getTitle());
        // The count is divided by 10000 in integer arithmetic before widening to double, so only
        // whole ten-thousands remain. For example, 25000 gives 2.0 and is shown as 2.0w. By
        // contrast, 15000 gives 1.0, which is not above 1, so the raw 15000 is shown.
        int collentNum=items.get(position).getCollectNumber();
        double collenctWanNum=collentNum/10000;
        double wan=1.0*collenctWanNum;
        String showCollectNum=""+collentNum;
        if(wan>1){
            showCollectNum=wan+"w";
        }
        holder.collectCountText.setText("收藏数("+showCollectNum+")");
        // Comment counts follow the same rule: 30000 is shown as 3.0w, and 9999 is shown as 9999.
        int commentNum=items.get(position).getCommentNumber();
        double commentWanNum=commentNum/10000;
        double commentWan=1.0*commentWanNum;
        String showCommentNum=""+commentNum;
        if(commentWan>1){
            showCommentNum=commentWan+"w";
        }
        holder.commentCountText.setText("评论数("+showCommentNum+")");

        holder.creatorNameText.setText(items.get(position).getCreatorName());
        //界面恢复时
        holder.endLinkLayout.setVisibility(View.GONE);
        // Together with hiding the end-link layout, this returns a recycled holder to the normal
        // bottom bar, since the previous row may have left the end-link panel showing.
        holder.bottomLayout.setVisibility(View.VISIBLE);
        String videoUrl=items.get(position).getAttchement();

        // ImageUtils fills the thumbnail view from the video URL. The player is then set up for
        // the same URL and put back into its idle state with progress hidden, so a recycled player
        // carries none of the last row's playback UI.
        ImageUtils.loadVideoScreenshot(activity, videoUrl, holder.videoPlayer.thumbImageView, 1);
        holder.videoPlayer.setUp(videoUrl,"",0);
        holder.videoPlayer.onStateNormal();
        holder.videoPlayer.hideProgressView();
        // Tags the player view with its video URL, which can later be read back through getTag.
        holder.videoPlayer.setTag(videoUrl);
        // The listener is replaced on every bind and reads the row through the bound position. In
        // this callback, a row with an empty link is reset to idle with its bottom bar shown. A
        // row with a link instead swaps the bottom bar for the end-link panel.
        holder.videoPlayer.setIVideoPlayerListener(new VideoPlayer.VideoPlayerListener() {
            @Override
            public void onBackPressed() {
                if(items.get(position).getLink().isEmpty()){
                    holder.videoPlayer.onStateNormal();
                    holder.videoPlayer.hideProgressView();
                    holder.bottomLayout.setVisibility(View.VISIBLE);
                    holder.endLinkLayout.setVisibility(View.GONE);
                }else{
                    holder.bottomLayout.setVisibility(View.GONE);
                    holder.endLinkLayout.setVisibility(View.VISIBLE);
                }

            }



        });
        // All three link views open the row's link in WebActivity directly rather than through the
        // listener, so they work even when no listener is set.
        holder.linkInfoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.Companion.start(activity,items.get(position).getLink());
            }
        });
        holder.linkTagImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.Companion.start(activity,items.get(position).getLink());
            }
        });
        holder.linkToast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.Companion.start(activity,items.get(position).getLink());
            }
        });
        // Retry undoes the end-link state: the player returns to idle, and the bottom bar replaces
        // the end-link panel.
        holder.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.videoPlayer.onStateNormal();
                holder.videoPlayer.hideProgressView();
                holder.bottomLayout.setVisibility(View.VISIBLE);
                holder.endLinkLayout.setVisibility(View.GONE);
            }
        });
        // The follow button is hidden on the user's own posts, matched by comparing the creator id
        // with the stored user id, and on CUST02 posts.
        if(items.get(position).getCreatorId().equals(userId) || items.get(position).getCustomerType().equals("CUST02")){
            holder.followButton.setVisibility(View.GONE);
        }else {
            holder.followButton.setVisibility(View.VISIBLE);
        }
        //判断是否显示商品item
        if(items.get(position).getGoodIsExistence()==2){
            // INVISIBLE rather than GONE keeps the card's space, so the layout does not shift for
            // posts without goods.
            holder.goodsItemLayout.setVisibility(View.INVISIBLE);
        }else{
            holder.goodsItemLayout.setVisibility(View.VISIBLE);
        }
        //判断是否收藏,2否1是
        if(items.get(position).getIsCollect()==2){
            // Only the value 2 counts as not collected; any other value shows the collected icon.
            holder.collectIcon.setImageResource(R.drawable.icon_strategy_collect);
        }else {
            holder.collectIcon.setImageResource(R.drawable.icon_strategy_collected);
        }
        //是否关注,2为未关注
        if(items.get(position).getUserIsCollect()==2){
            // As with collecting, 2 means not followed, and every other value gets the followed
            // background, text colour and label.
            holder.followButton.setBackgroundResource(R.drawable.bg_shop_follownor);
            holder.followButton.setTextColor(Color.parseColor("#ffffff"));
            holder.followButton.setText("关注");
        }else{
            holder.followButton.setBackgroundResource(R.drawable.bg_shop_followed);
            holder.followButton.setTextColor(Color.parseColor("#343434"));
            holder.followButton.setText("已关注");
        }

        // Concatenating with an empty string turns a null topic name into the text null instead of
        // throwing.
        holder.topicText.setText(""+items.get(position).getTopicName());
        holder.goodsImage.setImageURI(items.get(position).getGoodLogo());
        holder.goodsNameText.setText(items.get(position).getGoodsName());
        holder.goodsPriceText.setText("￥"+items.get(position).getPrice());

        // Each callback is skipped when no listener is set. The comment, collect and follow
        // callbacks receive the bean at the bound position.
        holder.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });
        holder.commentIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommentClick(items.get(position));
                }
            }
        });
        holder.collectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCollectClick(items.get(position));
                }
            }
        });
        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFollowClick(items.get(position));
                }
            }
        });
        holder.goodsItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The goods card reports only the spu id, not the whole bean.
                    listener.onSpuClick(items.get(position).getSpuId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if (items.size() > 0) {
            return items.size();
        }
        return 0;
    }



    /**
     * Looks up a row's views once per holder and keeps them in public fields, which
     * onBindViewHolder reads directly on every bind.
     */
    public class StrategyViewHolder extends RecyclerView.ViewHolder {
        //攻略点击评论传递
        public ImageView backIcon;
        public ImageView commentIcon;
        public ImageView collectIcon;
        public SimpleDraweeView goodsImage;
        public RelativeLayout goodsItemLayout;
        public TextView topicText;
        public TextView goodsPriceText;
        public TextView goodsNameText;
        //底部信息占位
        public TextView collectCountText;
        public TextView commentCountText;
        //创作者标签信息占位图
        public SimpleDraweeView linkTagImage;
        //视频底部按钮占位与点击
        public VideoPlayer videoPlayer;
        public TextView linkToast;
        public LinearLayout bottomLayout;
        public LinearLayout endLinkLayout;
        public TextView linkInfoText;
        public TextView retryButton;
        //内容
        public TextView titleText;
        public TextView creatorNameText;
        //关注占位
        public SimpleDraweeView creatorAvatar;
        public TextView followButton;

        public StrategyViewHolder(View itemView) {
            super(itemView);
            followButton = itemView.findViewById(R.id.strategy_simple_item_info_follow);
            linkTagImage=itemView.findViewById(R.id.strategy_tv_check_link_tag);
            linkToast=itemView.findViewById(R.id.strategy_tv_check_link_toast);

            videoPlayer=itemView.findViewById(R.id.strategy_info_videoPlayer);
            bottomLayout=itemView.findViewById(R.id.strategy_info_bottom_layout);
            endLinkLayout=itemView.findViewById(R.id.strategy_info_end_link_layout);
            linkInfoText=itemView.findViewById(R.id.strategy_tv_check_link_info);
            retryButton=itemView.findViewById(R.id.strategy_tv_retry_play_info);
            goodsPriceText=itemView.findViewById(R.id.strategy_tv_goods_go_price);

            commentIcon=itemView.findViewById(R.id.im_comment_strategy_info);
            backIcon=itemView.findViewById(R.id.im_setback_strategy_info);
            collectIcon=itemView.findViewById(R.id.im_collect_strategy_info);
            ViewPager strategyViewPager = itemView.findViewById(R.id.strategy_viewPager_info);


            goodsNameText=itemView.findViewById(R.id.strategy_tv_goods_name_info);
            goodsItemLayout=itemView.findViewById(R.id.strategy_simple_goods_item_layout);
            topicText=itemView.findViewById(R.id.strategy_tv_topic_info);
            goodsImage=itemView.findViewById(R.id.strategy_simple_goods_item_info);
            titleText = itemView.findViewById(R.id.strategy_tv_title_info);
            creatorNameText = itemView.findViewById(R.id.strategy_tv_name_info);
            TextView creatTimeText = itemView.findViewById(R.id.strategy_tv_date_info);
            commentCountText = itemView.findViewById(R.id.strategy_tv_comment_num_info);
            collectCountText = itemView.findViewById(R.id.strategy_tv_collect_num);

            RecyclerView iconRecycler = itemView.findViewById(R.id.strategy_recycle_icon_info);
            creatorAvatar = itemView.findViewById(R.id.strategy_simple_item_info);
        }
    }
}
