/*
 * Shows one attribute's values as checkboxes whose checked state and background follow a single
 * selected index. Taps are reported to a SkuValueClickListener with the value's index, text, id
 * and group id. The owner sets the state, then picks the highlighted value through selectPosition
 * or setSelectedPosition, which redraw the rows.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ShopDetailInfoBean;

public class SkuValueAdapter extends RecyclerView.Adapter<SkuValueAdapter.SkuValueViewHolder> {
    public final Context context;
    public final List<ShopDetailInfoBean.GoodsSkuAttrBean.GoodsSkuValueBean> values;
    public int selectedPosition = -1;
    public int state = 1;//状态 1-首次绑定时不更新选中 其他-按选中位置更新

    public SkuValueAdapter(Context context, List<ShopDetailInfoBean.GoodsSkuAttrBean.GoodsSkuValueBean> values) {
        this.context = context;
        this.values = values;
    }

    @Override
    public SkuValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context,
                R.layout.layout_item_screen_choose, null);
        SkuValueViewHolder skuValueViewHolder = new SkuValueViewHolder(view);

        return skuValueViewHolder;
    }

    @Override
    public void onBindViewHolder(SkuValueViewHolder skuValueViewHolder, final int position) {

        skuValueViewHolder.checkBox.setText(values.get(position).getAttrValue());
        // state is shared by the whole adapter, so in state 1 only the first bind is skipped. That
        // row keeps the checked state its view already had, and every later bind applies
        // selectedPosition.
        if (state == 1) {
            state = 2;
        } else {
            skuValueViewHolder.checkBox.setChecked(selectedPosition == position);
        }
        // The background is read from the checkbox after the step above, so even a skipped row
        // gets the background that matches its current checked state.
        skuValueViewHolder.checkBox.setBackgroundResource(skuValueViewHolder.checkBox.isChecked() ? R.drawable.reset_yellow : R.drawable.reset);


        // The tap is only reported here. The checkbox toggles itself, but the single-choice
        // highlight and the backgrounds change only after the owner selects a position and the
        // rows rebind.
        skuValueViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onValueClick(position, values.get(position).getAttrValue(), values.get(position).getId(), values.get(position).getGroupId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public class SkuValueViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public SkuValueViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.btn_name);
        }

    }

    /**
     * Redraws only when the index differs from the current selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (selectedPosition != this.selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();

        }
    }

    public SkuValueClickListener clickListener;

    public interface SkuValueClickListener {
        void onValueClick(int position, String name, String name1, String name2);
    }

    public void setClickListener(SkuValueClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Compares pos with a target given by the caller instead of the current selection.
     * selectPosition(3, 3) does nothing, while selectPosition(3, -1) selects 3 and redraws.
     */
    public void selectPosition(int pos, int targerPosition) {
        if (pos != targerPosition) {
            selectedPosition = pos;
            notifyDataSetChanged();
        }

    }

    public void setState(int state) {
        this.state = state;
    }
}
