/*
 * Shows QueryOrderListBean.ResponseDataBean orders in a RecyclerView, one item_allorder_type row
 * per order, each with a nested list of its goods. onBindViewHolder chooses the status display by
 * afterSaleType: 1 goes to showAfterSaleStatus and 2 to showRefundStatus. Both methods read the
 * order's status as a string code that sets the state label and decides which buttons and which
 * refund note are visible. Taps on the row, its buttons and the shop bar go to five listener
 * interfaces set through setters. Taps on a goods row start a detail activity directly. Orders
 * arrive through setOrders, which clears the list on page 1, or through appendOrders.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.DetailsOfRefundActivity;
import quanpin.ling.com.quanpinzulin.activity.order.InspectionOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;

public class OrderAdapter2 extends RecyclerView.Adapter<OrderAdapter2.OrderViewHolder> {
    public Context context;
    /**
     * Starts empty and is only changed in place by clear and addAll, so this list object is never
     * replaced.
     */
    public List<QueryOrderListBean.ResponseDataBean> orders;
    public DemandClickListener demandListener;
    public DetailClickListener detailListener;
    public StatusClickListener statusListener;
    public OverdueClickListener overdueListener;
    public ActionClickListener actionListener;// 操作点击监听器（店铺栏、删除订单、确认收货）
    /**
     * Overwritten by every onCreateViewHolder call, so it refers to the most recently inflated
     * row, not to any particular position.
     */
    public OrderViewHolder latestHolder;

    // 操作点击监听器接口（店铺栏、删除订单、确认收货）
    public interface ActionClickListener {
        /**
         * The shop bar, the delete button and the confirm-receipt button all call this with only
         * the order, so the implementation cannot tell which control was tapped.
         */
        void onActionClick(QueryOrderListBean.ResponseDataBean order);
    }
    /**
     * This and the other three click interfaces must be set before rows are tapped, because the
     * click handlers call them without a null check.
     */
    public interface StatusClickListener {
        void onStatusClick(QueryOrderListBean.ResponseDataBean order);
    }

    public interface OverdueClickListener {
        void onOverdueClick(QueryOrderListBean.ResponseDataBean order);
    }

    public interface DemandClickListener {
        void onDemandClick(QueryOrderListBean.ResponseDataBean order);
    }

    public interface DetailClickListener {
        void onDetailClick(QueryOrderListBean.ResponseDataBean order);
    }

    public OrderAdapter2(Context context) {
        this.context = context;
        this.orders = new ArrayList<>();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView shopNameText, listCountText, totalPriceText, stateText;
        public RecyclerView goodsList;
        public TextView refundToastText;
        public Button lookInfoButton, lookRefundButton, payOverdueButton,deleteOrderButton,confirmReceiptButton;
        public LinearLayout shopLayout;

        /**
         * Each view is resolved once per inflated row and reused on every later bind of this
         * holder.
         */
        public OrderViewHolder(View itemView) {
            super(itemView);
            shopLayout = itemView.findViewById(R.id.tv_shopname_layout);
            shopNameText = itemView.findViewById(R.id.tv_shopname);
            listCountText = itemView.findViewById(R.id.tv_list);
            totalPriceText = itemView.findViewById(R.id.tv_total_price);
            stateText = itemView.findViewById(R.id.tv_state);
            goodsList = itemView.findViewById(R.id.recycle_allorder);
            refundToastText = itemView.findViewById(R.id.tv_refund_toast);
            lookInfoButton = itemView.findViewById(R.id.btn_look_info);
            lookRefundButton = itemView.findViewById(R.id.btn_look_refund);
            payOverdueButton = itemView.findViewById(R.id.btn_pay_overdue);
            confirmReceiptButton = itemView.findViewById(R.id.btn_Sure_Receiver);
            deleteOrderButton = itemView.findViewById(R.id.btn_delete_order);
        }
    }

    // 追加订单
    public void appendOrders(List<QueryOrderListBean.ResponseDataBean> newOrders) {
        // Adds after the existing orders without clearing, then rebinds every row.
        orders.addAll(newOrders);
        notifyDataSetChanged();
    }

    /**
     * Maps after-sale status codes to a label and to the visibility of the pay, info and refund
     * buttons and the refund note. "1", "2" and "3" append this order's countdown, looked up by
     * position, to the note. "4" shows a fixed note, and the remaining codes hide it. A code
     * outside "1" to "7" changes nothing, so the row keeps whatever an earlier bind set.
     */
    public final void showAfterSaleStatus(OrderViewHolder holder, String afterSaleStatus, int position) {
        if (afterSaleStatus.equals("1")) {
            holder.stateText.setText("\u5f85\u6267\u884c");
            holder.payOverdueButton.setVisibility(View.INVISIBLE);
            holder.lookInfoButton.setVisibility(View.VISIBLE);
            holder.lookRefundButton.setVisibility(View.INVISIBLE);
            holder.refundToastText.setVisibility(View.VISIBLE);
            holder.refundToastText.setText("\u9000\u8d27\u9000\u6b3e\n\u4ec5\u9000\u6b3e  \u5f85\u9000\u6b3e\u5904\u7406\u8fd8\u5269" + orders.get(position).getCountdown());
        } else if (afterSaleStatus.equals("2")) {
            holder.stateText.setText("\u5f85\u5ba1\u6838");
            holder.payOverdueButton.setVisibility(View.INVISIBLE);
            holder.lookInfoButton.setVisibility(View.VISIBLE);
            holder.lookRefundButton.setVisibility(View.INVISIBLE);
            holder.refundToastText.setVisibility(View.VISIBLE);
            holder.refundToastText.setText("\u9000\u8d27\u9000\u6b3e\n\u4ec5\u9000\u6b3e  \u5f85\u9000\u6b3e\u5904\u7406\u8fd8\u5269" + orders.get(position).getCountdown());
        } else if (afterSaleStatus.equals("5")) {
            holder.stateText.setText("\u9000\u6b3e\u5931\u8d25");
            holder.payOverdueButton.setVisibility(View.INVISIBLE);
            holder.lookInfoButton.setVisibility(View.VISIBLE);
            holder.lookRefundButton.setVisibility(View.INVISIBLE);
            holder.refundToastText.setVisibility(View.INVISIBLE);
        } else if (afterSaleStatus.equals("3")) {
            holder.stateText.setText("\u9000\u6b3e\u4e2d");
            holder.payOverdueButton.setVisibility(View.INVISIBLE);
            holder.lookInfoButton.setVisibility(View.VISIBLE);
            holder.lookRefundButton.setVisibility(View.INVISIBLE);
            holder.refundToastText.setVisibility(View.INVISIBLE);
            // This overrides the INVISIBLE set on the line above, so for code "3" the note ends up
            // visible and shows the countdown.
            holder.refundToastText.setVisibility(View.VISIBLE);
            holder.refundToastText.setText("\u9000\u8d27\u9000\u6b3e\n\u4ec5\u9000\u6b3e  \u5f85\u9000\u6b3e\u5904\u7406\u8fd8\u5269" + orders.get(position).getCountdown());
        } else if (afterSaleStatus.equals("7")) {
            holder.stateText.setText("\u9000\u6b3e\u9a73\u56de");
            holder.payOverdueButton.setVisibility(View.INVISIBLE);
            holder.lookInfoButton.setVisibility(View.INVISIBLE);
            holder.lookRefundButton.setVisibility(View.INVISIBLE);
            holder.refundToastText.setVisibility(View.INVISIBLE);
        } else if (afterSaleStatus.equals("4")) {
            holder.stateText.setText("\u9000\u6b3e\u6210\u529f");
            holder.payOverdueButton.setVisibility(View.INVISIBLE);
            holder.lookInfoButton.setVisibility(View.INVISIBLE);
            holder.lookRefundButton.setVisibility(View.VISIBLE);
            holder.refundToastText.setVisibility(View.VISIBLE);
            // Code "4" is the only after-sale case where the refund button is visible, which is
            // what makes onStatusClick reachable.
            holder.refundToastText.setText("\u4ec5\u9000\u6b3e/\u9000\u8d27\u9000\u6b3e \u9000\u6b3e\u6210\u529f");
        } else if (afterSaleStatus.equals("6")) {
            holder.stateText.setText("\u5ba1\u6838\u4e0d\u901a\u8fc7");
            holder.payOverdueButton.setVisibility(View.INVISIBLE);
            holder.lookInfoButton.setVisibility(View.INVISIBLE);
            holder.lookRefundButton.setVisibility(View.INVISIBLE);
            holder.refundToastText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Codes "1" to "6" each set the label and the pay and info buttons, then fall through to the
     * shared tail that hides the refund button and the note. The pay button is shown only for "4"
     * and "5", and the info button only for "3" and "6". Any other code returns early and leaves
     * the row untouched. position is not read here.
     */
    public final void showRefundStatus(OrderViewHolder holder, String refundStatus, int position) {
        if (refundStatus.equals("1")) {
            holder.stateText.setText("\u9a8c\u6536\u4e2d");
            holder.payOverdueButton.setVisibility(View.INVISIBLE);
            holder.lookInfoButton.setVisibility(View.INVISIBLE);
        } else if (refundStatus.equals("2")) {
            holder.stateText.setText("\u9a8c\u6536\u901a\u8fc7");
            holder.payOverdueButton.setVisibility(View.INVISIBLE);
            holder.lookInfoButton.setVisibility(View.INVISIBLE);
        } else if (refundStatus.equals("3")) {
            holder.stateText.setText("\u9a8c\u6536\u4e0d\u901a\u8fc7");
            holder.payOverdueButton.setVisibility(View.INVISIBLE);
            holder.lookInfoButton.setVisibility(View.VISIBLE);
        } else if (refundStatus.equals("4")) {
            holder.stateText.setText("\u5e73\u53f0\u4ecb\u5165\u4e2d");
            holder.payOverdueButton.setVisibility(View.VISIBLE);
            holder.lookInfoButton.setVisibility(View.INVISIBLE);
        } else if (refundStatus.equals("5")) {
            holder.stateText.setText("\u7d22\u8d54\u5c5e\u5b9e");
            holder.payOverdueButton.setVisibility(View.VISIBLE);
            holder.lookInfoButton.setVisibility(View.INVISIBLE);
        } else if (refundStatus.equals("6")) {
            holder.stateText.setText("\u65e0\u9700\u8d54\u4ed8");
            holder.payOverdueButton.setVisibility(View.INVISIBLE);
            holder.lookInfoButton.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        holder.lookRefundButton.setVisibility(View.INVISIBLE);
        holder.refundToastText.setVisibility(View.INVISIBLE);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than parent's, and attachToRoot is false so
        // the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_allorder_type, parent, false);
        latestHolder = new OrderViewHolder(view);
        return latestHolder;
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goodList =
                orders.get(position).getGoodList();
        final int afterSaleType = orders.get(position).getAfterSaleType();
        // Appending "" turns status into a string whatever its declared type; for example, 3
        // becomes "3" and matches the string cases. An afterSaleType other than 1 or 2 calls
        // neither status method.
        String status = orders.get(position).getStatus()+"";

        if (afterSaleType == 1) {
            showAfterSaleStatus(holder, status, position);
        } else if (afterSaleType == 2) {
            showRefundStatus(holder, status, position);
        }
        // 绑定基础数据
        holder.shopNameText.setText(orders.get(position).getMerchantName());
        // Sums units, not lines. Two goods with goodsNumber 2 and 3 give 5, so the label reads
        // with 5 in the middle.
        int orderCout = 0;
        for (int i = 0; i< goodList.size(); i++){
            orderCout = orderCout + goodList.get(i).getGoodsNumber();
        }
        holder.listCountText.setText("\u5171\u8ba1" + orderCout + "\u4ef6\u5546\u54c1  ");
        holder.totalPriceText.setText("\u5b9e\u9645\u91d1\u989d\uff1a" + orders.get(position).getOrderActualPrice());

        // item主体点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                demandListener.onDemandClick(orders.get(position));
            }
        });

        // 信息查看按钮点击
        holder.lookInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailListener.onDetailClick(orders.get(position));
            }
        });

        // 退款情况按钮点击
        holder.lookRefundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusListener.onStatusClick(orders.get(position));
            }
        });

        // 支付按钮点击
        holder.payOverdueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overdueListener.onOverdueClick(orders.get(position));
            }
        });

        // 店铺栏点击
        holder.shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onActionClick(orders.get(position));
            }
        });

        // 删除订单按钮点击
        holder.deleteOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onActionClick(orders.get(position));
            }
        });

        // 确认收货按钮点击
        holder.confirmReceiptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onActionClick(orders.get(position));
            }
        });

        // 子商品列表
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(context);
        orderGoodsAdapter.setGoods(goodList);
        holder.goodsList.setAdapter(orderGoodsAdapter);
        holder.goodsList.setLayoutManager(new LinearLayoutManager(context));
        // position1 indexes the tapped goods row, and position indexes the order. afterSaleType 1
        // opens DetailsOfRefundActivity with the countdown, refundId as a string and the tapped
        // good's orderCode. Type 2 opens InspectionOrderDetailActivity with orderCommodityNumber.
        // Any other type does nothing.
        orderGoodsAdapter.setListener(new OrderGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position1) {
                // Reads the tapped child's goods number. The refund branch below also uses the
                // tapped child's order
                // code.
                String orderCommodityNumber = orders.get(position).getGoodList().get(position1).getOrderCommodityNumber();
                if (afterSaleType == 1) {
                    Intent intent = new Intent(context, DetailsOfRefundActivity.class);
                    intent.putExtra("countdown",orders.get(position).getCountdown());//倒计时
                    // Adding "" sends refundId as a String extra, so the receiver has to read it
                    // with getStringExtra.
                    intent.putExtra("refundId",orders.get(position).getRefundId()+"");//退货退款id
                    intent.putExtra("orderCode",orders.get(position).getGoodList().get(position1).getOrderCode()+"");//订单编号
                    context.startActivity(intent);
                } else if (afterSaleType == 2) {
                    Intent intent = new Intent(context, InspectionOrderDetailActivity.class);
                    intent.putExtra("orderCommodityNumber", orderCommodityNumber);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // size() is never negative, so this is the list size, and an empty list gives 0.
        return orders.size() > 0 ? orders.size() : 0;
    }

    /**
     * addPage 1 clears first, so page 1 replaces the rows and later pages append. For example,
     * holding 10 orders and receiving 5 gives 15 on page 2 but 5 on page 1. A null list adds
     * nothing, but on page 1 it still clears, and the list is rebound in every case.
     */
    public void setOrders(List<QueryOrderListBean.ResponseDataBean> list, int addPage) {
        if (addPage == 1) {
            orders.clear();
        }
        if (list != null) {
            orders.addAll(list);
        }
        notifyDataSetChanged();
    }

    // 监听器setter
    public void setDemandListener(DemandClickListener listener) {
        this.demandListener = listener;
    }

    public void setDetailListener(DetailClickListener listener) {
        this.detailListener = listener;
    }

    public void setOverdueListener(OverdueClickListener listener) {
        this.overdueListener = listener;
    }

    public void setStatusListener(StatusClickListener listener) {
        this.statusListener = listener;
    }

    // 操作按钮监听器setter
    public void setActionListener(ActionClickListener listener) {
        this.actionListener = listener;
    }

}
