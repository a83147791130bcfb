/*
 * Shows each goods line of an order with its name, price, image, quantity, a money summary and a
 * spec line. The spec line is built from the JSON held in getGoodsSkuName. Whether a deposit is
 * present decides between deposit-and-rent wording and a plain total. setGoodsList replaces the
 * list and redraws.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;

public class OrderGoodsAdapter2 extends RecyclerView.Adapter<OrderGoodsAdapter2.GoodsViewHolder>{
    public Context context;
    /**
     * This starts empty so getItemCount works before data is set.
     */
    public List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goodsList = new ArrayList<>();

    public OrderGoodsAdapter2(Context context){
        this.context = context;
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder goodsViewHolder, @SuppressLint("RecyclerView") final int position) {
        goodsViewHolder.titleView.setText(goodsList.get(position).getGoodsName());
        // A sale line has no lease price and shows its goods price.
        goodsViewHolder.priceView.setText("￥"+(goodsList.get(position).getGoodsLeasePrice() != null ? goodsList.get(position).getGoodsLeasePrice() : goodsList.get(position).getGoodsPrice()));
        // The image view loads the logo from its URL string.
        goodsViewHolder.goodsImage.setImageURI(goodsList.get(position).getGoodsLogo());
        // The quantity is shown after a "×" sign, so 2 becomes "×2".
        goodsViewHolder.numView.setText("×"+goodsList.get(position).getGoodsNumber());

        String deposit = goodsList.get(position).getGoodsDepositPrice();
        // A deposit marks a lease line. Deposit "100" with lease "20" shows "押金  ￥100租金  ￥20";
        // without a deposit the line shows the total goods price.
        if(deposit != null){
            goodsViewHolder.moneyView.setText("押金  ￥"+deposit+"租金  ￥"+goodsList.get(position).getGoodsLeasePrice());
        }else {
            goodsViewHolder.moneyView.setText("总金额  ￥"+goodsList.get(position).getGoodsPrice());
        }

        goodsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        String goodsType = "";
        try{
            // The spec JSON is flattened to key:value pairs joined by commas, in the order keys()
            // returns them. For example, {"颜色":"红","尺码":"L"} becomes "规格：颜色:红,尺码:L".
            JSONObject jsonObject = new JSONObject(goodsList.get(position).getGoodsSkuName());
            Iterator iterator = jsonObject.keys();
            StringBuffer stringBuffer = new StringBuffer();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                stringBuffer.append(key + ":");
                stringBuffer.append(jsonObject.opt(key));
                stringBuffer.append(",");
            }
            // Drops the trailing comma; an empty object "{}" leaves the type text empty.
            if (stringBuffer.length() > 0) {
                goodsType = stringBuffer.toString().substring(0, stringBuffer.toString().length()-1);
                goodsType = "规格："+goodsType;
            }
        }catch (JSONException e){
            // Malformed JSON leaves goodsType as an empty string.
            e.printStackTrace();
        }
        // The text is always set, even when empty, so a recycled row never keeps a previous line's
        // spec.
        goodsViewHolder.typeView.setText(goodsType);
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView = View.inflate(context, R.layout.item_receiver_goods_child, null);
        GoodsViewHolder viewHolder = new GoodsViewHolder(convertView);
        return viewHolder;
    }

    public void setGoodsList(List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goodsList) {
        // The list must not be null, because getItemCount calls size() on it.
        this.goodsList = goodsList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // This comes to the list size.
        return goodsList.size() > 0 ? goodsList.size():0;
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView,priceView,typeView,numView,moneyView;
        public SimpleDraweeView goodsImage;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            typeView = (TextView) itemView.findViewById(R.id.tv_type);
            numView = (TextView) itemView.findViewById(R.id.tv_num);
            moneyView = (TextView) itemView.findViewById(R.id.tv_money_date);
            goodsImage = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.item_choose);
        }
    }

    public void setActionListener(GoodsActionListener listener){
    }

    public interface GoodsActionListener{
        void onMyGoodsDetailClick(int position);
    }
}
