/*
 * Lists frozen-balance entries, each with a trade-type label, the frozen time and the frozen
 * amount. The list is replaced whole by setItems, which triggers a full rebind; there is no append
 * path.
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
import quanpin.ling.com.quanpinzulin.businessside.bean.FreezeMoneyDetailBean;

public class FreezeMoneyAdapter extends RecyclerView.Adapter<FreezeMoneyAdapter.FreezeMoneyHolder> {

    public Context context;
    /**
     * Begins empty, so the adapter can be attached before setItems. After setItems it is the
     * caller's list, held by reference.
     */
    public List<FreezeMoneyDetailBean.ResponseDataBean> items;

    public FreezeMoneyAdapter(Context context) {
        this.context = context;
        items=new ArrayList<>();
    }

    @Override
    public FreezeMoneyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the cash-clear row layout, so the same tv_money, tv_use_time and tv_money_type
        // views are bound here.
        View view = View.inflate(context, R.layout.layout_fragment_cash_clear, null);
        FreezeMoneyHolder holder = new FreezeMoneyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FreezeMoneyHolder holder, int position) {
        // Type codes here have no in/out split; code "6" and unknown codes show an empty label.
        if (items.get(position).getTradeType().equals("1")){
            holder.typeText.setText("押金");
        }else if (items.get(position).getTradeType().equals("2")){
            holder.typeText.setText("租金");
        }else if (items.get(position).getTradeType().equals("3")){
            holder.typeText.setText("提现");
        }else if (items.get(position).getTradeType().equals("4")){
            holder.typeText.setText("退款");
        }else if (items.get(position).getTradeType().equals("5")){
            holder.typeText.setText("转账");
        }else if (items.get(position).getTradeType().equals("8")){
            holder.typeText.setText("平台补贴");
        }else {
            holder.typeText.setText("");
        }
        // Time and balance are set straight from the bean. Unlike the cash-clear rows, there is no
        // "+" or "-" prefix on the amount.
        holder.timeText.setText(items.get(position).getFrozenTime());
        holder.amountText.setText(items.get(position).getFreezeBalance());
    }

    public void setItems(List<FreezeMoneyDetailBean.ResponseDataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Same as items.size(). setItems must not be given null.
        return items.size()>0?items.size():0;
    }

    public class FreezeMoneyHolder extends RecyclerView.ViewHolder{
        public TextView typeText;
        public TextView timeText;
        public TextView amountText;
        public FreezeMoneyHolder(View itemView) {
            super(itemView);
            typeText= (TextView) itemView.findViewById(R.id.tv_money_type);
            timeText= (TextView) itemView.findViewById(R.id.tv_use_time);
            amountText= (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
