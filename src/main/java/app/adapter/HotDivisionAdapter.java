/*
 * Lists goods with name, sales, daily price, logo and an optional ranking badge. setGoods replaces
 * the data and appendGoods adds more after the existing rows. Each row reports two kinds of tap by
 * position to one DivisionItemListener: a tap on the row and a tap on its rent button. The
 * listener must be set before rows are tapped, since the handlers call it directly.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.DivisionInfoBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;

public class HotDivisionAdapter extends RecyclerView.Adapter<HotDivisionAdapter.DivisionViewHolder> {

    public Context context;
    /**
     * Starts empty. setGoods stores the given list object and getGoods returns that same object.
     */
    public List<DivisionInfoBean.ResponseDataBean.GoodsInfoBean> goods;

    public DivisionItemListener itemListener;

    /**
     * Only the context is kept; it is used to inflate rows and to load ranking images.
     */
    public HotDivisionAdapter(Context context, Activity activity) {
        this.context = context;
        this.goods = new ArrayList<>();
    }

    /**
     * 添加数据
     */
    public void appendGoods(List<DivisionInfoBean.ResponseDataBean.GoodsInfoBean> newData) {
        // New items go after the existing ones and the whole list is redrawn, so reported
        // positions index into the combined list.
        goods.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * 获取goods
     */
    public List<DivisionInfoBean.ResponseDataBean.GoodsInfoBean> getGoods() {
        // Returns the live backing list, so changes made through it appear only after the adapter
        // is notified.
        return goods;
    }

    @Override
    public void onBindViewHolder(DivisionViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.nameText.setText(goods.get(position).getGoodsName());
        holder.salesText.setText("销量" + goods.get(position).getSalesVolume());
        // The unit is always per day here; for example, a price of 15 shows "￥15/天".
        holder.priceText.setText("￥" + goods.get(position).getGoodsPrice() + "/天");
        // Merchant levels "1", "2" and "3" show a badge loaded from the item's ranking url. Any
        // other level hides it, which also clears a badge that a recycled row left visible.
        switch (goods.get(position).getMerchantLevel()) {
            case "1":
            case "2":
            case "3": {
                holder.rankingImage.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImg(context, holder.rankingImage, goods.get(position).getRankingUrl());
            }
            break;
            default: {
                holder.rankingImage.setVisibility(View.GONE);
            }
            break;
        }
        holder.logoImage.setImageURI(goods.get(position).getGoodsLogo());
        // Both handlers report the position bound here, so the listener looks the item up itself,
        // for example through getGoods().get(position).
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemClick(position);
            }
        });
        holder.rentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onRentClick(position);
            }
        });
    }

    @Override
    public DivisionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the RecyclerView does not apply the item root's layout
        // params.
        View view = View.inflate(context, R.layout.item_hot_division, null);
        return new DivisionViewHolder(view);
    }

    public void setGoods(List<DivisionInfoBean.ResponseDataBean.GoodsInfoBean> goods) {
        // Replaces the whole list with the caller's object and redraws every row.
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void setItemListener(DivisionItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return goods.size() > 0 ? goods.size() : 0;
    }

    public class DivisionViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView logoImage;
        public ImageView rankingImage;
        public TextView nameText;
        public TextView salesText;
        public TextView priceText;
        public TextView rentButton;
        public ConstraintLayout layout;

        public DivisionViewHolder(View itemView) {
            super(itemView);

            logoImage = itemView.findViewById(R.id.item_hot_division_logo);
            rankingImage = itemView.findViewById(R.id.item_hot_division_ranking);
            nameText = itemView.findViewById(R.id.item_hot_division_name);
            salesText = itemView.findViewById(R.id.item_hot_division_sales);
            priceText = itemView.findViewById(R.id.item_hot_division_price);
            rentButton = itemView.findViewById(R.id.item_hot_division_rent);
            layout = itemView.findViewById(R.id.item_hot_division_layout);
        }
    }

    /**
     * item点击监听
     */
    public interface DivisionItemListener {
        void onItemClick(int position);

        void onRentClick(int position);
    }


}
