/*
 * Lists shop goods in one of two row layouts, picked by viewType. Type 1 uses item_more_comment
 * with the sales count and daily price. Any other value uses item_shop_list with a currency-marked
 * price and a rented count. The same flag drives inflation, view lookup in ShopViewHolder and
 * binding, so all three must see one value. A tap reports the row position to the registered
 * listener.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ShopListBean;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ShopViewHolder> {

    /**
     * Read when each holder is created and again on every bind, not fixed per row; RecyclerView's
     * own viewType argument is ignored.
     */
    public int viewType;
    public View inflatedView;
    public Context context;
    public List<ShopListBean.ResponseDataBean> shops;
    public OnItemClickListener itemClickListener;

    public ShopListAdapter(Context context, int i) {
        this.viewType = i;
        this.context = context;
        this.shops = new ArrayList<>();
    }

    public void addShops(List<ShopListBean.ResponseDataBean> shops) {
        this.shops.addAll(shops);
        notifyDataSetChanged();
    }

    public List<ShopListBean.ResponseDataBean> getShops() {
        return shops;
    }

    /**
     * Type 1 puts the click handler on the whole row, while other types put it on lin_item. Each
     * handler calls itemClickListener without a null check.
     */
    @Override
    public void onBindViewHolder(ShopViewHolder holder, final int i) {
        if (viewType == 1) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(i);
                }
            });
            holder.commentView.setText(shops.get(i).getGoodsName());
            holder.peopleCountView.setText("销量" + shops.get(i).getSalesVolume());
            holder.dateView.setText(shops.get(i).getGoodsPrice() + "/天");
            holder.imageView.setImageURI(shops.get(i).getGoodsLogo());
        } else {
            holder.imageView.setImageURI(shops.get(i).getGoodsLogo());
            holder.commentView.setText(shops.get(i).getGoodsName());
            holder.onlyPriceView.setText("￥" + shops.get(i).getGoodsPrice() + "/天");
            holder.priceView.setText(shops.get(i).getSalesVolume() + "人已租");
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(i);
                }
            });
        }
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The layout is inflated without a parent, so the row gets default layout params instead
        // of the RecyclerView's.
        inflatedView = View.inflate(viewType == 1 ? context : context, viewType == 1 ? R.layout.item_more_comment : R.layout.item_shop_list, null);
        return new ShopViewHolder(inflatedView);
    }

    public void setShops(List<ShopListBean.ResponseDataBean> shops) {
        // Adopts the caller's list itself as the backing list instead of copying it, so a later
        // addShops also writes into the caller's list.
        this.shops = shops;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shops.size() > 0 ? shops.size() : 0;
    }

    /**
     * Only holders created afterwards look up views for the new type, while onBindViewHolder reads
     * the new value at once.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder {

        public TextView commentView;
        public TextView dateView;
        public TextView priceView;
        public TextView onlyPriceView;
        public SimpleDraweeView imageView;
        public TextView peopleCountView;
        public LinearLayout itemLayout;

        /**
         * Reads the outer viewType, so each holder caches only the views of the layout it was
         * inflated with; the views of the other type stay null.
         */
        public ShopViewHolder(View itemView) {
            super(itemView);
            if (viewType == 1) {
                commentView = itemView.findViewById(R.id.tv_comment);
                imageView = itemView.findViewById(R.id.simple_item);
                dateView = itemView.findViewById(R.id.tv_date);
                peopleCountView = itemView.findViewById(R.id.tv_people);
            } else {
                commentView = itemView.findViewById(R.id.tv_comment);
                imageView = itemView.findViewById(R.id.simple_item);
                priceView = itemView.findViewById(R.id.tv_price);
                onlyPriceView = itemView.findViewById(R.id.tv_only_price);
                itemLayout = itemView.findViewById(R.id.lin_item);
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
