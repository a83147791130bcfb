/*
 * Lists in-progress rental orders as cards. Each card shows an item count and total price, the
 * goods image and name, quantity, deposit and rent, the lease term and a spec line. Orders are
 * appended with addOrders or replaced with setOrders, each followed by a full rebind, and
 * getOrders exposes the current list. Each card's back button reports its position to the
 * BackClickListener, which the static getListener reads at click time. The spec line is either the
 * raw SKU text or a "key:value" list built from a JSON object.
 */
package app.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;

public class RentingOrderAdapter extends RecyclerView.Adapter<RentingOrderAdapter.RentingOrderHolder> {

    public Context context;
    public List<RentingOrderBean.ResponseDataBean> orders;
    public BackClickListener listener;
    /**
     * Holds the most recently created holder, and onCreateViewHolder returns this field. With a
     * null context no view is inflated, and the previous holder, or null before any creation, is
     * returned.
     */
    public RentingOrderHolder holder;

    public RentingOrderAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
    }

    public static BackClickListener getListener(RentingOrderAdapter adapter) {
        return adapter.listener;
    }

    public void addOrders(List<RentingOrderBean.ResponseDataBean> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public List<RentingOrderBean.ResponseDataBean> getOrders() {
        return orders;
    }

    @Override
    public RentingOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context != null) {
            View view = View.inflate(context, R.layout.item_business_order_renting, null);
            holder = new RentingOrderHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RentingOrderHolder holder, final int position) {
        // The goods count appears twice, in this summary line and as the "×n" quantity below.
        holder.pieceText.setText("共计" + orders.get(position).getGoodsNumber() + "件商品");
        holder.totalPriceText.setText("合计： ￥" + orders.get(position).getGoodsTotalPrice());
        holder.imageView.setImageURI(orders.get(position).getGoodsLogo());
        holder.nameText.setText(orders.get(position).getGoodsName());
        holder.numText.setText("×" + orders.get(position).getGoodsNumber());
        // The lease price feeds both this combined deposit/rent line and totalRentPriceText.
        holder.depositText.setText("押金 ￥" + orders.get(position).getGoodsTotalDepositPrice() +
                "  租金 ￥" + orders.get(position).getGoodsTotalLeasePrice());
        holder.totalRentPriceText.setText("￥" + orders.get(position).getGoodsTotalLeasePrice());
        holder.rentDayText.setText("租期" + orders.get(position).getGoodsLeaseTerm() + "天");
        holder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is captured at bind time. The notifyDataSetChanged call in addOrders
                // and setOrders rebinds and refreshes it. A click with no listener set throws.
                getListener(RentingOrderAdapter.this).onBackClick(position);
            }
        });
        String skuNameS = orders.get(position).getGoodsSkuName();
        // SKU text not starting with "{" is shown as-is after the spec prefix, for example "red
        // L". A null SKU throws here, outside the try.
        if (!skuNameS.startsWith("{")) {
            holder.typeText.setText("规格：" + skuNameS);
        } else {
            // JSON SKU text becomes comma-joined "key:value" pairs in keys() order, so
            // {"color":"red"} gives "color:red".
            try {
                JSONObject jsonObject = new JSONObject(skuNameS);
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
                // For "{}" the builder is empty and the end index is -1, so substring throws. The
                // catch then blanks the spec line, as it also does for text that starts with "{"
                // but does not parse.
                s = s.substring(0, sb.toString().length() - 1);
                String type = "规格：" + s;
                holder.typeText.setText(type);
            } catch (Exception e) {
                e.printStackTrace();
                holder.typeText.setText("");
            }

        }

    }

    /**
     * Keeps the caller's list by reference, so later addOrders calls append into it.
     */
    public void setOrders(List<RentingOrderBean.ResponseDataBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setListener(BackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Same as orders.size(). setOrders must not be given null.
        return orders.size() > 0 ? orders.size() : 0;
    }

    public interface BackClickListener {
        void onBackClick(int position);
    }

    public class RentingOrderHolder extends RecyclerView.ViewHolder {
        public TextView totalPriceText, pieceText;
        public Button backButton;
        public SimpleDraweeView imageView;
        public TextView nameText, typeText, numText;
        public TextView totalRentPriceText, depositText, rentDayText;

        public RentingOrderHolder(View itemView) {
            super(itemView);
            totalPriceText = (TextView) itemView.findViewById(R.id.tv_Total_Price);
            pieceText = (TextView) itemView.findViewById(R.id.tv_Piece);
            backButton = (Button) itemView.findViewById(R.id.btn_Back);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            nameText = (TextView) itemView.findViewById(R.id.tv_Name);
            typeText = (TextView) itemView.findViewById(R.id.tv_type);
            numText = (TextView) itemView.findViewById(R.id.tv_num);
            totalRentPriceText = (TextView) itemView.findViewById(R.id.tv_Total_Rent_Price);
            depositText = (TextView) itemView.findViewById(R.id.tv_Deposit_Price);
            rentDayText = (TextView) itemView.findViewById(R.id.tv_Rent_Day);
            LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.rel_Goods);
        }
    }
}
