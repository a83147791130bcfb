/*
 * Shows balance transactions in a RecyclerView, one row per record, with a type label, a signed
 * amount and a creation time. Records come in through addRecords, which appends, or setRecords,
 * which swaps the whole list. Both trigger a full rebind. onBindViewHolder uses two codes to build
 * each row. The in/out flag picks the income or outgoing label table and the amount's sign, and
 * the trade type picks the label within that table.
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
import quanpin.ling.com.quanpinzulin.businessside.bean.SuchTypeCheckClearBean;

public class CashClearAdapter extends RecyclerView.Adapter<CashClearAdapter.CashClearHolder> {

    public Context context;
    /**
     * Starts empty rather than null, so getItemCount works before any data arrives. setRecords may
     * later replace it with the caller's own list.
     */
    public List<SuchTypeCheckClearBean.ResponseDataBean> records;

    public CashClearAdapter(Context context) {
        this.context = context;
        records=new ArrayList<>();
    }

    /**
     * Appends to whatever list is current, so after setRecords the caller's list itself grows.
     */
    public void addRecords(List<SuchTypeCheckClearBean.ResponseDataBean> records) {
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public CashClearHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout's root layout_* attributes are not applied, and the layout
        // manager supplies default params.
        View view = View.inflate(context, R.layout.layout_fragment_cash_clear, null);
        CashClearHolder holder = new CashClearHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CashClearHolder holder, int position) {
        // Flag "1" rows use the income labels and a "+" prefix. Flag "2" rows use the outgoing
        // table, which adds codes 3 and 4 and has its own label for 8, plus a "-" prefix. Type
        // codes outside a table get an empty label.
        if (records.get(position).getInOutFlag().equals("1")){
            if (records.get(position).getTradeType().equals("1")){
                holder.typeText.setText("押金收入");
            }else if (records.get(position).getTradeType().equals("2")){
                holder.typeText.setText("租金收入");
            } else if (records.get(position).getTradeType().equals("5")) {
                holder.typeText.setText("转账");
            }else if (records.get(position).getTradeType().equals("6")){
                holder.typeText.setText("滞纳金");
            }else if (records.get(position).getTradeType().equals("8")){
                holder.typeText.setText("平台补贴");
            }else {
                holder.typeText.setText("");
            }
            // Example: flag "1", type "2" and amount 30 give the rent-income label and "+30". The
            // amount is concatenated as-is, so its own formatting shows through.
            holder.amountText.setText("+"+records.get(position).getTradeAmount());
            holder.timeText.setText(""+records.get(position).getCreateTime());
        }else if (records.get(position).getInOutFlag().equals("2")){
            if (records.get(position).getTradeType().equals("1")){
                holder.typeText.setText("押金退还");
            }else if (records.get(position).getTradeType().equals("2")){
                holder.typeText.setText("租金退还");
            }else if (records.get(position).getTradeType().equals("3")){
                holder.typeText.setText("提现");
            }else if (records.get(position).getTradeType().equals("4")){
                holder.typeText.setText("退款");
            } else if (records.get(position).getTradeType().equals("5")) {
                holder.typeText.setText("转账");
            }else if (records.get(position).getTradeType().equals("6")){
                holder.typeText.setText("滞纳金");
            }else if (records.get(position).getTradeType().equals("8")){
                holder.typeText.setText("平台补贴退回");
            }else {
                holder.typeText.setText("");
            }
            holder.amountText.setText("-"+records.get(position).getTradeAmount());
            holder.timeText.setText(""+records.get(position).getCreateTime());
        }

    }

    public void setRecords(List<SuchTypeCheckClearBean.ResponseDataBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Same as records.size(). setRecords must not be given null, since this call would then
        // throw.
        return records.size()>0?records.size():0;
    }

    public class CashClearHolder extends RecyclerView.ViewHolder{
        public TextView amountText;
        public TextView timeText;
        public TextView typeText;

        public CashClearHolder(View itemView) {
            super(itemView);
            amountText= (TextView) itemView.findViewById(R.id.tv_money);
            timeText= (TextView) itemView.findViewById(R.id.tv_use_time);
            typeText= (TextView) itemView.findViewById(R.id.tv_money_type);
        }
    }
}
