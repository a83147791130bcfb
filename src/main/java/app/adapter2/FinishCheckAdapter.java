/*
 * Lists finished rental orders as cards, filling each from one order record. A card holds an
 * acceptance-stage status, goods name and order number, an invoice label, and a spec line built
 * from a JSON object. It also shows quantity, deposit, lease term, rent and the goods image.
 * Orders come in through addOrders (append) or setOrders (replace), each followed by a full
 * rebind. Clicks are reported by adapter position: the look icon goes to the LookClickListener and
 * the whole row to the ItemClickListener. Both listeners must be set before the first click.
 */
package app.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;

public class FinishCheckAdapter extends RecyclerView.Adapter<FinishCheckAdapter.FinishCheckHolder> {

    public Context context;
    public List<RentingOrderBean.ResponseDataBean> orders;
    public LookClickListener lookListener;
    public ItemClickListener itemClickListener;
    /**
     * In this class it is assigned only in onCreateViewHolder. It points at the last holder
     * created, not the last one bound, and recycling can move it to any position.
     */
    public FinishCheckHolder lastHolder;

    public FinishCheckAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
    }

    public void addOrders(List<RentingOrderBean.ResponseDataBean> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public List<RentingOrderBean.ResponseDataBean> getOrders() {
        return orders;
    }

    @Override
    public FinishCheckHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_finish_check, null);
        FinishCheckHolder holder = new FinishCheckHolder(view);
        lastHolder = holder;
        return holder;
    }

    @Override
    public void onBindViewHolder(FinishCheckHolder holder, final int position) {
        // Phase "-1" hides the status view, and "1" through "6" each have a label. Any other
        // value, including an empty string, falls back to the completed label. A null phase throws
        // at equals.
        String refundStatus = orders.get(position).getAcceptancePhase();
        if (refundStatus.equals("-1")) {
            holder.stateText.setVisibility(View.GONE);
        } else if (refundStatus.equals("1")) {
            // Every visible branch resets visibility, because a recycled holder may still be GONE
            // from an earlier "-1" row.
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateText.setText("待验收");
        } else if (refundStatus.equals("2")) {
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateText.setText("已完成");
        } else if (refundStatus.equals("3")) {
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateText.setText("验收不通过");
        } else if (refundStatus.equals("4")) {
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateText.setText("平台介入中");
        } else if (refundStatus.equals("5")) {
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateText.setText("索赔属实,待支付赔偿金");
        } else if (refundStatus.equals("6")) {
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateText.setText("索赔不属实,无需赔付");
        } else {
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateText.setText("已完成");
        }
        holder.titleText.setText(orders.get(position).getGoodsName());
        holder.orderNumText.setText("订单编号：" + orders.get(position).getOrderCommodityNumber());
        //是否开发票
        if (orders.get(position).getInvoiceStatus() == 1) {
            holder.invoiceText.setText("代开发票");
        } else {
            holder.invoiceText.setText("已开发票");
        }
        String type = "";
        try {
            // Each key/value pair becomes "key:value," in the order keys() yields them. For
            // example, {"color":"red","size":"L"} becomes "color:red,size:L" once the trailing
            // comma is cut.
            JSONObject jsonObject = new JSONObject(orders.get(position).getGoodsSkuName());
            Iterator it = jsonObject.keys();
            StringBuffer sb = new StringBuffer();
            //取得所有字段
            while (it.hasNext()) {
                String key = (String) it.next();
                sb.append(key + ":");
                sb.append(jsonObject.opt(key));
                sb.append(",");
            }
            String s = sb.toString();
            // On an empty object sb is empty and the cut length is held at 0,
            // leaving s empty.
            s = s.substring(0, Math.max(0, sb.toString().length() - 1));
            type = "规格：" + s;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        holder.typeText.setText(type);
        holder.pieceText.setText("×" + orders.get(position).getGoodsNumber());
        holder.marginPriceText.setText("押金 ￥" + orders.get(position).getGoodsTotalDepositPrice());
        holder.rentDayText.setText("租期 " + orders.get(position).getGoodsLeaseTerm() + "天");
        holder.rentPriceText.setText("￥" + orders.get(position).getGoodsTotalLeasePrice());
        // SimpleDraweeView takes the logo string directly and loads it through Fresco.
        holder.imageView.setImageURI(orders.get(position).getGoodsLogo());
        // Both listeners capture position at bind time. Every data change here calls
        // notifyDataSetChanged, which rebinds and refreshes the captured value.
        holder.lookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lookListener.onLookClick(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Keeps the caller's list by reference, so later addOrders calls and getOrders reads work on
     * that same list.
     */
    public void setOrders(List<RentingOrderBean.ResponseDataBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setLookListener(LookClickListener listener) {
        lookListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener= listener;
    }

    @Override
    public int getItemCount() {
        // Same as orders.size(). setOrders must not be given null.
        return orders.size() > 0 ? orders.size() : 0;
    }

    public interface LookClickListener {
        void onLookClick(int position);
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    public class FinishCheckHolder extends RecyclerView.ViewHolder {
        public TextView titleText, orderNumText, invoiceText, typeText, pieceText, marginPriceText;
        public TextView rentDayText, rentPriceText, stateText;
        public SimpleDraweeView imageView;
        public ImageView lookButton;

        public FinishCheckHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_Title);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            lookButton = (ImageView) itemView.findViewById(R.id.im_look);
            orderNumText = (TextView) itemView.findViewById(R.id.tv_Order_Num);
            stateText = (TextView) itemView.findViewById(R.id.tv_State);
            typeText = (TextView) itemView.findViewById(R.id.tv_Type);
            pieceText = (TextView) itemView.findViewById(R.id.tv_Piece);
            marginPriceText = (TextView) itemView.findViewById(R.id.tv_Margin_Price);
            rentDayText = (TextView) itemView.findViewById(R.id.tv_Rent_Day);
            rentPriceText = (TextView) itemView.findViewById(R.id.tv_Rent_Price);
            invoiceText = (TextView) itemView.findViewById(R.id.tv_check_invice);
        }
    }
}
