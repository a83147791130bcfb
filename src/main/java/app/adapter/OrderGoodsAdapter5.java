/*
 * Shows the goods of one order as rows with an image, name, quantity, a money line and a
 * specification line. The money line shows deposit and rent when the item has a deposit price, and
 * the total price otherwise. The specification line is built by flattening the item's SKU name, a
 * JSON object of attribute names and values, into "key:value" pairs. setGoods replaces the list by
 * reference and redraws every row, and row taps reach GoodsClickListener with the row's position.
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

public class OrderGoodsAdapter5 extends RecyclerView.Adapter<OrderGoodsAdapter5.GoodsViewHolder> {
    public Context context;
    public GoodsClickListener listener;
    /**
     * Created empty in the constructor and replaced wholesale by setGoods.
     */
    public List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goods;

    public OrderGoodsAdapter5(Context context) {
        this.context = context;
        goods = new ArrayList<>();
    }

    public void onBindViewHolder(GoodsViewHolder goodsViewHolder, int position) {
        goodsViewHolder.titleView.setText( goods.get(position).getGoodsName());
        goodsViewHolder.imageView.setImageURI(goods.get(position).getGoodsLogo());
        // The quantity is shown after a multiplication sign, so 2 becomes "×2".
        goodsViewHolder.numView.setText("×" + goods.get(position).getGoodsNumber());

        String goodsDepositPrice = goods.get(position).getGoodsDepositPrice();
        // Only null selects the total-price form. An empty deposit string still takes the
        // deposit-and-rent branch.
        if (goodsDepositPrice != null) {
            goodsViewHolder.moneyView.setText("押金  ￥" + goodsDepositPrice + "租金" + "  ￥" + goods.get(position).getGoodsLeasePrice());
        } else {
            goodsViewHolder.moneyView.setText("总金额" + "  ￥" + goods.get(position).getGoodsPrice());
        }

        // Bind-time index for the click handler. It stays correct because setGoods, the only way
        // to change the data, redraws every row.
        final int reclerViewPosition = position;
        goodsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(reclerViewPosition);
            }
        });

        // Defaults to empty, so a parse failure or an empty object clears the spec line instead of
        // leaving a recycled row's old text.
        String type = "";
        try {
            // Example: {"color":"red","size":"L"} builds "color:red,size:L,", and once the last
            // comma is cut this gives the label followed by "color:red,size:L". A string that is
            // not a JSON object throws JSONException, which is printed, and type stays empty.
            JSONObject object = new JSONObject(goods.get(position).getGoodsSkuName());
            Iterator<String> iterator = object.keys();
            StringBuffer stringBuffer = new StringBuffer();
            while (iterator.hasNext()) {
                String key = iterator.next();
                stringBuffer.append(key + ":");
                // opt returns the raw value, so nested objects or arrays are appended as their
                // JSON text and a JSON null as "null".
                stringBuffer.append(object.opt(key)).append(",");
            }
            // Drops the trailing comma. An empty object "{}" leaves an empty buffer, so the
            // spec line is left empty.
            if (stringBuffer.length() > 0) {
                type = "规格：" + stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        goodsViewHolder.skuView.setText(type);
    }

    public GoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root's layout_ attributes from the XML are not applied.
        View inflate = View.inflate(context, R.layout.item_wait_deliver_goods_child, null);
        GoodsViewHolder viewHolder = new GoodsViewHolder(inflate);
        return viewHolder;
    }

    public int getItemCount() {
        // Returns the list size, 0 included.
        return goods.size() > 0 ? goods.size() : 0;
    }

    public void setGoods(List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goods) {
        // Stores the caller's list itself and redraws every row.
        this.goods = goods;
        notifyDataSetChanged();
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imageView;
        public TextView titleView;
        public TextView skuView;
        public TextView numView;
        public TextView moneyView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.simple_item);
            titleView = itemView.findViewById(R.id.tv_title);
            TextView tv_price = itemView.findViewById(R.id.tv_price);
            skuView = itemView.findViewById(R.id.tv_type);
            numView = itemView.findViewById(R.id.tv_num);
            moneyView = itemView.findViewById(R.id.tv_money_date);
        }
    }

    public void setListener(GoodsClickListener listener) {
        this.listener = listener;
    }

    //定义一个点击监听的借口
    public interface GoodsClickListener {
        /**
         * Gets the bind-time position of the tapped row, which indexes the list last passed to
         * setGoods.
         */
        void onItemClick(int position);
    }
}
