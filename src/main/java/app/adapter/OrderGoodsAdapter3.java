/*
 * Lists the goods of one order in a RecyclerView: name, logo, quantity, a price, an amount line
 * and a spec line built from the goods' SKU JSON. setGoods swaps in the given list and redraws,
 * and a tap on a whole row goes to itemClickListener with the row position. WaitDeliverAdapter
 * creates one of these for each order row.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;

public class OrderGoodsAdapter3 extends RecyclerView.Adapter<OrderGoodsAdapter3.GoodsViewHolder> {
    public Context context;
    public List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goods;
    public OrderGoodsAdapter3(Context context) {
        this.context = context;
        goods=new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return goods.size()>0?goods.size():0;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=View.inflate(context,R.layout.item_wait_deliver_goods_child,null);
        return new GoodsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        holder.titleText.setText(goods.get(position).getGoodsName());
        // A sale line has no lease price and shows its goods price.
        holder.priceText.setText("￥"+(goods.get(position).getGoodsLeasePrice() != null ? goods.get(position).getGoodsLeasePrice() : goods.get(position).getGoodsPrice()));
        holder.goodsImage.setImageURI(goods.get(position).getGoodsLogo());
        holder.numText.setText("×"+goods.get(position).getGoodsNumber());
        // A non-null deposit marks a lease line, which shows deposit and rent together; otherwise
        // the total goods price is shown. Deposit 200 and rent 30 give "押金  ￥200租金  ￥30", with no
        // space before the rent label.
        String deposite=goods.get(position).getGoodsDepositPrice();
        if (deposite!=null){
            holder.moneyDateText.setText("押金  ￥"+goods.get(position).getGoodsDepositPrice()+"租金  ￥"+goods.get(position).getGoodsLeasePrice());
        }else {
            holder.moneyDateText.setText("总金额  ￥"+goods.get(position).getGoodsPrice());
        }

        // Each bind replaces the previous listener, so a recycled row reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
        // SKU text is always treated as JSON. A non-JSON value, or an empty object where
        // substring(0,-1) would throw, leaves the type text blank. Only JSONException is caught here,
        // so the empty-object case is skipped before the substring.
        String skuname="";
        try {
            JSONObject jsonObject=new JSONObject(goods.get(position).getGoodsSkuName());
            Iterator<String> iterator=jsonObject.keys();
            // Builds "key:value," for each key in the order keys() returns; {"颜色":"红","尺寸":"L"}
            // gives "颜色:红,尺寸:L," before the trailing comma is cut.
            StringBuffer stringBuffer =new StringBuffer();
            while (iterator.hasNext()){
                String key=iterator.next();
                stringBuffer.append(key+":");
                stringBuffer.append(jsonObject.opt(key));
                stringBuffer.append(",");
            }
            if (stringBuffer.length()>0){
                skuname="规格："+stringBuffer.toString().substring(0,stringBuffer.toString().length()-1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Set even when empty, so a recycled row never keeps the previous row's spec text.
        holder.typeText.setText(skuname);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public  TextView typeText;
        public  TextView numText;
        public   TextView priceText;
        public   TextView moneyDateText;
        public SimpleDraweeView goodsImage;
        public GoodsViewHolder(View itemView) {
            super(itemView);
            titleText =itemView.findViewById(R.id.tv_title);
            typeText=itemView.findViewById(R.id.tv_type);
            numText=itemView.findViewById(R.id.tv_num);
            priceText=itemView.findViewById(R.id.tv_price);
            moneyDateText=itemView.findViewById(R.id.tv_money_date);
            goodsImage=itemView.findViewById(R.id.simple_item);
        }
    }


    /**
     * Replaces the list reference and redraws every row.
     */
    public void setGoods(List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }
    public OnGoodsItemClickListener itemClickListener;

    public void setItemClickListener(OnGoodsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnGoodsItemClickListener{
        void onItemClick(int position);
    }



}
