/*
 * Lists order notification messages; each row shows the message title and order code from the
 * message content. Below them sits a nested GoodsOrderAdapter, built on every bind with the
 * order's amount and date and fed the goods list from the same content. Rows are replaced with
 * setOrders or extended with addOrders, and both redraw every row.
 */
package app.adapter2;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.GoodsOrderAdapter;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GoodsMessageBean;

public class OrderMessageAdapter extends RecyclerView.Adapter<OrderMessageAdapter.OrderMessageViewHolder>{
    public Context context;
    /**
     * Starts empty so addOrders works before setOrders. After setOrders it is the caller's list,
     * which addOrders then appends into.
     */
    public List<GoodsMessageBean.ResponseDataBean> orders;

    public OrderMessageAdapter(Context context){
        this.context = context;
        orders = new ArrayList<>();
    }

    public void addOrders(List<GoodsMessageBean.ResponseDataBean> orders){
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OrderMessageViewHolder holder, int position){
        // Every field of the row, including the nested goods, comes from this one content object.
        GoodsMessageBean.ResponseDataBean.MessageContentBean messageContent = orders.get(position).getMessageContent();
        holder.stateNameView.setText(messageContent.getMessageTitle());
        holder.orderNumView.setText(messageContent.getOrderCode());

        String orderAmount = messageContent.getOrderAmount();
        String orderDate = messageContent.getOrderDate();
        // Building the nested adapter and layout manager on each bind overwrites what a reused row
        // still holds from an earlier message.
        GoodsOrderAdapter goodsAdapter = new GoodsOrderAdapter(context,orderAmount,orderDate);
        goodsAdapter.setGoods(messageContent.getMessageOrderGoodsDTOList());
        holder.goodsRecycler.setAdapter(goodsAdapter);
        holder.goodsRecycler.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public OrderMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Inflated with no parent, so the item root's layout parameters are not resolved against
        // the RecyclerView.
        View itemView = View.inflate(context, R.layout.item_order_message, null);
        return new OrderMessageViewHolder(itemView);
    }

    public void setOrders(List<GoodsMessageBean.ResponseDataBean> orders){
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount(){
        // Same as orders.size().
        return orders.size() > 0 ? orders.size():0;
    }

    public class OrderMessageViewHolder extends RecyclerView.ViewHolder{

        public TextView stateNameView, orderNumView;
        public RecyclerView goodsRecycler;

        public OrderMessageViewHolder(View itemView){
            super(itemView);
            stateNameView = (TextView) itemView.findViewById(R.id.tv_State_Message_Name);
            orderNumView = (TextView) itemView.findViewById(R.id.tv_Order_Num);
            goodsRecycler = (RecyclerView) itemView.findViewById(R.id.recycle_Order_Message);
        }
    }
}
