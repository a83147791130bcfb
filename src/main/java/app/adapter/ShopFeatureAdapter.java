/*
 * Builds one plain, centred TextView per feature item in code, with no layout inflated. setItems
 * swaps the whole list and redraws it, and each bound label takes its background from the item's
 * selected flag. A tap only passes the position to the listener, and the adapter never changes the
 * items itself. The highlight moves only when the tap handler updates the flags and refreshes the
 * adapter.
 */
package app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ShopFeatureListBean;

/**
 * Grid of the shop feature labels a comment can carry. A selected label is drawn highlighted;
 * taps report the position to the listener, which toggles the selection.
 */
public class ShopFeatureAdapter extends RecyclerView.Adapter<ShopFeatureAdapter.FeatureViewHolder> {
    public Context context;
    public List<ShopFeatureListBean.ResponseDataBean> items;
    public ItemClickListener itemClickListener;

    public ShopFeatureAdapter(Context context) {
        this.context = context;
        // Starts empty so getItemCount returns 0 before the first setItems call.
        items = new ArrayList<>();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItems(List<ShopFeatureListBean.ResponseDataBean> items) {
        // Keeps the caller's list object, so later edits to it appear at the next bind;
        // notifyDataSetChanged redraws every row because no finer change is reported.
        this.items = items;
        notifyDataSetChanged();
    }

    public List<ShopFeatureListBean.ResponseDataBean> getItems() {
        return items;
    }

    @NonNull
    @Override
    public FeatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setPadding(10, 16, 10, 16);
        return new FeatureViewHolder(label);
    }

    @Override
    public void onBindViewHolder(@NonNull FeatureViewHolder holder, final int position) {
        ShopFeatureListBean.ResponseDataBean item = items.get(position);
        holder.label.setText(item.getTitle());
        // Selected items get the yellow background and all others the gray one; a recycled row
        // always gets one of the two, so no old highlight is left behind.
        holder.label.setBackgroundResource(item.isSelected() ? R.drawable.bg_shop_yellow : R.drawable.bg_round_gray_btn);
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // setItems(null) gives an empty grid here instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    public class FeatureViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public FeatureViewHolder(TextView itemView) {
            super(itemView);
            label = itemView;
        }
    }
}
