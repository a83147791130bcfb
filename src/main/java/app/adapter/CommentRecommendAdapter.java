/*
 * Shows recommended goods as RecyclerView rows and reports taps on a row's logo by row position.
 * Each row shows a logo image, a name, a price with its unit, the sales volume and an isSafe
 * value. The hosting screen supplies data through setItems, which swaps in the given list and
 * redraws every row. It also registers a CommentItemClickListener to receive the tapped position.
 * Each row view is inflated once per holder and refilled from the bean at that position on every
 * bind.
 */
package app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.DetaiReComendBean;

public class CommentRecommendAdapter extends RecyclerView.Adapter<CommentRecommendAdapter.CommentRecommendViewHolder> {
    public Context context;
    public List<DetaiReComendBean.ResponseDataBean> items;

    public CommentRecommendAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();

    }

    /**
     * A null list is ignored, so the previous rows stay. Otherwise the adapter keeps the caller's
     * list object itself, so later changes to that list reach the screen only after another notify
     * call.
     */
    public void setItems(List<DetaiReComendBean.ResponseDataBean> item) {
        if (item != null) {
            this.items = item;
            notifyDataSetChanged();
        }
    }

    public interface CommentItemClickListener {
        void onItemClick(int position);
    }

    public CommentItemClickListener listener;

    public void setListener(CommentItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommentRecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = View.inflate(context, R.layout.item_comment, null);
        return new CommentRecommendViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentRecommendViewHolder holder, int position) {
        // The listener receives the position captured at bind time, not the item, so the host maps
        // it back to an item from its own data.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调点击位置
                listener.onItemClick(position);
            }
        });
        holder.titleText.setText(items.get(position).getGoodsName());
        holder.image.setImageURI(items.get(position).getGoodsLogo());
        // Price and unit name are joined directly after the yuan sign, so price 25 with unit name
        // u shows as ￥25u.
        holder.dateText.setText("￥" + items.get(position).getPrice() + items.get(position).getUnitName());
        holder.numText.setText(items.get(position).getSalesVolume());
        // Concatenating with an empty string turns isSafe into its text form before it is
        // displayed.
        holder.styleText.setText("" + items.get(position).getIsSafe());
    }

    @Override
    public int getItemCount() {
        if (items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    public class CommentRecommendViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView titleText;
        public TextView dateText;
        public TextView numText;
        public TextView styleText;

        public CommentRecommendViewHolder(View itemView) {
            super(itemView);

            TextView commentText;
            titleText = itemView.findViewById(R.id.tv_title);
            commentText = itemView.findViewById(R.id.tv_comment);
            image = itemView.findViewById(R.id.simple_item);
            dateText = itemView.findViewById(R.id.tv_date);
            numText = itemView.findViewById(R.id.tv_num);
            styleText = itemView.findViewById(R.id.item_detail_recommend_style);


        }
    }
}
