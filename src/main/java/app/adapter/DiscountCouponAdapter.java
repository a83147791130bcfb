/*
 * Shows coupons in a RecyclerView, and one mode value decides for every row which action control
 * appears and where the amount, type and date come from. Rows arrive through setCoupons, which
 * replaces the list, or appendCoupons, which adds to it, and both redraw everything. Taps are
 * reported by row position rather than handled here: the action text goes to the receive listener,
 * and in mode 4 a tap on the whole row goes to the use listener. Set the mode and both listeners
 * before rows are bound or tapped, because binding reads the mode and the click handlers call the
 * listeners directly.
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
import quanpin.ling.com.quanpinzulin.bean.DiscountCouponBean;

public class DiscountCouponAdapter extends RecyclerView.Adapter<DiscountCouponAdapter.CouponViewHolder> {
    public Context context;

    // 1、3：不显示按钮；2：显示“去使用”；4：显示勾选框；其他：显示领取状态
    public int mode;

    /**
     * Starts empty; setCoupons stores the caller's own list object, so appendCoupons later adds
     * into that same list.
     */
    public List<DiscountCouponBean.ResponseDataBean> coupons;
    public CouponReceiveListener receiveListener;
    public CouponUseListener useListener;

    public DiscountCouponAdapter(Context context) {
        this.context = context;
        coupons = new ArrayList<>();
    }

    /**
     * 添加数据
     */
    public void appendCoupons(List<DiscountCouponBean.ResponseDataBean> newData) {
        // Every row is redrawn, not only the new ones, and an empty newData still causes a full
        // refresh.
        coupons.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * 根据position获取coupon
     */
    public DiscountCouponBean.ResponseDataBean getCoupon(int position) {
        // A position outside 0 to size-1 throws IndexOutOfBoundsException from the list itself.
        return coupons.get(position);
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Wired in every mode, even modes that hide this text, and reports the position passed to
        // this bind call.
        holder.receiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveListener.onReceive(position);
            }
        });
        // Both branches set the state because a recycled holder keeps the check state of the row
        // it showed before.
        if (coupons.get(position).isSelected()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        if (mode == 2) {
            holder.checkBox.setVisibility(View.GONE);
            holder.receiveText.setVisibility(View.VISIBLE);
            holder.receiveText.setText("去使用");
        } else if (mode == 1 || mode == 3) {
            holder.checkBox.setVisibility(View.GONE);
            holder.receiveText.setVisibility(View.GONE);
        } else if (mode == 4) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.receiveText.setVisibility(View.GONE);
            // Only this branch attaches a row click, so in the other modes the layout keeps
            // whatever listener it already had.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    useListener.onUse(position);
                }
            });
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.receiveText.setVisibility(View.VISIBLE);
            // An isReceive of 0 shows the claim label, and any other value, not just 1, shows the
            // already-claimed label.
            if (coupons.get(position).getIsReceive() == 0) {
                holder.receiveText.setText("领取");
            } else {
                holder.receiveText.setText("已领取");
            }
        }

        // Modes 1 to 3 read amount, type and date from the nested CouponMetaDataEntity, and all
        // other modes read them from the top-level bean. For example, a value of 20 is shown as
        // "20元". In modes 1 to 3 the nested entity must be non-null.
        if (mode == 1 || mode == 2 || mode == 3) {
            holder.valueText.setText(coupons.get(position).getCouponMetaDataEntity().getDiscountCouponValue() + "元");
            holder.typeText.setText(coupons.get(position).getCouponMetaDataEntity().getDiscountCouponType());
            // An isPermanent of 0 shows the stored date string, and any other value shows the
            // long-term label instead.
            if (coupons.get(position).getCouponMetaDataEntity().getIsPermanent() == 0) {
                holder.dateText.setText(coupons.get(position).getCouponMetaDataEntity().getDiscountCouponDate());
            } else {
                holder.dateText.setText("长期券");
            }
        } else {
            holder.valueText.setText(coupons.get(position).getDiscountCouponValue() + "元");
            holder.typeText.setText(coupons.get(position).getDiscountCouponType());
            if (coupons.get(position).getIsPermanent() == 0) {
                holder.dateText.setText(coupons.get(position).getDiscountCouponDate());
            } else {
                holder.dateText.setText("长期券");
            }
        }
        // Unlike the block above, range and condition take their source from whether the nested
        // entity exists, not from the mode.
        DiscountCouponBean.CouponMetaDataEntity couponMetaDataEntity = coupons.get(position).getCouponMetaDataEntity();
        if (couponMetaDataEntity != null) {
            // Limit codes 1 to 4 map to whole platform, merchant, category and product. Any other
            // code sets no text, so a recycled view keeps its old range text.
            switch (couponMetaDataEntity.getDiscountCouponLimit()) {
                case 1:
                    holder.limitText.setText("使用范围:全平台");
                    break;
                case 2:
                    holder.limitText.setText("使用范围:商家");
                    break;
                case 3:
                    holder.limitText.setText("使用范围:分类");
                    break;
                case 4:
                    holder.limitText.setText("使用范围:商品");
                    break;
            }

            // The type comes from the nested entity, but the amount and discount come from the
            // top-level bean. For example, type 1 with useCondition 100 gives "满100元可用", and type
            // 3 with discount 8 gives "打8折".
            switch (couponMetaDataEntity.getCouponType()) {
                case 1:
                    holder.conditionText.setText("满" + coupons.get(position).getUseCondition() + "元可用");
                    break;
                case 2:
                    holder.conditionText.setText("无条件");
                    break;
                case 3:
                    holder.conditionText.setText("打" + coupons.get(position).getDiscount() + "折");
                    break;
            }
        } else {
            // Same mappings as above, read from the top-level bean when it has no nested entity.
            switch (coupons.get(position).getDiscountCouponLimit()) {
                case 1:
                    holder.limitText.setText("使用范围:全平台");
                    break;
                case 2:
                    holder.limitText.setText("使用范围:商家");
                    break;
                case 3:
                    holder.limitText.setText("使用范围:分类");
                    break;
                case 4:
                    holder.limitText.setText("使用范围:商品");
                    break;
            }

            switch (coupons.get(position).getCouponType()) {
                case 1:
                    holder.conditionText.setText("满" + coupons.get(position).getUseCondition() + "元可用");
                    break;
                case 2:
                    holder.conditionText.setText("无条件");
                    break;
                case 3:
                    holder.conditionText.setText("打" + coupons.get(position).getDiscount() + "折");
                    break;
            }
        }


    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the RecyclerView does not apply the item root's layout
        // params.
        View view = View.inflate(context, R.layout.item_discount_coupon, null);
        return new CouponViewHolder(view);
    }

    /**
     * Does not notify, so rows already on screen keep the old mode until they are rebound or a
     * data setter refreshes them.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return coupons.size() > 0 ? coupons.size() : 0;
    }

    public void setCoupons(List<DiscountCouponBean.ResponseDataBean> coupons) {
        // A null list is ignored, leaving the current rows and display as they were.
        if (coupons != null) {
            this.coupons = coupons;
            notifyDataSetChanged();
        }
    }

    public void setUseListener(CouponUseListener useListener) {
        this.useListener = useListener;
    }

    public void setReceiveListener(CouponReceiveListener receiveListener) {
        this.receiveListener = receiveListener;
    }

    /**
     * Looks up the eight row views once per inflated item so that every later bind reuses them.
     */
    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView valueText;
        public TextView conditionText;
        public TextView typeText;
        public TextView dateText;
        public TextView limitText;
        public TextView receiveText;
        public CheckBox checkBox;
        public RelativeLayout layout;

        public CouponViewHolder(View itemView) {
            super(itemView);
            valueText = itemView.findViewById(R.id.item_discount_coupon_value);
            conditionText = itemView.findViewById(R.id.item_discount_coupon_condition);
            typeText = itemView.findViewById(R.id.item_discount_coupon_type);
            dateText = itemView.findViewById(R.id.item_discount_coupon_date);
            limitText = itemView.findViewById(R.id.item_discount_coupon_limit);
            receiveText = itemView.findViewById(R.id.item_discount_coupon_receive);
            checkBox = itemView.findViewById(R.id.item_discount_coupon_check);
            layout = itemView.findViewById(R.id.item_discount_coupon_layout);
        }
    }

    /**
     * 领取优惠券监听
     */
    public interface CouponReceiveListener {
        void onReceive(int position);
    }

    /**
     * 使用优惠券监听
     */
    public interface CouponUseListener {
        void onUse(int position);
    }

}
