/*
 * Lists followed merchants, one row each with an avatar, name, phone and a star rating taken from
 * the merchant level. setMerchants replaces the list by reference and addMerchants appends to it,
 * and both redraw all rows. getMerchants returns the live list, so a caller can turn a reported
 * position back into a merchant. Only the rent view in each row is clickable, and it reports that
 * row's position through ItemClickListener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.MineFollowList;

public class MineFollowAdapter extends RecyclerView.Adapter<MineFollowAdapter.FollowedViewHolder> {
    public Context context;
    /**
     * Starts empty, so addMerchants and getItemCount work before any setMerchants call.
     */
    public List<MineFollowList.ResponseDataBean> merchants = new ArrayList<>();
    public ItemClickListener listener;

    public MineFollowAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current list, which after setMerchants is the caller's own list, and redraws
     * every row.
     */
    public void addMerchants(List<MineFollowList.ResponseDataBean> merchants) {
        this.merchants.addAll(merchants);
        notifyDataSetChanged();
    }

    /**
     * The live backing list, not a copy.
     */
    public List<MineFollowList.ResponseDataBean> getMerchants() {
        return merchants;
    }

    @Override
    public void onBindViewHolder(FollowedViewHolder followedViewHolder, @SuppressLint("RecyclerView") int reclerViewPosition) {
        followedViewHolder.nameView.setText( merchants.get(reclerViewPosition).getMerchantName());
        followedViewHolder.avatarView.setImageURI( merchants.get(reclerViewPosition).getMerchantAvatar());
        followedViewHolder.phoneView.setText( merchants.get(reclerViewPosition).getMerchantPhone());
        // The level goes straight to setRating, so a level of 4 shows as four stars.
        followedViewHolder.ratingBar.setRating( merchants.get(reclerViewPosition).getMerchantLevel());
        // Only the rent view gets a click handler, not the whole row. The bind-time index stays
        // correct because every data change here goes through notifyDataSetChanged.
        followedViewHolder.rentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(reclerViewPosition);
            }
        });

    }


    @Override
    public FollowedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's layout_ attributes from the XML are dropped.
        View inflate = View.inflate(context, R.layout.item_mine_followed, null);
        FollowedViewHolder viewHolder = new FollowedViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, 0 included.
        return merchants.size() > 0 ? merchants.size() : 0;
    }

    public void setMerchants(List<MineFollowList.ResponseDataBean> merchants){
        // Keeps the caller's list by reference.
        this.merchants = merchants;
        notifyDataSetChanged();
    }
    public class FollowedViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView avatarView;
        public TextView nameView;
        public RatingBar ratingBar;
        public TextView phoneView;
        public TextView rentView;

        public FollowedViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.item_mine_follow_logo);
            nameView = itemView.findViewById(R.id.item_mine_follow_name);
            ratingBar = itemView.findViewById(R.id.item_mine_follow_stars);
            phoneView = itemView.findViewById(R.id.item_mine_follow_phone);
            rentView = itemView.findViewById(R.id.item_mine_follow_rent);
        }
    }

    //定义一个点击监听的借口
    public interface ItemClickListener {
        /**
         * Gets the bind-time position of the row whose rent view was tapped. Pass it to
         * getMerchants() to get the merchant.
         */
        void onItemClick(int reclerViewPosition);
    }

    // 设置点击事件监听器
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

}
