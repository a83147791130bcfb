/*
 * Builds the goods section of an order confirmation screen as one card over the whole goods list.
 * With orderType 2, the card shows a two-column icon grid of every item, their summed count and
 * the distinct delivery labels, and a tap hands the list to onMoreClick. Any other type details
 * only the first item: spec, rent, deposit, lease dates, lease length and a delivery label derived
 * from distribution, leasing, pickup and send-type codes. Remark edits are stored in the first
 * item and reported on blur. Call setOrderType before setGoods, since only setGoods refreshes the
 * card.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bank.widget.AmountTextWatcher;
import app.bank.widget.GridSpacingItemDecoration;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.order.PretreatmentLeaseOrderGoodsBO;
import quanpin.ling.com.quanpinzulin.utils.DateUtil;

/**
 * Function:确认订单商品列表Adapter
 */
public class SureOrderGoodsAdapter2 extends RecyclerView.Adapter<SureOrderGoodsAdapter2.SureOrderViewHolder> {

    public Context context;
    /**
     * Starts empty, but the detail mode reads goods.get(0). A non-empty list must therefore be set
     * before the card binds in that mode.
     */
    public List<PretreatmentLeaseOrderGoodsBO> goods;
    public OnGoodsActionListener listener;
    /**
     * A value of 2 selects the grid summary. Any other value, including the default 0, selects the
     * single-item detail view.
     */
    public int orderType;

    public SureOrderGoodsAdapter2(Context context) {
        this.context = context;
        goods = new ArrayList<>();
    }


