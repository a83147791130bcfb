/*
 * Shows a goods item's SKU attributes, one row per attribute, with its name and a four-column grid
 * of values run by a nested SkuValueAdapter. Each grid starts with its first value selected. A
 * value tap moves that grid's highlight, records the value text for attribute rows 0 to 2, and
 * forwards the tap to the SkuValueSelectListener.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ShopDetailInfoBean;

//商品只规格适配器
public class SkuAttrAdapter extends RecyclerView.Adapter<SkuAttrAdapter.SkuAttrViewHolder> {
    public final Context context;
    public final List<ShopDetailInfoBean.GoodsSkuAttrBean> attrs;
    /**
     * selectedPosition and selectedValue hold the last tap from any row and are shared across all
     * attribute rows. selectedValue keeps the fourth argument that SkuValueAdapter reports, which
     * is the value's group id.
     */
    public int selectedPosition = -1;

    public String selectedValue = "";
    /**
     * Chosen value text for attribute rows 0, 1 and 2. Rows past index 2 are not recorded, and
     * each field stays null until a value in its row is tapped.
     */
    public String selectedValueZero, selectedValueOne, selectedValueTwo;

    public SkuAttrAdapter(android.support.v4.app.FragmentActivity context, List<ShopDetailInfoBean.GoodsSkuAttrBean> attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    @Override
    public SkuAttrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context,
                R.layout.item_sku, null);
        SkuAttrViewHolder skuAttrViewHolder = new SkuAttrViewHolder(view);
        return skuAttrViewHolder;
    }

    @Override
    public void onBindViewHolder(final SkuAttrViewHolder skuAttrViewHolder, int position) {
        final int pos = position;
        skuAttrViewHolder.titleText.setText(attrs.get(position).getAttrName());

        final SkuValueAdapter skuValueAdapter = new SkuValueAdapter(context, attrs.get(position).getValues());
        skuAttrViewHolder.valueRecycler.setAdapter(skuValueAdapter);
        skuAttrViewHolder.valueRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // State 2 makes every bind apply the selected index. selectPosition(0, -1) then marks
        // value 0, because 0 differs from -1.
        skuValueAdapter.setState(2);
        skuValueAdapter.selectPosition(0, -1);
        skuValueAdapter.setClickListener(new SkuValueAdapter.SkuValueClickListener() {
            @Override
            public void onValueClick(int skuPosition, String name1, String name2, String attrValue) {
                // The arguments arrive as index, value text, value id and group id. If the group
                // id matches the last tap, the last index is passed as the target, so a repeated
                // tap such as selectPosition(2, 2) changes nothing. Any other tap passes -1 and
                // moves the highlight.
                skuValueAdapter.selectPosition(skuPosition, selectedValue.equals(attrValue) ? selectedPosition : -1);
                selectedValue = attrValue;
                selectedPosition = skuPosition;
                if (pos == 0) {
                    selectedValueZero = name1;
                } else if (pos == 1) {
                    selectedValueOne = name1;
                } else if (pos == 2) {
                    selectedValueTwo = name1;
                }
                // The listener receives the id before the value text, the reverse of this
                // callback's own argument order.
                selectListener.onValueSelected(skuPosition, name2, name1, attrValue);

            }
        });

    }

    public SkuValueSelectListener selectListener;

    public void setSelectListener(SkuValueSelectListener listener) {
        this.selectListener = listener;
    }

    public interface SkuValueSelectListener {
        void onValueSelected(int position, String name1, String name2, String attrValue);
    }

    @Override
    public int getItemCount() {
        return attrs.size();
    }

    public class SkuAttrViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public RecyclerView valueRecycler;

        public SkuAttrViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.adsNameTV);
            valueRecycler = (RecyclerView) itemView.findViewById(R.id.recycle_Sku);
        }

    }
}
