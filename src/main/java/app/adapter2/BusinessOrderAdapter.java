/*
 * Lists a merchant's orders. Each row shows the order code, the item count, the actual price and a
 * nested list of that order's goods, plus a button that reports the row position to an
 * OnLogisticsClickListener. Orders arrive through setOrders, which replaces the list, or
 * addOrders, which appends to whichever list is current. Both redraw the whole list. getOrders
 * returns that same list, so a caller can map a reported position back to its order.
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

public class BusinessOrderAdapter extends RecyclerView.Adapter<BusinessOrderAdapter.BusinessOrderViewHolder> {
    public Context context;
    public List<QueryOrderListBean.ResponseDataBean> orders;

    public OnLogisticsClickListener listener;

    public BusinessOrderAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
    }

    public void addOrders(List<QueryOrderListBean.ResponseDataBean> orders) {
        // Appends into the current list object. If setOrders was earlier given a caller's list,
        // that caller's list grows too. A null argument makes addAll throw.
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public List<QueryOrderListBean.ResponseDataBean> getOrders() {
        return orders;
    }

    @Override
    public BusinessOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.item_business_wait_receiver, null);
        return new BusinessOrderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BusinessOrderViewHolder holder, final int position) {
        holder.orderNumText.setText(orders.get(position).getOrderCode());
        holder.totalPieceText.setText("共计" + orders.get(position).getOrderGoodsTotalNumber() + "件商品");
        holder.totalPriceText.setText("合计  ￥" + orders.get(position).getOrderActualPrice());
        List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goods = orders.get(position).getOrderListGoodsDTOS();
        // Each bind builds a fresh WaitPayGoodsAdapter and LinearLayoutManager for the nested
        // goods list, so a recycled row never keeps the previous order's goods.
        WaitPayGoodsAdapter adapter = new WaitPayGoodsAdapter(context);
        adapter.setGoodsList(goods);
        holder.goodsRecycler.setAdapter(adapter);
        holder.goodsRecycler.setLayoutManager(new LinearLayoutManager(context));

        holder.logisticsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener must have run before the logistics button is tapped, since the
                // listener is called without a check.
                listener.onLogisticsClick(position);
            }
        });
    }

    public void setOrders(List<QueryOrderListBean.ResponseDataBean> orders) {
        // The list is stored by reference with no null check, and getItemCount later calls size()
        // on it.
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setListener(OnLogisticsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return orders.size() > 0 ? orders.size() : 0;
    }

    public class BusinessOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView orderNumText, totalPieceText, totalPriceText;
        public Button logisticsButton;
        public RecyclerView goodsRecycler;

        public BusinessOrderViewHolder(View itemView) {
            super(itemView);
            orderNumText = (TextView) itemView.findViewById(R.id.tv_Order_Num);
            totalPieceText = (TextView) itemView.findViewById(R.id.tv_Total_Piece);
            logisticsButton = itemView.findViewById(R.id.btn_look_logistics);
            totalPriceText = (TextView) itemView.findViewById(R.id.tv_Total_Price);
            goodsRecycler = (RecyclerView) itemView.findViewById(R.id.recycle_receiver);

        }
    }

    public interface OnLogisticsClickListener {
        void onLogisticsClick(int position);
    }
}
