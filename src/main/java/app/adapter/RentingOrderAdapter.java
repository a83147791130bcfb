/*
 * Renders overdue rental orders as cards showing merchant, goods, deposit, total, overdue length,
 * compensation and spec, and forwards taps on four areas to separate callbacks. addOrders appends
 * to the held list and setOrders replaces it; both refresh the whole list. Each bind reads the
 * order at its position, turns the overdue count and leasing code into text such as 已超期3天, and
 * flattens the JSON spec string into a key:value line. Each callback receives only the adapter
 * position, and getOrders exposes the held list so that position can be resolved to its order.
 */
package app.adapter;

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

public class RentingOrderAdapter extends RecyclerView.Adapter<RentingOrderAdapter.RentingOrderViewHolder> {

    public Context context;
    /**
     * Starts empty. addOrders appends to it, and setOrders swaps in the caller's list.
     */
    public List<RentingOrderBean.ResponseDataBean> orders;
    /**
     * Holds the holder most recently built in onCreateViewHolder.
     */
    public RentingOrderViewHolder viewHolder;
    /**
     * The bind code calls each of these four callbacks directly, so each must be set before its
     * area can be tapped.
     */
    public GoodsClickListener goodsListener;
    public ShopClickListener shopListener;
    public BackGoodsListener backGoodsListener;
    public LookMoneyListener lookMoneyListener;

