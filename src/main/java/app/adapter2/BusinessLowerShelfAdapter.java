/*
 * Shows taken-down goods in a RecyclerView. Each GoodsULQueryBean.ResponseDataBean fills a row
 * with logo, name, sales, added date and prices, mostly read through its goodsSkuName. Callers
 * load data with setItems or addItems, and both refresh the whole list. They may also call setMode
 * and setClickListener: in mode 1 the edit button sends its row position to the
 * UpperShelfAdapter.UpperClickListener held here. That field is read when the click happens, so it
 * may be set after rows are bound.
 */
package app.adapter2;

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

public class BusinessLowerShelfAdapter extends RecyclerView.Adapter<BusinessLowerShelfAdapter.LowerShelfViewHolder> {
    public Context context;
    public List<GoodsULQueryBean.ResponseDataBean> items;
    /**
     * Uses the listener interface declared in UpperShelfAdapter, so one implementation can serve
     * both shelf lists.
     */
    public UpperShelfAdapter.UpperClickListener clickListener;
    /**
     * Only the value 1 is tested, and the field starts at 0.
     */
    public int mode;
    public BusinessLowerShelfAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public LowerShelfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params on the item's root element are not
        // applied.
        View view = View.inflate(context, R.layout.item_business_lower_shelf,null);
        LowerShelfViewHolder holder = new LowerShelfViewHolder(view);

        return holder;

    }

    /**
     * Appends to whatever list items refers to at the time. After setItems that is the caller's
     * list, which must then allow adding.
     */
    public void addItems(List<GoodsULQueryBean.ResponseDataBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    public List<GoodsULQueryBean.ResponseDataBean> getItems() {
        return items;

    }
    /**
     * Keeps the given reference instead of copying it; a null list makes getItemCount throw.
     */
    public void setItems(List<GoodsULQueryBean.ResponseDataBean> items) {
        this.items = items;

        notifyDataSetChanged();

    }

    public void setClickListener(UpperShelfAdapter.UpperClickListener clickListener){
        this.clickListener = clickListener;
    }
    /**
     * Static accessor that gives the same result as reading the field directly.
     */
    public static UpperShelfAdapter.UpperClickListener getClickListener(BusinessLowerShelfAdapter adapter){
        return adapter.clickListener;
    }
    @Override
    public void onBindViewHolder(BusinessLowerShelfAdapter.LowerShelfViewHolder holder, int position) {
        // Mode 1 shows the edit button and attaches a handler. Other modes leave the button's
        // visibility and handler as they already are.
        if (mode==1){
            holder.upperShelfEditButton.setVisibility(View.VISIBLE);

            holder.upperShelfEditButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    clickListener.onItemClick(position);
                }
            });
        }
        // Every item needs a non-null goodsSkuName, since the logo, date and price lines all read
        // through it.
        holder.imageView.setImageURI(items.get(position).getGoodsSkuName().getGoodsLogo());
        holder.commentText.setText(items.get(position).getGoodsName());
        holder.sellerCountText.setText("总销量"+items.get(position).getSalesVolume());

        holder.timeLongText.setText("添加时间："+items.get(position).getGoodsSkuName().getCreateDate());

        // Items with a daily lease price show deposit and rent; otherwise only the total price
        // shows and the deposit field is cleared.
        if(items.get(position).getGoodsSkuName().getGoodsLeasePriceDay()!=null){

            holder.marginPriceText.setText("押金 : ￥"+items.get(position).getGoodsSkuName().getGoodsDepositPrice());
            holder.rentPriceText.setText("租金 : ￥"+items.get(position).getGoodsSkuName().getGoodsLeasePriceDay());
        }else {
            holder.marginPriceText.setText("");
            holder.rentPriceText.setText("总金额 : ￥"+items.get(position).getGoodsSkuName().getGoodsPrice());
        }
    }
    /**
     * Stores the mode without notifying, so rows already on screen keep their state until they are
     * rebound.
     */
    public void setMode(int mode){
    this.mode = mode;
    }
    @Override
    public int getItemCount() {
        // Gives the same result as items.size(); an empty list gives 0.
        if(items.size()>0){
            return items.size();
        }else{
            return 0;
        }

    }


    public class LowerShelfViewHolder extends RecyclerView.ViewHolder{
        public TextView marginPriceText;
        public TextView rentPriceText;
        public TextView commentText;
        public SimpleDraweeView imageView;
        public TextView timeLongText;
        public TextView sellerCountText;
        public TextView upperShelfEditButton;


        public LowerShelfViewHolder(View itemView) {
            super(itemView);
            marginPriceText = itemView.findViewById(R.id.tv_Margin_Price);
            rentPriceText = itemView.findViewById(R.id.tv_Rent_Price);
            commentText = itemView.findViewById(R.id.tv_Comment);
            imageView = itemView.findViewById(R.id.simple_item);
            timeLongText = itemView.findViewById(R.id.tv_Time_Long);
            sellerCountText = itemView.findViewById(R.id.tv_Seller_Count);
            TextView leaseTime = itemView.findViewById(R.id.tv_Rent_Time);
            upperShelfEditButton = itemView.findViewById(R.id.upper_shelf_edit);


        }
    }

}
