/*
 * Shows receiver address beans as rows of name, phone and detailed address, and turns taps on a
 * row into list positions passed to listeners the host supplies. The host fills the list through
 * setAddresses, picks a display mode through setMode and registers edit, select and long-click
 * listeners. onBindViewHolder reads all of these each time a row is bound. The list held here is
 * the caller's own object, so getAddresses and removeAt act on the same data the host passed in.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ReceiverGoodAddressList;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setAddresses replaces it
     * with the caller's list rather than copying it.
     */
    public List<ReceiverGoodAddressList.ResponseDataBean> addresses;
    public Context context;
    /**
     * Defaults to 0, which falls into the branch that shows the edit icon.
     */
    public int mode;
    public OnEditListener editListener;
    public OnSelectListener selectListener;
    public OnLongClickListener longClickListener;

    public AddressAdapter(Context context) {
        this.context=context;
        this.addresses=new ArrayList<>();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means layout parameters declared on the item's root element
        // are not applied.
        View rootView = View.inflate(context, R.layout.item_address_default_list,null);
        return new AddressViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position) {
        holder.nameView.setText(addresses.get(position).getReceiverName());
        holder.phoneView.setText(addresses.get(position).getReceiverPhone());
        holder.addressView.setText(addresses.get(position).getDetailedAddress());

        // mode 1: selection radio shown; mode 2: edit icon hidden
        if(mode == 1) {
            // In mode 1 the radio image follows each bean's isSelected flag, so a host that
            // toggles that flag must rebind the row to see the change.
            holder.selectButton.setVisibility(View.VISIBLE);
            if(addresses.get(position).isSelected()) {
                holder.selectButton.setBackgroundResource(R.mipmap.radio_on);
            }else {
                holder.selectButton.setBackgroundResource(R.mipmap.radio_off);
            }
        }else if(mode == 2) {
            // INVISIBLE keeps the edit icon's space in the row, so the layout does not shift
            // between modes.
            holder.editView.setVisibility(View.INVISIBLE);
        }else {
            holder.editView.setVisibility(View.VISIBLE);
        }

        if("1".equals(addresses.get(position).getIsDefault())) {
        }

        // Each handler uses the position fixed when the row was bound, and its listener must
        // already be set, since none of the handlers checks for null.
        holder.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editListener.onEdit(position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClickListener.onItemLongClick(position);
                // Returning true consumes the long press so no ordinary click follows it.
                return true;
            }
        });

        holder.chooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectListener.onSelect(position);
            }
        });

        holder.defaultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void setMode(int mode){
        // Nothing is refreshed here; the new mode only shows on rows bound afterwards, for example
        // after setAddresses.
        this.mode=mode;
    }

    public void setAddresses(List<ReceiverGoodAddressList.ResponseDataBean> list){
        // A null list is ignored, leaving the current rows in place.
        if(list  != null) {
            addresses=list;
            notifyDataSetChanged();
        }
    }

    public void setActionListener(AddressCallback callback){
    }

    public void setEditListener(OnEditListener listener){
        editListener = listener;
    }

    public void setSelectListener(OnSelectListener listener){
        selectListener = listener;
    }

    public void setLongClickListener(OnLongClickListener listener){
        longClickListener=listener;
    }

    public List<ReceiverGoodAddressList.ResponseDataBean> getAddresses(){
        return addresses;
    }

    public void removeAt(int position){
        // Positions captured by the click listeners of later rows are now one too high; the full
        // refresh after the removal notice rebinds those rows so their captured positions match
        // the shorter list.
        addresses.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder{
        public ImageView editView;
        public TextView nameView;
        public TextView phoneView;
        public TextView addressView;
        public Button defaultButton;
        public LinearLayout chooseLayout;
        public Button selectButton;
        public AddressViewHolder(View itemView) {
            super(itemView);
                editView=itemView.findViewById(R.id.im_edit);
                nameView=itemView.findViewById(R.id.tv_name);
                phoneView=itemView.findViewById(R.id.tv_phone);
                addressView=itemView.findViewById(R.id.tv_address);
                defaultButton=itemView.findViewById(R.id.btn_default);
                chooseLayout=itemView.findViewById(R.id.lin_Choose);
                selectButton=itemView.findViewById(R.id.address_item_select);

        }
    }

    public interface OnEditListener{
        void onEdit(int position);
    }
    public interface OnSelectListener{
        void onSelect(int position);
    }
    public interface OnLongClickListener{
        void onItemLongClick(int position);
    }

    public interface AddressCallback{
    }
}
