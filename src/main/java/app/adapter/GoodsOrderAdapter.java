/*
 * Shows the goods of one order message. Whether the list holds one item or several decides between
 * a detailed single-item row and a compact multi-item row. The order time and total label are
 * fixed at construction and written into each detailed row. setGoods replaces the list and
 * redraws. A detailed row also opens the goods detail screen when tapped, passing the item's spu
 * id.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.bean.GoodsMessageBean;

public class GoodsOrderAdapter extends RecyclerView.Adapter<GoodsOrderAdapter.GoodsViewHolder> {

    public Context context;

    public List<GoodsMessageBean.ResponseDataBean.MessageContentBean.MessageOrderGoodsDTOListBean> goods;
    public String orderTime;
    public String totalLabel;

    public GoodsOrderAdapter(Context context, String totalLabel, String orderTime) {
        this.context = context;
        // Starts empty so that counting and layout choice work before setGoods is called.
        this.goods = new ArrayList<>();
        this.orderTime = orderTime;
        this.totalLabel = totalLabel;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is chosen from the list size at the moment the holder is created. Exactly one
        // item uses the single layout, and zero or several use the multi layout; viewType is not
        // consulted.
        if (goods.size() == 1) {
            View view = View.inflate(context, R.layout.item_child_order_message, null);
            return new GoodsViewHolder(view);
        } else {
            View view = View.inflate(context, R.layout.item_childs_order_message, null);
            return new GoodsViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        // Uses the same size test as onCreateViewHolder, so each branch fills only the views of
        // the layout it was created with. With several items only the logo and piece count are
        // set, for example "共3件" for 3.
        if (this.goods.size() > 1) {
            holder.image.setImageURI(goods.get(position).getGoodsLogo());
            holder.totalPieceText.setText("共" + goods.get(position).getGoodsNum() + "件");
        }else{
            holder.image.setImageURI(goods.get(position).getGoodsLogo());
            holder.titleText.setText(goods.get(position).getGoodsName());
            // A missing lease price, whether a real null or the literal text "null", hides the
            // rent line. The plain goods price is then shown after the label "总金额¥".
            if (goods.get(position).getGoodsTotalLeasePrice() == null || goods.get(position).getGoodsTotalLeasePrice().equals("null")) {
                holder.rentPriceText.setVisibility(View.GONE);
                holder.priceToastText.setText("总金额¥");
                holder.truePriceText.setText("" + goods.get(position).getGoodsPrice());
            } else {
                String payUnit;
                // goodsCompany is a code string for the rent unit: "1" day, "2" week, "3" month,
                // "4" quarter, "5" year, "6" hour. Code "7" and any unknown code also give day.
                switch (goods.get(position).getGoodsCompany()) {
                    case "1":
                        payUnit = "天";
                        break;
                    case "2":
                        payUnit = "周";
                        break;
                    case "3":
                        payUnit = "月";
                        break;
                    case "4":
                        payUnit = "季";
                        break;
                    case "5":
                        payUnit = "年";
                        break;
                    case "6":
                        payUnit = "小时";
                        break;
                    case "7":
                        payUnit = "天";
                        break;
                    default:
                        payUnit = "天";
                        break;
                }

                holder.rentPriceText.setVisibility(View.VISIBLE);
                // For example, a lease price of 30 with code "3" renders "￥30/月".
                holder.rentPriceText.setText("￥" + goods.get(position).getGoodsTotalLeasePrice() + "/" + payUnit);
                // 实付
                //真实应付金额
                holder.truePriceText.setText(totalLabel);
                holder.priceToastText.setText("实付租金¥");
            }
            holder.orderTimeText.setText(orderTime);

            // Only detailed rows get a tap handler; multi-item rows are not clickable here.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String spuId = goods.get(position).getSpuId();
                    // An empty spu id makes the tap do nothing.
                    if (spuId.isEmpty()) {
                        return;
                    }
                    Intent intent = new Intent(context, DetailActivity.class);
                    intent.putExtra("goodsId", spuId);
                    // Required because context need not be an Activity, and starting an activity
                    // from any other context needs a new-task flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }

    }

    public void setGoods(List<GoodsMessageBean.ResponseDataBean.MessageContentBean.MessageOrderGoodsDTOListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size() > 0 ? goods.size() : 0;
    }

    /**
     * Holds views from whichever of the two layouts was inflated. An id that is absent from that
     * layout leaves its field null.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView rentPriceText;
        public TextView truePriceText;
        public TextView priceToastText;
        public TextView orderTimeText;
        public TextView totalPieceText;
        public SimpleDraweeView image;
        public LinearLayout layout;

        public GoodsViewHolder(View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.message_goods_info_layout);
            titleText = itemView.findViewById(R.id.tv_title);
            truePriceText = itemView.findViewById(R.id.tv_True_Rent_Price);
            rentPriceText = itemView.findViewById(R.id.tv_Rent_Price);
            orderTimeText = itemView.findViewById(R.id.tv_Order_Time);
            image = itemView.findViewById(R.id.simple_item);
            SimpleDraweeView imagee = itemView.findViewById(R.id.simple_itemm);
            totalPieceText = itemView.findViewById(R.id.tv_Total_Piece);
            priceToastText = itemView.findViewById(R.id.order_price_toast);
        }
    }
}
