/*
 * Shows logistics tracking entries in a RecyclerView, each row with the entry's text and its time.
 * The list starts empty. setItems replaces it and appendItems extends it, and each is followed by
 * a full refresh.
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
import quanpin.ling.com.quanpinzulin.bean.LogistContBean;

/*
* 物流的适配器
 */

public class LogisticsContAdapter extends RecyclerView.Adapter<LogisticsContAdapter.LogisticsViewHolder> {

    public List<LogistContBean.ResponseDataBean> logisticsItems;
    public Context context;

    public LogisticsContAdapter(Context context) {
        logisticsItems = new ArrayList<>();
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself, so a later appendItems adds into that same list.
     */
    public void setItems(List<LogistContBean.ResponseDataBean> items){
        this.logisticsItems = items;
        notifyDataSetChanged();
    }

    /**
     * Adds to the end of the current list, which may be the list last given to setItems, and
     * redraws every row.
     */
    public void appendItems(List<LogistContBean.ResponseDataBean> items){
        this.logisticsItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public LogisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with no parent, so the layout_ attributes on the XML root are not
        // applied as layout params.
        View itemView = View.inflate(context, R.layout.activity_logistics_cont, null);
        return new LogisticsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LogisticsViewHolder holder, int position){
        holder.contentText.setText(logisticsItems.get(position).getContext());
        holder.timeText.setText(logisticsItems.get(position).getFtime());
    }

    @Override
    public int getItemCount(){
        return logisticsItems.size();
    }

    public class LogisticsViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView contentText;

        public LogisticsViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.logistics_cont_time);
            contentText = (TextView) itemView.findViewById(R.id.logistics_cont);
        }
    }
}
