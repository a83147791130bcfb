/*
 * Binds article-style rows: title, date, an optional video preview, a non-scrolling three-column
 * image grid, the creator's avatar and name, collect and comment counts, and, in audit mode, a
 * review status label. Taps on the row or on the video area both report the bound position to one
 * optional listener. Callers replace the list with setItems or extend it with appendItems. Each
 * bind reads the audit flag, so setAuditMode has to be called before rows are bound. The media
 * part of each row is filled by bindContent, which is called last in onBindViewHolder.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.StrategyListBean;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class StrategyListAdapter extends RecyclerView.Adapter<StrategyListAdapter.StrategyViewHolder> {
    private StrategyItemClickListener itemClickListener;
    private Context context;
    private List<StrategyListBean.ResponseData> items;

    /**
     * Read on every bind. Only 1 turns on the status label; other values leave its layout and text
     * as they were.
     */
    private int auditMode;

    public StrategyListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void appendItems(List<StrategyListBean.ResponseData> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<StrategyListBean.ResponseData> getItems() {
        return items;
    }



    @Override
    public StrategyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_strategy, parent, false);
        return new StrategyViewHolder(view);
    }


    /**
     * Fills one row's text fields and media parts from the item. getAttchement and getImages must
     * be non-null, because both are tested with isEmpty.
     */
    private void bindContent(TextView title, TextView date,
                             VideoPlayer videoView, RecyclerView iconRecycle, StrategyListBean.ResponseData item) {
        title.setText(item.getTitle());
        date.setText(item.getCreateDate());
        String videoPath = item.getAttchement();
        // An empty path hides the player. Otherwise a thumbnail is loaded into the player's
        // thumbImageView, the player is set up with the path, and it is shown but disabled and
        // made non-clickable. Taps on the video area are handled by the listener attached to
        // holder.videoView in onBindViewHolder.
        if (videoPath.isEmpty()) {
            videoView.setVisibility(View.GONE);
        } else {
            ImageUtils.loadVideoScreenshot(context, videoPath, videoView.thumbImageView, 1L);
            videoView.setUp(videoPath,"", 0);
            videoView.setVisibility(View.VISIBLE);
            videoView.setEnabled(false);
            videoView.setClickable(false);
        }

        // Stays a zero-length array when imgs is empty. A single path becomes a one-element array,
        // and a comma list such as "a.png,b.png,c.png" splits into three entries, with trailing
        // empty parts after a final comma dropped.
        String[] icons = new String[0];
        List<String> data = new ArrayList<>();
        String imgs=item.getImages();
        if(imgs.isEmpty()){
            iconRecycle.setVisibility(View.GONE);
        }else {
            if (!imgs.contains(",")) {
                // A single image shows the grid with the one icon; the multi-image branch shows it
                // too.
                iconRecycle.setVisibility(View.VISIBLE);
                data.add(imgs);
                icons = data.toArray(new String[]{});
            } else {
                iconRecycle.setVisibility(View.VISIBLE);
                icons = imgs.split(",");
            }
        }


        // A new image adapter is attached on every bind, so a recycled row never shows the images
        // of the item it held before. The second layout manager replaces the first and turns off
        // vertical scrolling for the grid.
        CommentImageAdapter adapter = new CommentImageAdapter(context);
        adapter.setIcons(icons);
        iconRecycle.setAdapter(adapter);
        iconRecycle.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        iconRecycle.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(final StrategyViewHolder holder, final int position) {
        // Both listeners capture the position as of this bind, and they do nothing while no
        // listener is set.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        holder.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        if(auditMode == 1) {
            holder.statusLayout.setVisibility(View.VISIBLE);
            String str = items.get(position).getAuditStatus();
            // Maps the status codes "1" to "4" to the labels pending review, approved, rejected
            // and draft. Any other string leaves the previous text. getAuditStatus must not be
            // null, because a switch on a null String throws NullPointerException.
            switch (str){
                case "1":
                    holder.statusText.setText("待审核");
                    break;
                case "2":
                    holder.statusText.setText("审核通过");
                    break;
                case "3":
                    holder.statusText.setText("审核驳回");
                    break;
                case "4":
                    holder.statusText.setText("草稿箱");
                    break;
            }
        }
        String imgurl = items.get(position).getCreatorAvatar();
        // An empty avatar URL hides both the avatar and the creator's name. Otherwise both are
        // shown, and the avatar gets a fresh circle-cropped hierarchy before its URI is set.
        if (imgurl.isEmpty()){
            holder.avatarView.setVisibility(View.GONE);
            holder.nameText.setVisibility(View.GONE);
        }else {
            holder.avatarView.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.VISIBLE);
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
            GenericDraweeHierarchy hierarchy = builder.setRoundingParams(RoundingParams.asCircle()).build();
            holder.avatarView.setHierarchy(hierarchy);
            holder.avatarView.setImageURI(imgurl);
            holder.nameText.setText(items.get(position).getCreatorName());
        }
        // String concatenation turns the counts into text, so a count of 12 shows as "12" and the
        // comment label as "评论数(12)".
        String collectNum = items.get(position).getCollectNumber()+"";
        holder.collectCountText.setText(collectNum+"");
        String commentNum = items.get(position).getCommentNumber()+"";
        holder.commentCountText.setText("评论数("+commentNum+")");
        bindContent(holder.titleText, holder.dateText, holder.videoPlayer, holder.iconList, items.get(position));

    }



    @Override
    public int getItemCount() {
        return items.size() > 0 ? items.size() : 0;
    }

    public class StrategyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private FrameLayout statusLayout;
        /**
         * A plain View, not the player itself, used only as a tap target that forwards to the item
         * listener.
         */
        private View videoView;
        private TextView titleText,statusText;
        private TextView nameText;
        private TextView collectCountText;
        private TextView commentCountText;
        private SimpleDraweeView avatarView;
        private TextView dateText;
        private RecyclerView iconList;
        private VideoPlayer videoPlayer;

        public StrategyViewHolder(View itemView) {
            super(itemView);
            statusLayout = (FrameLayout)itemView.findViewById(R.id.strategy_tv_status_layout);
            videoView = itemView.findViewById(R.id.strategy_videoPlayer_view);
            itemLayout = (LinearLayout)itemView.findViewById(R.id.strategy_item_layout);
            statusText = (TextView)itemView.findViewById(R.id.strategy_tv_status);
            videoPlayer = (VideoPlayer) itemView.findViewById(R.id.strategy_videoPlayer);
            titleText = (TextView) itemView.findViewById(R.id.strategy_tv_title);
            nameText = (TextView)itemView.findViewById(R.id.strategy_tv_name);
            commentCountText = (TextView)itemView.findViewById(R.id.strategy_tv_comment_num);
            collectCountText = (TextView) itemView.findViewById(R.id.strategy_tv_collect_num);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.strategy_simple_item);
            dateText = (TextView) itemView.findViewById(R.id.strategy_tv_date);
            iconList = (RecyclerView) itemView.findViewById(R.id.strategy_recycle_icon);
        }
    }

    public void setItems(List<StrategyListBean.ResponseData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(StrategyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface StrategyItemClickListener {
        public void onItemClick(int position);
    }

    /**
     * Takes 1 to show review status on rows bound afterwards. Rows already on screen change only
     * after they are rebound.
     */
    public void setAuditMode(int mode) {
        this.auditMode = mode;
    }
}
