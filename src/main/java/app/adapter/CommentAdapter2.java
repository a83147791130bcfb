/*
 * Binds comment rows: the author's avatar cropped to a circle, name, text, date, a collect count,
 * an image grid built from a comma-separated attachment string, and a nested, non-scrolling list
 * of child replies. Taps on the row and on the collect icon go to one optional action listener,
 * together with the bound comment object. Items are either replaced with setItems or added to the
 * end with appendItems, and both redraw everything. Each bind reads the reply flag, so
 * setShowReplies has to be called before rows are bound for the reply label to appear.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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

public class CommentAdapter2 extends RecyclerView.Adapter<CommentAdapter2.CommentViewHolder> {
    private CommentActionListener actionListener;
    /**
     * Read on every bind. Only the value 1 changes anything, and it makes the reply label visible.
     */
    private int showReplies;
    private Context context;
    private List<ComendDetailBean.ResponseDataShopBean> items;

    public CommentAdapter2(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_strategy_comment, parent, false);
        return new CommentViewHolder(view);
    }

    /**
     * Adds to whatever list the adapter holds. After setItems that is the caller's own list, so
     * the caller sees the appended entries too.
     */
    public void appendItems(List<ComendDetailBean.ResponseDataShopBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<ComendDetailBean.ResponseDataShopBean> getItems() {
        return items;
    }

    private void bindHeader(SimpleDraweeView avatarView,TextView nameText,TextView titleText, TextView timeText,
                            VideoPlayer videoPlayer, RecyclerView imageList,
                            ComendDetailBean.ResponseDataShopBean item) {
    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, final int position) {
        final ComendDetailBean.ResponseDataShopBean item = items.get(position);

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onItemClick(item);
                }
            }
        });

        // getCollectNumber must hold a decimal integer; otherwise Integer.parseInt throws
        // NumberFormatException.
        int collectNum = Integer.parseInt(item.getCollectNumber());
        double a =(double) collectNum/10000;
        String collec = collectNum+"";
        // Counts strictly above 10000 switch to a "w" suffix using the full double: 15000 gives
        // "1.5w" and 12345 gives "1.2345w". Exactly 10000 gives a = 1.0, so it stays "10000".
        if(a>1.0){
            collec = a+"w";
        }
        holder.collectCountText.setText(collec+"");



        bindHeader(holder.avatarView,holder.nameText,holder.titleText,holder.dateText,holder.videoPlayer,holder.imageList,items.get(position));
        // A new circle-rounded hierarchy is built on every bind and set on the avatar before its
        // image URI, so the loaded picture is drawn inside the circle.
        GenericDraweeHierarchyBuilder bud = new GenericDraweeHierarchyBuilder(context.getResources());
        GenericDraweeHierarchy hierarchyz = bud.setRoundingParams(RoundingParams.asCircle()).build();

        String img = item.getCreatorAvatar();
        holder.avatarView.setHierarchy(hierarchyz);
        holder.avatarView.setImageURI(img);
        holder.nameText.setText(item.getCreatorName());
        holder.titleText.setText(item.getCommentContent());
        holder.dateText.setText(item.getCreateDate());

        String videoUrl = item.getCommentVideo();
        if (!videoUrl.isEmpty()){
            videoUrl = videoUrl+"";
        }
        holder.videoPlayer.setVisibility(View.GONE);
        String[] imageStr = new String[0];
        List<String> data = new ArrayList<>();
        // The attachment string decides the grid. An empty string hides it and leaves a
        // zero-length array, and a string with no comma gives a one-element array. Otherwise
        // split(",") gives one entry per part, so "a.jpg,b.jpg" gives two, and trailing empty
        // parts after a final comma are dropped.
        if(item.getCommentAttchment().isEmpty()){
            holder.imageList.setVisibility(View.GONE);
        }else {
            if (!item.getCommentAttchment().contains(",")) {
                holder.imageList.setVisibility(View.VISIBLE);
                data.add(item.getCommentAttchment());
                imageStr = data.toArray(new String[]{});
            } else {
                holder.imageList.setVisibility(View.VISIBLE);
                imageStr = item.getCommentAttchment().split(",");
            }
        }

        // A fresh icon adapter is attached on every bind, even when the array is empty and the
        // grid hidden, so a recycled holder never keeps a previous row's images.
        CommentIconAdapter2 adapter = new CommentIconAdapter2(context);
        adapter.setIcons(imageStr);
        holder.imageList.setAdapter(adapter);
        holder.imageList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // This layout manager replaces the one set just above. It reports that it cannot scroll
        // vertically, so the three-column grid does not scroll on its own inside the row.
        holder.imageList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        holder.collectTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onCollectClick(item);
                }
            }
        });

        // getChilden must return a non-null list. An empty one hides the nested reply list.
        final List children = item.getChilden();

        if (showReplies == 1) {
            holder.replyText.setVisibility(View.VISIBLE);
        }

        // Without children, the nested list is hidden. With children, a new reply adapter receives
        // them, again under a layout manager that does not scroll vertically. The more-replies
        // label is hidden in both branches, yet its text is still filled in, for example "查看更多
        // (3)" for three children.
        if (children.size() == 0) {
            holder.moreRepliesText.setVisibility(View.GONE);
            holder.replyList.setVisibility(View.GONE);
        } else {
            holder.moreRepliesText.setVisibility(View.GONE);
            holder.replyList.setVisibility(View.VISIBLE);
            CommentReplyAdapter adapter2 = new CommentReplyAdapter(context);
            holder.replyList.setAdapter(adapter2);
            holder.replyList.setLayoutManager(new LinearLayoutManager(context));
            holder.replyList.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            adapter2.setComments(children);
            adapter2.setListener(new CommentReplyAdapter.OnCommentClickListener() {
                @Override
                public void onCommentClick(ComendDetailBean.ResponseDataShopBean item) {
                }
            });
            holder.moreRepliesText.setText("查看更多 (" + children.size() + ")");
            holder.moreRepliesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size() > 0 ? items.size() : 0;
    }

    /**
     * Holds the row's views, looked up once per inflated view. The video player view found here is
     * hidden on every bind.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private TextView replyText;
        private TextView collectCountText;
        private ImageView collectTag;
        private RecyclerView replyList;
        private TextView moreRepliesText;
        private VideoPlayer videoPlayer;
        private TextView titleText;
        private TextView nameText;
        private SimpleDraweeView avatarView;
        private TextView dateText;
        private RecyclerView imageList;

        public CommentViewHolder(View itemView) {
            super(itemView);
            replyText = (TextView) itemView.findViewById(R.id.strategy_comment_reply);
            collectCountText = (TextView) itemView.findViewById(R.id.strategy_collect_num);
            collectTag = (ImageView) itemView.findViewById(R.id.strategy_collect_tag);
            replyList = (RecyclerView) itemView.findViewById(R.id.recycle_icon_strategy_comment_reply);
            moreRepliesText = (TextView) itemView.findViewById(R.id.tv_strategy_comment_reply_more);

            videoPlayer = (VideoPlayer) itemView.findViewById(R.id.videoPlayer_strategy_comment);
            titleText = (TextView) itemView.findViewById(R.id.tv_title_strategy_comment);
            nameText = (TextView) itemView.findViewById(R.id.tv_name_strategy_comment);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.simple_item_strategy_comment);
            dateText = (TextView) itemView.findViewById(R.id.tv_date_strategy_comment);
            imageList = (RecyclerView) itemView.findViewById(R.id.recycle_icon_strategy_comment);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.strategy_comment_item_layout);
        }
    }

    public void setItems(List<ComendDetailBean.ResponseDataShopBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setActionListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface CommentActionListener {
        public void onItemClick(ComendDetailBean.ResponseDataShopBean item);
        public void onCollectClick(ComendDetailBean.ResponseDataShopBean item);
    }

    /**
     * Takes 1 to show the reply label on rows bound afterwards. Rows already on screen change only
     * after they are rebound.
     */
    public void setShowReplies(int yes) {
        this.showReplies = yes;
    }
}
