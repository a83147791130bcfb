/*
 * Shows a list of goods in a RecyclerView, one row per goods entry with logo, name, sales count
 * and price, and reports row taps to a listener by position. setGoods replaces the backing list
 * and addGoods appends to it, and each then refreshes every row. getGoods hands back the same list
 * the adapter reads from. The listener must be set through setListener before a row can be tapped,
 * because each row's click handler calls it directly.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.HomeShopListBean;

public class BuyGoodsAdapter extends RecyclerView.Adapter<BuyGoodsAdapter.BuyGoodsViewHolder> {

    public BuyItemListener listener;

    public Context context;
    public List<HomeShopListBean.GoodsInBean> goods;

    /**
     * The activity argument is not stored; only the context is kept, for inflating rows. The list
     * starts empty, so getItemCount returns 0 until data arrives.
     */
    public BuyGoodsAdapter(Context context, Activity activity) {

        this.context = context;
        goods = new ArrayList<>();
    }

    @Override
    public BuyGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no parent given, the layout_ attributes on the row's root element are not applied
        // at inflation.
        View view = View.inflate(context, R.layout.item_type_buy_goods, null);
        return new BuyGoodsViewHolder(view);
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(BuyGoodsViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        //设置内容
        holder.nameText.setText(goods.get(position).getGoodsName());
        // Values are joined to fixed prefixes by string concatenation, e.g. a price of 12.5 shows
        // as ￥12.5.
        holder.salesText.setText("销量" + goods.get(position).getSalesVolume());
        holder.priceText.setText("￥" + goods.get(position).getPrice());
        holder.logoImage.setImageURI(goods.get(position).getSpuLog());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, so it matches the row only until
                // the list changes. Both setGoods and addGoods rebind every row through
                // notifyDataSetChanged.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (goods.size() > 0) {
            return goods.size();
        }
        return 0;
    }

    //设置数据
    public void setGoods(List<HomeShopListBean.GoodsInBean> goods) {

        // The caller's list is kept by reference, so later caller changes and later addGoods calls
        // act on that same list.
        this.goods = goods;
        notifyDataSetChanged();
    }

    //增加数据
    public void addGoods(List<HomeShopListBean.GoodsInBean> goods) {
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }

    public List<HomeShopListBean.GoodsInBean> getGoods() {
        return this.goods;
    }

    //监听接口
    public interface BuyItemListener {
        void onItemClick(int position);
    }

    public void setListener(BuyItemListener listener) {

        this.listener = listener;
    }

    //持有视图
    public class BuyGoodsViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView logoImage;
        public TextView nameText, priceText, salesText;
        public ConstraintLayout layout;

        public BuyGoodsViewHolder(View itemView) {
            super(itemView);
            //绑定控件
            logoImage = (SimpleDraweeView) itemView.findViewById(R.id.item_type_bgs_logo);
            nameText = (TextView) itemView.findViewById(R.id.item_type_bgs_name);
            salesText = (TextView) itemView.findViewById(R.id.item_type_bgs_sales);
            priceText = (TextView) itemView.findViewById(R.id.item_type_bgs_price);
            TextView buyButton = (TextView) itemView.findViewById(R.id.item_type_bgs_buy);
            layout = (ConstraintLayout) itemView.findViewById(R.id.item_type_bgs_layout);

        }
    }
}
