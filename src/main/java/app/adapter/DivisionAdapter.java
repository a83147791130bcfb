/*
 * Lists business divisions, each with a title, synopsis and cover. A division with goods also gets
 * a nested, non-scrolling three-column grid through DivisionHomeAdapter. Tapping the header or
 * cover of a division with goods reports its position to DivisionClickListener, so setListener
 * must be called before such a tap. Tapping a goods cell opens DetailActivity for that item.
 * setDivisions swaps in a new list and redraws.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.bean.DivisionHomeBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;

public class DivisionAdapter extends RecyclerView.Adapter<DivisionAdapter.DivisionViewHolder> {
    public Context context;
    public Activity activity;
    public DivisionClickListener listener;
    /**
     * This starts empty so getItemCount works before setDivisions is called.
     */
    public List<DivisionHomeBean.GoodsBean> divisions = new ArrayList<>();

    public DivisionAdapter(Context context,Activity activity){
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(DivisionViewHolder divisionViewHolder, @SuppressLint("RecyclerView") final int position) {
        divisionViewHolder.titleView.setText(divisions.get(position).getCategoryName());
        divisionViewHolder.subtitleView.setText(divisions.get(position).getCategorySynopsis());
        GlideUtils.getInstance().loadImagedFitCenter(activity, divisionViewHolder.coverImage, divisions.get(position).getCategoryImg());
        divisionViewHolder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only divisions with at least one goods item report a header tap.
                if(divisions.get(position).getGoods().size() > 0)
                    listener.onItemSelected(position);
            }
        });
        divisionViewHolder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(divisions.get(position).getGoods().size() > 0)
                    listener.onItemSelected(position);
            }
        });
        // Each bind creates a new inner adapter and layout manager, so a recycled row never keeps
        // another division's goods.
        if (divisions.get(position).getGoods().size() > 0){
            divisionViewHolder.goodsRecycler.setVisibility(View.VISIBLE);
            DivisionHomeAdapter adapter = new DivisionHomeAdapter(context);
            adapter.setGoods(divisions.get(position).getGoods());
            divisionViewHolder.goodsRecycler.setAdapter(adapter);
            // Vertical scrolling is disabled so the grid does not scroll on its own inside the
            // outer list; with 3 spans, 7 goods take 3 rows.
            divisionViewHolder.goodsRecycler.setLayoutManager(new GridLayoutManager(context,3){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            adapter.setListener(new GoodsRecommendAdapter.OnGoodsItemClickListener() {
                @Override
                public void onItemClick(int position1) {
                    // goodsItemCode and goodsId both carry the item's getId(), while goodsCode
                    // carries getGoodsCode().
                    Intent intents = new Intent(new Intent(context, DetailActivity.class));
                    intents.putExtra("goodsItemCode", divisions.get(position).getGoods().get(position1).getId());
                    intents.putExtra("goodsCode", divisions.get(position).getGoods().get(position1).getGoodsCode());
                    intents.putExtra("goodsId", divisions.get(position).getGoods().get(position1).getId());
                    context.startActivity(intents);
                }
            });
        }else{
            // A division without goods hides the grid entirely.
            divisionViewHolder.goodsRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public DivisionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with no parent view.
        View view = View.inflate(context, R.layout.item_business_division,null);
        DivisionViewHolder divisionViewHolder = new DivisionViewHolder(view);
        return divisionViewHolder;
    }

    public void setDivisions(List<DivisionHomeBean.GoodsBean> divisions) {
        // A null list is ignored, and the previous list stays shown.
        if (divisions != null){
            this.divisions = divisions;
            this.notifyDataSetChanged();
        }
    }

    public void setListener(DivisionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // This comes to the list size.
        return divisions.size()>0?divisions.size():0;
    }

    public class DivisionViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView,subtitleView;
        public RecyclerView goodsRecycler;
        public ImageView coverImage;
        public RelativeLayout topLayout;
        public DivisionViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.item_home_cont_division_recommend);
            titleView = itemView.findViewById(R.id.item_home_cont_division_title);
            subtitleView = itemView.findViewById(R.id.item_home_cont_division_toast);
            goodsRecycler = itemView.findViewById(R.id.item_home_cont_division_recycler);
            topLayout = itemView.findViewById(R.id.item_home_cont_division_top_layout);
        }
    }

    public interface DivisionClickListener{
        public void onItemSelected(int position);
    }
}
