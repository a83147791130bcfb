/*
 * Renders each goods item of an order being confirmed as one row: image, name, count, spec values
 * parsed from a JSON SKU string, lease dates, totals, delivery type and an editable remark.
 * setGoods swaps the whole list and rebinds it. The leasing unit and the self-pickup text come
 * from the first item, so every row shares them. Taps on the delivery-type area and loss of focus
 * in the remark field go, with the row position, to an OrderItemListener, which must be registered
 * through setListener before either can happen.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.bank.widget.AmountTextWatcher;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.order.PretreatmentLeaseOrderGoodsBO;
import quanpin.ling.com.quanpinzulin.utils.DateUtil;

public class SureOrderGoodsAdapter extends RecyclerView.Adapter<SureOrderGoodsAdapter.SureOrderViewHolder> {

    private Context context;
    /**
     * Kept by reference: setGoods stores the caller's list as it is, and the adapter starts with
     * an empty list so getItemCount is 0.
     */
    private List<PretreatmentLeaseOrderGoodsBO> goods;
    /**
     * Null until setListener is called, and the listeners set in onBindViewHolder call it without
     * a check.
     */
    private OrderItemListener listener;

    public SureOrderGoodsAdapter(Context context) {
        this.context = context;
        goods = new ArrayList<>();
    }

    @NonNull
    @Override
    public SureOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_sure_order_child, null);
        return new SureOrderGoodsAdapter.SureOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SureOrderViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are recycled, so each bind resets these: the lease, goods and bottom sections
        // are shown, and the pick-up toast, nested goods list and more-toast are hidden.
        holder.leaseStartText.setVisibility(View.VISIBLE);
        holder.leaseDayText.setVisibility(View.VISIBLE);
        holder.leaseEndText.setVisibility(View.VISIBLE);
        holder.toastText.setVisibility(View.VISIBLE);
        holder.goodsLayout.setVisibility(View.VISIBLE);
        holder.bottomInfoLayout.setVisibility(View.VISIBLE);
        holder.lineView.setVisibility(View.VISIBLE);
        holder.pickToastText.setVisibility(View.GONE);
        holder.goodsRecycler.setVisibility(View.GONE);
        holder.moreToastText.setVisibility(View.GONE);
        holder.iconImage.setImageURI(goods.get(position).getGoodsImage());
        holder.commentText.setText(goods.get(position).getGoodsName());
        holder.listText.setText("×" + goods.get(position).getGoodsCount());

        // Only SKU names starting with '{' are parsed as JSON. Any other value hides the spec
        // line.
        if (!goods.get(position).getGoodsSkuName().startsWith("{")) {
            holder.normsText.setVisibility(View.GONE);
        } else {
            holder.normsText.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject(goods.get(position).getGoodsSkuName());
                Iterator<String> iterator = jsonObject.keys();
                // Appends values only, without their keys, each followed by a comma, in the order
                // JSONObject.keys() yields them.
                StringBuffer sb = new StringBuffer();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    sb.append(jsonObject.opt(key));
                    sb.append(",");
                }
                String value = sb.toString().substring(0, sb.toString().length());
                holder.normsText.setText("规格：" + value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String leaseStartTime = goods.get(position).getLeaseStartTime();
        String leaseEndTime = goods.get(position).getLeaseEndTime();

        // The lease times are parsed as long timestamps. Long.parseLong throws
        // NumberFormatException on text that is not a number, which ends this bind.
        String start = DateUtil.getFormatDate(Long.parseLong(leaseStartTime), "yyyy-MM-dd");
        String end = DateUtil.getFormatDate(Long.parseLong(leaseEndTime), "yyyy-MM-dd");

        // Dashes become slashes, and splitting on a space keeps only the part before any time of
        // day, so start2[0] and end2[0] hold just the dates.
        String start1 = start.replace("-", "/");
        String end1 = end.replace("-", "/");
        String[] start2 = start1.split(" ");
        String[] end2 = end1.split(" ");

        holder.leaseStartText.setText("租用时间\n" + start2[0]);
        holder.leaseEndText.setText("到期时间\n" + end2[0]);
        // D is replaced before R. The inserted date holds only digits and slashes, so the first
        // replacement cannot create a new R.
        holder.toastText.setText("预计送达时间：D，最晚归还时间：R".replace("D", start2[0]).replace("R", end2[0]));
        holder.remarkEdit.setText(goods.get(position).getOrderRemark());
        // The method is read from the first item, not from this row, so all rows show the same
        // unit. An unlisted code such as "7" keeps the default 天.
        String s = goods.get(0).getLeasingMethod();
        // leasing method code -> unit of the lease term
        String unit = "天";
        switch (s) {
            case "1":
                unit = "天";
                break;
            case "2":
                unit = "周";
                break;
            case "3":
                unit = "月";
                break;
            case "4":
                unit = "季";
                break;
            case "5":
                unit = "年";
                break;
            case "6":
                unit = "小时";
                break;
        }

        holder.rentPriceText.setText("￥" + goods.get(position).getGoodsTotalLeasePrice());
        holder.marginPriceText.setText("￥" + goods.get(position).getGoodsTotalDepositPrice());
        // For example, a lease-days value of 3 with method "2" shows "3周".
        holder.leaseDayText.setText(goods.get(position).getGoodsLeaseDays() + unit);
        holder.infoTotalText.setText("共" + goods.get(position).getGoodsCount() + "件");
        holder.sureRentPriceText.setText("￥" + goods.get(position).getGoodsTotalLeasePrice());

        String distributionType = goods.get(position).getDistributionType();
        String goodsExpressType = goods.get(position).getGoodsExpressType();

        // Self-pickup applies when this row's distribution type is "1" or the first item's leasing
        // method is "6" or "7". The text is then the first item's self-point content, or 自提 when
        // that is empty.
        if (distributionType.equals("1") || s.equals("6") || s.equals("7")) {
            if (goods.get(0).getSelfPointCont().isEmpty()) {
                holder.typeText.setText("自提");
            } else {
                holder.typeText.setText(goods.get(0).getSelfPointCont());
            }

        } else {
            if (goodsExpressType.equals("1")) {
                holder.typeText.setText("包邮");
            } else {
                holder.typeText.setText("到付");
            }

        }
        // setOnClickListener replaces the listener from the previous bind, so recycled holders
        // never stack handlers. typeText is passed so the listener can update it.
        holder.typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTypeClick(position, holder.typeText);
            }
        });

        holder.remarkEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only losing focus reports the remark. The EditText itself is passed so the
                // listener reads its current text.
                if (!hasFocus) {
                    listener.onRemarkFocusLost(position, holder.remarkEdit);
                }
            }
        });
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setGoods(List<PretreatmentLeaseOrderGoodsBO> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void setListener(OrderItemListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return goods.size() > 0 ? goods.size() : 0;
    }

    /**
     * Not static, so the constructor can reach the adapter's context for the text watcher.
     */
    public class SureOrderViewHolder extends RecyclerView.ViewHolder implements AmountTextWatcher.TextCheckListener {

        private TextView commentText;
        private SimpleDraweeView iconImage;
        private TextView listText;
        private TextView normsText;
        private TextView rentPriceText;
        private TextView marginPriceText;
        private TextView leaseEndText;
        private TextView leaseStartText;
        private TextView leaseDayText;
        private TextView typeText;
        private TextView toastText;
        private RelativeLayout typeLayout;
        private EditText remarkEdit;
        private TextView infoTotalText;
        private TextView sureRentPriceText;

        private TextView moreToastText;
        private RecyclerView goodsRecycler;

        private LinearLayout goodsLayout;
        private LinearLayout bottomInfoLayout;
        private View lineView;
        private TextView pickToastText;

        public SureOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            commentText = itemView.findViewById(R.id.tv_comment);
            iconImage = itemView.findViewById(R.id.simple_item);
            listText = itemView.findViewById(R.id.tv_List);
            normsText = itemView.findViewById(R.id.tv_Norms);
            rentPriceText = itemView.findViewById(R.id.tv_Rent_Price);
            marginPriceText = itemView.findViewById(R.id.tv_Margin_Price);
            leaseEndText = itemView.findViewById(R.id.wait_pay_order_lease_end);
            leaseStartText = itemView.findViewById(R.id.wait_pay_order_lease_start);
            leaseDayText = itemView.findViewById(R.id.wait_pay_order_lease_day);


            TextView totalMarginText = itemView.findViewById(R.id.tv_Total_Margin);

            TextView remarkText = itemView.findViewById(R.id.tv_Text);


            typeText = itemView.findViewById(R.id.tv_Type);
            TextView trustMoneyText = itemView.findViewById(R.id.tv_Trust_Money);
            TextView xxc = itemView.findViewById(R.id.tv_Total_Rent_Price);
            TextView mComplaintDetailAmount = itemView.findViewById(R.id.tv_Need_Pay);

            toastText = itemView.findViewById(R.id.wait_pay_order_lease_toast);
            typeLayout = itemView.findViewById(R.id.tv_type_layout);

            remarkEdit = itemView.findViewById(R.id.sure_simgle_order_remark);
            infoTotalText = itemView.findViewById(R.id.sure_simgle_order_info_total);
            sureRentPriceText = itemView.findViewById(R.id.sure_simgle_order_rent_price);

            moreToastText = itemView.findViewById(R.id.wait_pay_order_more_toast);
            goodsRecycler = itemView.findViewById(R.id.wait_pay_order_recycler);

            goodsLayout = itemView.findViewById(R.id.item_wait_pay_order_goods_layout);
            bottomInfoLayout = itemView.findViewById(R.id.order_child_bottom_info_layout);
            lineView = itemView.findViewById(R.id.order_child_line);

            pickToastText = itemView.findViewById(R.id.wait_pay_order_pick_toast);

            // Added once per holder in the constructor, not in onBindViewHolder, because
            // addTextChangedListener adds to the existing watchers and binding would stack them.
            AmountTextWatcher amountTextWatcher = new AmountTextWatcher(context, remarkEdit, 103, 35, "不能超过35个字~");
            amountTextWatcher.setListener(this);
            remarkEdit.addTextChangedListener(amountTextWatcher);


        }

        /**
         * Required by TextCheckListener. The check result needs no action here.
         */
        @Override
        public void onTextChecked(Editable inputText) {

        }
    }

    /**
     * Each callback gets the adapter position together with the view to update or read.
     */
    public interface OrderItemListener {
        void onTypeClick(int position, TextView textView);

        void onRemarkFocusLost(int position, EditText editText);
    }

}
