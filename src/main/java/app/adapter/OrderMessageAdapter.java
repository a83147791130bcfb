/*
 * Lists order messages; each row shows a message title, an order code and a nested list of the
 * goods in that order. Each bind builds a fresh GoodsOrderAdapter from the message's amount, date
 * and goods list and attaches it to the row's inner RecyclerView. Because of this, nothing from an
 * earlier bind survives when a row is recycled. Data arrives either all at once through setItems
 * or appended through addItems.
 */
package app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GoodsMessageBean;

public class OrderMessageAdapter extends RecyclerView.Adapter<OrderMessageAdapter.OrderMessageViewHolder> {

    public Context context;
    public List<GoodsMessageBean.ResponseDataBean> items;

    public OrderMessageAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();

    }
    /**
     * Appends to whatever list is current. After setItems, that is the caller's own list, which is
     * therefore changed in place.
     */
    public void addItems(List<GoodsMessageBean.ResponseDataBean> mitems) {
        items.addAll(mitems);
        notifyDataSetChanged();
    }

    public void setItems(List<GoodsMessageBean.ResponseDataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = View.inflate(context, R.layout.item_order_message, null);
        return new OrderMessageViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderMessageViewHolder holder, int position) {
        // Every value shown in the row comes from the nested message content object of the item at
        // this position.
        GoodsMessageBean.ResponseDataBean.MessageContentBean message = items.get(position).getMessageContent();
        holder.titleText.setText(message.getMessageTitle());
        holder.orderCodeText.setText(message.getOrderCode());
        String orderPrice = message.getOrderAmount();
        String orderTime = message.getOrderDate();
        // A new adapter and layout manager are created on every bind, so a recycled holder never
        // keeps another order's goods. The order amount and date are handed to the inner adapter's
        // constructor.
        GoodsOrderAdapter goodsOrderAdapter = new GoodsOrderAdapter(context, orderPrice, orderTime);
        goodsOrderAdapter.setGoods(message.getMessageOrderGoodsDTOList());
        holder.orderRecycler.setAdapter(goodsOrderAdapter);
        holder.orderRecycler.setLayoutManager(new LinearLayoutManager(context));


    }

    @Override
    public int getItemCount() {
        if (items.size() > 0) {
            return  items.size();
        }

        return 0;
    }

    public class OrderMessageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView orderCodeText;
        public RecyclerView orderRecycler;
        public OrderMessageViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_State_Message_Name);
            orderCodeText = itemView.findViewById(R.id.tv_Order_Num);
            orderRecycler = itemView.findViewById(R.id.recycle_Order_Message);
        }

    }
}
