/*
 * Lists a shop's goods with image, name, a per-day lease price or a plain price, and a rented
 * count. Two buttons, shelve/unshelve and edit, get their text, visibility, enabled state and
 * click action from the goods' publish status and review status, parsed from strings at bind time.
 * Clicks only report the row position to GoodsActionListener, and the host looks the item up
 * through getGoods and does the work. mode, set by setMode, decides whether the edit button
 * receives a click handler at all.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.GoodsULQueryBean;

public class GoodsStatusAdapter extends RecyclerView.Adapter<GoodsStatusAdapter.GoodsViewHolder> {

    public Context context;
    public List<GoodsULQueryBean.ResponseDataBean> goods;
    /**
     * Must be set through setListener before any button is tapped, because the click handlers call
     * it directly.
     */
    public GoodsActionListener listener;
    /**
     * Only the value 1 is checked; with any other value bind attaches no edit click handler.
     */
    public int mode;

    public GoodsStatusAdapter(Context context) {
        this.context = context;
        goods = new ArrayList<>();
    }

    /**
     * Replaces the reference, so a later addGoods appends into the caller's list.
     */
    public void setGoods(List<GoodsULQueryBean.ResponseDataBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void addGoods(List<GoodsULQueryBean.ResponseDataBean> goods) {
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so positions from GoodsActionListener index straight into it.
     */
    public List<GoodsULQueryBean.ResponseDataBean> getGoods() {
        return goods;
    }

    public void setListener(GoodsActionListener listener) {
        this.listener = listener;
    }


    public interface GoodsActionListener {
        void onUnshelveClick(int position);

        void onEditClick(int position);

        void onShelveClick(int position);
    }


    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_shop_goods_info, null);
        GoodsViewHolder vh = new GoodsViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, final int i) {
        holder.image.setImageURI(goods.get(i).getGoodsSkuName().getGoodsLogo());
        holder.name.setText(goods.get(i).getGoodsName());
        // The day lease price must be non-null; when non-empty, "25" shows as "￥25/天", otherwise
        // the plain goods price is shown without a suffix.
        if (!goods.get(i).getGoodsSkuName().getGoodsLeasePriceDay().isEmpty())
            holder.price.setText("￥" + goods.get(i).getGoodsSkuName().getGoodsLeasePriceDay() + "/天");
        else
            holder.price.setText("￥" + goods.get(i).getGoodsSkuName().getGoodsPrice());
        holder.sales.setText(goods.get(i).getSalesVolume() + "人已租");
        // Both statuses arrive as strings and must be numeric; non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        int publishStatus = Integer.parseInt(goods.get(i).getPublishStatus());
        int goodStatus = Integer.parseInt(goods.get(i).getGoodsStatus());
        // For publishStatus 2 the shelve button is first prepared with its text, background and
        // shelve action, and goodStatus then decides whether it stays visible.
        if (publishStatus == 2) {
            holder.editButton.setVisibility(View.VISIBLE);
            holder.lowerShelfButton.setVisibility(View.GONE);
            holder.lowerShelfButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShelveClick(i);
                }
            });
            holder.lowerShelfButton.setEnabled(true);
            holder.lowerShelfButton.setText("上架");
            holder.lowerShelfButton.setBackgroundResource(R.drawable.bg_circle_yellow);
            holder.editButton.setVisibility(View.VISIBLE);
            // goodStatus 2 gives a disabled edit button with the shelve button hidden, 3 an
            // enabled edit button with the shelve button hidden, and any other value shows both,
            // labelled for editing.
            if (goodStatus == 2) {
                holder.lowerShelfButton.setVisibility(View.GONE);
                holder.editButton.setEnabled(false);
                holder.editButton.setText("待审核");
            } else if (goodStatus == 3) {
                holder.lowerShelfButton.setVisibility(View.GONE);
                holder.editButton.setEnabled(true);
                holder.editButton.setText("未通过");
            } else {
                holder.lowerShelfButton.setVisibility(View.VISIBLE);
                holder.editButton.setEnabled(true);
                holder.editButton.setText("编辑");
            }
            // Applied after the branch, so every goodStatus in this case gets the same grey edit
            // background.
            holder.editButton.setBackgroundColor(Color.parseColor("#24666666"));
            if (mode == 1) {
                // In mode 1 only goodStatus 3 or 1 makes the edit button report onEditClick; for
                // goodStatus 2 the button is disabled anyway.
                if (goodStatus == 3 || goodStatus == 1) {
                    holder.editButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onEditClick(i);
                        }
                    });
                }
            }
        } else if (publishStatus == 3) {
            if (goodStatus == 2) {
                holder.editButton.setVisibility(View.VISIBLE);
                holder.lowerShelfButton.setVisibility(View.GONE);
                holder.editButton.setEnabled(false);
                holder.editButton.setText("待审核");
                holder.editButton.setBackgroundColor(Color.parseColor("#24666666"));
            } else if (goodStatus == 3) {
                holder.editButton.setVisibility(View.VISIBLE);
                holder.lowerShelfButton.setVisibility(View.GONE);
                holder.editButton.setEnabled(true);
                holder.editButton.setText("未通过");
                holder.editButton.setBackgroundColor(Color.parseColor("#24666666"));
            } else if (goodStatus == 1) {
                holder.editButton.setVisibility(View.GONE);
                holder.lowerShelfButton.setVisibility(View.VISIBLE);
                holder.lowerShelfButton.setEnabled(true);
                holder.lowerShelfButton.setText("上架");
                holder.lowerShelfButton.setBackgroundResource(R.drawable.bg_circle_yellow);
            } else if (goodStatus == 4) {
                holder.editButton.setVisibility(View.VISIBLE);
                holder.lowerShelfButton.setVisibility(View.VISIBLE);
                holder.lowerShelfButton.setEnabled(true);
                holder.lowerShelfButton.setText("上架");
                holder.lowerShelfButton.setBackgroundResource(R.drawable.bg_circle_yellow);
                holder.editButton.setEnabled(true);
                holder.editButton.setText("草稿箱");
                holder.editButton.setBackgroundResource(R.drawable.bg_circle_yellow);
            }
            if (mode == 1) {
                // In mode 1, goodStatus 3 or 4 forces the edit button visible and wires it to
                // onEditClick.
                if (goodStatus == 3 || goodStatus == 4) {
                    holder.editButton.setVisibility(View.VISIBLE);
                    holder.editButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onEditClick(i);
                        }
                    });
                }
            }
            // Attached whatever the goodStatus, so tapping the button while it is visible always
            // reports onShelveClick.
            holder.lowerShelfButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShelveClick(i);
                }
            });
        } else if (publishStatus == 1) {
            // Published goods show only the shelve button, relabelled to unshelve and reporting
            // onUnshelveClick.
            holder.editButton.setVisibility(View.GONE);
            holder.lowerShelfButton.setEnabled(true);
            holder.lowerShelfButton.setText("下架");
            holder.lowerShelfButton.setVisibility(View.VISIBLE);
            holder.lowerShelfButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUnshelveClick(i);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, final int i, List<Object> payloads) {
        // full rebind only when no payload is given; partial updates are ignored
        if (payloads.isEmpty()) {
            // The base three-argument bind calls the two-argument onBindViewHolder, so an empty
            // payload list gets a full bind.
            super.onBindViewHolder(holder, i, payloads);
        }
    }

    /**
     * Takes effect only when rows are next bound; no refresh is triggered here.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return goods.size() > 0 ? goods.size() : 0;
    }

    /**
     * Holds the row's views; lowerShelfButton serves for both shelving and unshelving depending on
     * the bound status.
     */
    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView image;
        public TextView name;
        public TextView sales;
        public TextView price;
        public Button lowerShelfButton;
        public Button editButton;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.tv_comment);
            this.image = itemView.findViewById(R.id.simple_item);
            this.sales = itemView.findViewById(R.id.tv_people);
            this.price = itemView.findViewById(R.id.tv_price);
            this.lowerShelfButton = itemView.findViewById(R.id.btn_lower_shelf);
            this.editButton = itemView.findViewById(R.id.btn_lower_edit);
        }
    }
}
