/*
 * Shows a list of StrategyListBean.ResponseData entries in a RecyclerView, one inflated
 * item_demand row per entry. The list is filled through setItems or appendItems, and each call
 * rebinds every row. onBindViewHolder fills a row from its entry plus the avatar and user name
 * held in SharedPreferences, then builds a nested three-column image grid for that row. Taps on a
 * row or on the video start view go to an optional DemandListener, and setMode(1) turns on the
 * audit-status strip. mode and listener are read at bind or tap time, so set them before rows are
 * bound.
 */
package app.adapter;

import android.annotation.SuppressLint;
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
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class DemandAdapter extends RecyclerView.Adapter<DemandAdapter.DemandViewHolder> {
    public Context context;
    /**
     * Backing list for the rows. setItems stores the caller's list itself rather than a copy, so a
     * later appendItems adds to that same object.
     */
    public List<StrategyListBean.ResponseData> items;
    public DemandListener listener;
    /**
     * Only the value 1 changes anything in onBindViewHolder, where it shows the audit-status
     * strip. The default is 0.
     */
    public int mode;

    public DemandAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Both callbacks are skipped when no listener has been set, so setting one is optional.
     */
    public interface DemandListener {
        void onItemClick(StrategyListBean.ResponseData item);
        void onVideoClick(String videoPath);
    }

    public class DemandViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView titleText;
        public TextView dateText;
        public SimpleDraweeView avatarView;
        public RecyclerView imageList;
        public VideoPlayer videoPlayer;
        public LinearLayout itemLayout;
        public TextView statusText;
        public FrameLayout statusLayout;

        /**
         * Views are looked up once per inflated row, so every later bind of this holder reuses the
         * same references.
         */
        public DemandViewHolder(View itemView) {
            super(itemView);
            // 控件ID映射
            statusLayout = itemView.findViewById(R.id.demand_tv_status_layout);
            videoPlayer = itemView.findViewById(R.id.videoPlayer_strategy_comment);
            statusText = itemView.findViewById(R.id.demand_tv_status);
            itemLayout = itemView.findViewById(R.id.strategy_comment_item_layout);
            titleText = itemView.findViewById(R.id.tv_title_strategy_comment);
            nameText = itemView.findViewById(R.id.tv_name_strategy_comment);
            avatarView = itemView.findViewById(R.id.simple_item_strategy_comment);
            dateText = itemView.findViewById(R.id.tv_date_strategy_comment);
            imageList = itemView.findViewById(R.id.recycle_icon_strategy_comment);
        }
    }


  //需求列表添加
    public void appendItems(List<StrategyListBean.ResponseData> newItems) {
        // A null newItems throws from addAll. notifyDataSetChanged rebinds the whole list, not
        // just the appended range.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public DemandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent is still
        // passed so the row gets the right layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_demand, parent, false);
        return new DemandViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(DemandViewHolder holder, int position) {
        // The listener captures the position given to this bind and looks the entry up in items
        // only when the row is tapped.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(items.get(position));
                }
            }
        });

        // In mode 1 the status strip is made visible. Other modes leave its visibility as the
        // layout or an earlier bind set it.
        if (mode == 1) {
            holder.statusLayout.setVisibility(View.VISIBLE);
            String auditStatus = items.get(position).getAuditStatus();
            // Only "1", "2" and "3" have a case. Any other value leaves statusText holding its
            // previous text.
            switch (auditStatus){
                case "1":
                    holder.statusText.setText("\u5f85\u5ba1\u6838");
                    break;
                case "2":
                    holder.statusText.setText("\u5ba1\u6838\u901a\u8fc7");
                    break;
                case "3":
                    holder.statusText.setText("\u5ba1\u6838\u9a73\u56de");
                    break;
            }

        }

        bindDemandViews(
                holder.avatarView,
                holder.nameText,
                holder.titleText,
                holder.dateText,
                holder.videoPlayer,
                holder.imageList,
                items.get(position)
        );
        // Both values are read with "" as the default. Every row therefore shows the same stored
        // avatar and name, not data from its own entry.
        String head = (String) SharedPreferencesUtils.getInstance().getValueByKey("head", "");
        String userName = (String) SharedPreferencesUtils.getInstance().getValueByKey("userName", "");
        // A new circle-rounding hierarchy is built on every bind. It is set before the URI, so the
        // loaded image is drawn round.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setRoundingParams(RoundingParams.asCircle()).build();
        holder.avatarView.setHierarchy(hierarchy);
        holder.avatarView.setImageURI(head);
        holder.nameText.setText(userName);
        holder.titleText.setText(items.get(position).getDemandMessage());
        holder.dateText.setText(items.get(position).getCreateDate());
        String video = items.get(position).getVideo();

        // An empty path hides the player. Otherwise the thumbnail is loaded into thumbImageView,
        // the player is set up and shown, and its start view passes the same path to onVideoClick.
        if (video.isEmpty()) {
            holder.videoPlayer.setVisibility(View.GONE);
        } else {
            ImageUtils.loadVideoScreenshot(context, video, holder.videoPlayer.thumbImageView, 1L);
            holder.videoPlayer.setUp(video, "", 0);
            holder.videoPlayer.setVisibility(View.VISIBLE);
            holder.videoPlayer.getStartV().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onVideoClick(video);
                    }
                }
            });

        }
//设置图片列表
        List<String> urlList = new ArrayList<>();
        // Stays zero-length when image is empty, so the grid adapter is still given a valid, empty
        // array.
        String[] urlImage = {};
        // Image is either one URL or a comma-separated list, for example "a.jpg,b.jpg" gives two
        // cells. It is hidden when empty and shown otherwise.
        if (items.get(position).getImage().isEmpty()) {//判断是否为空
            holder.imageList.setVisibility(View.GONE);
        } else {
            if (!items.get(position).getImage().contains(",")) {//判断单个还是多个
                holder.imageList.setVisibility(View.VISIBLE);
                urlList.add(items.get(position).getImage());
                // The array passed to toArray has length 0, so toArray allocates a new one-element
                // array that holds the single URL.
                urlImage = urlList.toArray(urlImage);

            } else {
                holder.imageList.setVisibility(View.VISIBLE);
                String str = items.get(position).getImage();
                // split drops trailing empty strings, so "a.jpg,b.jpg," still gives two cells. A
                // leading comma, as in ",a.jpg", gives an empty first cell.
                urlImage = str.split(",");
            }

        }
        // A fresh grid adapter is made on every bind, so a recycled row gets only the current
        // entry's images.
        CommentImageAdapter commentImageAdapter = new CommentImageAdapter(context);
        commentImageAdapter.setIcons(urlImage);
        holder.imageList.setAdapter(commentImageAdapter);
        holder.imageList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // This replaces the manager set on the previous line. The override of
        // canScrollVertically() returning false is kept as it stands.
        holder.imageList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // size() is never negative, so this is the list size, and an empty list gives 0.
        return items.size() > 0 ? items.size() : 0;
    }

    /**
     * Keeps the given reference and does not copy it. newItems must not be null, because
     * getItemCount calls size() on it.
     */
    public void setItems(List<StrategyListBean.ResponseData> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    public void setListener(DemandListener listener) {
        this.listener = listener;
    }
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the live backing list. Changing it alters the rows only after the next notify call.
     */
    public List<StrategyListBean.ResponseData> getItems() {
        return items;
    }

    public final void bindDemandViews(SimpleDraweeView avatarView, TextView nameText, TextView titleText, TextView dateText, VideoPlayer videoPlayer, RecyclerView imageList, StrategyListBean.ResponseData responseData) {
    }
}
