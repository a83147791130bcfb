/*
 * Shows rentable goods in a RecyclerView. Each row gives the goods picture, name, daily price and
 * rental count, plus the merchant's avatar, name, type and star level. Taps on the goods picture
 * or name go to onGoodsClick. Taps on the avatar, shop name or shop type go to onShopClick. Both
 * callbacks receive the goods bean at the bound position. addGoods either appends a page or, with
 * flag 1, replaces the list, and then refreshes every row.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.HomeShopListBean;

public class GoodsListAdapter2 extends RecyclerView.Adapter<GoodsListAdapter2.GoodsViewHolder> {

    public Context context;
    public GoodsClickListener listener;
    public List<HomeShopListBean.GoodsInBean> goods;

    /**
     * The adapter owns this list: addGoods copies entries into it rather than keeping the caller's
     * list.
     */
    public GoodsListAdapter2(Context context) {
        this.context = context;
        goods = new ArrayList<>();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(context, R.layout.item_phone_comprehensive, null);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        //设置数据
        HomeShopListBean.GoodsInBean goodsInBean = goods.get(position);
        // The sales count takes a rented-by suffix and the price a per-day suffix, e.g. a price of
        // 20 shows as ￥20/天.
        holder.salesText.setText(goodsInBean.getSalesVolume() + "人已租");
        holder.goodsName.setText(goodsInBean.getGoodsName());
        holder.priceText.setText("￥" + goodsInBean.getPrice() + "/天");
        String logoImg = goodsInBean.getSpuLog();
        holder.goodsImage.setImageURI(logoImg);
        //商户类型
        String shopType = goodsInBean.getMerchantType();
        // Merchant type "1" shows the personal-shop label and "2" the business-shop label. Any
        // other value, or null, sets nothing, so a recycled row keeps the label from its previous
        // bind.
        if (shopType != null) {
            if (shopType.equals("1")) {
                holder.shopTypeText.setText("个人店铺");
            } else if (shopType.equals("2")) {
                holder.shopTypeText.setText("商家店铺");
            }
        }
        //商户头像
        holder.shopAvatar.setImageURI(goodsInBean.getMerchantAvatar());
        holder.shopNameText.setText(goodsInBean.getMerchantName());
        //星级Rating
        String ratingLevel = goodsInBean.getMerchantLevel();
        if (ratingLevel != null) {
            // The level is parsed as a whole number, e.g. "3" gives three stars. A null level
            // leaves the rating from the previous bind in place.
            int level = Integer.valueOf(ratingLevel).intValue();
            holder.ratingBar.setRating(level);
        }
        //点击事件
        holder.goodsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read at click time using the position captured at bind, so it comes
                // from the list as it stands when tapped.
                listener.onGoodsClick(goods.get(position));
            }
        });
        holder.goodsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGoodsClick(goods.get(position));
            }
        });
        holder.shopAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShopClick(goods.get(position));
            }
        });
        holder.shopNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShopClick(goods.get(position));
            }
        });
        holder.shopTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShopClick(goods.get(position));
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

    //设置数据，flag 为 1 时先清空
    public void addGoods(List<HomeShopListBean.GoodsInBean> goods, int flag) {

        // Flag 1 clears the list first, so a refresh shows only the new page; any other value
        // appends, as when loading the next page.
        if (flag == 1) {
            this.goods.clear();
        }
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }

    public List<HomeShopListBean.GoodsInBean> getGoods() {
        // Returns the live list, so callers see later additions and can change it directly.
        return this.goods;
    }

    //监听设置
    public interface GoodsClickListener {
        /**
         * Receives the whole goods bean, not a position, so the handler can read merchant fields
         * from it.
         */
        void onShopClick(HomeShopListBean.GoodsInBean shop);

        void onGoodsClick(HomeShopListBean.GoodsInBean goods);
    }

    public void setListener(GoodsClickListener listener) {
        this.listener = listener;
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public TextView goodsName, salesText, shopTypeText, shopNameText, priceText;
        public SimpleDraweeView goodsImage;
        public SimpleDraweeView shopAvatar;
        public RatingBar ratingBar;

        public GoodsViewHolder(View itemView) {
            super(itemView);

            //绑定控件
            RelativeLayout layout = (RelativeLayout) itemView.findViewById(R.id.shop_business_item_layout);
            //商品
            goodsName = (TextView) itemView.findViewById(R.id.tv_goods_name_more_serch);
            goodsImage = (SimpleDraweeView) itemView.findViewById(R.id.simple_item_more_serch);
            priceText = (TextView) itemView.findViewById(R.id.tv_goods_price_more_serch);
            salesText = (TextView) itemView.findViewById(R.id.tv_goods_sales_more_serch);
            //店铺
            shopTypeText = (TextView) itemView.findViewById(R.id.shop_type_more_serch);
            shopNameText = (TextView) itemView.findViewById(R.id.shop_name_more_serch);
            shopAvatar = (SimpleDraweeView) itemView.findViewById(R.id.shop_avatar_item);
            //等级
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingbar_more_serch);
        }
    }
}
