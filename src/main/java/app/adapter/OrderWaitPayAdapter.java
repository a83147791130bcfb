/*
 * Lists unpaid orders. Each row shows the shop name, goods count and total, nests an
 * OrderGoodsAdapter4 list of the order's goods, and offers delete and pay buttons. Taps on the
 * row, the delete button and the pay button hand the whole order object to listeners set by the
 * screen. A tap on a nested goods row opens OrderDetailWaitPayActivity with that goods entry's own
 * orderCode. The list starts empty and is filled by appendOrders or refreshOrders, and each of
 * these redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.OrderDetailWaitPayActivity;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;

/*
*待付款列表的adapter
 */
public class OrderWaitPayAdapter extends RecyclerView.Adapter<OrderWaitPayAdapter.OrderViewHolder> {
    public Context context;
    public List<QueryOrderListBean.ResponseDataBean> orders;//订单的列表
    public ItemClickListener itemListener;//条目点击的事件
    public PayClickListener payListener;//立即付款
    public DeleteClickListener deleteListener;//删除
    /**
     * Last holder made by onCreateViewHolder, replaced for every new row.
     */
    public OrderViewHolder currentHolder;
    public OrderWaitPayAdapter( Context context) {
        this.context=context;
        orders = new ArrayList<>();
    }

    /**
     * Appends to the current orders and redraws all rows.
     */
    public void appendOrders(List<QueryOrderListBean.ResponseDataBean> orders){
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final OrderViewHolder holder, final int position) {
        holder.shopNameText.setText(orders.get(position).getMerchantName());
        holder.goodsCountText.setText("共计" + orders.get(position).getOrderGoodsTotalNumber() + "件商品");
         holder.totalPriceText.setText("合计  ￥" + orders.get(position).getOrderActualPrice());
        List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goodsDTOSBeans = orders.get(position).getOrderListGoodsDTOS();
        // Rebuilt on each bind so a recycled row shows only this order's goods.
        OrderGoodsAdapter4 orderGoodsAdapter = new OrderGoodsAdapter4(context);
        orderGoodsAdapter.setGoods(goodsDTOSBeans);
        holder.goodsRecycler.setAdapter(orderGoodsAdapter);
        holder.goodsRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The orderCode is read from the tapped goods entry, not from the enclosing order.
        orderGoodsAdapter.setItemListener(new OrderGoodsAdapter4.GoodsClickListener() {
            @Override
            public void onGoodsClick(QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean order) {
                String orderCode=order.getOrderCode();
                Intent intent=new Intent(context, OrderDetailWaitPayActivity.class);
                intent.putExtra("orderCode",orderCode);
                context.startActivity(intent);
            }
        });
        //条目的点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time and reads the order from the list when
                // the tap happens.
                itemListener.onItemClick(orders.get(position));
            }
        });
        //删除订单
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onDeleteClick(orders.get(position));
            }
        });
        //立即付款
        holder.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payListener.onPayClick(orders.get(position));
            }
        });
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the RecyclerView without attaching it keeps the layout's width and
        // height params.
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_wait_pay,viewGroup,false);
        currentHolder=new OrderViewHolder(itemView);
        return  currentHolder;
    }
    /**
     * With folke 1 the list is cleared before adding; any other value appends. A null list adds
     * nothing but still redraws, so (null, 1) leaves the list empty.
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

    @Override
    public int getItemCount() {
        return orders.size()>0?orders.size():0;
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView shopNameText;
        public TextView goodsCountText;
        public TextView totalPriceText;
        public Button deleteButton;
        public Button payButton;
        public RecyclerView goodsRecycler;

        public OrderViewHolder(View itemView) {
            super(itemView);
            shopNameText=(TextView)itemView.findViewById(R.id.tv_shop_name);
            TextView refundStateText=(TextView)itemView.findViewById(R.id.tv_state);
            goodsRecycler=(RecyclerView)itemView.findViewById(R.id.recycle_waitpay);
            totalPriceText=(TextView)itemView.findViewById(R.id.tv_totalprice);
            goodsCountText=(TextView) itemView.findViewById(R.id.tv_list);
            deleteButton=(Button)itemView.findViewById(R.id.btn_delete);
            payButton=(Button)itemView.findViewById(R.id.btn_pay);
        }
    }
    public void setItemListener(ItemClickListener listener){
        this.itemListener=listener;
    }
    public void setPayListener(PayClickListener listener){
        this.payListener=listener;
    }
    public void setDeleteListener(DeleteClickListener listener){
        this.deleteListener=listener;
    }
    /**
     * Each of these three callbacks receives the order object itself rather than a position.
     */
    public interface ItemClickListener{
        void onItemClick(QueryOrderListBean.ResponseDataBean order);
    }
    public interface PayClickListener{
        void onPayClick(QueryOrderListBean.ResponseDataBean order);
    }

    public interface DeleteClickListener{
        void onDeleteClick(QueryOrderListBean.ResponseDataBean order);
    }
}
