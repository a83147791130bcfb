/*
 * Binds one editable row per goods specification: a style title, four price fields, a stock count
 * with minus and plus buttons, and start and end times. Prices are shown wrapped as "￥" + number +
 * unit. When a price field loses focus, stripRentPrice removes that wrapping, the field is
 * rewritten, and the bare number goes to GoodsInfoListener with the row position. Count and time
 * taps pass the matching TextView and position, so the listener updates those views itself. A
 * listener must be set before any field loses focus or any button is tapped, because the handlers
 * call it without a null check.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.CompanyGoodsInfoBean;

/**
 * 商家后台商品规格信息适配器
 */

public class CompanyGoodsInfoAdapter extends RecyclerView.Adapter<CompanyGoodsInfoAdapter.GoodsInfoViewHolder>{
    public Context context;
    /**
     * Held by reference after setGoodsInfos, so the caller and the adapter share one list object.
     * It must not be null, because getItemCount reads its size.
     */
    public List<CompanyGoodsInfoBean.ResponseDataBean.GoodsInfoBean> goodsInfos;

    public CompanyGoodsInfoAdapter.GoodsInfoListener listener;

    public CompanyGoodsInfoAdapter(Context context){
        this.context = context;
        goodsInfos = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(final GoodsInfoViewHolder holder, @SuppressLint("RecyclerView") final int position){
        // Every bind rewrites all texts and replaces all listeners, because a reused holder still
        // carries the previous row's values and that row's captured position.
        holder.titleView.setText(this.goodsInfos.get(position).getGoodsStyle());
        // Rent and discount show a per-day unit, and margin and original show a per-piece unit.
        // stripRentPrice accepts either unit, so the listener still gets only the number.
        holder.rentPriceEdit.setText("￥" + this.goodsInfos.get(position).getGoodsRentPrice() + "/天");
        holder.marginPriceEdit.setText("￥" + this.goodsInfos.get(position).getGoodsMarginPrice() + "/件");
        holder.discountPriceEdit.setText("￥" + this.goodsInfos.get(position).getGoodsDiscountPrice() + "/天");
        holder.originalPriceEdit.setText("￥" + this.goodsInfos.get(position).getGoodsOriginalPrice() + "/件");
        holder.repertoryCountView.setText(this.goodsInfos.get(position).getGoodsRepertory());
        holder.startTimeView.setText(this.goodsInfos.get(position).getStartTime());
        holder.endTimeView.setText(this.goodsInfos.get(position).getEndTime());

        // Focus loss rewrites the field; each price field reports the bare number.
        holder.rentPriceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    // The prefix and suffix are removed first, so the listener gets e.g. 12 for
                    // input 12 or ￥12/天.
                    String price = stripRentPrice(holder.rentPriceEdit.getText().toString().trim());
                    // The bare number is wrapped once, e.g. ￥12/天.
                    holder.rentPriceEdit.setText("￥" + price + "/天");
                    listener.onRentPriceChanged(price,position);
                }
            }
        });

        // Same flow as the rent field: strip, rewrite, then report the bare number through
        // onMarginPriceChanged.
        holder.marginPriceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    String price = stripRentPrice(holder.marginPriceEdit.getText().toString().trim());
                    // This field is rewritten with the 天 unit on focus loss while binding shows 件.
                    holder.marginPriceEdit.setText("￥" + price + "/天");
                    listener.onMarginPriceChanged(price,position);
                }
            }
        });

        // The discount price follows the rent flow and reports through onDiscountPriceChanged.
        holder.discountPriceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    String price = stripRentPrice(holder.discountPriceEdit.getText().toString().trim());
                    holder.discountPriceEdit.setText("￥" + price + "/天");
                    listener.onDiscountPriceChanged(price,position);
                }
            }
        });

        // The original price follows the same flow and reports through onOriginalPriceChanged.
        holder.originalPriceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    String price = stripRentPrice(holder.originalPriceEdit.getText().toString().trim());
                    // This field is rewritten with the 天 unit on focus loss while binding shows 件.
                    holder.originalPriceEdit.setText("￥" + price + "/天");
                    listener.onOriginalPriceChanged(price,position);
                }
            }
        });

        // The count view itself is passed so the listener can read and set the shown stock; this
        // adapter keeps no count of its own.
        holder.reduceCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onReduceCountClick(holder.repertoryCountView,position);
            }
        });

        holder.plusCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlusCountClick(holder.repertoryCountView,position);
            }
        });

        // Start and end taps hand over their TextView, leaving any picker and the text update to
        // the listener.
        holder.startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStartTimeClick(holder.startTimeView,position);
            }
        });

        holder.endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEndTimeClick(holder.endTimeView,position);
            }
        });
    }

    @Override
    public CompanyGoodsInfoAdapter.GoodsInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = View.inflate(context, R.layout.item_company_goodsinfo, null);

        return new GoodsInfoViewHolder(itemView);
    }

    /**
     * Replaces the list reference and redraws every row; no copy is taken.
     */
    public void setGoodsInfos(List<CompanyGoodsInfoBean.ResponseDataBean.GoodsInfoBean> goodsInfoList){
        this.goodsInfos = goodsInfoList;
        notifyDataSetChanged();
    }

    public void setListener(GoodsInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount(){
        // Equals goodsInfos.size(): the conditional only maps a non-positive size to 0, and a size
        // is never negative.
        return goodsInfos.size() > 0 ? goodsInfos.size():0;
    }

    /**
     * Strips every leading "￥" and every trailing "/天" or "/件", then trims. For example,
     * "￥￥8.5/件/天" becomes "8.5", and "￥ 12 /天" becomes " 12 " and then "12". An empty field gives
     * "", which the caller rewrites as "￥/天".
     */
    private static String stripRentPrice(String text) {
        while (text.startsWith("￥")) {
            text = text.substring(1);
        }
        // Each pass removes two characters: the slash and the unit.
        while (text.endsWith("/天") || text.endsWith("/件")) {
            text = text.substring(0, text.length() - 2);
        }
        return text.trim();
    }

    public class GoodsInfoViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView, repertoryCountView, reduceCountView, plusCountView, startTimeView, endTimeView;
        public EditText rentPriceEdit, marginPriceEdit, discountPriceEdit, originalPriceEdit;

        public GoodsInfoViewHolder(View itemView){
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.company_goodsinfo_title);
            rentPriceEdit = (EditText) itemView.findViewById(R.id.et_Goods_Rent_Price);
            marginPriceEdit = (EditText) itemView.findViewById(R.id.et_Goods_Margin_Price);
            discountPriceEdit = (EditText) itemView.findViewById(R.id.et_Goods_Lineation_Price);
            originalPriceEdit = (EditText) itemView.findViewById(R.id.et_Goods_Original_Price);
            repertoryCountView = (TextView) itemView.findViewById(R.id.et_Goods_Repertory_Count);
            reduceCountView = (TextView) itemView.findViewById(R.id.et_Goods_Repertory_Count_Reduce);
            plusCountView = (TextView) itemView.findViewById(R.id.et_Goods_Repertory_Count_Plus);
            startTimeView = (TextView) itemView.findViewById(R.id.et_Goods_Start_Time);
            endTimeView = (TextView) itemView.findViewById(R.id.et_Goods_End_Time);
        }
    }

    /**
     * Price callbacks receive the text with the currency sign and unit removed, still as a String,
     * so any parsing or validation is left to the implementer.
     */
    public interface GoodsInfoListener {
        void onRentPriceChanged(String price,int position);
        void onMarginPriceChanged(String price,int position);
        void onDiscountPriceChanged(String price, int position);
        void onOriginalPriceChanged(String price, int position);
        void onReduceCountClick(TextView v, int position);
        void onPlusCountClick(TextView v, int position);
        void onStartTimeClick(TextView v, int position);
        void onEndTimeClick(TextView v, int position);
    }
}
