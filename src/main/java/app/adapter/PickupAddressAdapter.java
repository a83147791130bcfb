/*
 * Lists self-pickup addresses in a RecyclerView. Each row shows a short label, the full address,
 * the receiver's name and phone, and a check box. The check state comes from each bean's selected
 * flag. Tapping a row only reports its position to the listener and changes no flag itself, so the
 * check mark moves only after the beans change and the rows are rebound.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ReceiverGoodAddressList;

public class PickupAddressAdapter extends RecyclerView.Adapter<PickupAddressAdapter.PickupViewHolder> {

    public PickupSelectListener listener;
    public Context context;
    public List<ReceiverGoodAddressList.ResponseDataBean> addresses;

    public PickupAddressAdapter(Context context) {

        this.context = context;
        // Starts empty so that getItemCount returns 0 before setAddresses supplies data.
        addresses = new ArrayList<>();
    }

    @Override
    public PickupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_pick_own, null);
        return new PickupViewHolder(view);
    }

    //绑定holder
    @Override
    public void onBindViewHolder(PickupViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        //自提点的布局点击事件
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, so the listener must be set before
                // any row is tapped.
                listener.onSelect(position);
            }
        });

        //选择标记
        holder.selectBox.setChecked(addresses.get(position).isSelected());
        // The label is the first two characters of the detailed address plus a pickup-point
        // suffix, e.g. "ABxyz" gives "AB" followed by 自提点. The address must be at least two
        // characters long, or substring throws.
        holder.toastText.setText(addresses.get(position).getDetailedAddress().substring(0, 2) + "自提点");
        holder.addressText.setText(addresses.get(position).getDetailedAddress());
        holder.userInfoText.setText(addresses.get(position).getReceiverName() + " " + addresses.get(position).getReceiverPhone());
    }

    @Override
    public int getItemCount() {
        if (addresses.size() > 0) {
            return addresses.size();
        }
        return 0;
    }

    //设置数据
    public void setAddresses(List<ReceiverGoodAddressList.ResponseDataBean> addresses) {

        // A null list is ignored and the current rows stay. Otherwise the caller's list is kept by
        // reference.
        if (addresses != null) {

            this.addresses = addresses;
            notifyDataSetChanged();
        }
    }

    //自提点选择监听
    public interface PickupSelectListener {
        void onSelect(int position);
    }

    public void setListener(PickupSelectListener listener) {
        this.listener = listener;
    }

    //持有item中的各view
    public class PickupViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView toastText, addressText, userInfoText;
        public CheckBox selectBox;

        public PickupViewHolder(View itemView) {
            super(itemView);
            toastText = (TextView) itemView.findViewById(R.id.item_pick_own_toast);
            addressText = (TextView) itemView.findViewById(R.id.item_pick_own_address);
            userInfoText = (TextView) itemView.findViewById(R.id.item_pick_own_user_info);
            selectBox = (CheckBox) itemView.findViewById(R.id.item_pick_own_select);
            layout = (RelativeLayout) itemView.findViewById(R.id.item_pick_own_layout);

        }
    }
}
