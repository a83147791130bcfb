/*
 * Renders a list of orders, each row holding a status label, a shop name and totals, a row of
 * action buttons and a nested list of the order's goods. Orders of type 1 or 3 are treated as
 * goods orders and types 2 or 4 as rental orders. For these, bindGoodsStatus or bindRentalStatus
 * sets the status text and picks which buttons show. The row itself and each button hand the
 * tapped order to a listener the host registers through the setters. Tapping a nested goods item
 * opens a detail screen chosen from the order type and status. setOrders replaces the data on page
 * 1 and appends it on later pages.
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
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmationOfReceiverDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.DealCloseOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.InspectionOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.OrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.OrderDetailWaitPayActivity;
import quanpin.ling.com.quanpinzulin.activity.order.RentSuccessfulActivity;
import quanpin.ling.com.quanpinzulin.activity.order.RentingOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitDeliverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitReceiverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

    /**
     * Owned by the adapter: setOrders and appendOrders copy the given entries into it and keep no
     * reference to the caller's list.
     */
    public List<QueryOrderListBean.ResponseDataBean> orders;
    public Context context;
    /**
     * Each listener is called without a null check when its view is tapped, so the host must
     * register every listener whose button can be visible before the list is shown.
     */
    public OnDeleteClickListener deleteListener;
    public OnCancelClickListener cancelListener;
    public OnPayClickListener payListener;
    public OnLookOrderClickListener lookOrderListener;
    public OnReceiveClickListener receiveListener;
    public OnRefundClickListener refundListener;
    public OnItemClickListener itemClickListener;
    public OnLogisticsClickListener logisticsListener;
    /**
     * Reassigned in onCreateViewHolder to the holder created most recently; binding always uses
     * the holder RecyclerView passes in, not this field.
     */
    public OrderViewHolder holder;//声明一个holder的实例

    public OrderListAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return orders.size() > 0 ? orders.size() : 0;
    }


    /**
     * Appends a page without clearing. Unlike setOrders, it has no null guard, so a null list
     * makes addAll throw.
     */
    public void appendOrders(List<QueryOrderListBean.ResponseDataBean> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder holder, final int i) {
        holder.logisticsButton.setVisibility(holder.logisticsDefaultVisibility);
        // An order type outside 1 to 4 skips both status methods, so its status text and buttons
        // keep whatever the reused holder showed last.
        switch (orders.get(i).getOrderType()) {
            case 1:
            case 3:
                bindGoodsStatus(holder, i);
                break;
            case 2:
            case 4:
                bindRentalStatus(holder, i);
                break;
        }
        //绑定其他数据
        holder.shopNameView.setText(orders.get(i).getMerchantName());//商家名
        holder.goodsCountView.setText("共计" + orders.get(i).getOrderGoodsTotalNumber() + "件商品");
        holder.totalPriceView.setText("合计" + orders.get(i).getOrderActualPrice());
        // Every click handler captures the index i, not the order, and reads orders.get(i) at tap
        // time, so it acts on whichever order sits at that index when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(orders.get(i));
            }
        });
        //点击事件
        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelListener.onCancelClick(orders.get(i));
            }
        });
        //确认付款
        holder.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payListener.onPayClick(orders.get(i));
            }
        });
        //查看订单
        holder.lookOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lookOrderListener.onLookOrderClick(orders.get(i));
            }
        });
        //确认收货
        holder.receiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                receiveListener.onReceiveClick(orders.get(i));
            }
        });
        //退款
        holder.refundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refundListener.onRefundClick(orders.get(i));
            }
        });
        //删除
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteListener.onDeleteClick(orders.get(i));
            }
        });
        //查看物流
        holder.logisticsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logisticsListener.onLogisticsClick(orders.get(i));
            }
        });

        // A new OrderGoodsAdapter and layout manager are built on every bind, so a reused holder
        // never shows goods left over from the order it displayed before.
        final List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> orderListGoodsDTOS = orders.get(i).getOrderListGoodsDTOS();
        final OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(context);
        orderGoodsAdapter.setGoods(orderListGoodsDTOS);
        holder.goodsList.setAdapter(orderGoodsAdapter);
        holder.goodsList.setLayoutManager(new LinearLayoutManager(context));
        // Goods orders open a screen keyed by order code, chosen by startDetailActivity. Rental
        // orders open a screen keyed by the tapped item's commodity number.
        orderGoodsAdapter.setListener(new OrderGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String orderCode = orders.get(i).getOrderCode();
                String refundOrderCode = orders.get(i).getRefundOrderCode();
                String refundStatus = orders.get(i).getRefundStatus();
                switch (orders.get(i).getOrderType()) {
                    case 1:
                    case 3:
                        startDetailActivity(orderCode, i);
                        break;
                    case 2:
                    case 4:
                        // The commodity number comes from getGoods() indexed by the nested list's
                        // tapped position, not from the orderListGoodsDTOS list handed to the
                        // nested adapter.
                        String orderCommodityNumber = orders.get(i).getGoods().get(position).getOrderCommodityNumber();
                        String orderStatus = orders.get(i).getOrderStatus();
                        Intent intent;
                        // Rental status 2 is the only case keyed by order code; it starts its own
                        // screen and returns before the shared commodity-number extra is added.
                        // Statuses 1 and 3 both open RentingOrderDetailActivity, and any status
                        // outside 1 to 5 opens nothing.
                        if (orderStatus.equals("1")) {//租赁中
                            intent = new Intent(context, RentingOrderDetailActivity.class);
                        } else if (orderStatus.equals("2")) {// 已超期
                            intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra("orderCode", orderCode);
                            context.startActivity(intent);
                            return;
                        } else if (orderStatus.equals("3")) {// 待归还
                            intent = new Intent(context, RentingOrderDetailActivity.class);
                        } else if (orderStatus.equals("4")) {// 已归还
                            intent = new Intent(context, InspectionOrderDetailActivity.class);
                        } else if (orderStatus.equals("5")) {//已完成
                            intent = new Intent(context, RentSuccessfulActivity.class);
                        } else
                            return;
                        intent.putExtra("orderCommodityNumber", orderCommodityNumber);
                        context.startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding it to the parent here.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_allorder_type, viewGroup, false);
        holder = new OrderViewHolder(view);
        return holder;
    }

    /**
     * Looks up all of the row's views once per inflated row, so binding only sets their text,
     * visibility and listeners.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public TextView shopNameView;
        public TextView goodsCountView;
        public TextView totalPriceView;
        public TextView statusView;
        public RecyclerView goodsList;
        public Button cancelButton;
        public Button payButton;
        public Button logisticsButton;
        public Button refundButton;
        public Button lookOrderButton;
        public Button receiveButton;
        public Button deleteButton;
        private final int logisticsDefaultVisibility;

        public OrderViewHolder(View itemView) {
            super(itemView);
            shopNameView = itemView.findViewById(R.id.tv_shopname);
            goodsCountView = itemView.findViewById(R.id.tv_list);
            totalPriceView = itemView.findViewById(R.id.tv_total_price);
            statusView = itemView.findViewById(R.id.tv_state);
            goodsList = itemView.findViewById(R.id.recycle_allorder);
            cancelButton = itemView.findViewById(R.id.btn_cancel);
            payButton = itemView.findViewById(R.id.btn_pay);
            logisticsButton = itemView.findViewById(R.id.btn_look_logistics);
            refundButton = itemView.findViewById(R.id.btn_application_for_refund);
            lookOrderButton = itemView.findViewById(R.id.btn_look_order);
            receiveButton = itemView.findViewById(R.id.btn_Sure_Receiver);
            deleteButton = itemView.findViewById(R.id.btn_delete_order);
            // Read right after lookup, before any bind has changed it, so it keeps the visibility
            // set by the layout file; onBindViewHolder restores the button to this value first.
            logisticsDefaultVisibility = logisticsButton.getVisibility();
        }
    }


    /**
     * A rental order shows only its status label and the look-order button; all other action
     * buttons are hidden, and the logistics button keeps its restored default. A status outside
     * "1" to "5" returns before any visibility is set, leaving the reused holder's buttons
     * unchanged. orderStatus must be non-null, since equals is called on it.
     */
    public final void bindRentalStatus(OrderViewHolder holder, int position) {
        String orderStatus = orders.get(position).getOrderStatus();
        if (orderStatus.equals("1")) {//租赁中
            holder.statusView.setText("租赁中");
        } else if (orderStatus.equals("2")) {// 已超期
            holder.statusView.setText("已超期");
        } else if (orderStatus.equals("3")) {// 待归还
            holder.statusView.setText("待归还");
        } else if (orderStatus.equals("4")) {// 已归还
            holder.statusView.setText("已归还");
        } else if (orderStatus.equals("5")) {// 已完成
            holder.statusView.setText("已完成");
        } else return; //都不对 返回空
        holder.cancelButton.setVisibility(View.GONE);
        holder.payButton.setVisibility(View.GONE);
        holder.refundButton.setVisibility(View.GONE);
        holder.receiveButton.setVisibility(View.GONE);
        holder.deleteButton.setVisibility(View.GONE);
        holder.lookOrderButton.setVisibility(View.VISIBLE);
    }

    /**
     * Maps status "1" to "5" to a label and to the buttons shown: 1 cancel and pay, 2 refund, 3
     * receive, 4 look order, 5 delete. For statuses 2 and 3, a refundStatus parsed below 4
     * relabels the refund or receive button as a details button. For example, "2" gives 查看详情,
     * while null or "4" keeps the normal label. A non-numeric refundStatus makes parseInt throw.
     */
    public final void bindGoodsStatus(OrderViewHolder holder, int position) {
        String orderStatus = orders.get(position).getOrderStatus();
        String refundStatus = orders.get(position).getRefundStatus();
        if (orderStatus.equals("1")) {//代付款
            holder.statusView.setText("待支付");
            holder.cancelButton.setVisibility(View.VISIBLE);
            holder.payButton.setVisibility(View.VISIBLE);
            holder.refundButton.setVisibility(View.GONE);
            holder.receiveButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        } else if (orderStatus.equals("2")) {// 代发货
            holder.statusView.setText("待发货");
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.refundButton.setVisibility(View.VISIBLE);
            if (refundStatus != null && Integer.parseInt(refundStatus) < 4) {
                holder.refundButton.setText("查看详情");
            } else {
                holder.refundButton.setText("申请退款");
            }
            holder.receiveButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        } else if (orderStatus.equals("3")) {// 待收货
            holder.statusView.setText("待收货");
            // Only this branch hides logistics, and nothing here makes it visible again. Each
            // bind first restores the button's inflated visibility, so a reused holder starts clean.
            holder.logisticsButton.setVisibility(View.GONE);
            if (refundStatus != null && Integer.parseInt(refundStatus) < 4) {
                holder.receiveButton.setText("查看详情");
            } else {
                holder.receiveButton.setText("确认收货");
            }
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.refundButton.setVisibility(View.GONE);
            holder.receiveButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
        } else if (orderStatus.equals("4")) {// 已完成
            // For a completed order, the label depends only on whether any refund status is
            // present, not on its value.
            if (refundStatus == null) {
                holder.statusView.setText("已收货");
            } else {
                holder.statusView.setText("已完成");
            }
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.refundButton.setVisibility(View.GONE);
            holder.receiveButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.lookOrderButton.setVisibility(View.VISIBLE);
            // Returns early so that the look-order button made visible just above is not hidden by
            // the shared step at the end.
            return;
        } else if (orderStatus.equals("5")) {//交易关闭
            holder.statusView.setText("交易关闭");
            holder.cancelButton.setVisibility(View.GONE);
            holder.payButton.setVisibility(View.GONE);
            holder.refundButton.setVisibility(View.GONE);
            holder.receiveButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else return; //都不对 返回空
        // Reached only by statuses 1, 2, 3 and 5, all of which hide the look-order button.
        holder.lookOrderButton.setVisibility(View.GONE);
    }

    /**
     * Chooses the detail screen from the order status and passes the order code every time. For
     * status 4, both branches open the same screen and differ only in isRefundFlag, which is true
     * whenever refundStatus is non-null. A status outside "1" to "5" starts nothing. position must
     * be a valid index into orders.
     */
    public final void startDetailActivity(String orderCode, int position) {
        Intent intent;
        String orderStatus = orders.get(position).getOrderStatus();
        String refundStatus = orders.get(position).getRefundStatus();
        if (orderStatus.equals("1")) {
            //1 待支付 2 待发货 3 待收货 4 已完成 5交易关闭
            intent = new Intent(context, OrderDetailWaitPayActivity.class);
            intent.putExtra("orderCode", orderCode);
        } else if (orderStatus.equals("2")) {// 待发货
            intent = new Intent(context, WaitDeliverGoodsDetailActivity.class);
            intent.putExtra("orderCode", orderCode);
        } else if (orderStatus.equals("3")) {// 已发货 待收货
            intent = new Intent(context, WaitReceiverGoodsDetailActivity.class);
            intent.putExtra("orderCode", orderCode);
        } else if (orderStatus.equals("4")) {//已完成（不管有没有退款都有这个状态，去看退款状态即可）
            if (refundStatus == null) {//没有退款状态
                intent = new Intent(context, ConfirmationOfReceiverDetailActivity.class);
                intent.putExtra("orderCode", orderCode);
                intent.putExtra("isRefundFlag", false);
            } else {
                intent = new Intent(context, ConfirmationOfReceiverDetailActivity.class);
                intent.putExtra("orderCode", orderCode);
                intent.putExtra("isRefundFlag", true);
            }
        } else if (orderStatus.equals("5")) {//交易关闭
            intent = new Intent(context, DealCloseOrderDetailActivity.class);
            intent.putExtra("orderCode", orderCode);
        } else return;
        context.startActivity(intent);
    }

    /**
     * pageNo 1 means a fresh load, so it clears the data and then adds; any other page appends. A
     * null list is skipped but still redrawn, so setOrders(null, 1) empties the list, while
     * setOrders(null, 2) leaves it unchanged.
     */
    public void setOrders(List<QueryOrderListBean.ResponseDataBean> orders, int pageNo) {
        if (pageNo == 1) {
            this.orders.clear();
        }
        if (orders != null) {
            this.orders.addAll(orders);
        }
        notifyDataSetChanged();
    }

    /**
     * Each listener slot holds one listener, so calling a setter again replaces the earlier one.
     */
    public void setRefundListener(OnRefundClickListener l) {
        this.refundListener = l;
    }

    public void setItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    public void setLookOrderListener(OnLookOrderClickListener l) {
        this.lookOrderListener = l;
    }

    public void setCancelListener(OnCancelClickListener l) {
        this.cancelListener = l;
    }

    public void setPayListener(OnPayClickListener l) {
        this.payListener = l;
    }

    public void setLogisticsListener(OnLogisticsClickListener l) {
        this.logisticsListener = l;
    }

    public void setReceiveListener(OnReceiveClickListener l) {
        this.receiveListener = l;
    }

    public void setDeleteListener(OnDeleteClickListener l) {
        this.deleteListener = l;
    }

    /**
     * Every callback receives the whole order bean at the tapped index rather than its position.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(QueryOrderListBean.ResponseDataBean order);
    }

    public interface OnLookOrderClickListener {
        void onLookOrderClick(QueryOrderListBean.ResponseDataBean order);
    }

    public interface OnItemClickListener {
        void onItemClick(QueryOrderListBean.ResponseDataBean order);
    }

    public interface OnRefundClickListener {
        void onRefundClick(QueryOrderListBean.ResponseDataBean order);
    }

    public interface OnReceiveClickListener {
        void onReceiveClick(QueryOrderListBean.ResponseDataBean order);
    }


    public interface OnLogisticsClickListener {
        void onLogisticsClick(QueryOrderListBean.ResponseDataBean order);
    }

    public interface OnPayClickListener {
        void onPayClick(QueryOrderListBean.ResponseDataBean order);
    }

    public interface OnCancelClickListener {
        void onCancelClick(QueryOrderListBean.ResponseDataBean order);
    }

}
