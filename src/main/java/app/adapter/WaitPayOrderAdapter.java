/*
 * Binds each goods entry of an order detail into one row: image, name, count, spec text, invoice
 * title, lease or sale pricing, receiver details, remark and delivery type. Whether the lease
 * price is null decides between a lease layout and a sale layout. Lease rows show dates, an
 * arrival/return toast, and per-unit prices built from the row's leasing method. The SKU name and
 * the invoice title are both JSON strings parsed during bind. Tapping the goods info area opens
 * DetailActivity for the item's SPU id.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderDetailBean;

public class WaitPayOrderAdapter extends RecyclerView.Adapter<WaitPayOrderAdapter.WaitPayOrderViewHolder> {

    private Context context;
    /**
     * Starts empty so no rows show until setItems. After that it holds the caller's list by
     * reference.
     */
    private List<QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean> items;

    public WaitPayOrderAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public WaitPayOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout params from the XML are ignored.
        View view = View.inflate(context, R.layout.item_wait_pay_order, null);
        return new WaitPayOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WaitPayOrderViewHolder holder, int position) {

        holder.goodsImage.setImageURI(items.get(position).getGoodsLogo());
        holder.commentText.setText(items.get(position).getGoodsName());
        holder.listText.setText("×" + items.get(position).getGoodsNumber());

        // The invoice title is read on both branches, so no row keeps a recycled row's invoice.
        if (items.get(position).getGoodsSkuName().startsWith("{")) {
            holder.normsText.setVisibility(View.VISIBLE);
            String value;
            try {
                // A missing invoice entity shows a dash. Otherwise the title is itself a JSON
                // object, and its "info1" field is shown.
                if (items.get(position).getInvoiceMessageEntity() == null) {
                    holder.invoiceText.setText("——");
                } else {
                    // Because the invoice parse shares this try block, a malformed title or a
                    // missing "info1" key also skips the SKU parse and sets the spec text to "".
                    JSONObject jsonObject = new JSONObject(items.get(position).getInvoiceMessageEntity().getInvoiceTitle());
                    holder.invoiceText.setText(jsonObject.getString("info1"));
                }

                JSONObject jsonObject = new JSONObject(items.get(position).getGoodsSkuName());
                Iterator<String> iterator = jsonObject.keys();
                StringBuffer sb = new StringBuffer();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Unlike SureOrderGoodsAdapter, keys are kept here: each pair is written as
                    // key:value followed by a comma.
                    sb.append(key + ":");
                    sb.append(jsonObject.opt(key));
                    sb.append(",");
                }
                // Drops the trailing comma, e.g. {"color":"red"} gives "规格：color:red"; an empty
                // object {} gives "规格：".
                value = "规格：" + (sb.length() > 0 ? sb.toString().substring(0, sb.toString().length() - 1) : "");
            } catch (JSONException e) {
                e.printStackTrace();
                value = "";
            }
            holder.normsText.setText(value);
        } else {
            // Non-JSON SKU names hide the spec line, but the invoice title is still resolved the
            // same way.
            holder.normsText.setVisibility(View.GONE);
            if (items.get(position).getInvoiceMessageEntity() == null) {
                holder.invoiceText.setText("——");
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(items.get(position).getInvoiceMessageEntity().getInvoiceTitle());
                    holder.invoiceText.setText(jsonObject.getString("info1"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // A non-null lease price marks a lease item. Null switches the row to the sale layout with
        // a single price.
        if (items.get(position).getGoodsLeasePrice() != null) {

            holder.priceLayout.setVisibility(View.VISIBLE);
            holder.priceBLayout.setVisibility(View.GONE);
            holder.timeLayout.setVisibility(View.VISIBLE);

            String leaseStartTime = items.get(position).getLeaseStartTime();
            String leaseEndTime = items.get(position).getLeaseEndTime();

            // Lease times arrive here as text, not numbers. Dashes become slashes, and only the
            // part before the first space is kept as the date.
            String start = leaseStartTime.replace("-", "/");
            String end = leaseEndTime.replace("-", "/");
            String[] start2 = start.split(" ");
            String[] end2 = end.split(" ");

            holder.leaseStartText.setText("租用时间\n" + start2[0]);
            holder.leaseEndText.setText("到期时间\n" + end2[0]);

            String callBackTime = items.get(position).getExpectCallBackTime();
            String arriveTime = items.get(position).getExpectArriveTime();

            // Empty expected times fall back to the lease dates: the return time uses the end
            // date, and arrival uses the start date.
            if (callBackTime.isEmpty()) {
                callBackTime = end2[0];
            }

            if (arriveTime.isEmpty()) {
                arriveTime = start2[0];
            }

            // D is filled before R, and neither inserted value is checked for the other
            // placeholder letter.
            String toast = "预计送达时间：D，最晚归还时间：R".replace("D", arriveTime).replace("R", callBackTime);
            holder.leaseToastText.setText(toast);

            holder.userNameText.setText(items.get(position).getReceiverName());
            holder.userPhoneText.setText(items.get(position).getReceiverPhone());
            holder.addressText.setText(items.get(position).getOrderAddress());

            // Read from this row's own item. An unlisted code keeps 天; for example, a term of 2
            // with code "3" shows "2月", and the prices read "￥price/月".
            String s = items.get(position).getLeasingMethod();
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

            holder.leaseDayText.setText(items.get(position).getGoodsLeaseTerm() + unit);
            holder.rentPriceText.setText("￥" + items.get(position).getGoodsLeasePrice() + "/" + unit);
            holder.marginPriceText.setText("￥" + items.get(position).getGoodsDepositPrice() + "/" + unit);
            holder.rentLongText.setText(items.get(position).getGoodsLeaseTerm() + unit);
            holder.totalRentPriceText.setText("￥" + items.get(position).getGoodsTotalLeasePrice());
            holder.totalMarginText.setText("￥" + items.get(position).getGoodsTotalDepositPrice());
        } else {
            // INVISIBLE keeps the lease price block's space in the layout while the sale price
            // shows. The time block is GONE and takes no space.
            holder.priceLayout.setVisibility(View.INVISIBLE);
            holder.priceBLayout.setVisibility(View.VISIBLE);

            holder.timeLayout.setVisibility(View.GONE);
            holder.rentPriceBText.setText("￥" + items.get(position).getGoodsPrice());
        }

        holder.noteText.setText(items.get(position).getOrderRemark());

        String distributionType = items.get(position).getDistributionType();

        // Code "1" shows 自提 and "4" shows 当面交易. Any other code falls back to the express type. A
        // null distribution type skips the whole block.
        if (distributionType != null) {
            if (distributionType.equals("1")) {
                holder.typeText.setText("自提");
            } else if (distributionType.equals("4")) {
                holder.typeText.setText("当面交易");
            } else {
                String goodsExpressType = items.get(position).getGoodsExpressType();
                if (goodsExpressType.equals("1")) {
                    holder.typeText.setText("包邮");
                } else {
                    holder.typeText.setText("到付");
                }
            }
        }


        // An empty SPU id ignores the tap. FLAG_ACTIVITY_NEW_TASK lets startActivity work when
        // context is not an Activity.
        holder.goodsInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goodsId = items.get(position).getSpuId();
                if (goodsId.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });

    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setItems(List<QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Equal to items.size() for any list.
        return items.size() > 0 ? items.size() : 0;
    }


    public static class WaitPayOrderViewHolder extends RecyclerView.ViewHolder {


        private LinearLayout dispatchingLayout;
        private LinearLayout goodsInfoLayout;
        private TextView commentText;
        private SimpleDraweeView goodsImage;
        private TextView listText;
        private TextView normsText;
        private TextView rentPriceText;
        private TextView marginPriceText;
        private TextView leaseEndText;
        private TextView leaseStartText;
        private TextView rentLongText;
        private TextView totalMarginText;
        private TextView noteText;
        private TextView typeText;
        private TextView totalRentPriceText;
        private TextView leaseDayText;
        private TextView leaseToastText;
        private TextView invoiceText;
        private TextView userNameText;
        private TextView userPhoneText;
        private TextView addressText;

        private LinearLayout priceLayout;
        private LinearLayout priceBLayout;
        private ConstraintLayout timeLayout;
        private TextView rentPriceBText;


        public WaitPayOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            timeLayout = itemView.findViewById(R.id.wait_pay_time_layout);
            priceLayout = itemView.findViewById(R.id.wait_pay_order_price_layout);
            priceBLayout = itemView.findViewById(R.id.wait_pay_order_priceb_layout);
            rentPriceBText = itemView.findViewById(R.id.tv_Rentb_Price);
            goodsInfoLayout = itemView.findViewById(R.id.goods_info_layout);

            commentText = itemView.findViewById(R.id.tv_comment);
            goodsImage = itemView.findViewById(R.id.simple_item);
            listText = itemView.findViewById(R.id.tv_List);
            normsText = itemView.findViewById(R.id.tv_Norms);
            rentPriceText = itemView.findViewById(R.id.tv_Rent_Price);
            marginPriceText = itemView.findViewById(R.id.tv_Margin_Price);
            leaseEndText = itemView.findViewById(R.id.wait_pay_order_lease_end);
            leaseStartText = itemView.findViewById(R.id.wait_pay_order_lease_start);
            rentLongText = itemView.findViewById(R.id.tv_Rent_Long);
            totalMarginText = itemView.findViewById(R.id.tv_Total_Margin);
            noteText = itemView.findViewById(R.id.tv_Text);
            typeText = itemView.findViewById(R.id.tv_Type);
            TextView invoiceText = itemView.findViewById(R.id.tv_Trust_Money);
            totalRentPriceText = itemView.findViewById(R.id.tv_Total_Rent_Price);
            TextView totalPayText = itemView.findViewById(R.id.tv_Need_Pay);

            leaseDayText = itemView.findViewById(R.id.wait_pay_order_lease_day);
            leaseToastText = itemView.findViewById(R.id.wait_pay_order_lease_toast);

            // The explicit this. is needed because a local named invoiceText is declared above.
            // The field gets this view, which onBindViewHolder fills with the invoice title.
            this.invoiceText = itemView.findViewById(R.id.wait_pay_order_invoice);

            userNameText = itemView.findViewById(R.id.wait_pay_user_name);
            userPhoneText = itemView.findViewById(R.id.wait_pay_user_phone);
            addressText = itemView.findViewById(R.id.wait_pay_address);

            // Hidden once per holder and never shown again by this adapter, so no row displays the
            // dispatching section.
            dispatchingLayout = itemView.findViewById(R.id.wait_pay_dispatching_layout);
            dispatchingLayout.setVisibility(View.GONE);
        }
    }

}