    public RentingOrderAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
    }

    /**
     * Appends after the rows already held and then refreshes every row. The passed list must not
     * be null.
     */
    public void addOrders(List<RentingOrderBean.ResponseDataBean> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }


    public List<RentingOrderBean.ResponseDataBean> getOrders() {
        return orders;
    }

    @Override
    public void onBindViewHolder(RentingOrderViewHolder holder, final int position) {


        holder.shopName.setText(orders.get(position).getMerchantName()+"");

        // The goods number feeds both this total line and the ×N quantity below.
        holder.shopGoodsCount.setText("共计"+orders.get(position).getGoodsNumber()+"件商品");

        holder.goodsImage.setImageURI(orders.get(position).getGoodsLogo());

        holder.goodsCount.setText(("×"+orders.get(position).getGoodsNumber()));

        holder.goodsName.setText(orders.get(position).getGoodsName());

        holder.depositPrice.setText("押金"+orders.get(position).getGoodsTotalDepositPrice());

        holder.totalPrice.setText("合计 ￥" + orders.get(position).getGoodsTotalPrice());

        // getOverdueNumber must hold an integer string, or parseInt throws. Only the magnitude is
        // shown, so "-3" displays as 3.
        int abs = Math.abs(Integer.parseInt(orders.get(position).getOverdueNumber()));

        // 租赁方式 "6" 按小时计，其余按天计
        String leasingMethod = orders.get(position).getLeasingMethod();
        String methodName = "天";
        // leasingMethod must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (leasingMethod) {
            case "1":
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                break;
            case "5":
                break;
            case "6":
                methodName = "小时";
                break;
            case "7":
                break;
        }

        // For example, overdue "-5" with method "6" shows 已超期5小时, and with any other code it shows
        // 已超期5天.
        holder.overdueDays.setText("已超期"+abs+methodName);

        holder.compensationPrice.setText("赔偿租金: ￥"+orders.get(position).getOverduePrice());

        // Each listener captures this bind's position. Recycled holders are rebound with fresh
        // listeners.
        holder.backGoodsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backGoodsListener.onBackGoodsClick(position);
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
            public void onClick(View v) {
                shopListener.onShopClick(position);
            }
        });
        holder.lookMoneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lookMoneyListener.onLookMoneyClick(position);
            }
        });

        // Stays empty when the spec string fails to parse. The spec line is then blanked rather
        // than keeping text from a recycled holder.
        String str="";


        try {
            // getGoodsSkuName is expected to be a JSON object string. Text that is not a JSON
            // object raises JSONException, which is handled by the catch.
            JSONObject jsonObject = new JSONObject(orders.get(position).getGoodsSkuName());


            // Keys come in the JSONObject's iteration order, which need not match the order in the
            // source text.
            Iterator<String> keys = jsonObject.keys();

            StringBuffer buffer=new StringBuffer();

            while(keys.hasNext()){
                String key = keys.next();
                buffer.append(key+":");
                buffer.append(jsonObject.opt(key));
                buffer.append(",");
            }

            str = buffer.toString();

            // Drops the trailing comma, e.g. {"color":"red"} becomes "规格：color:red". An empty
            // object {} leaves an empty buffer, so the spec line stays blank.
            if (str.length() > 0) {
                str = "规格："+str.substring(0, str.length() - 1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        holder.leasingType.setText(str);
    }

    @Override
    public int getItemCount() {
        // Equivalent to orders.size(). An empty list yields zero cards.
        return orders.size() > 0 ? orders.size() : 0;
    }

    @Override
    public RentingOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each newly inflated holder also replaces the one kept in viewHolder.
        if (context != null) {
            view = View.inflate(context, R.layout.item_my_over_date, null);
            viewHolder = new RentingOrderViewHolder(view);
        }
        return viewHolder;
    }

    public class RentingOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView shopName;
        public TextView shopGoodsCount;
        public TextView goodsName;
        public SimpleDraweeView goodsImage;
        public TextView goodsCount;
        public TextView depositPrice;
        public TextView totalPrice;
        public TextView overdueDays;
        public TextView compensationPrice;
        public Button backGoodsButton;
        public LinearLayout goodsLayout;
        public RelativeLayout lookMoneyLayout;
        public TextView leasingType;

       public RelativeLayout shopLayout;

        public RentingOrderViewHolder(View itemView) {
            super(itemView);
            shopName = (TextView) itemView.findViewById(R.id.tv_Shop_Name);
            goodsName = (TextView) itemView.findViewById(R.id.tv_Name);
            goodsImage = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            shopGoodsCount = (TextView) itemView.findViewById(R.id.tv_Piece_shop);
            goodsCount = (TextView) itemView.findViewById(R.id.tv_Piece_Goods);
            depositPrice = (TextView) itemView.findViewById(R.id.tv_Deposit_Price);
            TextView rentDays = (TextView) itemView.findViewById(R.id.tv_Rent_Day);
            TextView totalRentPrice = (TextView) itemView.findViewById(R.id.tv_Total_Rent_Price);
            compensationPrice = (TextView) itemView.findViewById(R.id.tv_Pay_For);
            overdueDays = (TextView) itemView.findViewById(R.id.tv_Over_Day);
            backGoodsButton = (Button) itemView.findViewById(R.id.btn_Back_Goods);
            totalPrice = (TextView) itemView.findViewById(R.id.tv_Total_Price);
            leasingType = (TextView) itemView.findViewById(R.id.tv_Type);
           lookMoneyLayout = (RelativeLayout) itemView.findViewById(R.id.rel_Look_Money);
            goodsLayout = (LinearLayout) itemView.findViewById(R.id.rel_Goods);
           shopLayout = (RelativeLayout) itemView.findViewById(R.id.rel_Shop);
        }
    }

    /**
     * Keeps the caller's list itself, so later addOrders calls append into that same list.
     */
    public void setOrders(List<RentingOrderBean.ResponseDataBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setGoodsListener(GoodsClickListener goodsListener) {
        this.goodsListener = goodsListener;
    }

    public void setShopListener(ShopClickListener shopListener) {
        this.shopListener = shopListener;
    }

    public void setLookMoneyListener(LookMoneyListener lookMoneyListener) {
            this.lookMoneyListener = lookMoneyListener;
        }

    public void setBackGoodsListener(BackGoodsListener backGoodsListener) {
        this.backGoodsListener = backGoodsListener;
    }

    /**
     * Each callback receives the adapter position of the tapped area: the goods row, the shop
     * header, the money details or the return button.
     */
    public interface GoodsClickListener {
        void onGoodsClick(int position);
    }

    public interface ShopClickListener {
        void onShopClick(int position);
    }
    public interface LookMoneyListener {
        void onLookMoneyClick(int position);
    }
    public interface BackGoodsListener {
        void onBackGoodsClick(int position);
    }
}
