/*
 * Shows banks grouped under an initials heading, and each group row holds its own nested list of
 * banks drawn by BankListAdapter. setBankGroups supplies the groups, and binding a row builds a
 * fresh inner adapter from that group's bank details. Tapping a bank in an inner list records its
 * name in SharedPreferences under "bankname", posts a BankSelectEvent on the default EventBus and
 * finishes the hosting activity. The choice therefore reaches other screens only through that
 * preference and through subscribers of the event.
 */
package app.adapter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.event.BankSelectEvent;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.activity.AddPersonalBankCarActivity;
import quanpin.ling.com.quanpinzulin.businessside.bean.BankCarNameBean;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;

public class BankGroupAdapter extends RecyclerView.Adapter<BankGroupAdapter.BankGroupViewHolder> {

    /**
     * Groups shown by the outer RecyclerView. The list starts empty so getItemCount works before
     * any data arrives, and setBankGroups replaces it by reference without copying.
     */
    private List<BankCarNameBean.ResponseDataBean> bankGroups;
    private Context context;
    /**
     * Activity that is finished once a bank is chosen. It is kept apart from context, which is
     * used only for inflation, inner adapters and layout managers.
     */
    private Activity activity;
    /**
     * Name of the last bank picked in any group. The inner click handler writes it before storing
     * it in preferences and posting it.
     */
    private String selectedBankName;

    public BankGroupAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        bankGroups = new ArrayList<>();
    }

    /**
     * A null argument is ignored, so the current groups stay on screen. Any non-null list redraws
     * every row.
     */
    public void setBankGroups(List<BankCarNameBean.ResponseDataBean> bankGroups) {
        if (null != bankGroups) {
            this.bankGroups = bankGroups;
            notifyDataSetChanged();
        }
    }

    @Override
    public BankGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_group_bank, null);
        BankGroupViewHolder holder = new BankGroupViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BankGroupViewHolder holder, final int position) {
        // The title view is looked up by the app R id "text" (first written against the io.rong.imlib R class,
        // which the merged R holds the same).
        holder.title.setText(bankGroups.get(position).getInitials());
        List<BankCarNameBean.ResponseDataBean.BankDetailDTOSBean> bankDetailDTOS = bankGroups.get(position).getBankDetailDTOS();
        // A new inner adapter is built on every bind, so a recycled holder never shows the banks
        // of the group it held before.
        BankListAdapter bankListAdapter = new BankListAdapter(context);
        bankListAdapter.setBanks(bankDetailDTOS);
        holder.bankRecycler.setAdapter(bankListAdapter);
        // Holders are reused across binds, so the spacing decoration is added only when none is
        // present. Adding it on every bind would stack the gaps.
        if (holder.bankRecycler.getItemDecorationCount() == 0)
            holder.bankRecycler.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        holder.bankRecycler.setLayoutManager(new LinearLayoutManager(context));
        String shop_type = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type", "");
        bankListAdapter.setListener(new BankListAdapter.OnBankSelectedListener() {
            @Override
            public void onItemClick(int inPosition) {
                // Looks the bank up again from the outer position captured at bind time and the
                // inner position. For example, outer 2 and inner 0 gives the first bank under the
                // third heading.
                selectedBankName = bankGroups.get(position).getBankDetailDTOS().get(inPosition).getBankName();
                SharedPreferencesUtils.getInstance().putData("bankname", selectedBankName);
                Intent intent = new Intent(context, AddPersonalBankCarActivity.class);
                intent.putExtra("name", selectedBankName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The event carries 0 and the chosen name. Because the activity finishes right
                // after, the previous screen learns of the pick only through subscribers of this
                // event or the stored preference.
                EventBus.getDefault().post(new BankSelectEvent(0, selectedBankName));
                activity.finish();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bankGroups.size()>0?bankGroups.size():0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener itemClickListener;

    class BankGroupViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView bankRecycler;
        LinearLayout contentLayout;

        public BankGroupViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text);
            bankRecycler = itemView.findViewById(R.id.recycle_Bank);
            contentLayout = itemView.findViewById(R.id.rlyt_content);
        }
    }
}
