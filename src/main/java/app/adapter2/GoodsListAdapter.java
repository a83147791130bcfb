/*
 * Shows the goods lines of one order: name, quantity, image, a spec summary built from a JSON
 * object, and either a rent price with a deposit or a single total amount. RefundOrderAdapter
 * creates one of these per order row, fills it through setGoods and attaches it to the nested
 * RecyclerView.
 */
package app.adapter2;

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

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {

    /**
     * Goods lines to show. setGoods replaces the list by reference with no null check, so callers
     * must pass a list.
     */
    List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goods;

    private Context context;

    public GoodsListAdapter(Context context) {
        this.context = context;
        goods = new ArrayList<>();
    }

    public void setGoods(List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_business_wait_refund_child, null);
        GoodsViewHolder holder = new GoodsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        holder.goodsNameText.setText(goods.get(position).getGoodsName());
        // The quantity is prefixed with a multiplication sign, so 3 becomes "×3".
        holder.pieceText.setText("×"+goods.get(position).getGoodsNumber());
        // The logo string is handed straight to the Fresco view as an image URI.
        holder.goodsImage.setImageURI(goods.get(position).getGoodsLogo());
        // Stays empty when the spec JSON cannot be parsed or has no keys. The spec line is then
        // cleared rather than keeping a recycled row's text.
        String skuName = "";
        try {
            // Joins the SKU JSON into "key:value," pairs and drops the trailing comma
            JSONObject object = new JSONObject(goods.get(position).getGoodsSkuName());
            Iterator<String> iterator = object.keys();
            StringBuffer stringBuffer = new StringBuffer();
            while (iterator.hasNext()) {
                String next = iterator.next();
                StringBuffer append = stringBuffer.append(next + ":");
                append.append(object.opt(next)).append(",");
            }
            // For {"颜色":"红","尺寸":"L"} this gives "规格：颜色:红,尺寸:L", with pairs in the order the
            // JSONObject returns its keys. An empty object {} gives an empty buffer and leaves
            // the SKU text empty.
            if (stringBuffer.length() > 0) {
                // The substring drops the last character, which is the comma appended after the
                // final pair.
                skuName = "规格：" + stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
            }
        } catch (JSONException e) {
            // A malformed spec string is only logged. The row still binds its prices and the empty
            // spec text.
            e.printStackTrace();
        }
        String goodsLeasePrice = goods.get(position).getGoodsLeasePrice();
        // A non-null lease price marks a rental line, which shows both rent and deposit. Otherwise
        // the rent view is hidden and the second view shows the total price. Both branches set
        // both visibilities, so a recycled holder never keeps the other layout. For example, lease
        // "20" with deposit "100" shows "￥20" and "押金 ￥100".
        if (null!=goodsLeasePrice) {
            holder.rentPriceText.setVisibility(View.VISIBLE);
            holder.marginPriceText.setVisibility(View.VISIBLE);
            holder.rentPriceText.setText("￥"+goodsLeasePrice);
            holder.marginPriceText.setText("押金 ￥"+ goods.get(position).getGoodsDepositPrice());
        } else {
            holder.rentPriceText.setVisibility(View.GONE);
            holder.marginPriceText.setVisibility(View.VISIBLE);
            holder.marginPriceText.setText("总金额 ￥" + goods.get(position).getGoodsPrice());
        }
        holder.skuText.setText(skuName);
    }

    @Override
    public int getItemCount() {

        // Always equals goods.size().
        return goods.size()>0?goods.size():0;
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        TextView goodsNameText;
        TextView skuText;
        TextView pieceText;
        TextView rentPriceText;
        TextView marginPriceText;
        SimpleDraweeView goodsImage;
        public GoodsViewHolder(View itemView) {
            super(itemView);
            goodsNameText = itemView.findViewById(R.id.tv_Comment);
            skuText = itemView.findViewById(R.id.tv_Type);
            pieceText = itemView.findViewById(R.id.tv_Piece);
            rentPriceText = itemView.findViewById(R.id.tv_Rent_Price);
            TextView rentDayText = itemView.findViewById(R.id.tv_Rent_Day);
            marginPriceText = itemView.findViewById(R.id.tv_Margin_Price);
            goodsImage = itemView.findViewById(R.id.simple_item);
        }
    }
}
