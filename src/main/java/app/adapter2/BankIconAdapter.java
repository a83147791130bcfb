/*
 * Lists banks by name, each with an icon loaded through GlideUtils, and reports taps by row
 * position to a listener. setBankList swaps in the data and redraws it. setItemClickListener
 * supplies the listener, which has to be in place before any row is tapped.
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
import quanpin.ling.com.quanpinzulin.businessside.bean.MoHuBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;

public class BankIconAdapter extends RecyclerView.Adapter<BankIconAdapter.BankIconViewHolder> {

    private List<MoHuBean.ResponseDataBean> bankList;
    private Context context;

    public BankIconAdapter(Context context) {
        this.context = context;
        bankList = new ArrayList<>();
    }

    /**
     * A null argument is ignored, so the previous list stays shown. A non-null list is kept by
     * reference and every row is redrawn.
     */
    public void setBankList(List<MoHuBean.ResponseDataBean> bankList) {
        if (null != bankList) {
            this.bankList = bankList;
            notifyDataSetChanged();
        }
    }

    @Override
    public BankIconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_bank, null);
        BankIconViewHolder holder = new BankIconViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BankIconViewHolder holder, final int position) {
        holder.bankNameText.setText(bankList.get(position).getBankName());
        // Strips every double-quote character from the icon value before loading it. For example,
        // "\"a.png\"" becomes "a.png".
        String bankIcon = bankList.get(position).getBankIcon().replace("\"", "");
        GlideUtils.getInstance().loadImg(context, holder.bankIconImage, bankIcon);

        // Taps are taken on the content layout rather than the whole item view. The listener is
        // called without a null check, so setItemClickListener must run before a tap.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always equals bankList.size(), which is 0 for an empty list.
        return bankList.size() > 0 ? bankList.size() : 0;
    }

    public class BankIconViewHolder extends RecyclerView.ViewHolder {
        ImageView bankIconImage;
        TextView bankNameText;
        LinearLayout contentLayout;

        public BankIconViewHolder(View itemView) {
            super(itemView);
            bankIconImage = itemView.findViewById(R.id.im_Image);
            bankNameText = itemView.findViewById(R.id.tv_label_name);
            contentLayout = itemView.findViewById(R.id.rlyt_content);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
