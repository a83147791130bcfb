/*
 * Renders overdue rental orders. Each row shows the merchant, the goods image through Fresco's
 * SimpleDraweeView, quantity, deposit, total, overdue duration, compensation and a flattened SKU
 * label. Taps on four areas go by row position to four separate listener interfaces. Orders arrive
 * through setOrders, which replaces the list, or addOrders, which appends, and getOrders exposes
 * the same list so callers can look up the tapped order. The holder sets part of the layout once
 * at creation, so binding only fills in data. Each listener behind a tappable area must be
 * assigned before that area is tapped. shopListener and lookMoneyListener have no setter and,
 * being public, are assigned directly.
 */
package app.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;

public class OverdueOrderAdapter extends RecyclerView.Adapter<OverdueOrderAdapter.OverdueViewHolder> {
    public Context context;
    public List<RentingOrderBean.ResponseDataBean> orders;
    /**
     * Holds the last holder built by onCreateViewHolder, which is also what that method returns.
     */
    public OverdueViewHolder currentHolder;

    public OnShopClickListener shopListener;
    public OnGoodsClickListener goodsListener;
    public OnBackGoodsListener backListener;
    public OnLookMoneyListener lookMoneyListener;

    public OverdueOrderAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
    }

    public void addOrders(List<RentingOrderBean.ResponseDataBean> orders) {
        // Appends into the current list object. After setOrders, that object is the caller's own
        // list.
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public List<RentingOrderBean.ResponseDataBean> getOrders() {
        return orders;
    }

    @Override
    public OverdueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context != null) {
            View v = View.inflate(context, R.layout.item_my_over_date, null);
            currentHolder = new OverdueViewHolder(v);
        }

        return currentHolder;
    }

    @Override
    public void onBindViewHolder(OverdueViewHolder holder, final int position) {
        holder.shopNameText.setText("" + orders.get(position).getMerchantName());
        holder.shopPieceText.setText("共计" + orders.get(position).getGoodsNumber() + "件商品");
        holder.imageView.setImageURI(orders.get(position).getGoodsLogo());
        holder.goodsPieceText.setText("×" + orders.get(position).getGoodsNumber());
        holder.nameText.setText(orders.get(position).getGoodsName());
        holder.depositText.setText("押金" + orders.get(position).getGoodsTotalDepositPrice());
        holder.totalPriceText.setText("合计 ￥" + orders.get(position).getGoodsTotalPrice());
        // The sign is dropped, so an overdue number of "-3" or "3" both give 3. A string that is
        // not an integer makes parseInt throw NumberFormatException, and nothing here catches it.
        int dayCount = Math.abs(Integer.parseInt(orders.get(position).getOverdueNumber()));
        String unitStr;
        String dayOrHour = orders.get(position).getLeasingMethod();
        // Leasing method "6" counts in hours and every other method counts in days, so overdue "3"
        // with method "6" reads 已超期3小时. A null leasing method makes the switch throw
        // NullPointerException.
        switch (dayOrHour) {
            case "6":
                unitStr = "小时";
                break;
            default:
                unitStr = "天";
                break;
        }
        holder.overdueText.setText("已超期" + dayCount + unitStr);
        holder.payForText.setText("赔偿租金: ￥" + orders.get(position).getOverduePrice());
        holder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // backListener is assigned through setBackListener and is called with no null
                // check.
                backListener.onBackGoodsClick(position);
            }
        });
        holder.goodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsListener.onGoodsClick(position);
            }
        });
        holder.shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View today) {
                shopListener.onShopClick(position);
            }
        });
        holder.lookMoneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lookMoneyListener.onLookMoneyClick(position);
            }
        });
        String typeString = "";
        try {
            // For example, {"color":"red","size":"L"} builds "color:red,size:L,". The substring
            // call then cuts the trailing comma, giving 规格：color:red,size:L, with the keys in the
            // order JSONObject.keys() yields them.
            JSONObject object = new JSONObject(orders.get(position).getGoodsSkuName());
            Iterator<String> iterator = object.keys();
            StringBuffer stringBuffer = new StringBuffer();
            while (iterator.hasNext()) {
                String key = iterator.next();
                stringBuffer.append(key + ":");
                stringBuffer.append(object.opt(key));
                stringBuffer.append(",");
            }
            // An empty object leaves the buffer empty, and then the label stays empty. Invalid JSON
            // leaves the label empty.
            if (stringBuffer.length() > 0) {
                typeString = "规格：" + stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        holder.typeText.setText(typeString);
    }

    @Override
    public int getItemCount() {
        return orders.size() > 0 ? orders.size() : 0;
    }

    public void setOrders(List<RentingOrderBean.ResponseDataBean> orders) {
        // Stored by reference, not copied, so later addOrders calls append into this same list
        // object.
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setBackListener(OnBackGoodsListener backListener) {
        this.backListener = backListener;
    }

    public void setGoodsListener(OnGoodsClickListener goodsListener) {
        this.goodsListener = goodsListener;
    }

    public class OverdueViewHolder extends RecyclerView.ViewHolder {
        public TextView shopNameText, shopPieceText, nameText, goodsPieceText, depositText, payForText, overdueText, totalPriceText, typeText;
        public SimpleDraweeView imageView;
        public Button backButton;
        public RelativeLayout shopLayout, lookMoneyLayout;
        public LinearLayout goodsLayout;

        public OverdueViewHolder(View itemView) {
            super(itemView);

            shopNameText = (TextView) itemView.findViewById(R.id.tv_Shop_Name);
            nameText = (TextView) itemView.findViewById(R.id.tv_Name);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            shopPieceText = (TextView) itemView.findViewById(R.id.tv_Piece_shop);
            goodsPieceText = (TextView) itemView.findViewById(R.id.tv_Piece_Goods);
            depositText = (TextView) itemView.findViewById(R.id.tv_Deposit_Price);
            TextView rentDayText = (TextView) itemView.findViewById(R.id.tv_Rent_Day);
            TextView totalRentPriceText = (TextView) itemView.findViewById(R.id.tv_Total_Rent_Price);
            payForText = (TextView) itemView.findViewById(R.id.tv_Pay_For);
            overdueText = (TextView) itemView.findViewById(R.id.tv_Over_Day);
            backButton = (Button) itemView.findViewById(R.id.btn_Back_Goods);
            totalPriceText = (TextView) itemView.findViewById(R.id.tv_Total_Price);
            typeText = (TextView) itemView.findViewById(R.id.tv_Type);
            lookMoneyLayout = itemView.findViewById(R.id.rel_Look_Money);

            goodsLayout = (LinearLayout) itemView.findViewById(R.id.rel_Goods);
            shopLayout = (RelativeLayout) itemView.findViewById(R.id.rel_Shop);
            //商铺不显示
            shopLayout.setVisibility(View.GONE);
            // The overdue label is hidden too, so the text written in onBindViewHolder stays
            // invisible unless a caller changes its visibility.
            overdueText.setVisibility(View.GONE);
            //显示完成
            backButton.setVisibility(View.VISIBLE);
            // The relabel happens once per holder, so every row's back button shows the same text
            // whatever the order.
            backButton.setText("完成");
        }
    }

    public interface OnLookMoneyListener {
        void onLookMoneyClick(int position);
    }

    public interface OnBackGoodsListener {
        void onBackGoodsClick(int position);
    }

    public interface OnShopClickListener {
        void onShopClick(int position);
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(int position);
    }
}
