/*
 * Lists notices as rows of a bracketed title, a creation time and the message body, with no click
 * handling. Data can be replaced through setItems or extended through appendItems, and each call
 * redraws the whole list.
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
import quanpin.ling.com.quanpinzulin.bean.SystemListBean;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {
    private List<SystemListBean.ResponseDataBean> items;
    private Context context;


    public NoticeAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Appends to the list currently held. After setItems that is the caller's list object, which
     * therefore grows as well.
     */
    public void appendItems(List<SystemListBean.ResponseDataBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final NoticeViewHolder holder, final int position) {
        // The title is wrapped in 【 and 】, so a title "Update" is shown as 【Update】.
        holder.titleText.setText("【" + items.get(position).getMessageTitle() + "】");
        holder.timeText.setText(items.get(position).getCreateTime());
        holder.contentText.setText(items.get(position).getMessageContent());
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_notice, null);
        return new NoticeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Equivalent to items.size(), so an empty list yields 0 rows.
        return items.size() > 0 ? items.size() : 0;
    }


    public void setItems(List<SystemListBean.ResponseDataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Its three text views are looked up once at creation and reused on every bind.
     */
    public class NoticeViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView timeText;
        private TextView contentText;


        public NoticeViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_Text_Name);
            timeText = (TextView) itemView.findViewById(R.id.tv_Text_Data);
            contentText = (TextView) itemView.findViewById(R.id.tv_Main);
        }
    }

}
