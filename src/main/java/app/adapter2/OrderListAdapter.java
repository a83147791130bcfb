/*
 * Lists orders awaiting payment; each row shows the order code, goods count and actual price above
 * a nested list of that order's goods. Every bind builds a fresh WaitPayGoodsAdapter for the row.
 * A tap on a goods item serializes that item to JSON with Gson and opens WaitPayInfoActivity with
 * it, plus the order's coupon id, total discount and order type.
 */
package app.adapter2;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.workbench.WaitPayInfoActivity;

/**
 * 待支付列表适配器
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder>{
    public Context context;
    /**
     * setOrders stores the given list itself and addOrders appends into it, so after setOrders any
     * later append also changes the caller's list.
     */
    public List<QueryOrderListBean.ResponseDataBean> orders;

    public OrderListAdapter(Context context){
        this.context = context;
        orders = new ArrayList<>();
    }

    /**
     * Appends and redraws everything. The list starts empty in the constructor, so this works
     * without a prior setOrders.
     */
    public void addOrders(List<QueryOrderListBean.ResponseDataBean> orders){
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position){
        holder.orderCodeView.setText(this.orders.get(position).getOrderCode());
        holder.goodsCountView.setText("共计" + this.orders.get(position).getOrderGoodsTotalNumber() + "件商品");
        holder.totalPriceView.setText("合计  ￥" + this.orders.get(position).getOrderActualPrice());

        // Captured as final so the click handler below reads order-level extras from the order
        // bound here.
        final QueryOrderListBean.ResponseDataBean bean = this.orders.get(position);
        List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> orderListGoodsDTOS = bean.getOrderListGoodsDTOS();
        // A new inner adapter and layout manager per bind replace whatever the reused row held, so
        // the nested list always shows this order's goods.
        final WaitPayGoodsAdapter adapter = new WaitPayGoodsAdapter(context);
        adapter.setGoodsList(orderListGoodsDTOS);
        holder.goodsRecycler.setAdapter(adapter);
        holder.goodsRecycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.setListener(new WaitPayGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(new Intent(context, WaitPayInfoActivity.class));

                String json = new Gson().toJson(adapter.getGoodsList().get(position));

                // Needed because startActivity is called on the adapter's context, which may not
                // be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("payInfoJsonStr", json);
                intent.putExtra("couponId",bean.getCouponId());
                intent.putExtra("orderTotalDiscountPrice",bean.getOrderTotalDiscountPrice());
                intent.putExtra("orderType",bean.getOrderType());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = View.inflate(context, R.layout.item_business_wait_pay, null);

        return new OrderViewHolder(itemView);
    }

    public void setOrders(List<QueryOrderListBean.ResponseDataBean> orders){
        this.orders = orders;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount(){
        // Same as orders.size().
        return orders.size() > 0 ? orders.size():0;
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder{

        public TextView orderCodeView;
        public TextView goodsCountView;
        public RecyclerView goodsRecycler;
        public TextView totalPriceView;

        public OrderViewHolder(View itemView){
            super(itemView);
            orderCodeView = (TextView) itemView.findViewById(R.id.tv_Order_Num);
            goodsCountView = (TextView) itemView.findViewById(R.id.tv_Total_Piece);
            goodsRecycler = (RecyclerView) itemView.findViewById(R.id.recycle_waitpay);
            totalPriceView = (TextView) itemView.findViewById(R.id.tv_Total_Price);
        }
    }
}
