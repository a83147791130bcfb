/*
 * Shows goods linked to a strategy post, one row per StrategyGoodsDetailsBean, with its name, SPU
 * logo and a "商家:" merchant line. setGoods swaps in a list and refreshes the rows. A row tap hands
 * that row's bean to the OnStrategyGoodsClickListener.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GoodsStrategyBean;

public class StrategyGoodsAdapter extends RecyclerView.Adapter<StrategyGoodsAdapter.StrategyGoodsViewHolder> {

    public List<GoodsStrategyBean.StrategyGoodsDetailsBean> goods;
    public OnStrategyGoodsClickListener listener;

    /**
     * The context argument is not kept, because rows inflate from the parent's context.
     */
    public StrategyGoodsAdapter(Context context) {
        goods = new ArrayList<>();

    }

    @Override
    public StrategyGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_strategy_goods, parent, false);

        return new StrategyGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StrategyGoodsViewHolder holder, int position) {
        holder.titleText.setText(goods.get(position).getGoodsName());
        holder.imageView.setImageURI(goods.get(position).getSpuLog());
        // Despite its name, priceText shows the merchant name here.
        holder.priceText.setText("商家:" + goods.get(position).getMerchantName());
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is looked up at tap time, from whatever list goods holds at that
                // moment.
                listener.onGoodsClick(goods.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 for an empty list.
        return goods.size() > 0 ? goods.size() : 0;
    }

    /**
     * Keeps the caller's list itself, so getGoods returns that same list.
     */
    public void setGoods(List<GoodsStrategyBean.StrategyGoodsDetailsBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void setListener(OnStrategyGoodsClickListener listener) {
        this.listener = listener;
    }

    public interface OnStrategyGoodsClickListener {
        void onGoodsClick(GoodsStrategyBean.StrategyGoodsDetailsBean bean);
    }

    public List<GoodsStrategyBean.StrategyGoodsDetailsBean> getGoods() {
        return goods;
    }

    public class StrategyGoodsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView priceText;
        public SimpleDraweeView imageView;
        public LinearLayout itemLayout;

        public StrategyGoodsViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.strategy_goods_item_layout);
            titleText = itemView.findViewById(R.id.strategy_goods_tv_title);
            imageView = itemView.findViewById(R.id.strategy_goods_simple_item);
            priceText = itemView.findViewById(R.id.strategy_goods_tv_price);
        }
    }
}
