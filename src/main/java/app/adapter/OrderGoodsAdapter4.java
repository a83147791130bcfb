/*
 * Lists the goods of one order inside an order row: image, name, lease price, quantity, a money
 * line and a spec line built from the goods' SKU JSON. The hosting adapter creates one instance
 * per bound row and calls setGoods and setItemListener. A tapped goods object comes back through
 * GoodsClickListener.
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

public class OrderGoodsAdapter4 extends RecyclerView.Adapter<OrderGoodsAdapter4.OrderGoodsViewHolder> {
    public Context context;
    public List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goods;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    public GoodsClickListener itemListener;
    public OrderGoodsAdapter4(Context context) {
        this.context=context;
        goods=new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(OrderGoodsViewHolder orderGoodsViewHolder, final int position) {
        orderGoodsViewHolder.titleText.setText(goods.get(position).getGoodsName());
        orderGoodsViewHolder.priceText.setText("￥" + goods.get(position).getGoodsLeasePrice());
        orderGoodsViewHolder.imageView.setImageURI(goods.get(position).getGoodsLogo());
        orderGoodsViewHolder.numText.setText("×" + goods.get(position).getGoodsNumber());
        // A non-null deposit price switches the line to deposit plus rent. For example, deposit
        // 200 and lease 30 give "押金  ￥200  租金 ￥30". Otherwise only the goods total price is shown.
        if (goods.get(position).getGoodsDepositPrice() != null) {
            orderGoodsViewHolder.moneyDateText.setText("押金  ￥" + goods.get(position).getGoodsDepositPrice() + "  租金 ￥" + goods.get(position).getGoodsLeasePrice());
        } else {
            orderGoodsViewHolder.moneyDateText.setText("总金额  ￥" + goods.get(position).getGoodsPrice());
        }
        //条目的点击
        orderGoodsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the goods entry at the position captured when this row was bound.
                itemListener.onGoodsClick(goods.get(position));
            }
        });
        // Empty by default, so the spec line stays blank when the SKU text does not parse as a
        // JSON object or has no keys.
        String typeTextValue ="";
        try {
            JSONObject mJsonObject = new JSONObject(goods.get(position).getGoodsSkuName());
            Iterator <String> iterator = mJsonObject.keys();
            StringBuffer stringBuffer = new StringBuffer();
            // Each pair is appended as key, colon, value and then a comma, in the order keys()
            // yields them.
            while (iterator.hasNext()){

                String key = iterator.next();
                stringBuffer.append(key+":");
                stringBuffer.append(mJsonObject.opt(key));
                stringBuffer.append(",");
            }
            // Cuts the trailing comma. {"颜色":"红","尺寸":"L"} becomes "规格：颜色:红,尺寸:L" when keys()
            // yields them in that order.
            if (stringBuffer.length() > 0) {
                typeTextValue = "规格："+stringBuffer.toString().substring(0,stringBuffer.toString().length()-1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        orderGoodsViewHolder.typeText.setText(typeTextValue);
    }

    @Override
    public OrderGoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView= View.inflate(context,R.layout.item_wait_pay_child,null);
        return new OrderGoodsViewHolder(itemView);
    }

    public void setItemListener(GoodsClickListener listener){
        this.itemListener=listener;
    }
    public interface GoodsClickListener{
        void onGoodsClick(QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean order);
    }
    public void setGoods(List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goods){
        this.goods=goods;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Always equal to goods.size(), since a size is never negative.
        return goods.size()>0?goods.size():0;
    }

    public class OrderGoodsViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imageView;
        public TextView titleText;
        public TextView priceText;
        public TextView typeText;
        public TextView numText;
        public TextView moneyDateText;

        public OrderGoodsViewHolder(View itemView) {
            super(itemView);
            titleText=(TextView)itemView.findViewById(R.id.tv_title);
            typeText=(TextView)itemView.findViewById(R.id.tv_type);
            numText=(TextView)itemView.findViewById(R.id.tv_num);
            imageView=(SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            moneyDateText=(TextView)itemView.findViewById(R.id.tv_money_date);
            priceText=(TextView)itemView.findViewById(R.id.tv_price);
        }
    }
}
