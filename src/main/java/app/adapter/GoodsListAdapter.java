/*
 * Binds goods info beans to search-result rows showing a styled name, sales count, price with its
 * unit field, a product image, and the merchant's name, type, logo and score. The host supplies
 * data through setGoods and a click listener whose interface belongs to GoodsRecommendAdapter.
 * Each bound row reports its position to that listener when tapped. Every row reads its merchant
 * data from the bean's nested merchant detail object, which must be present for each item.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.DivisionInfoBean;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {

    public List<DivisionInfoBean.ResponseDataBean.GoodsInfoBean> goods;
    public Context context;
    /**
     * Must be set before a row is tapped, since the click handler calls it without a null check.
     */
    public GoodsRecommendAdapter.OnGoodsItemClickListener itemClickListener;

    public GoodsListAdapter(Context context){
        this.context=context;
        this.goods=new ArrayList<>();
    }

    @Override
    public GoodsListAdapter.GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = View.inflate(context, R.layout.item_more_serch,null);
        return new GoodsViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });
        // Joins style and name with one space; for example, a style of 2 characters and the name
        // "Camera" give a 9-character string whose first 2 characters form the styled prefix.
        String str=goods.get(position).getGoodsStyle()+" "+goods.get(position).getGoodsName();
        // An empty or null style skips the spans and shows only the name, so str is used only in
        // the other branch.
        if(TextUtils.isEmpty(goods.get(position).getGoodsStyle())){
            holder.nameView.setText(goods.get(position).getGoodsName());
        }else {
            // The span and color range cover only the style prefix, from index 0 to the style's
            // length; the size span goes onto the text after it and its colour are set.
            CommonUtils.Companion.setTextContentColor(holder.nameView,"#000000",str,0,goods.get(position).getGoodsStyle().length());
            // Building from the view's current text carries over any spans already set on it, so
            // the new size span is added on top of them.
            SpannableString styled = new SpannableString(holder.nameView.getText());
            // The single-argument AbsoluteSizeSpan measures 11 in pixels, not density-independent
            // units.
            styled.setSpan(new AbsoluteSizeSpan(11), 0,goods.get(position).getGoodsStyle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.nameView.setText(styled);
        }
        holder.salesView.setText(goods.get(position).getSalesVolume()+"人已租");
        holder.priceView.setText(goods.get(position).getGoodsPrice()+"/"+goods.get(position).getGoodsCompany());
        holder.logoView.setImageURI(goods.get(position).getGoodsLogo());
        holder.merchantNameView.setText(goods.get(position).getMerchantDetailDTO().getMerchantName());
        // Level "1" labels a personal shop; any other level labels a merchant shop, and a null
        // level throws.
        if(goods.get(position).getMerchantDetailDTO().getMerchantLevel().equals("1")){
            holder.merchantTypeView.setText("个人店铺");
        }else {
            holder.merchantTypeView.setText("商家店铺");
        }
        holder.merchantLogoView.setImageURI(goods.get(position).getMerchantDetailDTO().getMerchantLogo());
        holder.ratingBar.setRating(goods.get(position).getMerchantDetailDTO().getMerchantScore());
    }

    public void setGoods(List<DivisionInfoBean.ResponseDataBean.GoodsInfoBean> list){
        // No null check here: a null list would make getItemCount throw on its next call.
        goods=list;
        notifyDataSetChanged();
    }

    public void setItemClickListener(GoodsRecommendAdapter.OnGoodsItemClickListener listener){
        itemClickListener=listener;
    }

    @Override
    public int getItemCount() {
        // Same result as returning the size directly, since an empty list gives 0 either way.
        if(goods.size() > 0){
            return goods.size();
        }
        return 0;
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public SimpleDraweeView logoView;
        public TextView priceView;
        public TextView salesView;
        public SimpleDraweeView merchantLogoView;
        public TextView merchantTypeView;
        public TextView merchantNameView;
        public RatingBar ratingBar;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.tv_comment);
            logoView=itemView.findViewById(R.id.simple_item);
            priceView=itemView.findViewById(R.id.tv_date);
            salesView=itemView.findViewById(R.id.tv_people);
            merchantLogoView=itemView.findViewById(R.id.shop_avatar_item);
            ratingBar=itemView.findViewById(R.id.ratingbar_more_serch);
            merchantNameView=itemView.findViewById(R.id.shop_name_more_serch);
            merchantTypeView=itemView.findViewById(R.id.shop_type_more_serch);
        }
    }
}
