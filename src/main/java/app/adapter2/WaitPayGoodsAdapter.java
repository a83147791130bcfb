/*
 * Binds the goods lines of one order: name, logo, a spec line decoded from a JSON object string,
 * quantity and prices. A non-null discounted deposit total selects the rental layout with deposit,
 * lease term and rent. Otherwise only a total amount is shown and the rent views are hidden. A tap
 * calls OnItemClickListener with the position when one is set, and OrderListAdapter reads
 * getGoodsList at that position to build the payment details.
 */
package app.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;

/**
 * 订单商品列表适配器
 */
public class WaitPayGoodsAdapter extends RecyclerView.Adapter<WaitPayGoodsAdapter.GoodsViewHolder>{
    public Context context;
    /**
     * setGoodsList stores the given list itself and getGoodsList returns it, so callers see the
     * same objects the rows show.
     */
    public List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goodsList;

    public OnItemClickListener listener;

    public WaitPayGoodsAdapter(Context context){
        this.context = context;
        goodsList = new ArrayList<>();
    }

    public List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> getGoodsList() {
        return goodsList;
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, final int position){
        holder.titleView.setText(this.goodsList.get(position).getGoodsName());
        holder.imageView.setImageURI(this.goodsList.get(position).getGoodsLogo());

        String s ="";
        try {
            // The spec name is parsed as a JSON object, and each key becomes "key:value," in the
            // iterator's order. For example, {"color":"red","size":"L"} gives
            // "规格：color:red,size:L".
            JSONObject jsonObject = new JSONObject(this.goodsList.get(position).getGoodsSkuName());
            Iterator<String> it = jsonObject.keys();
            StringBuffer sb = new StringBuffer();
            while (it.hasNext()) {
                String key = it.next();
                sb.append(key + ":");
                sb.append(jsonObject.opt(key));
                sb.append(",");
            }
            // Drops the trailing comma; an empty object {} leaves the spec line blank
            // because the buffer is empty.
            if (sb.length() > 0) {
                s =  "规格："+ sb.toString().substring(0, sb.toString().length() - 1);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        holder.typeView.setText(s);
        holder.pieceView.setText("×" + this.goodsList.get(position).getGoodsNumber());

        String marginPrice = this.goodsList.get(position).getGoodsTotalDepositBreakAfterPrice();

        // A null discounted deposit total marks a plain-price line; a non-null one marks a rental
        // line.
        if(marginPrice != null){
            holder.marginPriceView.setText("押金  ￥" + marginPrice);
            // The lease term is shown in days, e.g. a term of 30 shows "租期30天".
            holder.rentDayView.setText("租期" + this.goodsList.get(position).getGoodsLeaseTerm() + "天");
            holder.rentPriceView.setText("￥" + this.goodsList.get(position).getGoodsTotalLeaseBreakAfterPrice());
            // Visibility is written in both branches because a reused holder may carry the other
            // branch's state.
            holder.rentDayView.setVisibility(View.VISIBLE);
            holder.rentPriceView.setVisibility(View.VISIBLE);
        }else{
            holder.marginPriceView.setText("总金额  ￥" + this.goodsList.get(position).getGoodsPrice());
            holder.rentDayView.setVisibility(View.GONE);
            holder.rentPriceView.setVisibility(View.GONE);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter be used without a listener; taps are then
                // ignored.
                if(listener != null){
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = View.inflate(context, R.layout.item_business_wait_pay_child, null);

        return new GoodsViewHolder(itemView);
    }

    public void setGoodsList(List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goodsList){
        this.goodsList = goodsList;
        // Redraws every row; no copy of the list is taken.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount(){
        // Same as goodsList.size().
        return goodsList.size() > 0 ? goodsList.size():0;
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout itemLayout;
        public TextView titleView;
        public TextView typeView;
        public TextView pieceView;
        public TextView marginPriceView;
        public TextView rentDayView;
        public TextView rentPriceView;
        public SimpleDraweeView imageView;

        public GoodsViewHolder(View itemView){
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.business_wait_pay_item_layout);
            titleView = (TextView) itemView.findViewById(R.id.tv_Title);
            typeView = (TextView) itemView.findViewById(R.id.tv_Type);
            pieceView = (TextView) itemView.findViewById(R.id.tv_Piece);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            rentPriceView = (TextView) itemView.findViewById(R.id.tv_Rent_Price);
            marginPriceView = (TextView) itemView.findViewById(R.id.tv_Margin_Price);
            rentDayView = (TextView) itemView.findViewById(R.id.tv_Rent_Day);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
