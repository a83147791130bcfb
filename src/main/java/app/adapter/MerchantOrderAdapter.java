/*
 * Builds an order list grouped by merchant, where each row shows a merchant name above a nested
 * goods list driven by a SureOrderGoodsAdapter2. Events from the nested list are forwarded to one
 * OrderActionListener together with the code and type of the merchant whose row raised them.
 * setMerchants replaces the data. setListener must be called before any nested event fires,
 * because the forwarding calls it directly.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.order.PretreatmentLeaseOrderGoodsBO;
import quanpin.ling.com.quanpinzulin.bean.order.PretreatmentLeaseOrderMerchantBO;

public class MerchantOrderAdapter extends RecyclerView.Adapter<MerchantOrderAdapter.MerchantViewHolder> {

    public Context context;
    /**
     * Receives every nested goods event, with this adapter adding the merchant code and type.
     */
    public OrderActionListener listener;

    public List<PretreatmentLeaseOrderMerchantBO> merchants;

    public MerchantOrderAdapter(Context context) {
        this.context = context;
        this.merchants = new ArrayList<>();
    }

    @Override
    public MerchantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_sure_order, null);
        return new MerchantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MerchantViewHolder holder, final int position) {
        holder.shopNameText.setText(merchants.get(position).getMerchantName());
        // The goods list must be non-null, since its size is read straight away.
        List<PretreatmentLeaseOrderGoodsBO> goods = merchants.get(position).getPretreatmentLeaseOrderGoodsBOList();
        String message = "DDD:size:" + goods.size();
        // A fresh nested adapter is built on every bind, so a recycled row drops the adapter and
        // callbacks of the merchant it showed before.
        SureOrderGoodsAdapter2 adapter = new SureOrderGoodsAdapter2(context);
        adapter.setGoods(goods);
        // Order type 2 is used for more than one goods, and 1 for exactly one or none.
        if (goods.size() > 1) {
            adapter.setOrderType(2);
        }else{
            adapter.setOrderType(1);
        }
        holder.goodsRecycler.setAdapter(adapter);
        // The layout manager is also replaced on every bind, giving the default vertical
        // LinearLayoutManager.
        holder.goodsRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Each callback finds its merchant by the position captured when this row was bound.
        adapter.setListener(new SureOrderGoodsAdapter2.OnGoodsActionListener() {

            @Override
            public void onRemarkChanged(PretreatmentLeaseOrderGoodsBO pretreatmentLeaseOrderGoodsBO) {
                // The nested remark-changed event is passed on as onGoodsChecked.
                listener.onGoodsChecked(pretreatmentLeaseOrderGoodsBO,
                        merchants.get(position).getMerchantCode(),
                        merchants.get(position).getMerchantType());
            }

            @Override
            public void onMoreClick(List<PretreatmentLeaseOrderGoodsBO> pretreatmentLeaseOrderGoodsBOList) {
                // The more-click passes the whole nested goods list on as onGoodsListChecked.
                listener.onGoodsListChecked(pretreatmentLeaseOrderGoodsBOList,
                        merchants.get(position).getMerchantCode(),
                        merchants.get(position).getMerchantType());
            }

            @Override
            public void onDeliveryClick(PretreatmentLeaseOrderGoodsBO pretreatmentLeaseOrderGoodsBO, TextView textView) {
                // The delivery click also passes on the TextView supplied by the nested adapter,
                // unchanged.
                listener.onGoodsClick(pretreatmentLeaseOrderGoodsBO,
                        merchants.get(position).getMerchantCode(),
                        merchants.get(position).getMerchantType(),
                        textView);
            }

        });
    }

    public void setMerchants(List<PretreatmentLeaseOrderMerchantBO> merchants) {
        // Stores the caller's list object and redraws every merchant row, which rebuilds every
        // nested adapter.
        this.merchants = merchants;
        notifyDataSetChanged();
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return merchants.size() > 0 ? merchants.size() : 0;
    }

    public class MerchantViewHolder extends RecyclerView.ViewHolder {
        public TextView shopNameText;
        public RecyclerView goodsRecycler;

        public MerchantViewHolder(View itemView) {
            super(itemView);

            shopNameText = itemView.findViewById(R.id.tv_Shop_Name);
            goodsRecycler = itemView.findViewById(R.id.recycle_Order);
        }
    }

    /**
     * Each callback receives the goods data plus the merchant code and type strings taken from the
     * row's merchant.
     */
    public interface OrderActionListener {
        void onGoodsChecked(PretreatmentLeaseOrderGoodsBO pretreatmentLeaseOrderGoodsBO,
                            String merchantCode,
                            String merchantType);

        void onGoodsListChecked(List<PretreatmentLeaseOrderGoodsBO> pretreatmentLeaseOrderGoodsBOList,
                                String merchantCode,
                                String merchantType);

        void onGoodsClick(PretreatmentLeaseOrderGoodsBO pretreatmentLeaseOrderGoodsBO,
                          String merchantCode,
                          String merchantType,
                          TextView tvDeliveryFee);
    }
}
