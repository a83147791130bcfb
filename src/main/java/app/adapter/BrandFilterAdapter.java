/*
 * Shows a list of brands as check boxes in a RecyclerView and reports each tap to
 * brandClickListener with the brand code and row position. setBrands supplies the list and
 * setSelectedPosition picks the checked row, and both redraw every row through
 * notifyDataSetChanged. Each bind writes the brand name and then, except on the first bind, checks
 * only the row whose position equals selectedPosition.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.BankListBean;

//品牌筛选
public class BrandFilterAdapter extends RecyclerView.Adapter<BrandFilterAdapter.BrandViewHolder> {
    /**
     * Null until setBrands is called, and getItemCount reports no rows until then.
     */
    public List<BankListBean.ResponseDataBean> brands;
    public int selectedPosition = 0;
    /**
     * Acts only as a first-bind flag: the first onBindViewHolder call changes it from 1 to 2 and
     * skips setChecked, so that row keeps the layout's own checked state, while every later bind
     * sets the state from selectedPosition.
     */
    public int bindCount=1;//第一次绑定时不设置选中状态

    public BrandFilterAdapter() {
    }

    @Override
    public int getItemCount() {
        return brands != null && brands.size() > 0 ? brands.size() : 0;
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.layout_item_screen_choose, null);
        return new BrandViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        holder.checkBox.setText(brands.get(position).getBrandName());
        if (bindCount==1){
            bindCount=2;
        }else {
            holder.checkBox.setChecked(selectedPosition == position);
        }
        // The row position is captured when the row is bound, and the brand code is read from
        // brands when the tap happens.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String brandCode=brands.get(position).getBrandCode();
                brandClickListener.onBrandClick(brandCode,position);
            }
        });
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public BrandViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.btn_name);
        }
    }

    public void setBrands(List<BankListBean.ResponseDataBean> brands) {
        this.brands = brands;
        notifyDataSetChanged();
    }

    public OnBrandClickListener brandClickListener;

    public void setBrandClickListener(OnBrandClickListener brandClickListener) {
        this.brandClickListener = brandClickListener;
    }

    public interface OnBrandClickListener{
        void onBrandClick(String brandCode,int position);
    }

    public void setSelectedPosition(int position) {
        // A position at or past the end of the list is ignored and the old selection stays; with 3
        // brands, 3 is dropped and 2 is applied.
        if (position < brands.size()) {
            this.selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
