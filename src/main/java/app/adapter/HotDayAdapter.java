/*
 * Shows hot-day prefectures in a RecyclerView, each row with a name and a logo, and passes row
 * taps to an optional listener by position. items starts as an empty list, and setItems replaces
 * it wholesale and redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.HotDayBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;

public class HotDayAdapter extends RecyclerView.Adapter<HotDayAdapter.HotDayViewHolder>{
    public Context context;
    public List<HotDayBean.DataBeann> items=new ArrayList<>();

    public HotDayAdapter(Context context) {
        this.context = context;
    }

    @Override
    public HotDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=View.inflate(parent.getContext(), R.layout.item_home_hd,null);
        return new HotDayViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HotDayViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getPrefectureName());

            // The logo is loaded again on every bind, so a recycled holder shows this row's image.
            GlideUtils.getInstance().loadImg(context,holder.icon,items.get(position).getPrefectureLogo());

        // The click handler is attached only if a listener was set before this bind; rows bound
        // earlier get no handler until they are bound again, because setItemClickListener does not
        // redraw.
        if (onItemClickListener!=null){
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setItems(List<HotDayBean.DataBeann> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size()>0?items.size():0;
    }

    public class HotDayViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;
        public ImageView icon;
        public TextView nameText;

        public HotDayViewHolder(View itemView) {
            super(itemView);
            container=itemView.findViewById(R.id.home_cont_hot_layout);
            icon=itemView.findViewById(R.id.home_cont_hot_icon);
            nameText=itemView.findViewById(R.id.home_cont_hot_name);
        }
    }

    public OnHotDayClickListener onItemClickListener;

    public void setItemClickListener(OnHotDayClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnHotDayClickListener{
        void onItemClick(int position);
    }
}
