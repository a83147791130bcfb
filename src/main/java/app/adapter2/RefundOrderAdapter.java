/*
 * Lists refund orders. Each row shows the order code, total piece count, actual price, refund
 * status, deducted and refund amounts, and a nested goods list drawn by GoodsListAdapter.
 * setOrders replaces the data, addOrders appends more orders, and getOrders returns the same list
 * so callers can map a tapped position back to its order. The agree and refuse buttons report the
 * row position to listeners set through setAgreeListener and setRefuseListener. Both listeners
 * must be set before either button is tapped.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;

public class RefundOrderAdapter extends RecyclerView.Adapter<RefundOrderAdapter.RefundOrderViewHolder> {

    /**
     * Backing list. setOrders keeps the caller's list by reference, so addOrders later appends
     * into that same list and getOrders returns it without copying.
     */
    List<QueryOrderListBean.ResponseDataBean> orders;

    private Context context;

    public RefundOrderAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
    }

    public void setOrders(List<QueryOrderListBean.ResponseDataBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list and redraws every row, not just the new ones. The held list must
     * support addAll, so a list passed to setOrders has to be mutable.
     */
    public void addOrders(List<QueryOrderListBean.ResponseDataBean> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public List<QueryOrderListBean.ResponseDataBean> getOrders(){
        return orders;
    }

    @Override
    public RefundOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_business_wait_refund, null);
        RefundOrderViewHolder holder = new RefundOrderViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RefundOrderViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.orderNumView.setText(orders.get(position).getOrderCode());
        // Sums the quantities of all goods lines. For example, lines of 2 and 3 pieces give
        // "共计5件商品".
        int goodsNumber = 0;
        for (int i = 0; i < orders.get(position).getDetails().size(); i++) {
            goodsNumber += orders.get(position).getDetails().get(i).getGoodsNumber();
        }
        holder.pieceCountView.setText("共计" + goodsNumber + "件商品");
        holder.totalPriceView.setText("合计：￥" + orders.get(position).getOrderActualPrice());
        // Concatenating with an empty string turns whatever getRefundStatus returns into text, so
        // a string switch can be used. A null status becomes "null", which matches no case.
        String refundStatus = "" + orders.get(position).getRefundStatus();
        // Only status "2" shows the refuse layout. A value outside "1" to "7" matches no case and
        // leaves both the layout's visibility and the status text as the recycled holder last had
        // them.
        switch (refundStatus) {
            case "1":
                holder.refuseLayout.setVisibility(View.GONE);
                holder.orderStatusView.setText("待执行");
                break;
            case "2":
                holder.refuseLayout.setVisibility(View.VISIBLE);
                holder.orderStatusView.setText("待审核");
                break;
            case "3":
                holder.refuseLayout.setVisibility(View.GONE);
                holder.orderStatusView.setText("退款中");
                break;
            case "4":
                holder.refuseLayout.setVisibility(View.GONE);
                holder.orderStatusView.setText("退款成功");
                break;
            case "5":
                holder.refuseLayout.setVisibility(View.GONE);
                holder.orderStatusView.setText("退款失败");
                break;
            case "6":
                holder.refuseLayout.setVisibility(View.GONE);
                holder.orderStatusView.setText("审核不通过");
                break;
            case "7":
                holder.refuseLayout.setVisibility(View.GONE);
                holder.orderStatusView.setText("已驳回");
                break;
        }

        holder.lateFeeView.setText("￥" + orders.get(position).getDeductPrice());
        holder.refundPriceView.setText("￥" + orders.get(position).getRefundPrice());

        // A new goods adapter and layout manager are made on each bind, so the nested list always
        // shows this row's own order lines.
        GoodsListAdapter adapter = new GoodsListAdapter(context);
        adapter.setGoods(orders.get(position).getDetails());
        holder.refundGoodsList.setAdapter(adapter);
        holder.refundGoodsList.setLayoutManager(new LinearLayoutManager(context));

        holder.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is invoked without a null check. The position passed is the one
                // captured when this row was bound, which callers resolve through getOrders.
                agreeListener.onAgree(position);
            }
        });

        holder.refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same contract as the agree button: setRefuseListener must have run, and the
                // position is the one captured at bind time.
                refuseListener.onRefuse(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size()>0?orders.size():0;
    }

    class RefundOrderViewHolder extends RecyclerView.ViewHolder {
        TextView orderNumView;
        TextView pieceCountView;
        TextView totalPriceView;
        TextView orderStatusView;
        TextView lateFeeView;
        TextView refundPriceView;
        RecyclerView refundGoodsList;
        Button agreeButton;
        Button refuseButton;
        RelativeLayout refuseLayout;

        public RefundOrderViewHolder(View itemView) {
            super(itemView);
            TextView refundTimeView = itemView.findViewById(R.id.tv_Refund_Time);
            TextView refundNumView = itemView.findViewById(R.id.tv_Refund_Num);
            orderNumView = itemView.findViewById(R.id.tv_Order_Num);
            TextView refundTypeView = itemView.findViewById(R.id.tv_Refund_Type);
            refundGoodsList = itemView.findViewById(R.id.recycle_Refund);
            totalPriceView = itemView.findViewById(R.id.tv_Total_Price);
            pieceCountView = itemView.findViewById(R.id.tv_Piece_Goods);
            agreeButton = itemView.findViewById(R.id.btn_agree_refund);
            refuseButton = itemView.findViewById(R.id.btn_refuse_refund);
            lateFeeView = itemView.findViewById(R.id.tv_Late_Fee);
            refundPriceView = itemView.findViewById(R.id.tv_Refund_Price);
            refuseLayout = itemView.findViewById(R.id.btn_refuse_layout);
            orderStatusView = itemView.findViewById(R.id.tv_Order_Status);
        }
    }

    /**
     * Null until setAgreeListener is called. The field is read on each tap, so a later call also
     * affects rows already bound.
     */
    private OnAgreeListener agreeListener;

    public interface OnAgreeListener {
        void onAgree(int position);
    }

    public void setAgreeListener(OnAgreeListener listener) {
        agreeListener = listener;
    }

    /**
     * Null until setRefuseListener is called. It is read on each tap in the same way as the agree
     * listener.
     */
    private OnRefuseListener refuseListener;

    public interface OnRefuseListener {
        void onRefuse(int position);
    }

    public void setRefuseListener(OnRefuseListener listener) {
        refuseListener = listener;
    }
}
