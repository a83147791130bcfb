/*
 * Lists shops as rows with an avatar, name, type label and star rating. The type label is chosen
 * from the merchant type code, and the rating is parsed from the level string. setShops replaces
 * the list by reference and redraws all rows. Tapping a row's item layout passes the whole shop
 * bean, not just its index, to ShopClickListener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.CategoryShopListBean;

//店铺列表页面的适配器
public class ShopListAdapter2 extends RecyclerView.Adapter<ShopListAdapter2.ShopViewHolder> {
    public Context context;
    public ShopClickListener listener;
    /**
     * Created empty in the constructor and replaced wholesale by setShops.
     */
    public List<CategoryShopListBean.GoodsInBean> shops;

    public ShopListAdapter2(Context context) {
        this.context = context;
        shops = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(ShopViewHolder shopViewHolder, @SuppressLint("RecyclerView") int position) {
        CategoryShopListBean.GoodsInBean goodsInBean = shops.get(position);
        // Codes "1" and "2" pick one of two label texts. Null or any other value sets nothing, so
        // the view keeps whatever text it last held.
        String merchantType = goodsInBean.getMerchantType();
        if (merchantType != null) {
            if (merchantType.equals("1")) {
                shopViewHolder.typeView.setText("个人店铺");
            } else if (merchantType.equals("2")) {
                shopViewHolder.typeView.setText("商家店铺");
            }
        }

        shopViewHolder.avatarView.setImageURI( goodsInBean.getMerchantAvatar() );

        shopViewHolder. nameView.setText( goodsInBean.getMerchantName() );

        // When present, the level must be an integer string: "3" gives three stars. Null skips
        // setRating, which leaves the bar at its previous value.
        String merchantLevel = goodsInBean.getMerchantLevel() ;
        if (merchantLevel != null) {
            Integer value = Integer.valueOf(merchantLevel);
            shopViewHolder.ratingBar.setRating(value);
        }

        // The bean is looked up again at click time using the bind-time index. This matches
        // because setShops, the only way to change the data, redraws every row.
        final int reclerViewPosition = position;
        shopViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShopClick(shops.get(reclerViewPosition));
            }
        });
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's layout_ attributes from the XML are not
        // applied.
        View inflate = View.inflate(context, R.layout.item_shop_data, null);
        ShopViewHolder viewHolder = new ShopViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, 0 included.
        return shops.size() > 0 ? shops.size() : 0;
    }

    public void setShops(List<CategoryShopListBean.GoodsInBean> shops) {
        // Stores the caller's list itself, so the caller's later edits show at the next redraw.
        this.shops = shops;
        notifyDataSetChanged();
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public TextView typeView;
        public TextView nameView;
        public SimpleDraweeView avatarView;
        public RatingBar ratingBar;

        public ShopViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_shop_layout);

            RelativeLayout shop_business_item_layout = itemView.findViewById(R.id.shop_business_item_layout);
            typeView = itemView.findViewById(R.id.shop_type_more_serch);
            nameView = itemView.findViewById(R.id.shop_name_more_serch);
            avatarView = itemView.findViewById(R.id.shop_avatar_item);
            ratingBar = itemView.findViewById(R.id.ratingbar_more_serch);
        }
    }

    //定义一个点击监听的借口
    public interface ShopClickListener {
        /**
         * Gets the tapped shop's bean directly, so the caller does not need to keep the list or an
         * index.
         */
        void onShopClick(CategoryShopListBean.GoodsInBean bean);
    }

    // 设置点击事件监听器
    public void setListener(ShopClickListener listener) {
        this.listener = listener;
    }
}
