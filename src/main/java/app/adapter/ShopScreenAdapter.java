/*
 * Supplies RecyclerView with rows inflated from item_shop_screen, one per entry in a list that
 * setItems replaces and addItems extends, and the row count comes from that list.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ShopScreenBean;

public class ShopScreenAdapter extends RecyclerView.Adapter<ShopScreenAdapter.ShopScreenViewHolder> {

    public Context context;
    /**
     * Starts empty; after setItems it holds the caller's list, so addItems appends into that same
     * list.
     */
    public List<ShopScreenBean.DataBeann> items;

    public ShopScreenAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItems(List<ShopScreenBean.DataBeann> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The list must be non-null, since ArrayList.addAll throws NullPointerException on null.
     */
    public void addItems(List<ShopScreenBean.DataBeann> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ShopScreenViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with no parent drops the root's layout_ attributes from the XML.
        View view = View.inflate(context, R.layout.item_shop_screen, null);
        ShopScreenViewHolder vh = new ShopScreenViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ShopScreenViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // Same value as items.size(), since a size is never negative.
        return items.size() > 0 ? items.size() : 0;
    }

    public class ShopScreenViewHolder extends RecyclerView.ViewHolder {

        public ShopScreenViewHolder(View itemView) {
            super(itemView);
            TextView comment = itemView.findViewById(R.id.tv_comment);
            SimpleDraweeView image = itemView.findViewById(R.id.simple_item);
            TextView people = itemView.findViewById(R.id.tv_people);
            TextView price = itemView.findViewById(R.id.tv_price);
        }
    }
}
