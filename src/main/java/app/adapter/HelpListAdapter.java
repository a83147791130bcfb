/*
 * Lists help topic names and forwards a row tap, by position, to OnHelpClickListener. setHelpList
 * swaps in a new list and redraws, ignoring null. A listener must be set before any row is tapped.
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
import quanpin.ling.com.quanpinzulin.bean.HelpProplemList;

public class HelpListAdapter extends RecyclerView.Adapter<HelpListAdapter.HelpViewHolder> {
    public Context context;
    public OnHelpClickListener listener;
    /**
     * This starts empty, so the count is zero until data arrives.
     */
    public List<HelpProplemList.ResponseDataBean> helpList = new ArrayList<>();
    public HelpListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(HelpViewHolder helpViewHolder, final int position) {
        helpViewHolder.titleView.setText(helpList.get(position).getHelpName());
        // A new handler is installed on every bind, so a recycled row reports its current
        // position.
        helpViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with no parent view.
        View view = View.inflate(context, R.layout.item_help_list, null);
        HelpViewHolder viewHolder = new HelpViewHolder(view);
        return viewHolder;
    }

    public void setHelpList(List<HelpProplemList.ResponseDataBean> helpList){
        // A null list is ignored, and the old list stays shown.
        if (helpList != null){
            this.helpList = helpList;
            this.notifyDataSetChanged();
        }
    }

    public void setListener(OnHelpClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return helpList.size();
    }

    public class HelpViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public HelpViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnHelpClickListener{
        public void onItemClick(int position);
    }
}
