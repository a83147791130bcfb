/*
 * Shows goods categories in a RecyclerView, each row giving a category name and an icon loaded
 * through GlideUtils. The list starts empty, so no rows appear until setCategories supplies data
 * and triggers a full refresh. Taps on a row are passed by position to the ClassifyClickListener
 * installed with setItemClickListener, which must be set before a row is tapped because onClick
 * calls it directly.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GoodsClassifyBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;

public class GoodsClassifyAdapter extends RecyclerView.Adapter<GoodsClassifyAdapter.ClassifyViewHolder> {

    public Context context;
    public ClassifyClickListener itemClickListener;
    /**
     * Starts as an empty list. setCategories replaces this reference with the caller's list rather
     * than copying it.
     */
    public List<GoodsClassifyBean.ResponseDataBean> categories;

    public GoodsClassifyAdapter(Context context, Activity activity) {
        this.context = context;
        categories = new ArrayList<>();
    }

    @Override
    public ClassifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.item_menu_home_recommend, null);
        return new ClassifyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ClassifyViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        viewHolder.name.setText(categories.get(position).getCategoryName());
        GlideUtils.getInstance().loadImg(context, viewHolder.icon, categories.get(position).getCategoryIcon());

        // The listener is reattached on every bind, so a recycled row reports the position it was
        // last bound at, not the one it was created for.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size() > 0 ? categories.size() : 0;
    }

    /**
     * Returns the live list. Changes a caller makes to it show only after a notify call.
     */
    public List<GoodsClassifyBean.ResponseDataBean> getCategories() {
        return categories;
    }

    /**
     * Replaces the whole data set and redraws every row.
     */
    public void setCategories(List<GoodsClassifyBean.ResponseDataBean> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ClassifyClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ClassifyClickListener {
        void onItemClick(int position);
    }

    public class ClassifyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout;
        public TextView name;
        public ImageView icon;

        public ClassifyViewHolder(View itemView) {
            super(itemView);

            // The three views are looked up once per inflated row, so later binds reuse them
            // without searching again.
            name = (TextView) itemView.findViewById(R.id.item_recommend_name);
            icon = (ImageView) itemView.findViewById(R.id.item_recommend_icon);
            layout = (LinearLayout) itemView.findViewById(R.id.item_recommend_layout);
        }
    }
}
