/*
 * Shows the user's bound bank cards, one row per card. Each row inflates a single layout that
 * holds a section for every supported bank plus a fallback section, and only one section is made
 * visible. Binding hides all fourteen sections, picks one by comparing the card's bank name with a
 * fixed set of names, and writes the bound card number into that section's text view. setBankList
 * supplies the cards. Taps on a row go by position to the listener given through
 * setItemClickListener.
 */
package app.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.BankListBean;

public class BankListAdapter2 extends RecyclerView.Adapter<BankListAdapter2.BankListViewHolder> {

    private Context context;
    /**
     * Cards to show. The list starts empty so the adapter reports zero rows until setBankList is
     * called.
     */
    private List<BankListBean.ResponseDataBean> bankList;

    public BankListAdapter2(Context context) {
        this.context = context;
        bankList = new ArrayList<>();
    }

    @Override
    public BankListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_layout_bank_list, null);
        BankListViewHolder holder = new BankListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BankListViewHolder holder, final int position) {
        // The array must list every section the holder has. A section left out would stay visible
        // from an earlier bind once its holder is recycled.
        for (View bankLayout : new View[]{holder.emailBankLayout, holder.widehairBankLayout,
                holder.cathaysiaBankLayout, holder.pufaBankLayout, holder.safeBankLayout,
                holder.peopleLiveBankLayout, holder.citicBankLayout, holder.chinaTrafficBankLayout,
                holder.chinaAgricultureBankLayout, holder.chinaBusinessBankLayout,
                holder.chinaMerchantsBankLayout, holder.chinaBankLayout, holder.otherBankLayout,
                holder.chinaIndustrialBankLayout}) {
            bankLayout.setVisibility(View.GONE);
        }
        // Branches are tested in order and the first match wins. This first branch accepts two
        // name forms for the same bank, so either spelling reveals the same section.
        if (bankList.get(position).getBankName().equals("工商银行") ||
                bankList.get(position).getBankName().equals("中国工商银行")) {
            // Bind hides every bank layout first and then shows only the one chosen now, so a
            // recycled holder does not keep a layout made visible for an earlier row.
            holder.chinaIndustrialBankLayout.setVisibility(View.VISIBLE);
            // Each branch writes the bound card number into the text view paired with the section
            // it reveals. The text of hidden sections keeps whatever it held before, but those
            // sections are not visible.
            holder.chinaIndustrialBankText.setText(bankList.get(position).getBindBusinessCardNo());
        } else if (bankList.get(position).getBankName().equals("邮政储蓄银行")) {
            holder.emailBankLayout.setVisibility(View.VISIBLE);
            holder.emailBankText.setText(bankList.get(position).getBindBusinessCardNo());
        } else if (bankList.get(position).getBankName().equals("中国银行")) {
            holder.chinaBankLayout.setVisibility(View.VISIBLE);
            holder.chinaBankText.setText(bankList.get(position).getBindBusinessCardNo());
        } else if ("民生银行".equals(bankList.get(position).getBankName())) {
            holder.peopleLiveBankLayout.setVisibility(View.VISIBLE);
            holder.peopleLiveBankText.setText(bankList.get(position).getBindBusinessCardNo());
        } else if ("广发银行".equals(bankList.get(position).getBankName())) {
            holder.widehairBankLayout.setVisibility(View.VISIBLE);
            holder.widehairBankText.setText(bankList.get(position).getBindBusinessCardNo());
        } else if ("华夏银行".equals(bankList.get(position).getBankName())) {
            holder.cathaysiaBankLayout.setVisibility(View.VISIBLE);
            holder.cathaysiaBankText.setText(bankList.get(position).getBindBusinessCardNo());
        } else if ("浦发银行".equals(bankList.get(position).getBankName())) {
            holder.pufaBankLayout.setVisibility(View.VISIBLE);
            holder.pufaBankText.setText(bankList.get(position).getBindBusinessCardNo());
        } else if ("平安银行".equals(bankList.get(position).getBankName())) {
            holder.safeBankLayout.setVisibility(View.VISIBLE);
            holder.safeBankText.setText(bankList.get(position).getBindBusinessCardNo());
        } else if ("中信银行".equals(bankList.get(position).getBankName())) {
            holder.citicBankLayout.setVisibility(View.VISIBLE);
            holder.citicBankText.setText(bankList.get(position).getBindBusinessCardNo());
        } else if ("交通银行".equals(bankList.get(position).getBankName())) {
            holder.chinaTrafficBankLayout.setVisibility(View.VISIBLE);
            holder.chinaTrafficBankText.setText(bankList.get(position).getBindBusinessCardNo());
        } else if ("农业银行".equals(bankList.get(position).getBankName())) {
            holder.chinaAgricultureBankLayout.setVisibility(View.VISIBLE);
            holder.chinaAgricultureBankText.setText(bankList.get(position).getBindBusinessCardNo());
        } else if ("建设银行".equals(bankList.get(position).getBankName())) {
            holder.chinaBusinessBankLayout.setVisibility(View.VISIBLE);
            holder.chinaBusinessBankText.setText(bankList.get(position).getBindBusinessCardNo());
        } else if ("招商银行".equals(bankList.get(position).getBankName())) {
            holder.chinaMerchantsBankLayout.setVisibility(View.VISIBLE);
            holder.chinaMerchantsBankText.setText(bankList.get(position).getBindBusinessCardNo());
        } else {
            holder.otherBankLayout.setVisibility(View.VISIBLE);
            holder.otherBankText.setText(bankList.get(position).getBindBusinessCardNo());
        }

        // The listener is called without a null check, so setItemClickListener must run before a
        // row can be tapped. The reported position is the one captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always equals bankList.size().
        return bankList.size()>0?bankList.size():0;
    }

    /**
     * Holds one layout and one text view per bank section. Each pair is found once here, so
     * binding only toggles visibility and sets text.
     */
    class BankListViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout emailBankLayout;
        TextView emailBankText;
        RelativeLayout widehairBankLayout;
        TextView widehairBankText;
        RelativeLayout cathaysiaBankLayout;
        TextView cathaysiaBankText;
        RelativeLayout pufaBankLayout;
        TextView pufaBankText;
        RelativeLayout safeBankLayout;
        TextView safeBankText;
        RelativeLayout peopleLiveBankLayout;
        TextView peopleLiveBankText;
        RelativeLayout citicBankLayout;
        TextView citicBankText;
        RelativeLayout chinaTrafficBankLayout;
        TextView chinaTrafficBankText;
        RelativeLayout chinaAgricultureBankLayout;
        TextView chinaAgricultureBankText;
        RelativeLayout chinaBusinessBankLayout;
        TextView chinaBusinessBankText;
        RelativeLayout chinaMerchantsBankLayout;
        TextView chinaMerchantsBankText;
        RelativeLayout chinaBankLayout;
        TextView chinaBankText;
        RelativeLayout otherBankLayout;
        TextView otherBankText;
        RelativeLayout chinaIndustrialBankLayout;
        TextView chinaIndustrialBankText;

        /**
         * Every section id must exist in item_layout_bank_list. A missing id leaves its field
         * null, and the hide loop in onBindViewHolder calls setVisibility on every field.
         */
        public BankListViewHolder(View itemView) {
            super(itemView);
            emailBankText = itemView.findViewById(R.id.tv_emailbank);
            emailBankLayout = itemView.findViewById(R.id.rel_emailbank);
            widehairBankLayout = itemView.findViewById(R.id.rel_widehairbank);
            widehairBankText = itemView.findViewById(R.id.tv_widehairbank);
            cathaysiaBankLayout = itemView.findViewById(R.id.rel_cathaysiabank);
            cathaysiaBankText = itemView.findViewById(R.id.tv_cathaysiabank);
            pufaBankLayout = itemView.findViewById(R.id.rel_pufabank);
            pufaBankText = itemView.findViewById(R.id.tv_pufabank);
            safeBankLayout = itemView.findViewById(R.id.rel_safebank);
            safeBankText = itemView.findViewById(R.id.tv_safebank);
            peopleLiveBankLayout = itemView.findViewById(R.id.rel_peoplelivebank);
            peopleLiveBankText = itemView.findViewById(R.id.tv_peoplelivebank);
            citicBankLayout = itemView.findViewById(R.id.rel_citicbank);
            citicBankText = itemView.findViewById(R.id.tv_citicbank);
            chinaTrafficBankLayout = itemView.findViewById(R.id.rel_chinatrafficbank);
            chinaTrafficBankText = itemView.findViewById(R.id.tv_chinatrafficbank);
            chinaAgricultureBankText = itemView.findViewById(R.id.tv_chinaagriculturebank);
            chinaAgricultureBankLayout = itemView.findViewById(R.id.rel_chinaagriculturebank);
            chinaBusinessBankText = itemView.findViewById(R.id.tv_chinabusinessbank);
            chinaBusinessBankLayout = itemView.findViewById(R.id.rel_chinabusinessbank);
            chinaMerchantsBankText = itemView.findViewById(R.id.tv_chinamerchantsbank);
            chinaMerchantsBankLayout = itemView.findViewById(R.id.rel_chinamerchantsbank);
            chinaBankLayout = itemView.findViewById(R.id.rel_chinabank);
            chinaBankText = itemView.findViewById(R.id.tv_chinabank);
            otherBankLayout = itemView.findViewById(R.id.rel_otherbank);
            otherBankText = itemView.findViewById(R.id.tv_otherbank);
            chinaIndustrialBankLayout = itemView.findViewById(R.id.rel_chinaindustrialbank);
            chinaIndustrialBankText = itemView.findViewById(R.id.tv_chinaindustrialbank);
        }
    }

    /**
     * Keeps the caller's list by reference with no null check, so the list must be non-null
     * because getItemCount calls size() on it. Every row is redrawn.
     */
    public void setBankList(List<BankListBean.ResponseDataBean> bankList) {
        this.bankList = bankList;
        notifyDataSetChanged();
    }

    /**
     * Receives row taps. It stays null until setItemClickListener is called.
     */
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener. Rows already bound pick up the new one on their next tap,
     * because the click handler reads the field each time.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
