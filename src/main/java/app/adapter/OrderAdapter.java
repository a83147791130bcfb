/*
 * Renders the goods lines of an order detail, one row per OrderDetailGoodsDTOSBean. Each bind
 * parses the JSON SKU name and invoice title. It then picks one of two layouts: a lease layout
 * with unit prices, lease dates and totals when a lease price exists, or a plain price layout
 * otherwise. mode, set through setMode before binding, decides whether the lease hint line shows.
 * Taps on the invoice and delivery-type texts go to the OnOrderActionListener, and a tap on the
 * goods block opens DetailActivity for the SPU id.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderDetailBean;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    public Context context;
    public List<QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean> orders;
    /**
     * Public with no setter. It must be assigned before rows are bound, because the click handlers
     * are attached only when it is non-null at bind time.
     */
    public OnOrderActionListener listener;
    public int mode; // 为1时显示租期提示

    public OrderAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
    }


    @Override
    public void onBindViewHolder(OrderViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.goodsImage.setImageURI(orders.get(position).getGoodsLogo());
        holder.commentText.setText(orders.get(position).getGoodsName());
        holder.listText.setText("×" + orders.get(position).getGoodsNumber());

        String norms = "";

        // Only a SKU name starting with "{" is treated as JSON and shown. Invoice text is filled
        // on both paths.
        if (orders.get(position).getGoodsSkuName().startsWith("{")) {
            holder.normsText.setVisibility(View.VISIBLE);

            try {
                // Inside this try, a failure to parse the invoice title jumps to the catch before
                // the SKU is read. The spec text is then set to the still-empty norms.
                if (orders.get(position).getInvoiceMessageEntity() == null) {
                    holder.invoiceText.setText("——");
                } else {
                    JSONObject jsonObject = new JSONObject(orders.get(position).getInvoiceMessageEntity().getInvoiceTitle());
                    // The invoice title is itself a JSON string, and its "info1" field is what the
                    // row shows.
                    holder.invoiceText.setText(jsonObject.getString("info1"));
                }

                JSONObject object = new JSONObject(orders.get(position).getGoodsSkuName());
                Iterator<String> iterator = object.keys();
                StringBuffer buffer = new StringBuffer();
                // The SKU map becomes "key:value," pairs, and substring drops the final comma.
                // {"color":"red","size":"L"} gives "规格：color:red,size:L". An empty object "{}"
                // leaves the buffer empty and gives "规格：".
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    buffer.append(key + ":");
                    buffer.append(object.opt(key));
                    buffer.append(",");
                }
                norms = "规格：" + buffer.toString().substring(0, Math.max(0, buffer.toString().length() - 1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            holder.normsText.setText(norms);
        } else {
            holder.normsText.setVisibility(View.GONE);
            if (orders.get(position).getInvoiceMessageEntity() == null) {
                holder.invoiceText.setText("——");
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(orders.get(position).getInvoiceMessageEntity().getInvoiceTitle());
                    holder.invoiceText.setText(jsonObject.getString("info1"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // A non-null lease price marks a rental line. In the other branch priceLayout is made
        // INVISIBLE rather than GONE, so it still keeps its space there.
        if (orders.get(position).getGoodsLeasePrice() != null) {
            holder.priceLayout.setVisibility(View.VISIBLE);
            holder.priceBLayout.setVisibility(View.GONE);
            holder.timeLayout.setVisibility(View.VISIBLE);
            if (mode == 1) {
                holder.leaseToastText.setVisibility(View.VISIBLE);
            } else {
                holder.leaseToastText.setVisibility(View.GONE);
            }

            String leaseStart = orders.get(position).getLeaseStartTime();
            String leaseEnd = orders.get(position).getLeaseEndTime();

            // A value like "yyyy-MM-dd HH:mm:ss" has its dashes turned into dots, and only the
            // part before the first space is kept, giving "yyyy.MM.dd".
            leaseStart = leaseStart.replace("-", ".");
            leaseEnd = leaseEnd.replace("-", ".");
            String[] leaseStartArr = leaseStart.split(" ");
            String[] leaseEndArr = leaseEnd.split(" ");

            holder.leaseStartText.setText("租用时间\n" + leaseStartArr[0]);
            holder.leaseEndText.setText("到期时间\n" + leaseEndArr[0]);
            // The outer check requires both times to be non-null. An empty time falls back to the
            // matching lease date.
            if (orders.get(position).getExpectCallBackTime() != null && orders.get(position).getExpectArriveTime() != null) {
                String returnTime = orders.get(position).getExpectCallBackTime();
                String expectArriveTime = orders.get(position).getExpectArriveTime();
                if (returnTime.isEmpty()) {
                    returnTime = leaseEndArr[0];
                }
                if (expectArriveTime.isEmpty()) {
                    expectArriveTime = leaseStartArr[0];
                }

                // D and R are placeholders, replaced by the arrival time and the return time.
                String leaseToast = "预计送达时间：D，最晚归还时间：R";
                leaseToast = leaseToast.replace("D", expectArriveTime).replace("R", returnTime);


                holder.leaseToastText.setText(leaseToast);
            }

            String price = "天";
            // Codes 1 to 6 pick the unit, while "7" and any other code keep the default "天". With
            // method "2", lease price 50 and term 3, the row shows "￥50/周" and "3周".
            switch (orders.get(position).getLeasingMethod()) {
                case "1":
                    price = "天";
                    break;
                case "2":
                    price = "周";
                    break;
                case "3":
                    price = "月";
                    break;
                case "4":
                    price = "季";
                    break;
                case "5":
                    price = "年";
                    break;
                case "6":
                    price = "小时";
                    break;
                case "7":
                    break;
            }

            holder.rentPriceText.setText("￥" + orders.get(position).getGoodsLeasePrice() + "/" + price);
            holder.marginPriceText.setText("￥" + orders.get(position).getGoodsDepositPrice() + "/" + price);
            holder.leaseDayText.setText(orders.get(position).getGoodsLeaseTerm() + price);
            holder.totalRentText.setText("￥" + orders.get(position).getGoodsTotalLeasePrice());
            holder.totalMarginText.setText("￥" + orders.get(position).getGoodsTotalDepositPrice());
        } else {
            // Non-lease lines show only the single goods price and hide the lease dates.
            holder.priceLayout.setVisibility(View.INVISIBLE);
            holder.priceBLayout.setVisibility(View.VISIBLE);
            holder.timeLayout.setVisibility(View.GONE);

            holder.rentPriceBText.setText("￥" + orders.get(position).getGoodsPrice());
        }
        holder.userNameText.setText(orders.get(position).getReceiverName());
        holder.userPhoneText.setText(orders.get(position).getReceiverPhone());
        holder.addressText.setText(orders.get(position).getOrderAddress());

        // Handlers are attached only if listener is set at bind time. The invoice text triggers
        // onPrimaryAction and the delivery-type text triggers onSecondaryAction, both with the
        // position as bound.
        if (listener != null) {
            holder.invoiceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPrimaryAction(position);
                }
            });

            holder.typeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSecondaryAction(position);
                }
            });
        }

        holder.remarkText.setText(orders.get(position).getOrderRemark());
        String deliveryType=orders.get(position).getDistributionType();
        // A null distribution type leaves typeText as it was. Types other than "1" and "4" fall
        // back to the express type, where "1" shows 包邮 and anything else shows 到付.
        if(deliveryType!=null){
            if (deliveryType.equals("1")) {// 自提
                holder.typeText.setText("自提");
            } else if (deliveryType.equals("4")) {// 当面交易
                holder.typeText.setText("当面交易");
            }else{
                if(orders.get(position).getGoodsExpressType().equals("1")){
                    holder.typeText.setText("包邮");
                }else {
                    holder.typeText.setText("到付");
                }
            }

        }
        holder.goodsInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goodsId = orders.get(position).getSpuId();
                // An empty SPU id makes the tap do nothing.
                if (goodsId.isEmpty()) return;
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("goodsId", goodsId);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_wait_pay_order, null);
        return new OrderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return orders.size() > 0 ? orders.size() : 0;
    }

    /**
     * Stores the given list itself and redraws every row.
     */
    public void setOrders(List<QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next bind and does not refresh rows by itself.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public interface OnOrderActionListener {
        void onPrimaryAction(int position);

        void onSecondaryAction(int position);
    }

    /**
     * Uses the wait-pay item layout, with its dispatching block always hidden here.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout timeLayout;
        public LinearLayout priceLayout;
        public LinearLayout priceBLayout;
        public TextView rentPriceBText;
        public LinearLayout goodsInfoLayout;
        public TextView commentText;
        public SimpleDraweeView goodsImage;
        public TextView listText;
        public TextView normsText;
        public TextView rentPriceText;
        public TextView marginPriceText;
        public TextView leaseStartText;
        public TextView leaseEndText;
        public TextView leaseDayText;
        public TextView totalRentText;
        public TextView totalMarginText;
        public TextView remarkText;
        public TextView typeText;
        public TextView leaseToastText;
        public LinearLayout dispatchingLayout;
        public TextView invoiceText;
        public TextView userNameText;
        public TextView userPhoneText;
        public TextView addressText;

        public OrderViewHolder(View itemView) {
            super(itemView);
            timeLayout = itemView.findViewById(R.id.wait_pay_time_layout);
            priceLayout = itemView.findViewById(R.id.wait_pay_order_price_layout);
            priceBLayout = itemView.findViewById(R.id.wait_pay_order_priceb_layout);
            rentPriceBText = itemView.findViewById(R.id.tv_Rentb_Price);
            goodsInfoLayout = itemView.findViewById(R.id.goods_info_layout);
            commentText = itemView.findViewById(R.id.tv_comment);
            goodsImage = itemView.findViewById(R.id.simple_item);
            listText = itemView.findViewById(R.id.tv_List);
            normsText = itemView.findViewById(R.id.tv_Norms);
            rentPriceText = itemView.findViewById(R.id.tv_Rent_Price);
            marginPriceText = itemView.findViewById(R.id.tv_Margin_Price);
            leaseStartText = itemView.findViewById(R.id.wait_pay_order_lease_start);
            leaseEndText = itemView.findViewById(R.id.wait_pay_order_lease_end);
            leaseDayText = itemView.findViewById(R.id.wait_pay_order_lease_day);
            totalMarginText = itemView.findViewById(R.id.tv_Total_Margin);
            remarkText = itemView.findViewById(R.id.tv_Text);
            typeText = itemView.findViewById(R.id.tv_Type);
            TextView remarkMarginText = itemView.findViewById(R.id.tv_Trust_Money);
            totalRentText = itemView.findViewById(R.id.tv_Total_Rent_Price);
            TextView needPayText = itemView.findViewById(R.id.tv_Need_Pay);
            leaseToastText = itemView.findViewById(R.id.wait_pay_order_lease_toast);
            dispatchingLayout = itemView.findViewById(R.id.wait_pay_dispatching_layout);
            dispatchingLayout.setVisibility(View.GONE);
            invoiceText = itemView.findViewById(R.id.wait_pay_order_invoice);
            userNameText = itemView.findViewById(R.id.wait_pay_user_name);
            userPhoneText = itemView.findViewById(R.id.wait_pay_user_phone);
            addressText = itemView.findViewById(R.id.wait_pay_address);
        }
    }
}
