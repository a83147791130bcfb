/*
 * Shows goods on shelf in a RecyclerView, one GoodsULQueryBean.ResponseDataBean per row with logo,
 * name, price, sales and added date. Its UpperClickListener interface is also used by
 * BusinessLowerShelfAdapter. The mode stored by setMode decides at bind time whether the edit
 * button is offered. Outside mode 1 the button sends the bound position to the listener, which is
 * read at click time. setItems and addItems both refresh every row.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.GoodsULQueryBean;

public class UpperShelfAdapter extends  RecyclerView.Adapter<UpperShelfAdapter.UpperShelfViewHolder>{
    public Context context;
    public List<GoodsULQueryBean.ResponseDataBean> items;
    /**
     * Starts at 0, so the edit button shows until setMode(1) is called and rows are rebound.
     */
    public int mode;
    public UpperClickListener clickListener;
    public UpperShelfAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Appends to the current list; after setItems that is the caller's list, which must then allow
     * adding.
     */
    public void addItems(List<GoodsULQueryBean.ResponseDataBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    /**
     * Returns the live list held in the field, not a copy.
     */
    public List<GoodsULQueryBean.ResponseDataBean> getItems() {
        return items;

    }


    @Override
    public UpperShelfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_business_upper_shelf,null);
        UpperShelfViewHolder holder = new UpperShelfViewHolder(view);

        return holder;

    }

    /**
     * Keeps the given reference instead of copying it; a null list makes getItemCount throw.
     */
    public void setItems(List<GoodsULQueryBean.ResponseDataBean> items) {
        this.items = items;

        notifyDataSetChanged();

    }

    /**
     * Does not notify, so rows already on screen keep their old button state until they are
     * rebound.
     */
    public void setMode(int mode){
        this.mode = mode;
    }
    public void setClickListener(UpperClickListener clickListener){
        this.clickListener = clickListener;
    }
    public static UpperClickListener getClickListener(UpperShelfAdapter adapter){
        return adapter.clickListener;
    }
    /**
     * The click handler keeps the position given at bind time; the annotation stops lint from
     * flagging that capture.
     */
    @Override
    public void onBindViewHolder(UpperShelfAdapter.UpperShelfViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // With mode 1 the edit button is hidden. Other modes show it and give it a click handler.
        if (mode==1){
            // GONE also removes the button's space from the row. A handler set by an earlier bind
            // stays attached but cannot be tapped while the button is gone.
            holder.editButton.setVisibility(View.GONE);
        } else {
            holder.editButton.setVisibility(View.VISIBLE);
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    clickListener.onItemClick(position);
                }
            });

        }
        holder.imageView.setImageURI(items.get(position).getGoodsSkuName().getGoodsLogo());
        holder.commentText.setText(items.get(position).getGoodsName());

        // Example: a null daily price with goodsPrice 500 shows "总金额 : ￥500"; a daily price of 20
        // shows "租金 : ￥20".
        if(items.get(position).getGoodsSkuName().getGoodsLeasePriceDay()!=null){
            holder.rentPriceText.setText("租金 : ￥"+items.get(position).getGoodsSkuName().getGoodsLeasePriceDay());

        }else {
            holder.rentPriceText.setText("总金额 : ￥"+items.get(position).getGoodsSkuName().getGoodsPrice());
        }

        holder.sellerCountText.setText("总销量"+items.get(position).getSalesVolume());

        holder.timeLongText.setText("添加时间："+items.get(position).getGoodsSkuName().getCreateDate());
    }

    @Override
    public int getItemCount() {
        if(items.size()>0){
            return items.size();
        }else{
            return 0;
        }

    }


    public class UpperShelfViewHolder extends RecyclerView.ViewHolder{
        public TextView rentPriceText;
        public TextView commentText;
        public SimpleDraweeView imageView;
        public TextView timeLongText;
        public TextView sellerCountText;
        public TextView editButton;


        public UpperShelfViewHolder(View itemView) {
            super(itemView);
            rentPriceText = itemView.findViewById(R.id.tv_Rent_Price);
            commentText = itemView.findViewById(R.id.tv_Comment);
            imageView = itemView.findViewById(R.id.simple_item);
            timeLongText = itemView.findViewById(R.id.tv_Time_Long);
            sellerCountText = itemView.findViewById(R.id.tv_Seller_Count);
            editButton = itemView.findViewById(R.id.upper_shelf_edit);

        }
    }
    /**
     * Shared with BusinessLowerShelfAdapter. onItemClick receives the row position captured at
     * bind time.
     */
    public interface UpperClickListener{
        void onItemClick(int position);

    }


}
