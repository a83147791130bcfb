/*
 * Shows one row per category, with the category name above a nested grid of its sub-categories;
 * tapping a grid cell opens CategoryInfoActivity for that sub-category. getView reuses inflated
 * rows through a view holder but builds a fresh CategoryAdapter2 and click listener on every bind.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.CategoryInfoActivity;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeChildBean;
import quanpin.ling.com.quanpinzulin.view.GridViewForScrollView;

public class CategoryGridAdapter extends BaseAdapter {
    public Context context;
    /**
     * One entry per row, indexed directly by position; the constructor keeps the caller's list
     * rather than a copy, so changes to it need notifyDataSetChanged to reach the screen.
     */
    public List<FirstTypeChildBean.ResponseDataBean> items;

    public CategoryGridAdapter(Context context, List<FirstTypeChildBean.ResponseDataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // A row's id is simply its position.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        CategoryViewHolder viewHolder = null;
        final FirstTypeChildBean.ResponseDataBean childBean = items.get(position);
        final List<FirstTypeChildBean.ResponseDataBean.CategoryList> categoryList = childBean.getCategoryListDTOList();

        // The first use of a row inflates item_home and caches its grid and title views in the
        // tag; recycled rows read them back and skip findViewById.
        if (view == null){
            view= View.inflate(context, R.layout.item_home,null);
            viewHolder = new CategoryViewHolder();
            viewHolder.gridView = (GridViewForScrollView)view.findViewById(R.id.gridView);
            viewHolder.blankView = (TextView) view.findViewById(R.id.blank);
            view.setTag(viewHolder);
        }else {
            viewHolder = (CategoryViewHolder) view.getTag();
        }
        // A new inner adapter is built on every bind because a recycled row may now show a
        // different category's sub-categories.
        CategoryAdapter2 categoryAdapter = new CategoryAdapter2(context,categoryList);
        viewHolder.blankView.setText(childBean.getCategoryName());
        // Setting the listener on each bind replaces the one left from the row's previous
        // position, so a tap looks up the id in this row's categoryList.
        viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String id = categoryList.get(i).getCategoryId();
                Intent intent = new Intent(context.getApplicationContext(), CategoryInfoActivity.class);
                // The tapped sub-category's id goes in as categoryThreeId, and "sreecm" is always
                // the literal "3".
                intent.putExtra("categoryThreeId",id);
                intent.putExtra("sreecm","3");
                context.startActivity(intent);
            }
        });
        viewHolder.gridView.setAdapter(categoryAdapter);
        return view;
    }

    public static class CategoryViewHolder{
        public GridViewForScrollView gridView;
        public TextView blankView;
    }
}
