/*
 * Lists the goods of one order, one row per goods bean, showing logo, name and quantity. A row
 * shows either a lease price with deposit and lease term, or a total amount. The SKU name is
 * parsed from a JSON object into "spec: key:value" text. Tapping a row reports its position to the
 * OnItemClickListener given through setListener.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.OrderGoodsViewHolder> {

    public Context context;
    /**
     * Starts empty; setGoods replaces it only with a non-null list, keeping the caller's
     * reference.
     */
    public List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goods;
    public OnItemClickListener listener;

    public OrderGoodsAdapter(Context context) {
        this.context = context;
        goods = new ArrayList<>();
    }

    public void setGoods(List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goods) {
        if (goods != null) {
            this.goods = goods;
            notifyDataSetChanged();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public OrderGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the row's XML layout params
        // and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_allorder_child, parent, false);
        OrderGoodsViewHolder viewHolder = new OrderGoodsViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderGoodsViewHolder holder, final int position) {
        holder.image.setImageURI(goods.get(position).getGoodsLogo());
        holder.title.setText(goods.get(position).getGoodsName());
        holder.num.setText("×" + goods.get(position).getGoodsNumber());
        // A non-null lease price marks a rental item; example: lease "99", deposit "500", term
        // "30" gives "￥99" and "押金￥500   租期30天".
        if (goods.get(position).getGoodsLeasePrice() != null) {
            holder.price.setText("￥" + goods.get(position).getGoodsLeasePrice());
            holder.date.setText("押金￥" + goods.get(position).getGoodsDepositPrice() + "   租期" + goods.get(position).getGoodsLeaseTerm() + "天");
        } else {
            // The price text is cleared so a recycled row does not keep a previous rental price.
            holder.price.setText("");
            holder.date.setText("总金额￥" + goods.get(position).getGoodsPrice());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time; the listener must be set before a
                // row is tapped.
                listener.onItemClick(position);
            }
        });
        String goodsSkuName = "";
        try {
            // A SKU name that is not valid JSON throws JSONException, which is swallowed, so the
            // spec line stays empty.
            JSONObject object = new JSONObject(goods.get(position).getGoodsSkuName());
            Iterator<String> iterator = object.keys();
            StringBuffer sb = new StringBuffer();
            while (iterator.hasNext()) {
                String key = iterator.next();
                sb.append(key + ":");
                sb.append(object.opt(key));
                sb.append(",");
            }
            // An empty JSON object leaves the buffer empty, and the text is then left empty too.
            if (sb.length() > 0) {
                goodsSkuName = "规格：" + sb.toString().substring(0, sb.toString().length() - 1);
            }
        } catch (JSONException e) {
        }
        holder.type.setText(goodsSkuName);
    }

    @Override
    public int getItemCount() {
        return goods.size() > 0 ? goods.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public class OrderGoodsViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView price;
        public TextView date;
        public TextView num;
        public SimpleDraweeView image;
        public TextView type;

        public OrderGoodsViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.price = (TextView) itemView.findViewById(R.id.tv_price);
            this.date = (TextView) itemView.findViewById(R.id.tv_money_date);
            this.num = (TextView) itemView.findViewById(R.id.tv_num);
            this.image = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            this.type = itemView.findViewById(R.id.tv_type);
        }
    }
}
