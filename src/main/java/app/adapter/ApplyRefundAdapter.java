/*
 * Builds the item list for a refund request screen, one row per ordered goods bean, showing logo,
 * name, SKU name and quantity. Each row shows either a lease price and deposit with a unit suffix,
 * or a plain goods price. setItems swaps in a new list and refreshes every row, and
 * onBindViewHolder reads the bean at the row's position each time a row is shown.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.OrderListGoodsDTOSBean;

public class ApplyRefundAdapter extends RecyclerView.Adapter<ApplyRefundAdapter.ApplyRefundViewHolder> {

    public Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called; after that it holds the
     * caller's list itself, and later edits to that list appear only after another refresh.
     */
    public List<OrderListGoodsDTOSBean> items;

    public ApplyRefundAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * A null argument is ignored, so the previous rows stay on screen.
     */
    public void setItems(List<OrderListGoodsDTOSBean> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public ApplyRefundViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with no parent drops the root's layout_ attributes from the XML, since there
        // is no parent to build layout params from.
        View view = View.inflate(context, R.layout.item_apply_refund, null);
        ApplyRefundViewHolder vh = new ApplyRefundViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ApplyRefundViewHolder viewHolder, int i) {
        String goodsLogo = items.get(i).getGoodsLogo();
        items.get(i).getGoodsNumber();
        viewHolder.comment.setText(items.get(i).getGoodsName());
        viewHolder.image.setImageURI(goodsLogo);
        viewHolder.norms.setText(items.get(i).getGoodsSkuName());
        viewHolder.listText.setText("×" + items.get(i).getGoodsNumber());
        String goodsLeasePrice = items.get(i).getGoodsLeasePrice();
        // A non-null lease price marks a rental item; INVISIBLE rather than GONE keeps the hidden
        // layout's space in the row.
        if (goodsLeasePrice != null) {
            viewHolder.rentPriceLayout.setVisibility(View.VISIBLE);
            viewHolder.priceLayout.setVisibility(View.INVISIBLE);
            // the lease unit is taken from the first item of the list
            String leasingMethod= items.get(0).getLeasingMethod();
            // This default is kept when the lease code is null or not one of "1" to "6"; a null
            // code is mapped to "" first because switching on a null String throws
            // NullPointerException.
            String spe="天";
            switch (leasingMethod == null ? "" : leasingMethod) {
                case "1":
                    spe="天";
                    break;
                case "2":
                    spe="周";
                    break;
                case "3":
                    spe="月";
                    break;
                case "4":
                    spe="季";
                    break;
                case "5":
                    spe="年";
                    break;
                case "6":
                    spe="小时";
                    break;
            }
            // Example: lease price "30" with code "2" gives "￥30周", and the same suffix is
            // appended to the deposit text.
            viewHolder.rentPrice.setText("￥" + goodsLeasePrice+spe);
            viewHolder.marginPrice.setText("￥" + items.get(i).getGoodsDepositPrice()+spe);
        } else {
            // Purchase item with no lease price: only the goods price is shown, with no unit
            // suffix.
            viewHolder.rentPriceLayout.setVisibility(View.INVISIBLE);
            viewHolder.priceLayout.setVisibility(View.VISIBLE);
            viewHolder.toastPrice.setText("￥" + items.get(i).getGoodsPrice());
        }
        viewHolder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds each child view once per inflated row, so binding only sets values on stored
     * references.
     */
    public class ApplyRefundViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView image;
        public TextView listText;
        public TextView norms;
        public TextView toastPrice;
        public TextView rentPrice;
        public TextView marginPrice;
        public TextView comment;
        public LinearLayout priceLayout;
        public LinearLayout rentPriceLayout;

        public ApplyRefundViewHolder(View itemView) {
            super(itemView);
            this.priceLayout = itemView.findViewById(R.id.tv_Toast_Price_Layout);
            this.rentPriceLayout = itemView.findViewById(R.id.tv_Rent_Price_Layout);
            this.toastPrice = itemView.findViewById(R.id.tv_Toast_Price);
            this.comment = itemView.findViewById(R.id.tv_Comment);
            this.image = itemView.findViewById(R.id.simple_item);
            this.listText = itemView.findViewById(R.id.tv_List);
            this.norms = itemView.findViewById(R.id.tv_Norms);
            this.rentPrice = itemView.findViewById(R.id.tv_Rent_Price);
            this.marginPrice = itemView.findViewById(R.id.tv_Margin_Price);
        }
    }
}
