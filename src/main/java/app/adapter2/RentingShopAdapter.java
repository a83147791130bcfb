/*
 * Shows goods currently on lease in a RecyclerView. Each BusinessRentingBean.ResponseDataBean
 * fills a row with order number, goods name, count, lease term with a unit chosen from
 * leasingMethod, remaining days and the start-end period. Tapping the row's detail layout passes
 * the bound position to the RentingClickListener. That field is read at tap time, so
 * setClickListener may be called after binding. setItems and addItems both refresh all rows.
 */
package app.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.BusinessRentingBean;

//展示正在出租中的商品的适配器
public class RentingShopAdapter extends RecyclerView.Adapter<RentingShopAdapter.RentingViewHolder> {
    public Context context;
    public List<BusinessRentingBean.ResponseDataBean> items;
    public RentingClickListener clickListener;

    public RentingShopAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public RentingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_renting_shop,null);
        RentingViewHolder holder = new RentingViewHolder(view);

        return holder;

    }

    public void addItems(List<BusinessRentingBean.ResponseDataBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's reference; a later addItems appends into that same list.
     */
    public void setItems(List<BusinessRentingBean.ResponseDataBean> items) {
        this.items = items;

        notifyDataSetChanged();

    }

    public void setClickListener(RentingClickListener clickListener){
        this.clickListener = clickListener;
    }

    /**
     * Static accessor that gives the same result as reading the field directly.
     */
    public static RentingClickListener getClickListener(RentingShopAdapter adapter){
        return adapter.clickListener;
    }
    @Override
    public void onBindViewHolder(RentingViewHolder holder, int position) {
        holder.orderNumText.setText(items.get(position).getOrderCommodityNumber());
        holder.shopNameText.setText(items.get(position).getGoodsName());
        // Example: goodsNumber 2 shows as "×2".
        holder.pieceText.setText("×"+items.get(position).getGoodsNumber());


        // Must be non-null, because a switch on a null String throws NullPointerException.
        String leasingMethod = items.get(position).getLeasingMethod();
        String leaseTime = null;
        // Maps the method code to a unit: 2 week, 3 month, 4 quarter, 5 year, 6 hour. Codes 1 and
        // 7 and any unlisted value fall to the default and show days. Example: term 3 with method
        // "3" shows "3月".
        switch (leasingMethod){
            case "1":
            case "7":
            default:
                leaseTime ="天";
                break;
            case "2":
                leaseTime ="周";
                break;
            case "3":
                leaseTime ="月";
                break;
            case "4":
                leaseTime ="季";
                break;
            case "5":
                leaseTime ="年";
                break;
            case "6":
                leaseTime ="小时";
                break;
        }
        holder.rentDayText.setText(items.get(position).getGoodsLeaseTerm()+leaseTime);
        // The remaining term is always labelled in days, whatever leasingMethod holds.
        holder.overTimeText.setText(items.get(position).getSurplusLeaseTerm()+"天");
        // Start and end are joined with a plain hyphen, exactly as the bean gives them.
        holder.rentTimeText.setText(items.get(position).getLeaseStartTime()+"-"+items.get(position).getLeaseEndTime());

        holder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
                clickListener.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        if(items.size()>0){
            return items.size();
        }else{
            return 0;
        }

    }

    public class RentingViewHolder extends RecyclerView.ViewHolder{
        public TextView rentTimeText;
        public TextView orderNumText;
        public TextView rentDayText;
        public TextView overTimeText;
        public TextView shopNameText;
        public TextView pieceText;
        public RelativeLayout detailLayout;

        public RentingViewHolder(View itemView) {
            super(itemView);
            rentTimeText = itemView.findViewById(R.id.tv_Rent_Time);
            orderNumText = itemView.findViewById(R.id.tv_Order_Num);
            rentDayText = itemView.findViewById(R.id.tv_Rent_Day);
            overTimeText = itemView.findViewById(R.id.tv_Over_Time);
            shopNameText = itemView.findViewById(R.id.tv_Shop_Name);
            pieceText = itemView.findViewById(R.id.tv_Piece);
            detailLayout = itemView.findViewById(R.id.rel_choose_detail);

        }
    }
    /**
     * Receives the adapter position of the tapped row.
     */
    public interface RentingClickListener{
        void onItemClick(int position);

    }
}
