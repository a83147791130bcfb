/*
 * Shows reply comments in a RecyclerView, one row per ResponseDataShopBean from the comments list.
 * setComments swaps in a new list and refreshes. onBindViewHolder then fills a row's name, reply
 * line, date and attachment grid from the bean at that position. The reply line is built by
 * setColoredText, which tints the comment body at the end of the line. A tap on a row is passed to
 * the OnCommentClickListener given to setListener, if there is one.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ComendDetailBean;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class CommentReplyAdapter extends RecyclerView.Adapter<CommentReplyAdapter.CommentReplyViewHolder> {

    public Context context;
    /**
     * Starts as an empty list. setComments stores the caller's list itself rather than a copy, so
     * later changes the caller makes show up on the next refresh.
     */
    public List<ComendDetailBean.ResponseDataShopBean> comments;
    /**
     * May stay null, because the row click checks it only at tap time.
     */
    public OnCommentClickListener listener;

    public CommentReplyAdapter(Context context) {
        this.context = context;
        comments = new ArrayList<>();
    }

    @Override
    public CommentReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_strategy_comment_reply, parent, false);

        return new CommentReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentReplyAdapter.CommentReplyViewHolder holder, int position) {
        ComendDetailBean.ResponseDataShopBean bean = comments.get(position);
        // The listener is read when the row is tapped, not when it is bound, so a listener set
        // after binding still receives clicks for rows already on screen.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommentClick(bean);
                }
            }
        });

        String imagePath = bean.getCreatorAvatar();
        // A circle-rounded hierarchy is built for each bind, so the avatar is drawn as a circle.
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        GenericDraweeHierarchy hierarchy = builder.setRoundingParams(RoundingParams.asCircle()).build();

        holder.avatarView.setHierarchy(hierarchy);

        holder.avatarView.setImageURI(imagePath);

        holder.nameText.setText("" + bean.getCreatorName());

        // With a reply-to name the line reads "@name:body", otherwise "回复:body". Both forms colour
        // only the body, because setColoredText tints the last body-length characters.
        if (!bean.getReplyToName().isEmpty()) {
            setColoredText(holder.titleText, "@" +bean.getReplyToName() + ":" + bean.getCommentContent(), bean.getCommentContent());
        } else {setColoredText(holder.titleText, "回复:" + bean.getCommentContent(), bean.getCommentContent());}

        holder.dateText.setText(bean.getCreateDate());

        String videoUrl = "";
        String commentVideo = bean.getCommentVideo();
        if (!commentVideo.isEmpty()) {
            videoUrl += commentVideo;
        }

        holder.videoPlayer.setVisibility(View.GONE);
        List<String> icons = new ArrayList<>();
        String[] strings = {};
        //用户发布图片，用（，）链接
        if(bean.getCommentAttchment().isEmpty()){
            holder.iconRecycler.setVisibility(View.GONE);
        }else{
            if (!bean.getCommentAttchment().contains(",")) {
                holder.iconRecycler.setVisibility(View.VISIBLE);
                icons.add(bean.getCommentAttchment());
                strings = icons.toArray(strings);
            } else {
                holder.iconRecycler.setVisibility(View.VISIBLE);
                strings = bean.getCommentAttchment().split(",");
            }
        }
        // A new icon adapter is created on every bind and gets the array even when it is empty, so
        // a recycled row's grid is given this item's paths rather than the previous item's.
        CommentIconAdapter2 adapter2 = new CommentIconAdapter2(context);
        adapter2.setIcons(strings);
        holder.iconRecycler.setAdapter(adapter2);
        holder.iconRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // Three columns. The overriding manager reports that it cannot scroll vertically, so the
        // grid itself does not scroll inside the list row.
        holder.iconRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        bindExtraViews(holder.avatarView, holder.nameText, holder.titleText, holder.dateText, holder.videoPlayer, holder.iconRecycler, comments.get(position));
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 for an empty list.
        return comments.size() > 0 ? comments.size():0;
    }

    public void setListener(OnCommentClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommentClickListener {
        void onCommentClick(ComendDetailBean.ResponseDataShopBean bean);
    }

    public void setComments(List<ComendDetailBean.ResponseDataShopBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    public final void bindExtraViews(SimpleDraweeView img, TextView name, TextView comment, TextView date, VideoPlayer mVideoPlayer, RecyclerView mRecycleIcon, ComendDetailBean.ResponseDataShopBean bean) {
    }

    public final void setColoredText(TextView textView, String fullText, String coloredText) {
        SpannableString spannable = new SpannableString(fullText);
        int colorStart = fullText.length() - coloredText.length();
        int colorEnd = fullText.length();
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#843388")), colorStart, colorEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Looks up the row views once. The avatar and the more-reply text are hidden for every reply
     * row.
     */
    public class CommentReplyViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView nameText;
        public TextView dateText;
        public TextView moreReplyText;
        public SimpleDraweeView avatarView;
        public RecyclerView iconRecycler;
        public LinearLayout itemLayout;
        public VideoPlayer videoPlayer;

        public CommentReplyViewHolder(View itemView) {
            super(itemView);
            moreReplyText = itemView.findViewById(R.id.tv_strategy_comment_reply_more_reply);
            videoPlayer = itemView.findViewById(R.id.videoPlayer_strategy_comment_reply);
            TextView collectNumText = itemView.findViewById(R.id.strategy_tv_collect_num_reply);
            ImageView collectTagImage = itemView.findViewById(R.id.strategy_tv_collect_tag_reply);
            itemLayout = itemView.findViewById(R.id.strategy_comment_item_layout_reply);
            titleText = itemView.findViewById(R.id.tv_title_strategy_comment_reply);
            nameText = itemView.findViewById(R.id.tv_name_strategy_comment_reply);
            avatarView = itemView.findViewById(R.id.simple_item_strategy_comment_reply);
            dateText = itemView.findViewById(R.id.tv_date_strategy_comment_reply);
            iconRecycler = itemView.findViewById(R.id.recycle_icon_strategy_comment_reply);
            avatarView.setVisibility(View.GONE);
            moreReplyText.setVisibility(View.GONE);
        }
    }
}
