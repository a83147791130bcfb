/*
 * Shows finished rental orders in a RecyclerView, one goods line per row. Each row has the shop
 * name, item count, total, spec text, deposit or total price and a status line. Three listeners
 * receive taps by position: one for the shop area, one for the goods area, and one for the
 * evaluate and rent-again buttons. All three must be set before rows are tapped. setOrders
 * replaces the orders and ignores null, addOrders appends to them, and both then refresh every
 * row.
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

public class RentingOrderAdapter2 extends RecyclerView.Adapter<RentingOrderAdapter2.RentingViewHolder> {

    public Context context;
    /**
     * Holds the most recently created view holder, which onCreateViewHolder returns.
     */
    public RentingViewHolder holder;
    public List<RentingOrderBean.ResponseDataBean> rentingOrders;

    public RentingShopListener shopListener;
    public RentingGoodsListener goodsListener;
    public RentingActionListener actionListener;

    public RentingOrderAdapter2(Context context) {
        this.context = context;
        rentingOrders = new ArrayList<>();
    }

    @Override
    public RentingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (context != null) {
            View view = View.inflate(context, R.layout.item_my_finish_rent, null);
            holder = new RentingViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RentingViewHolder holder, final int position) {

        //店铺信息
        holder.shopName.setText(rentingOrders.get(position).getMerchantName());
        holder.pieceCount.setText("共计" + rentingOrders.get(position).getGoodsNumber() + "件商品");
        holder.totalPrice.setText("合计：" + " ￥" + rentingOrders.get(position).getGoodsTotalPrice());

        //商品信息
        holder.goodsImage.setImageURI(rentingOrders.get(position).getGoodsLogo());
        holder.goodsName.setText(rentingOrders.get(position).getGoodsName());
        //商品状态 orderStatus
        String orderStatus = rentingOrders.get(position).getOrderCommodityStatus();
        // Status "5" sets the success text. Other values set nothing, so a recycled row keeps its
        // previous status text. The status must be non-null here.
        if (orderStatus.equals("5")){
            holder.statusText.setText("交易成功");
        }
        //验收阶段 acceptancePhase
        String acceptStatus = rentingOrders.get(position).getAcceptancePhase();
        // This check runs after the order status, so acceptance phase "6" overrides the text set
        // for status "5".
        if (acceptStatus!=null&&acceptStatus.equals("6")){
            holder.statusText.setText("索赔不属实，交易成功");
        }

        holder.quantity.setText("×" + rentingOrders.get(position).getGoodsNumber());

        //判断是押金还是总金额
        String depositPrice =rentingOrders.get(position).getGoodsTotalDepositPrice();
        // A non-null deposit selects the deposit-plus-rent wording. Otherwise the goods price is
        // shown as the total amount.
        if (null!=depositPrice){

            holder.depositPrice.setText("押金  ￥" + depositPrice + "租金  ￥" + rentingOrders.get(position).getGoodsTotalLeasePrice());
        }else{

            holder.depositPrice.setText("总金额  ￥"  + rentingOrders.get(position).getGoodsPrice());
        }

        holder.shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shopListener.onShopClick(position);
            }
        });

        holder.goodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsListener.onGoodsClick(position);
            }
        });

        // The evaluate button shows only when isComment is "1". Otherwise it is GONE rather than
        // INVISIBLE, so it takes no space in the row.
        if (rentingOrders.get(position).getIsComment().equals("1")){
            holder.evaluateButton.setVisibility(View.VISIBLE);
        }else {
            holder.evaluateButton.setVisibility(View.GONE);
        }

        //评论
        holder.evaluateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onEvaluate(position);
            }
        });
        //再次租赁
        holder.rentAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onRentAgain(position);
            }
        });
        //商品sku
        JSONObject jsonObject = null;
        String skuName = null;
        try {
            jsonObject =  new JSONObject(rentingOrders.get(position).getGoodsSkuName());
            Iterator<String> it = jsonObject.keys();
            StringBuffer stringBuffer = new StringBuffer();
            // Each key appends "key:value,", so every entry, including the last, ends in a comma
            // that is stripped below. For example {"color":"red","size":"L"} builds
            // "color:red,size:L,".
            while (it.hasNext()) {
                String key = it.next();
                stringBuffer.append(key+":");
                stringBuffer.append(jsonObject.opt(key));
                stringBuffer.append(",");
            }

            // Drops the trailing comma, e.g. {"color":"red"} gives "规格：color:red". An empty object
            // gives an empty buffer, which shows as "规格：" alone.
            skuName = "规格："+stringBuffer.toString().substring(0,Math.max(0, stringBuffer.toString().length()-1));


        } catch (JSONException e) {
            e.printStackTrace();
            // Text that is not a valid JSON object blanks the spec line, so the previous row's
            // spec is not left showing.
            skuName = "";
        }
        holder.skuText.setText(skuName);
    }

    @Override
    public int getItemCount() {
        if (rentingOrders.size() > 0) {
            return rentingOrders.size();
        }
        return 0;
    }

    public void setOrders(List<RentingOrderBean.ResponseDataBean> orders) {

        // A null list is ignored. A non-null list is kept by reference, and addOrders later
        // appends to it.
        if (orders != null) {
            this.rentingOrders = orders;
            notifyDataSetChanged();
        }
    }

    //增加数据
    public void addOrders(List<RentingOrderBean.ResponseDataBean> orders) {

        rentingOrders.addAll(orders);
        notifyDataSetChanged();
    }

    public List<RentingOrderBean.ResponseDataBean> getOrders() {
        // Returns the live list, so the positions passed to the listeners index straight into it.
        return rentingOrders;
    }

    //获取事件监听器接口的实现类实例
    public void setActionListener(RentingActionListener listener) {

        this.actionListener = listener;
    }

    public void setGoodsListener(RentingGoodsListener listener) {
        this.goodsListener = listener;
    }

    public void setShopListener(RentingShopListener listener) {
        this.shopListener = listener;
    }

    /**
     * Both methods receive the row position captured at bind time, for the evaluate and rent-again
     * buttons.
     */
    public interface RentingActionListener {
        void onEvaluate(int postion);

        void onRentAgain(int position);
    }

    public interface RentingGoodsListener {
        void onGoodsClick(int position);
    }

    public interface RentingShopListener {
        void onShopClick(int postion);
    }

    public class RentingViewHolder extends RecyclerView.ViewHolder {
        public TextView shopName, goodsName, quantity, skuText, totalPrice, depositPrice, pieceCount, statusText;
        public RelativeLayout shopLayout;
        public LinearLayout goodsLayout;
        public SimpleDraweeView goodsImage;
        public Button evaluateButton, rentAgainButton;

        public RentingViewHolder(View itemView) {
            super(itemView);

            shopName = (TextView) itemView.findViewById(R.id.tv_Shop_Name);

            goodsName = (TextView) itemView.findViewById(R.id.tv_comment);
            goodsImage = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            quantity = (TextView) itemView.findViewById(R.id.tv_price_goods);
            skuText = (TextView) itemView.findViewById(R.id.tv_type);

            totalPrice = (TextView) itemView.findViewById(R.id.tv_Total_Price);
            depositPrice = (TextView) itemView.findViewById(R.id.tv_Deposit_Price);
            TextView tv_Total_Rent_Price = (TextView) itemView.findViewById(R.id.tv_Total_Rent_Price);
            TextView tv_Rent_Day = (TextView) itemView.findViewById(R.id.tv_Rent_Day);
            pieceCount = (TextView) itemView.findViewById(R.id.tv_piece_shop);

            shopLayout = (RelativeLayout) itemView.findViewById(R.id.rel_Shop);
            goodsLayout = (LinearLayout) itemView.findViewById(R.id.lin_Goods);

            evaluateButton = (Button) itemView.findViewById(R.id.btn_now_evaluate);
            rentAgainButton = (Button) itemView.findViewById(R.id.btn_now_again_rent);

            //商品状态
            statusText = (TextView)itemView.findViewById(R.id.tv_successful_trade);

        }
    }
}
