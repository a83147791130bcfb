/*
 * Shows a list of first-level category names and reports which one was tapped, by position, to a
 * MenuItemClickListener. setCategories replaces the list and rebinds. getCategories exposes that
 * same list, so a reported position can be looked up in it.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeBean;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {
    public Context context;
    public List<FirstTypeBean.ResponseDataBean> categories;
    public MenuItemClickListener itemClickListener;

    public MenuAdapter(Context context) {
        this.context = context;
        categories = new ArrayList<>();
    }

    public List<FirstTypeBean.ResponseDataBean> getCategories() {
        return categories;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the item layout's root layout_* attributes are not applied.
        View view = View.inflate(context, R.layout.item_menu, null);
        MenuHolder holder = new MenuHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Only the name view is clickable, not the whole row. The click needs itemClickListener to
        // be set, and it passes the position captured at bind time.
        holder.getNameText(holder).setText(categories.get(position).getCategoryName());
        holder.getNameText(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    public void setCategories(List<FirstTypeBean.ResponseDataBean> categories) {
        // A null argument is ignored and the previous list, possibly the initial empty one, stays.
        // A non-null list is kept by reference.
        if (categories != null) {
            this.categories = categories;
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(MenuItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size() > 0 ? categories.size() : 0;
    }

    public interface MenuItemClickListener {
        void onItemClick(int position);
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public MenuHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.item_name);
        }

        /**
         * Returns the name view of the holder passed in, not necessarily this one. The bind passes
         * the same holder it is called on.
         */
        public TextView getNameText(MenuHolder holder) {
            return holder.nameText;
        }
    }
}
