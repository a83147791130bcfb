/*
 * Feeds a list of first-level categories to an AdapterView, showing each category name in a single
 * text row. getView reuses recycled rows through a holder stored as the view's tag, so each row
 * view is inflated and searched only once.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeBean;

/**
 * 分类列表适配器
 */
public class CategoryAdapter extends BaseAdapter {

    public List<FirstTypeBean.ResponseDataBean> categories;
    public Context context;

    /**
     * The list is used directly, not copied; getCount calls size() on it, so it must be non-null.
     */
    public CategoryAdapter(Context context, List<FirstTypeBean.ResponseDataBean> categories ) {
        this.categories = categories;
       this.context=context;
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CategoryViewHolder viewHolder = null;
        View itemView = null;
        if (convertView == null) {
            viewHolder = new CategoryViewHolder();
            itemView = View.inflate(context, R.layout.item_type, null);
            viewHolder.nameView = (TextView) itemView.findViewById(R.id.item_name);
            // Storing the holder as the tag lets the else branch reach nameView again without
            // calling findViewById.
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (CategoryViewHolder) convertView.getTag();
            itemView = convertView;
        }
        viewHolder.nameView.setText(categories.get(position).getCategoryName());
        return itemView;
    }

    public static class CategoryViewHolder {
        public TextView nameView;
    }
}
