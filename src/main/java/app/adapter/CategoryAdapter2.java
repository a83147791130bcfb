/*
 * Backs an AdapterView with categories given in the constructor, and each row shows a category
 * name and an icon loaded through GlideUtils. getView reuses rows by storing a CategoryViewHolder
 * in the row view's tag, so findViewById runs only when a row is first inflated. getCount reports
 * no rows while the list is null.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeChildBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;

public class CategoryAdapter2 extends BaseAdapter {

    public List<FirstTypeChildBean.ResponseDataBean.CategoryList> categories;
    public Context context;

    public CategoryAdapter2(Context context, List<FirstTypeChildBean.ResponseDataBean.CategoryList> categories) {
        this.context=context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        // When categories is null this reports no items, so getView never indexes categories.
        return categories!=null?categories.size():0;
    }

    @Override
    public Object getItem(int i) {
        return categories.size();
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply the positions.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        CategoryViewHolder viewHolder;
        FirstTypeChildBean.ResponseDataBean.CategoryList bean = categories.get(i);
        // A null convertView means there is no recycled row, so one is inflated, its two views are
        // looked up once and the holder is stored as the tag; otherwise that stored tag is read
        // back.
        if (convertView==null){
            convertView=View.inflate(context, R.layout.item_home_category,null);
            viewHolder=new CategoryViewHolder();
            viewHolder.setNameText((TextView) convertView.findViewById(R.id.item_home_name));
            viewHolder.setIconImage((ImageView) convertView.findViewById(R.id.item_album));
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (CategoryViewHolder) convertView.getTag();
        }
        viewHolder.getNameText().setText(bean.getCategoryName());
        // The icon load runs on every call, recycled rows included, so a reused row shows the icon
        // of the category now bound to it.
        GlideUtils.getInstance().loadIm(context,viewHolder.getIconImage(),bean.getCategoryIcon());
        return convertView;
    }

    /**
     * Holder for the two child views; getView fills it through the setters and reads it back
     * through the getters.
     */
    public static class CategoryViewHolder {
        public TextView nameText;
        public ImageView iconImage;

        public TextView getNameText() {
            return nameText;
        }

        public void setNameText(TextView nameText) {
            this.nameText = nameText;
        }

        public ImageView getIconImage() {
            return iconImage;
        }

        public void setIconImage(ImageView iconImage) {
            this.iconImage = iconImage;
        }
    }
}
