/*
 * Shows a list of category entries as rows with a remote icon and a name, and reports row taps by
 * adapter position to one optional listener. The caller replaces the whole list through setItems,
 * which also redraws every row. The listener can be set or swapped at any time, because each tap
 * reads the field when it fires.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeChildBean;

public class BuyTypeAdapter extends RecyclerView.Adapter<BuyTypeAdapter.BuyTypeViewHolder> {
    private BuyTypeClickListener itemClickListener;
    /**
     * Starts empty, so getItemCount returns 0 before setItems is called. setItems stores the
     * caller's list itself, not a copy, so getItems hands back that same list object.
     */
    private List<FirstTypeChildBean.ResponseDataBean> items = new ArrayList<>();

    public BuyTypeAdapter(Context context) {

    }

    @Override
    public BuyTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_type, parent, false);
        return new BuyTypeViewHolder(view);
    }

    public List<FirstTypeChildBean.ResponseDataBean> getItems() {
        return items;
    }

    public void setItems(List<FirstTypeChildBean.ResponseDataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BuyTypeViewHolder holder, final int position) {
        holder.iconView.setImageURI(items.get(position).getCategoryIcon());
        holder.nameText.setText(items.get(position).getCategoryName());
        // The handler captures the position this row had when it was bound. While no listener is
        // set, a tap does nothing.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setItemClickListener(BuyTypeClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up its three views once when the row is inflated, so rebinding only has to set data.
     */
    public class BuyTypeViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iconView;
        private TextView nameText;
        private LinearLayout itemLayout;

        public BuyTypeViewHolder(View itemView) {
            super(itemView);
            iconView = (SimpleDraweeView) itemView.findViewById(R.id.buy_type_icon);
            nameText = (TextView) itemView.findViewById(R.id.buy_type_name);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.buy_type_item);
        }
    }

    public interface BuyTypeClickListener {
        void onItemClick(int position);
    }
}