    @Override
    public void onBindViewHolder(final SureOrderViewHolder holder, final int position) {

        // Both branches set the visibility of the same views, so a holder rebound in the other
        // mode does not keep the previous mode's layout.
        if (orderType == 2) {
            holder.topToast.setVisibility(View.GONE);
            holder.leaseStartText.setVisibility(View.GONE);
            holder.leaseDays.setVisibility(View.GONE);
            holder.leaseEndText.setVisibility(View.GONE);
            holder.leaseToast.setVisibility(View.GONE);
            holder.goodsLayout.setVisibility(View.GONE);
            holder.bottomInfoLayout.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);

            holder.goodsRecycler.setVisibility(View.VISIBLE);
            holder.moreToast.setVisibility(View.VISIBLE);

            List<String> iconList = new ArrayList<>();

            // Sum of getGoodsCount over all items, each of which must be an integer string. For
            // example, counts "2" and "3" give 共5件.
            int total = 0;

            // A set, so each delivery label appears at most once however many items share it.
            Set<String> list = new HashSet<>();

            for(PretreatmentLeaseOrderGoodsBO bo:goods) {

                iconList.add(bo.getGoodsImage());
                total += Integer.parseInt(bo.getGoodsCount());

                String leasingMethod = bo.getLeasingMethod();

                String goodsExpressType = bo.getGoodsExpressType();

                String leasingMethod1 = goods.get(0).getLeasingMethod();

                    // An item whose own leasing method is null adds no label.
                    if (leasingMethod != null) {
                        // Leasing codes 6 and 7 are read from the first item for every item. A
                        // non-empty self-pickup content on the current item also counts. For
                        // example, first-item method "6" yields 上门自提; otherwise goodsExpressType
                        // "1" gives 包邮 and any other value gives 到付.
                        if (leasingMethod1.equals("6") || leasingMethod1.equals("7") || !bo.getSelfPointCont().isEmpty()) {
                            if (!list.contains("上门自提"))
                                list.add("上门自提");
                        } else {
                            if (goodsExpressType.equals("1")) {
                                if (!list.contains("包邮"))
                                    list.add("包邮");
                            } else {
                                if (!list.contains("到付"))
                                    list.add("到付");
                            }
                        }
                    }
            }


            StringBuffer buffer = new StringBuffer();

            for(String g:list){
                buffer.append(g+"/");
            }
            String substring1 = buffer.toString();
            // Removes the trailing "/", e.g. {"包邮","到付"} gives "包邮/到付" in HashSet order. If no
            // item had a leasing method, the buffer is empty and the text stays empty.
            if (substring1.length() > 0)
                substring1 = substring1.substring(0, substring1.length() - 1);

            holder.pickToast.setText(substring1);

            holder.moreToast.setText("共" + total + "件\n备注\n开发票");


            // This zero-length array only fixes the element type; toArray allocates a String[] of
            // the right size.
            String[] strings = new String[]{};

            // A fresh icon adapter and a fresh layout manager are attached on every bind.
            CommentIconAdapter iconAdapter = new CommentIconAdapter(context);
            iconAdapter.setIcons(iconList.toArray(strings));

            holder.goodsRecycler.setAdapter(iconAdapter);

            // The decoration is added once per holder, so spacing does not grow on rebinds.
            if (holder.goodsRecycler.getItemDecorationCount() == 0)
                holder.goodsRecycler.addItemDecoration(new GridSpacingItemDecoration(context, 2, 0, 0.0F, 10.0F));
            // Two columns, matching the span count given to the spacing decoration.
            holder.goodsRecycler.setLayoutManager(new GridLayoutManager(context, 2));

            holder.moreToast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands over the adapter's own list reference.
                    listener.onMoreClick(goods);
                }
            });
        }else{
        holder.topToast.setVisibility(View.VISIBLE);
        holder.leaseStartText.setVisibility(View.VISIBLE);
        holder.leaseDays.setVisibility(View.VISIBLE);
        holder.leaseEndText.setVisibility(View.VISIBLE);
        holder.leaseToast.setVisibility(View.GONE);
        holder.goodsLayout.setVisibility(View.VISIBLE);
        holder.bottomInfoLayout.setVisibility(View.VISIBLE);
        holder.divider.setVisibility(View.VISIBLE);

        holder.goodsRecycler.setVisibility(View.GONE);
        holder.moreToast.setVisibility(View.GONE);

        // Only goods.get(0) is shown in this mode, whatever the size of the list.
        holder.goodsImage.setImageURI(goods.get(0).getGoodsImage());
        holder.goodsName.setText(goods.get(0).getGoodsName());
        holder.goodsQuantity.setText(("×" + goods.get(0).getGoodsCount()));

        // A spec string not starting with '{' hides the spec line. One that does is parsed as
        // JSON, and only its values, without keys, are appended, each followed by a comma.
        if(!goods.get(0).getGoodsSkuName().startsWith("{")){
            holder.goodsSpec.setVisibility(View.GONE);
        }else {
            holder.goodsSpec.setVisibility(View.VISIBLE);
            try {

                JSONObject jsonObject = new JSONObject(goods.get(0).getGoodsSkuName());

                Iterator<String> keys = jsonObject.keys();

                StringBuffer buffer = new StringBuffer();

                while (keys.hasNext()) {
                    buffer.append(jsonObject.opt(keys.next()));
                    buffer.append(",");
                }

                String str = buffer.toString();

                str = str.substring(0, str.length());

                holder.goodsSpec.setText("规格：" + str);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Rent here and in the bottom total both come from getGoodsTotalLeasePrice of the first
        // item.
        holder.rentPrice.setText("￥" + goods.get(0).getGoodsTotalLeasePrice());
        holder.depositPrice.setText("￥" + goods.get(0).getGoodsTotalDepositPrice());

        String leaseStartTime = goods.get(0).getLeaseStartTime();
        String leaseEndTime = goods.get(0).getLeaseEndTime();

        // Lease times must be numeric strings for Long.parseLong. DateUtil formats them with the
        // yyyy-MM-dd pattern.
        String leaseStartDate = DateUtil.getFormatDate(Long.parseLong(leaseStartTime), "yyyy-MM-dd");
        String leaseEndDate = DateUtil.getFormatDate(Long.parseLong(leaseEndTime), "yyyy-MM-dd");

        // Dashes become slashes, so the yyyy-MM-dd pattern shows as yyyy/MM/dd. The split keeps
        // only the text before the first space, which with this pattern is the whole string.
        String temp = leaseStartDate.replace("-", "/");
        String temp1 = leaseEndDate.replace("-", "/");

        String[] s = temp.split(" ");
        String[] s1 = temp1.split(" ");

        holder.leaseStartText.setText("租用时间\n" + s[0]);
        holder.leaseEndText.setText("到期时间\n" + s1[0]);

        // D and R are placeholders replaced by the start and end dates. leaseToast is hidden in
        // this mode, so this text is set but not shown.
        String temp2 = "预计送达时间：D，最晚归还时间：R";

        String date = temp2.replace("D", s[0]).replace("R", s1[0]);

        holder.leaseToast.setText(date);


        String leasingMethod = goods.get(0).getLeasingMethod();
        String unit = "天";

        // Codes 1 to 7 map to day, week, month, quarter, year, hour and day; an unknown code keeps
        // "天", and so does a null code.
        switch (leasingMethod == null ? "" : leasingMethod) {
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
            case "7":
                unit = "天";
                break;
        }
        holder.leaseDays.setText(goods.get(0).getGoodsLeaseDays() + unit);

        holder.totalInfo.setText("共" + goods.get(0).getGoodsCount() + "件");

        holder.rentTotal.setText("￥" + goods.get(0).getGoodsTotalLeasePrice());

        String distributionType = goods.get(0).getDistributionType();

        String goodsExpressType = goods.get(0).getGoodsExpressType();

        String selfPointCont = goods.get(0).getSelfPointCont();

        String selfPoint = goods.get(0).getSelfPoint();

        String sendType = goods.get(0).getSendType();

        // This is the pickup branch: distribution type "1", leasing code 6 or 7, or a non-empty
        // self point. Inside it, sendType "2" still shows the express label. Any other send type
        // shows the pickup content, or 自提 when that content is empty. Every code tested here must
        // be a non-null string.
        if (distributionType.equals("1") || leasingMethod.equals("6") || leasingMethod.equals("7") || !selfPoint.isEmpty()) {


            if(sendType.equals("2")){
                if (goodsExpressType.equals("1")) {
                    holder.deliveryType.setText("包邮");
                } else {
                    holder.deliveryType.setText("到付");
                }
            }else {

                if (goods.get(0).getSelfPointCont().isEmpty()) {
                    holder.deliveryType.setText("自提");
                } else {
                    holder.deliveryType.setText(selfPointCont);
                }
            }
            holder.pickToast.setText("上门自提");
            holder.topToast.setText("以下订单为“" + "上门自提" + "”商品");
        } else {
            // In the express branch, goodsExpressType "1" means 包邮 and any other value means 到付.
            // The same label fills the delivery line, the pick hint and the card header.
            String expressText = "包邮";
            if (!goodsExpressType.equals("1")) {
                expressText = "到付";
            }
            holder.deliveryType.setText(expressText);

            holder.pickToast.setText(expressText);
            holder.topToast.setText("以下订单为“" + expressText + "”商品");
        }

        holder.deliveryType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the first item together with the deliveryType view itself.
                listener.onDeliveryClick(goods.get(0), holder.deliveryType);
            }
        });

        // The remark is written back to goods.get(0) on each change the length watcher passes on
        // (onTextChecked) and reported when focus leaves the input.
        holder.remarkInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    //获得焦点
                } else {
                    //失去焦点
                    goods.get(0).setOrderRemark(holder.remarkInput.getText().toString());
                    listener.onRemarkChanged(goods.get(0));
                }

            }
        });
    }
    }

    @Override
    public SureOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_sure_order_child, null);
        return new SureOrderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Always one card, because both modes render the whole goods list inside a single item.
        return 1;
    }

    /**
     * Replaces the list by reference and rebinds the single card.
     */
    public void setGoods(List<PretreatmentLeaseOrderGoodsBO> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so the new mode appears on the next bind, such as the one setGoods
     * triggers.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setListener(OnGoodsActionListener listener) {
        this.listener = listener;
    }

    /**
     * 配送方式、备注和查看更多商品事件回调
     */
    public interface OnGoodsActionListener {
        /**
         * Called when the delivery label is tapped, with the first item and that label's view.
         */
        void onDeliveryClick(PretreatmentLeaseOrderGoodsBO goodsBO, TextView deliveryType);

        /**
         * Called when the remark input loses focus, after the remark has been stored in the first
         * item.
         */
        void onRemarkChanged(PretreatmentLeaseOrderGoodsBO goodsBO);

        /**
         * Called from the summary card's tap with the full goods list.
         */
        void onMoreClick(List<PretreatmentLeaseOrderGoodsBO> goodsBOs);
    }

    /**
     * The holder itself serves as the length watcher's callback, so accepted remark text reaches
     * goods.get(0) without going through the adapter's listener.
     */
    public class SureOrderViewHolder extends RecyclerView.ViewHolder implements AmountTextWatcher.TextCheckListener {

        public SimpleDraweeView goodsImage;
        public TextView goodsName;
        public TextView goodsQuantity;
        public TextView rentPrice;
        public TextView depositPrice;
        public TextView goodsSpec;
        public TextView leaseStartText;
        public TextView leaseEndText;
        public TextView leaseDays;
        public RecyclerView goodsRecycler;
        public LinearLayout goodsLayout;
        public TextView moreToast;
        public TextView deliveryType;
        public TextView topToast;
        public TextView leaseToast;
        public EditText remarkInput;
        public View divider;
        public LinearLayout bottomInfoLayout;
        public TextView totalInfo;
        public TextView rentTotal;
        public TextView pickToast;

        public SureOrderViewHolder(View itemView) {
            super(itemView);

            topToast = (TextView) itemView.findViewById(R.id.wait_pay_orde_toptoast);
            pickToast = (TextView) itemView.findViewById(R.id.wait_pay_order_pick_toast);
            goodsName = (TextView) itemView.findViewById(R.id.tv_comment);
            goodsImage = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            goodsQuantity = (TextView) itemView.findViewById(R.id.tv_List);
            goodsSpec = (TextView) itemView.findViewById(R.id.tv_Norms);
            rentPrice = (TextView) itemView.findViewById(R.id.tv_Rent_Price);
            depositPrice = (TextView) itemView.findViewById(R.id.tv_Margin_Price);
            leaseEndText = (TextView) itemView.findViewById(R.id.wait_pay_order_lease_end);
            leaseStartText = (TextView) itemView.findViewById(R.id.wait_pay_order_lease_start);
            leaseDays = (TextView) itemView.findViewById(R.id.wait_pay_order_lease_day);
            TextView totalMargin = (TextView) itemView.findViewById(R.id.tv_Total_Margin);
            TextView textView = (TextView) itemView.findViewById(R.id.tv_Text);
            deliveryType = (TextView) itemView.findViewById(R.id.tv_Type);
            TextView trustMoney = (TextView) itemView.findViewById(R.id.tv_Trust_Money);
            TextView needpay = (TextView) itemView.findViewById(R.id.tv_Need_Pay);
            leaseToast = (TextView) itemView.findViewById(R.id.wait_pay_order_lease_toast);
            remarkInput = (EditText) itemView.findViewById(R.id.sure_simgle_order_remark);
            totalInfo = (TextView) itemView.findViewById(R.id.sure_simgle_order_info_total);
            rentTotal = (TextView) itemView.findViewById(R.id.sure_simgle_order_rent_price);
            moreToast = (TextView) itemView.findViewById(R.id.wait_pay_order_more_toast);
            goodsRecycler = (RecyclerView) itemView.findViewById(R.id.wait_pay_order_recycler);
            goodsLayout = (LinearLayout) itemView.findViewById(R.id.item_wait_pay_order_goods_layout);
            bottomInfoLayout = (LinearLayout) itemView.findViewById(R.id.order_child_bottom_info_layout);
            divider = itemView.findViewById(R.id.order_child_line);

            // Limits the remark to 35 characters, the count named in the warning text. The
            // remaining arguments are passed to AmountTextWatcher as given.
            AmountTextWatcher amountTextWatcher = new AmountTextWatcher(context, remarkInput, 103, 35, "不能超过35个字~");

            amountTextWatcher.setListener(this);

            remarkInput.addTextChangedListener(amountTextWatcher);
        }

        @Override
        public void onTextChecked(Editable s) {
            // Reads goods when called, so after a setGoods call the remark goes into the new
            // list's first item.
            goods.get(0).setOrderRemark(s.toString());
        }
    }
}
