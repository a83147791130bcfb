/*
 * Renders a list of reasons, each with a check box, and marks one row as the selection. Taps on
 * the row and on its check box both go to the click listener with the row's bound position, so the
 * listener has to be set before any tap. The selection changes only through setSelectedPosition,
 * which stores the index and redraws every row so that only the matching check box stays checked.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.OrderCauseBean;

public class CauseAdapter extends RecyclerView.Adapter<CauseAdapter.CauseViewHolder> {
    private Context context;
    private List<OrderCauseBean.ResponseDataBean> items;
    private CauseClickListener itemClickListener;
    /**
     * 选中item的位置
     */
    private int selectedPosition = 0;
    /**
     * Equals 1 only until the first onBindViewHolder call in this adapter's lifetime, then stays
     * 2. From then on, every bind sets the check box from selectedPosition.
     */
    private int initialBind = 1;

    public CauseAdapter(Context context){
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public CauseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.item_cause_list, null);

        return new CauseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CauseViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });

        // the very first bind leaves the check box as inflated
        if (initialBind == 1) {
            initialBind = 2;
        } else {
            // Checked exactly when this row is the stored selection. With the default
            // selectedPosition of 0, the first row is the checked one after later redraws.
            holder.checkBox.setChecked(selectedPosition == position);
        }

        holder.causeText.setText(items.get(position).getCause());
    }

    @Override
    public int getItemCount() {
        return items.size() > 0 ? items.size() : 0;
    }

    public class CauseViewHolder extends RecyclerView.ViewHolder{
        private TextView causeText;
        private CheckBox checkBox;

        public CauseViewHolder(View itemView) {
            super(itemView);
            causeText = (TextView)itemView.findViewById(R.id.tv_Name);
            checkBox = (CheckBox)itemView.findViewById(R.id.btn_donot_want);
        }
    }

    public void setItems(List<OrderCauseBean.ResponseDataBean> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(CauseClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Only the upper bound is tested. With 4 items, a value of 4 or more is ignored and nothing is
     * redrawn, while 0 to 3 are stored and trigger a redraw. A negative value is stored and
     * matches no row.
     */
    public void setSelectedPosition(int position) {
        if (position < items.size()) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public interface CauseClickListener {
        public void onItemClick(int position);
    }
}
