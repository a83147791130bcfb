/*
 * Shows goods not yet put on shelf in a RecyclerView, one GoodsULQueryBean.ResponseDataBean per
 * row with logo, name, sales count, added date and a single price line. Each row's edit button
 * passes its bound position to the UnupperClickListener, and that field is read at click time.
 * Items arrive through setItems or addItems, which both redraw the whole list. getItems returns
 * the live list held in the field.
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

public class UnupperShelfAdapter extends  RecyclerView.Adapter<UnupperShelfAdapter.UnupperShelfViewHolder>{
    public Context context;
    public List<GoodsULQueryBean.ResponseDataBean> items;
    public UnupperClickListener clickListener;
    public UnupperShelfAdapter(Context context) {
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
    public List<GoodsULQueryBean.ResponseDataBean> getItems() {
        return items;

    }


    @Override
    public UnupperShelfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_business_unupper_shelf,null);
        UnupperShelfViewHolder holder = new UnupperShelfViewHolder(view);

        return holder;

    }

    /**
     * Keeps the given reference instead of copying it; a null list makes getItemCount throw.
     */
    public void setItems(List<GoodsULQueryBean.ResponseDataBean> items) {
        this.items = items;

        notifyDataSetChanged();

    }

    public void setMode(int mode){

    }
    public void setClickListener(UnupperClickListener clickListener){
        this.clickListener = clickListener;
    }
    /**
     * Static accessor that gives the same result as reading the field directly.
     */
    public static UnupperClickListener getClickListener(UnupperShelfAdapter adapter){
        return adapter.clickListener;
    }
    /**
     * The handler keeps the position given at bind time; the annotation stops lint from flagging
     * that capture.
     */
    @Override
    public void onBindViewHolder(UnupperShelfAdapter.UnupperShelfViewHolder holder, @SuppressLint("RecyclerView") int position) {


       // A new handler is attached on every bind, so a recycled button reports the row it was last
       // bound to.
       holder.editButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               clickListener.onItemClick(position);
           }
       });
        // Every item needs a non-null goodsSkuName, since the logo, date and price lines read
        // through it.
        holder.imageView.setImageURI(items.get(position).getGoodsSkuName().getGoodsLogo());
        holder.commentText.setText(items.get(position).getGoodsName());
        holder.sellerCountText.setText("总销量"+items.get(position).getSalesVolume());

        holder.timeLongText.setText("添加时间："+items.get(position).getGoodsSkuName().getCreateDate());

        // A non-null daily lease price shows as rent; otherwise the total price shows. Example: a
        // daily price of 20 shows "租金 : ￥20". No deposit line is shown in this list.
        if(items.get(position).getGoodsSkuName().getGoodsLeasePriceDay()!=null){

            holder.rentPriceText.setText("租金 : ￥"+items.get(position).getGoodsSkuName().getGoodsLeasePriceDay());
        }else {
            holder.rentPriceText.setText("总金额 : ￥"+items.get(position).getGoodsSkuName().getGoodsPrice());
        }
    }

    @Override
    public int getItemCount() {
        if(items.size()>0){
            return items.size();
        }else{
            return 0;
        }

    }


    public class UnupperShelfViewHolder extends RecyclerView.ViewHolder{
        public TextView rentPriceText;
        public TextView commentText;
        public SimpleDraweeView imageView;
        public TextView timeLongText;
        public TextView sellerCountText;
        public TextView editButton;


        public UnupperShelfViewHolder(View itemView) {
            super(itemView);
            // These ids carry the unupper prefix, so this holder depends on the
            // item_business_unupper_shelf layout inflated above.
            rentPriceText = itemView.findViewById(R.id.unuppertv_Rent_Price);
            commentText = itemView.findViewById(R.id.unuppertv_Comment);
            imageView = itemView.findViewById(R.id.unuppersimple_item);
            timeLongText = itemView.findViewById(R.id.unuppertv_Time_Long);
            sellerCountText = itemView.findViewById(R.id.unuppertv_Seller_Count);
            editButton = itemView.findViewById(R.id.unupperupper_shelf_edit);

        }
    }
    /**
     * Receives the adapter position of the row whose edit button was tapped.
     */
    public interface UnupperClickListener{
        void onItemClick(int position);

    }
}
