/*
 * Shows a goods parameter list in a RecyclerView, one row per bean with its left and right text.
 * The list starts empty and setParams replaces it as a whole and redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ShopIntroParamsBean;

public class ShopIntroParamsAdapter extends RecyclerView.Adapter<ShopIntroParamsAdapter.ParamsViewHolder>{
    public Context context;
    public List<ShopIntroParamsBean> params;

    public ShopIntroParamsAdapter(Context context) {
        this.context = context;
        params=new ArrayList<>();
    }

    @Override
    public ParamsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates the same layout with no parent attached.
        View  view =View.inflate(context, R.layout.activity_shop_intro_params,null);
        ParamsViewHolder holder= new ParamsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ParamsViewHolder holder, int position) {

        holder.leftText.setText(params.get(position).getLiftParams());
        holder.rightText.setText(params.get(position).getRightParams());
    }

    public class ParamsViewHolder extends RecyclerView.ViewHolder{
        public TextView leftText;
        public TextView rightText;

        public ParamsViewHolder(View itemView) {
            super(itemView);
            leftText=(TextView)itemView.findViewById(R.id.goods_params_pop_toast);
            rightText=(TextView)itemView.findViewById(R.id.goods_params_pop_cont);
        }
    }

    /**
     * Keeps the passed list by reference rather than copying it; a null list would make
     * getItemCount throw.
     */
    public void setParams(List<ShopIntroParamsBean> params){
        this.params=params;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Equals the list size, so an empty list shows no rows.
        return params.size() > 0 ? params.size() : 0;
    }
}
