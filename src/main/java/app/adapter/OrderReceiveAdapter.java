/*
 * Lists orders awaiting receipt. Each row shows the shop name, goods count and total, nests an
 * OrderGoodsAdapter5 list of that order's goods, and offers a logistics button and a
 * receive/details button. Taps on the row, the logistics button and the receive button are
 * forwarded by position to listeners the screen sets. A tap on a nested goods row opens
 * WaitReceiverGoodsDetailActivity for that order directly. Data arrives through appendOrders or
 * refreshOrders, and getOrders exposes the live list so callers can map a reported position back
 * to an order.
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
import quanpin.ling.com.quanpinzulin.activity.order.WaitReceiverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;

/*
*收货列表的adapter
 */
public class OrderReceiveAdapter extends RecyclerView.Adapter<OrderReceiveAdapter.ReceiveOrderViewHolder>{
    public Context context;
    public List<QueryOrderListBean.ResponseDataBean> orders;
    public SureReceiveListener sureListener;//确认收货
    public LookLogisticsListener lookListener;//查看物流信息
    public ReceiveItemListener itemListener;
    /**
     * Holder created most recently by onCreateViewHolder. It is overwritten for every new row, so
     * it is not tied to any particular position.
     */
    public ReceiveOrderViewHolder currentHolder;
    public OrderReceiveAdapter(Context context) {
        this.context=context;
        orders=new ArrayList<>();
    }
    /**
     * Appends to the existing orders and redraws every row.
     */
    public void appendOrders(List<QueryOrderListBean.ResponseDataBean> orders){
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }
    public List<QueryOrderListBean.ResponseDataBean> getOrders() {
        return orders;
    }

    @Override
    public void onBindViewHolder(final ReceiveOrderViewHolder holder, final int position) {
        holder.shopNameText.setText(orders.get(position).getMerchantName());
        holder.goodsCountText.setText("共计" + orders.get(position).getOrderGoodsTotalNumber() + "件商品");
        holder.totalPriceText.setText("合计  ￥" + orders.get(position).getOrderActualPrice());
        // A new nested adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous order's goods.
        OrderGoodsAdapter5 orderGoodsAdapter = new OrderGoodsAdapter5(context);
        List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goodsDTOSBeans = orders.get(position).getOrderListGoodsDTOS();
        orderGoodsAdapter.setGoods(goodsDTOSBeans);
        holder.goodsRecycler.setAdapter(orderGoodsAdapter);
        holder.goodsRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The nested row's own index is ignored. Whichever goods row is tapped, the detail screen
        // receives this order's orderCode.
        orderGoodsAdapter.setListener(new OrderGoodsAdapter5.GoodsClickListener() {
            @Override
            public void onItemClick(int pos) {
                String orderCode=orders.get(position).getOrderCode();
                Intent intent=new Intent(context, WaitReceiverGoodsDetailActivity.class);
                intent.putExtra("orderCode",orderCode);
                context.startActivity(intent);
            }
        });
        //退货状态
        String refundState=orders.get(position).getRefundStatus();
        //判断退货的状态
        if(refundState!=null&&Integer.parseInt(refundState)<4){
            holder.sureReceiveButton.setText("查看详情");
        }else {
            holder.sureReceiveButton.setText("确认收货");
        }


        //查看物流信息
        holder.lookLogisticsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lookListener.onLookClick(position);
            }
        });

        //确认收货
        holder.sureReceiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureListener.onSureClick(position);
            }
        });
        //点击条目
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemClick(position);
            }
        });
    }

    @Override
    public ReceiveOrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView=View.inflate(context,R.layout.item_wait_receiver_goods,null);
        currentHolder=new ReceiveOrderViewHolder(itemView);
        return currentHolder;
    }

    @Override
    public int getItemCount() {
        return orders.size()>0?orders.size():0;
    }
    /**
     * With folke 1 the list is cleared first; any other value appends. A null list adds nothing
     * but still redraws, so (null, 1) leaves the view empty.
     */
    public void refreshOrders(List<QueryOrderListBean.ResponseDataBean> orders,int folke){
        if(folke==1){
            this.orders.clear();
        }
        if(orders!=null){
            this.orders.addAll(orders);
        }
        notifyDataSetChanged();
    }
    public class ReceiveOrderViewHolder extends RecyclerView.ViewHolder{
        public TextView shopNameText;
        public TextView goodsCountText;
        public TextView totalPriceText;
        public RecyclerView goodsRecycler;
        public Button lookLogisticsButton;
        public Button sureReceiveButton;

        public ReceiveOrderViewHolder(View itemView) {
            super(itemView);
            goodsCountText=(TextView) itemView.findViewById(R.id.tv_list);
            TextView refundStateText=(TextView)itemView.findViewById(R.id.tv_state);
            totalPriceText=(TextView)itemView.findViewById(R.id.tv_totalprice);
            shopNameText=(TextView)itemView.findViewById(R.id.tv_shop_name);
            goodsRecycler=(RecyclerView)itemView.findViewById(R.id.recycle_receiver);
            lookLogisticsButton=(Button)itemView.findViewById(R.id.btn_look_logistics);
            sureReceiveButton=(Button)itemView.findViewById(R.id.btn_sure_receiver);
        }
    }
    /**
     * Each click handler calls its listener without a null check, so all three listeners need to
     * be set before the rows can be tapped.
     */
    public void setItemListener(ReceiveItemListener listener){
        this.itemListener=listener;
    }
    public void setLookListener(LookLogisticsListener listener){
        this.lookListener=listener;
    }
    public void setSureListener(SureReceiveListener listener){
        this.sureListener=listener;
    }

    /**
     * All three callbacks report only the adapter position; getOrders resolves it to the order.
     */
    public interface LookLogisticsListener{
        void onLookClick(int position);
    }
    public interface ReceiveItemListener{
        void onItemClick(int position);
    }

    public interface SureReceiveListener{
        void onSureClick(int position);
    }

}
