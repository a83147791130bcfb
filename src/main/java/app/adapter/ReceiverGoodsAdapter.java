/*
 * Lists the goods of one order, each row showing name, lease price, image, quantity, a price line
 * and a spec summary. A non-null deposit price marks a rental item and shows deposit plus rent;
 * otherwise the goods price is shown as the total. The spec text comes from reading the SKU name
 * as a JSON object and joining its key:value pairs. Data arrives through setGoods, which swaps in
 * the caller's list and redraws all rows.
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
import quanpin.ling.com.quanpinzulin.bean.QueryOrderDetailBean;

public class ReceiverGoodsAdapter extends RecyclerView.Adapter<ReceiverGoodsAdapter.GoodsViewHolder> {

    public Context context;
    public List<QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean> goods;

    public ReceiverGoodsAdapter(Context context) {
        this.context = context;

        goods = new ArrayList<>();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.item_receiver_goods_child, null);
        return new GoodsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        viewHolder.title.setText(goods.get(position).getGoodsName());
        viewHolder.price.setText("￥" + goods.get(position).getGoodsLeasePrice());
        viewHolder.image.setImageURI(goods.get(position).getGoodsLogo());

        // The checked state is set both ways on every bind, because a recycled row still holds the
        // previous item's state.
        if (goods.get(position).isSelected())
            viewHolder.checkBox.setChecked(true);
        else
            viewHolder.checkBox.setChecked(false);

        viewHolder.num.setText("×" + goods.get(position).getGoodsNumber());

        String depositPrice = goods.get(position).getGoodsDepositPrice();
        // For example, deposit "100" and lease price "20" give "押金  ￥100租金  ￥20", with no
        // separator between the two parts. With no deposit, the row shows the goods price as the
        // total instead.
        if (depositPrice != null) { // 租赁商品
            viewHolder.moneyDate.setText(
                    "押金  ￥" + depositPrice +
                            "租金  ￥" + goods.get(position).getGoodsLeasePrice());
        } else {
            viewHolder.moneyDate.setText("总金额" + "  ￥" + goods.get(position).getGoodsPrice());
        }

        String info = "";
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A non-JSON SKU name or an empty object leaves the spec blank.
        try {
            JSONObject jsonObject = new JSONObject(goods.get(position).getGoodsSkuName());
            Iterator<String> it = jsonObject.keys();

            StringBuffer stringBuffer = new StringBuffer();
            while (it.hasNext()) {
                String key = it.next();
                stringBuffer.append(key + ":");

                stringBuffer.append(jsonObject.opt(key));
                stringBuffer.append(",");
            }

            String s = stringBuffer.toString();

            // Drops the trailing comma. {"color":"red"} builds "color:red," and is shown as
            // "规格：color:red". Pairs appear in the order keys() returns them.
            if (s.length() > 0)
                info = "规格：" + stringBuffer.toString().substring(0, s.length() - 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        viewHolder.type.setText(info);
    }

    @Override
    public int getItemCount() {
        return goods.size() > 0 ? goods.size() : 0;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then refreshes all rows.
     */
    public void setGoods(List<QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void setSelectionListener(SelectionListener listener) {
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView price;
        public TextView type;
        public TextView num;
        public TextView moneyDate;

        public SimpleDraweeView image;

        public CheckBox checkBox;

        public GoodsViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.tv_title);
            price = (TextView) itemView.findViewById(R.id.tv_price);
            type = (TextView) itemView.findViewById(R.id.tv_type);
            num = (TextView) itemView.findViewById(R.id.tv_num);
            moneyDate = (TextView) itemView.findViewById(R.id.tv_money_date);

            image = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            checkBox = (CheckBox) itemView.findViewById(R.id.item_choose);
        }
    }

    public interface SelectionListener {
        void onMyGoodsDetailClick(int position);
    }
}
