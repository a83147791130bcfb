/*
 * Shows orders awaiting delivery in a RecyclerView, each row with the shop, a nested goods list,
 * the goods count, the paid total and a refund button. Pages arrive through updateOrders, which
 * clears the list on page 1 and appends on any other page. Each bind builds a new
 * OrderGoodsAdapter3 for the order's goods and wires the taps: a goods tap opens
 * WaitDeliverGoodsDetailActivity with the order code, a row tap goes to itemClickListener and the
 * button to applyRefundListener, both with the order.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.WaitDeliverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;

//依赖于recycleview布局的待配送商品的适配器
public class WaitDeliverAdapter extends RecyclerView.Adapter<WaitDeliverAdapter.OrderViewHolder> {

    public Context context;
    public OrderViewHolder currentHolder;
    public List<QueryOrderListBean.ResponseDataBean> orders;

    public WaitDeliverAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
    }

    /**
     * Page 1 clears first, so a refresh replaces the rows; page 1 with 10 orders followed by page
     * 2 with 5 leaves 15. A null list only redraws, which on page 1 empties the view.
     */
    public void updateOrders(List<QueryOrderListBean.ResponseDataBean> orders, int pageNo) {
        if (pageNo == 1)
            this.orders.clear();
        if (orders!=null)
            this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    /**
     * Appends with neither the page check nor the null check of updateOrders.
     */
    public void appendOrders(List<QueryOrderListBean.ResponseDataBean> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size()>0?orders.size():0;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView =View.inflate(context, R.layout.item_wait_deliver_goods,null);
        // currentHolder always ends up as the holder created last.
        currentHolder =new OrderViewHolder(itemView);
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.shopName.setText(orders.get(position).getMerchantName());
        holder.goodsCountText.setText("共计"+orders.get(position).getOrderGoodsTotalNumber()+"件商品");
        holder.totalPrice.setText("合计  ￥"+orders.get(position).getOrderActualPrice());
        // A new nested adapter and LinearLayoutManager are created on every bind, so a recycled
        // row drops the previous order's goods list.
        OrderGoodsAdapter3 adapter=new OrderGoodsAdapter3(context);
        adapter.setGoods(orders.get(position).getOrderListGoodsDTOS());
        holder.goodsRecycler.setAdapter(adapter);
        holder.goodsRecycler.setLayoutManager(new LinearLayoutManager(context));
        // refundStatus is parsed as an integer: below 4 the button reads 查看详情, while 4 and above
        // or a missing status read 申请退款; "2" gives 查看详情 and "5" gives 申请退款.
        String state=orders.get(position).getRefundStatus();
        if (state!=null){
            if (Integer.parseInt(state)<4){
                holder.applyRefundButton.setText("查看详情");
            }else {
                holder.applyRefundButton.setText("申请退款");
            }
        }else {
            holder.applyRefundButton.setText("申请退款");
        }
        // A tap on any goods line opens the detail screen for the whole order; the goods position
        // is ignored and only the order's code is passed as the "orderCode" extra.
        adapter.setItemClickListener(new OrderGoodsAdapter3.OnGoodsItemClickListener() {
            @Override
            public void onItemClick(int goodsPosition) {

                String orderCode= orders.get(position).getOrderCode();
                Intent intent = new Intent(context, WaitDeliverGoodsDetailActivity.class);
                intent.putExtra("orderCode",orderCode);
                context.startActivity(intent);
            }
        });

        // Row and button taps pass the order object itself, looked up by the position captured
        // when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(orders.get(position));
            }
        });
        holder.applyRefundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyRefundListener.onApplyRefund(orders.get(position));
            }
        });
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView shopName;
        public RecyclerView goodsRecycler;
        public Button applyRefundButton;
        public TextView goodsCountText;
        public TextView totalPrice;

        public OrderViewHolder(View itemView) {
            super(itemView);
            shopName =itemView.findViewById(R.id.tv_shop_name);
            goodsRecycler=itemView.findViewById(R.id.recycle_waitdeliver);
            totalPrice =itemView.findViewById(R.id.tv_totalprice);
            TextView tvNmae=(TextView) itemView.findViewById(R.id.tv_state);
            goodsCountText=(TextView) itemView.findViewById(R.id.tv_list);
            applyRefundButton=(Button) itemView.findViewById(R.id.btn_apply_after_sale);
            // These three views are made visible once, when the holder is created, whatever the
            // layout's default.
            goodsCountText.setVisibility(View.VISIBLE);
            applyRefundButton.setVisibility(View.VISIBLE);
            totalPrice.setVisibility(View.VISIBLE);
        }
    }

    public OnItemClickListener itemClickListener;


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(QueryOrderListBean.ResponseDataBean item);
    }

    public OnApplyRefundListener applyRefundListener;

    public void setApplyRefundListener(OnApplyRefundListener applyRefundListener) {
        this.applyRefundListener = applyRefundListener;
    }

    public interface OnApplyRefundListener {
        void onApplyRefund(QueryOrderListBean.ResponseDataBean item);
    }
}
