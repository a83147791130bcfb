/*
 * Lists recommended rental goods, one row per GoodsInfoBean. setGoods replaces the list and
 * addGoods appends to it, and each is followed by a full refresh. On bind, the numeric isSafe code
 * is turned into a short style label that is stored back on the bean. That label is placed before
 * the goods name and drawn at a smaller size. Row taps report the bound position to the listener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.RecommendGoodsBean;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;

public class GoodsRecommendAdapter extends RecyclerView.Adapter<GoodsRecommendAdapter.GoodsRecommendViewHolder> {

    public Context context;
    public List<RecommendGoodsBean.ResponseDataBean.GoodsInfoBean> goods;
    public OnGoodsItemClickListener listener;

    public GoodsRecommendAdapter(Context context) {
        this.context = context;
        goods = new ArrayList<>();
    }

    /**
     * Maps isSafe 1, 2 and 3 to labels. Any other value keeps whatever style the bean already
     * holds. The label is written onto the bean itself, so the items returned by getGoods carry it
     * too.
     */
    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(GoodsRecommendViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
        //类型判断  1全新，2九折，3优惠
        if(goods.get(position).getIsSafe() == 1)
        { goods.get(position).setGoodsStyle("全新");}
        else if(goods.get(position).getIsSafe() == 2)
        { goods.get(position).setGoodsStyle("九折");}
        else if(goods.get(position).getIsSafe() == 3)
        { goods.get(position).setGoodsStyle("优惠");}
        // With style "全新" and name "Tent" the text is "全新 Tent", and both the colour and size
        // spans cover 0 to 2, the label only. An empty or null style shows the name alone.
        String text = goods.get(position).getGoodsStyle() + " " + goods.get(position).getGoodsName();
        if(TextUtils.isEmpty(goods.get(position).getGoodsStyle())){
            holder.commentView.setText(goods.get(position).getGoodsName());
        }else{
            // This span goes onto the view's text after the new text and its colour are set, so
            // both the colour and the size apply to the style.
            CommonUtils.Companion.setTextContentColor(holder.commentView,"#000000",text,0,goods.get(position).getGoodsStyle().length());
            SpannableString styled = new SpannableString(holder.commentView.getText());
            // The size 11 is in pixels, because this AbsoluteSizeSpan constructor does not use dip
            // units.
            styled.setSpan(new AbsoluteSizeSpan(11),0,goods.get(position).getGoodsStyle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.commentView.setText(styled);
        }
        holder.titleView.setText(goods.get(position).getGoodsName());
        holder.imageView.setImageURI(goods.get(position).getGoodsLogo());
        holder.numView.setText(goods.get(position).getSalesVolume());
        holder.dateView.setText("\uffe5"+goods.get(position).getGoodsPrice()+"/天");
    }


    @Override
    public int getItemCount() {
        return goods.size() > 0 ? goods.size() : 0;
    }

    @Override
    public GoodsRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_comment_home, null);
        return new GoodsRecommendViewHolder(view);

    }

    public void setGoods(List<RecommendGoodsBean.ResponseDataBean.GoodsInfoBean> goods) {
        // A null list is ignored, and the current items stay.
        if (goods != null) {
            this.goods = goods;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the list currently held, which after setGoods is the caller's own list.
     */
    public void addGoods(List<RecommendGoodsBean.ResponseDataBean.GoodsInfoBean> goods) {
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }

    public void setListener(OnGoodsItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnGoodsItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Returns the live list, so its indexes match the positions sent to onItemClick.
     */
    public List<RecommendGoodsBean.ResponseDataBean.GoodsInfoBean> getGoods() {
        return goods;
    }

    public class GoodsRecommendViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView commentView;
        public SimpleDraweeView imageView;
        public TextView dateView;
        public TextView numView;

        public GoodsRecommendViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(quanpin.ling.com.quanpinzulin.R.id.tv_title);
            commentView = itemView.findViewById(quanpin.ling.com.quanpinzulin.R.id.tv_comment);
            imageView = itemView.findViewById(quanpin.ling.com.quanpinzulin.R.id.simple_item);
            dateView = itemView.findViewById(quanpin.ling.com.quanpinzulin.R.id.tv_date);
            numView = itemView.findViewById(quanpin.ling.com.quanpinzulin.R.id.tv_num);
        }
    }
}
