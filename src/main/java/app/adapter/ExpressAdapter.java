/*
 * Shows a list of express options, one row of name text per entry, and reports which row was
 * tapped. Callers fill the rows with setExpresses and register the tap callback with setListener.
 * Each row passes its adapter position to that callback.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ExpressBean;

/**
 * Function: 选择快递的Adapter
 */
public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.ExpressViewHolder> {

    public Context context;
    /**
     * Starts empty, so no rows show until setExpresses receives a non-null list. The caller's list
     * is held by reference.
     */
    public List<ExpressBean.ResponseDataBean> expresses;
    /**
     * Called on every row tap, so it must be set before rows can be tapped.
     */
    public OnExpressClickListener listener;

    public ExpressAdapter(Context context) {
        this.context = context;
        expresses = new ArrayList<>();
    }


    @Override
    public void onBindViewHolder(ExpressViewHolder holder, final int position) {
        holder.expressName.setText(expresses.get(position).getExpressName());

        // The callback captures the position of this bind. A recycled holder gets a new listener
        // each time it is rebound.
        holder.expressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onExpressClick(position);
            }
        });
    }

    @Override
    public ExpressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_express_list, null);
        return new ExpressViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return expresses.size();
    }

    /**
     * 设置列表数据
     * @param list
     */
    public void setExpresses(List<ExpressBean.ResponseDataBean> list) {
        // A null list is ignored, and the previously shown rows stay.
        if (list != null) {
            this.expresses = list;
            notifyDataSetChanged();
        }


    }

    /**
     * 设置点击事件回调
     * @param listener
     */
    public void setListener(OnExpressClickListener listener) {
        this.listener = listener;
    }

    public class ExpressViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout expressLayout;
        public TextView expressName;

        public ExpressViewHolder(View itemView) {
            super(itemView);
            // Both views come from the item_express_list layout inflated in onCreateViewHolder.
            expressName = (TextView) itemView.findViewById(R.id.tv_name);
            expressLayout = (LinearLayout) itemView.findViewById(R.id.tv_name_layout);
        }
    }

    /**
     * 列表点击事件回调
     */
    public interface OnExpressClickListener {
        void onExpressClick(int position);
    }
}
