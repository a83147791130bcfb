/*
 * Shows a list of banks, each row with a name and an icon loaded through GlideUtils, and reports
 * the tapped row's position to an OnBankSelectedListener. The list starts empty and is replaced as
 * a whole by setBanks, which redraws every row. setListener must be called before any row is
 * tapped, because each row's click calls the listener directly.
 */
package app.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.BankCarNameBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;

/**
 * The bank list is kept by reference, and the adapter reads it on every bind and count.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {
    public Context context;
    public List<BankCarNameBean.ResponseDataBean.BankDetailDTOSBean> banks;

    public OnBankSelectedListener listener;

    public BankListAdapter(Context context) {
        this.context = context;
        banks = new ArrayList<>();
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = View.inflate(context, R.layout.item_bank, null);
        return new BankViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, final int position) {
        holder.nameText.setText(banks.get(position).getBankName());
        String urlIcon = banks.get(position).getBankIcon();
        // Removes every double-quote character from the icon value before loading, so a value
        // stored as "a.png" with the quotes around it reaches Glide as a.png.
        String urlIcon2 = urlIcon.replace("\"", "");
        GlideUtils.getInstance().loadImg(context,holder.iconImage,urlIcon2);
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, not the holder's current
                // adapter position.
                listener.onItemClick(position);
            }
        });
    }

    public void setBanks(List<BankCarNameBean.ResponseDataBean.BankDetailDTOSBean> banks) {
        // A null list is ignored and the current rows stay on screen. Otherwise the given list is
        // stored by reference, not copied.
        if (banks == null) {return;}
        this.banks = banks;
        notifyDataSetChanged();
    }

    public void setListener(OnBankSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return banks.size() > 0 ? banks.size() : 0;
    }

    public class BankViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public TextView nameText;
        public LinearLayout contentLayout;
        public BankViewHolder(View itemView) {
            super(itemView);
            iconImage = (ImageView) itemView.findViewById(R.id.im_Image);
            nameText = (TextView) itemView.findViewById(R.id.tv_label_name);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.rlyt_content);
        }
    }

    public interface OnBankSelectedListener {
        void onItemClick(int position);
    }
}
