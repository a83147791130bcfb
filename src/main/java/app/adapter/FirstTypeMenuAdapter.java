/*
 * Backs a list of first-level categories. Each row shows the category name and, unless the display
 * mode is 1, shows its indicator line only when the row is the selected one. Callers set the
 * selected position and mode, then refresh the list so getView applies them again.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeBean;

public class FirstTypeMenuAdapter extends BaseAdapter{


    public List<FirstTypeBean.ResponseDataBean> categories;
    /**
     * Index of the row whose indicator line is shown. It defaults to 0, so the first row is marked
     * until a caller changes it.
     */
    public int selectedPosition;
    public Context context;
    public int displayMode; // 1:不改变分类指示线的显示状态

    public FirstTypeMenuAdapter(Context context, List<FirstTypeBean.ResponseDataBean> list) {
        super();
        categories = list;
        this.context = context;

    }

    /**
     * Stores the index only. The highlight moves once the list calls getView again, for example
     * after notifyDataSetChanged.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    public void setDisplayMode(int state) {
        displayMode = state;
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
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MenuViewHolder holder;
        // A recycled row carries its holder in the view tag, so the lookups by id run only when a
        // new row is inflated.
        if (convertView == null) {
            holder = new MenuViewHolder();
            convertView = View.inflate(context, R.layout.item_menu, null);
            holder.nameText =
                    (TextView) convertView.findViewById(R.id.item_name);

            holder.lineLayout =
                    (LinearLayout) convertView.findViewById(R.id.lin_car_line);
            convertView.setTag(holder);
        } else {
            holder = (MenuViewHolder) convertView.getTag();
        }
        // In mode 1 the line keeps whatever visibility the reused row already had. Otherwise, with
        // selectedPosition 2, row 2 is VISIBLE and every other row is INVISIBLE, which still takes
        // up space.
        if (displayMode != 1) {

            holder.lineLayout.setVisibility(position == selectedPosition ? LinearLayout.VISIBLE : LinearLayout.INVISIBLE);
        }

        holder.nameText.setText(categories.get(position).getCategoryName());
        return convertView;
    }


    public static class MenuViewHolder {
        public TextView nameText;

        public LinearLayout lineLayout;
    }

}
