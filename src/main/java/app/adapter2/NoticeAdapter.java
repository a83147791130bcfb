/*
 * Lists system notices in a RecyclerView. Each SystemListBean.ResponseDataBean becomes one row
 * with its title wrapped in 【】, its creation time and its content. Data arrives through setItems,
 * which swaps in the caller's list, or addItems, which appends to the current one; both redraw
 * every row.
 */
package app.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.SystemListBean;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {
    public Context context;
    public List<SystemListBean.ResponseDataBean> items;

    public NoticeAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout params are not applied.
        View view = View.inflate(context, R.layout.item_notice,null);
        NoticeViewHolder holder = new NoticeViewHolder(view);

        return holder;

    }

    public void addItems(List<SystemListBean.ResponseDataBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * A null list makes getItemCount throw. A list set here is appended to by any later addItems,
     * so it must accept additions.
     */
    public void setItems(List<SystemListBean.ResponseDataBean> items) {
        this.items = items;

        notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(NoticeAdapter.NoticeViewHolder holder, int position) {
        // Example: a title "Update" shows as "【Update】".
        holder.titleText.setText("【"+items.get(position).getMessageTitle()+"】");
        holder.dataText.setText(items.get(position).getCreateTime());
        holder.mainText.setText(items.get(position).getMessageContent());
    }


    @Override
    public int getItemCount() {
        if(items.size()>0){
            return items.size();
        }else{
            return 0;
        }

    }

    public class NoticeViewHolder extends RecyclerView.ViewHolder{
        public TextView titleText;
        public TextView dataText;
        public TextView mainText;
        public NoticeViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_Text_Name);
            dataText = itemView.findViewById(R.id.tv_Text_Data);
            mainText = itemView.findViewById(R.id.tv_Main);
        }
    }

}
