/*
 * Lists rental orders in acceptance checking. Each row shows a state label from the acceptance
 * phase code, the goods name and logo, order number, invoice status, a flattened SKU label,
 * quantity, deposit, lease term and rent. A tap on the look icon goes to an OnDetailClickListener.
 * A tap elsewhere on the row goes to an item listener typed as
 * FinishCheckAdapter.ItemClickListener. Both receive the row position. setOrders replaces the
 * orders and addOrders appends to them, each redrawing the whole list, and getOrders returns the
 * same list for position lookups.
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

public class WaitCheckAdapter extends RecyclerView.Adapter<WaitCheckAdapter.WaitCheckViewHolder> {
    public Context context;
    public List<RentingOrderBean.ResponseDataBean> orders;
    public WaitCheckViewHolder currentHolder;

    public OnDetailClickListener detailListener;
    public FinishCheckAdapter.ItemClickListener itemClickListener;
    public WaitCheckAdapter(Context context) {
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
    public WaitCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.item_wait_check, null);
        // The new holder is also stored in currentHolder before it is returned.
        currentHolder = new WaitCheckViewHolder(v);
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(WaitCheckAdapter.WaitCheckViewHolder holder, int position) {
        String acceptancePhase = orders.get(position).getAcceptancePhase();
        // Phase codes "1" to "6" each map to a fixed state label. Any other code sets no text, so
        // a recycled row keeps its previous state label. A null phase throws NullPointerException
        // on equals.
        if (acceptancePhase.equals("1")) {
            holder.stateText.setText("待验收");
        }else if (acceptancePhase.equals("2")) {
            holder.stateText.setText("验收通过");
        }else if (acceptancePhase.equals("3")) {
            holder.stateText.setText("验收不通过");
        }else if (acceptancePhase.equals("4")) {
            holder.stateText.setText("平台介入中");
        }else if (acceptancePhase.equals("5")) {
            holder.stateText.setText("索赔属实,待支付赔偿金");
        }else if (acceptancePhase.equals("6")) {
            holder.stateText.setText("索赔不属实,无需赔付");
        }
        holder.goodsNameText.setText(orders.get(position).getGoodsName());
        holder.orderNumText.setText("订单编号：" + orders.get(position).getOrderCommodityNumber());

        // Only status 1 shows 已开发票. Any other value, including 0, shows 未开发票.
        if (orders.get(position).getInvoiceStatus()==1){
            holder.invoiceText.setText("已开发票");
        }else {
            holder.invoiceText.setText("未开发票");
        }


        // The SKU JSON is flattened to "规格：key:value,…". An empty object or invalid JSON
        // leaves the label empty.
        String typeStr = "";
        try {
            JSONObject object = new JSONObject(orders.get(position).getGoodsSkuName());
            Iterator<String> iterator = object.keys();
            StringBuffer stringBuffer = new StringBuffer();
            while (iterator.hasNext()){
                String key=iterator.next();
                stringBuffer.append(key+":");
                stringBuffer.append(object.opt(key));
                stringBuffer.append(",");
            }
            if (stringBuffer.length() > 0) {
                // For example, {"size":"L"} gives "size:L," in the buffer, and cutting the last
                // character leaves 规格：size:L.
                typeStr = "规格："+stringBuffer.toString().substring(0, stringBuffer.toString().length()-1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        holder.typeText.setText(typeStr);
        holder.pieceText.setText("×" + orders.get(position).getGoodsNumber());
        holder.marginPriceText.setText("押金 ￥" + orders.get(position).getGoodsTotalDepositPrice());
        // The lease term is always labelled in days here, with no hour unit as in the overdue
        // list.
        holder.rentDayText.setText("租期 " + orders.get(position).getGoodsLeaseTerm() + "天");
        holder.rentPriceText.setText("￥" + orders.get(position).getGoodsTotalLeasePrice());
        holder.logoImage.setImageURI(orders.get(position).getGoodsLogo());

        // Both the look icon and the whole row have click listeners. A tap on the icon is consumed
        // by the icon, so it reports only onDetailClick.
        holder.lookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailListener.onDetailClick(position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setItemClickListener must have been called before any row tap, because the
                // listener is invoked directly.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size() > 0 ? orders.size() : 0;
    }

    public void setOrders(List<RentingOrderBean.ResponseDataBean> orders) {
        // Kept by reference, so a later addOrders appends into the caller's list.
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setDetailListener(OnDetailClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setItemClickListener(FinishCheckAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class WaitCheckViewHolder extends RecyclerView.ViewHolder {
        public TextView goodsNameText, orderNumText, stateText, typeText, pieceText, marginPriceText, rentDayText, rentPriceText,invoiceText;
        public ImageView lookImage;
        public SimpleDraweeView logoImage;

        public WaitCheckViewHolder(View itemView) {
            super(itemView);
            goodsNameText = (TextView) itemView.findViewById(R.id.tv_Title);
            logoImage = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            lookImage = (ImageView) itemView.findViewById(R.id.im_look);
            orderNumText = (TextView) itemView.findViewById(R.id.tv_Order_Num);
            stateText = (TextView) itemView.findViewById(R.id.tv_State);
            typeText = (TextView) itemView.findViewById(R.id.tv_Type);
            pieceText = (TextView) itemView.findViewById(R.id.tv_Piece);
            marginPriceText = (TextView) itemView.findViewById(R.id.tv_Margin_Price);
            rentDayText = (TextView) itemView.findViewById(R.id.tv_Rent_Day);
            rentPriceText = (TextView) itemView.findViewById(R.id.tv_Rent_Price);
            invoiceText = itemView.findViewById(R.id.tv_check_invice);


        }
    }

    public interface OnDetailClickListener {
        void onDetailClick(int position);
    }
}
