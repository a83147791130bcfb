/*
 * Lists orders waiting for shipment in a RecyclerView. Each QueryOrderListBean.ResponseDataBean
 * fills a row with order code, goods count, actual price and a nested RecyclerView of its goods,
 * backed by a WaitPayGoodsAdapter built on every bind. The deliver button reports the row's bound
 * position to the DeliverClickListener, which is fetched at click time through getClickListener.
 * setItems and addItems both refresh all rows.
 */
package app.adapter2;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;

public class WaitDeliverAdapter extends RecyclerView.Adapter<WaitDeliverAdapter.WaitDeliverViewHolder>{
    public Context context;
    public List<QueryOrderListBean.ResponseDataBean> items;
    public DeliverClickListener clickListener;
    public WaitDeliverAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }
    /**
     * Appends to the current list; after setItems that is the caller's list, which must then allow
     * adding.
     */
    public void addItems(List<QueryOrderListBean.ResponseDataBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    /**
     * Returns the live list held in the field, not a copy.
     */
    public List<QueryOrderListBean.ResponseDataBean> getItems() {
        return items;

    }



    @Override
    public WaitDeliverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_business_wait_deliver,null);
        WaitDeliverViewHolder holder = new WaitDeliverViewHolder(view);

        return holder;
    }

    /**
     * Keeps the given reference instead of copying it; a null list makes getItemCount throw.
     */
    public void setItems(List<QueryOrderListBean.ResponseDataBean> items) {
        this.items = items;

        notifyDataSetChanged();

    }

    public void setClickListener(DeliverClickListener clickListener){

        this.clickListener = clickListener;
    }

    /**
     * Static accessor used by the deliver button's handler. It returns whatever listener is set at
     * the moment of the click.
     */
    public static DeliverClickListener getClickListener(WaitDeliverAdapter adapter){
        return adapter.clickListener;
    }
    @Override
    public void onBindViewHolder(WaitDeliverViewHolder holder, int position) {
        holder.orderNumText.setText(items.get(position).getOrderCode());
        // Example: an order with 3 goods shows "共计3件商品".
        holder.totalPieceText.setText("共计"+items.get(position).getOrderGoodsTotalNumber()+"件商品");
        holder.totalPriceText.setText("合计  ￥"+items.get(position).getOrderActualPrice());
        List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goodsList = items.get(position).getOrderListGoodsDTOS();
        // A new inner adapter and layout manager are made on every bind, so a recycled row's
        // nested list is replaced with this order's goods instead of being reused.
        WaitPayGoodsAdapter goodsAdapter = new WaitPayGoodsAdapter(context);
        goodsAdapter.setGoodsList(goodsList);
        holder.goodsRecycler.setAdapter(goodsAdapter);
        holder.goodsRecycler.setLayoutManager(new LinearLayoutManager(context));
        holder.deliverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the listener up at click time, so setClickListener may be called after
                // rows are bound.
                DeliverClickListener clickListener = getClickListener(WaitDeliverAdapter.this);
                // Passes the position captured when this row was bound.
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

        public class WaitDeliverViewHolder extends RecyclerView.ViewHolder{
        public TextView orderNumText;
        public TextView totalPieceText;
        public RecyclerView goodsRecycler;
        public TextView totalPriceText;
        public Button deliverButton;

        public WaitDeliverViewHolder(View itemView) {
            super(itemView);
            orderNumText = itemView.findViewById(R.id.tv_Order_Num);
            totalPieceText = itemView.findViewById(R.id.tv_Total_Piece);

            goodsRecycler = itemView.findViewById(R.id.recycle_deliver);
            totalPriceText = itemView.findViewById(R.id.tv_Total_Price);
            deliverButton = itemView.findViewById(R.id.btn_wait_deliver);
        }
    }
    /**
     * Receives the adapter position of the order whose deliver button was tapped.
     */
    public interface DeliverClickListener{
        void onItemClick(int position);
    }
}
