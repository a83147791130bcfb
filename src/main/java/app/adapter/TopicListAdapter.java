/*
 * Shows topics as rows of a name and an abstract, and reports a tap on a row's container to a
 * TopicItemClickListener by position. updateItems handles paging: page 1 replaces the list, later
 * pages append to it, and every call redraws all rows. getItems exposes the same list object, so
 * the host can map a tapped position back to its topic.
 */
package app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.TopicListBean;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.TopicViewHolder> {
    public Context context;
    public List<TopicListBean.ResponseData> items;

    public TopicListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * For page 1, the adapter adopts the result list object itself, so later pages are appended
     * into that same object. For example, page 1 with 10 topics followed by page 2 with 10 topics
     * gives 20 rows.
     */
    public void updateItems(List<TopicListBean.ResponseData> result, int page) {
        if (page == 1) {
            items = result;
        } else {
            items.addAll(result);
        }
        notifyDataSetChanged();
    }

    public List<TopicListBean.ResponseData> getItems() {
        return items;
    }

    public interface TopicItemClickListener {
        void onItemClick(int position);
    }

    public TopicItemClickListener listener;

    public void setListener(TopicItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = View.inflate(context, R.layout.item_topic, null);
        return new TopicViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {

        holder.titleText.setText(items.get(position).getTopicName());
        holder.abstractText.setText(items.get(position).getTopicAbstract());
        // The position is captured at bind time and handed to the listener set through
        // setListener.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    /**
     * Returns the list size, which is zero for an empty list.
     */
    @Override
    public int getItemCount() {
        if (items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView abstractText,titleText;
        public FrameLayout container;

        public TopicViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_label_topic_name);
            abstractText = itemView.findViewById(R.id.tv_label_topic_abstract);
            container = itemView.findViewById(R.id.rlyt_topic_layout);

        }
    }
}
