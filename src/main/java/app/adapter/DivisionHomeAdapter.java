/*
 * Renders goods rows with an image, a name that may carry a smaller black tag in front, a sales
 * count and a per-day price. The tag is worked out during binding from each item's isSafe code and
 * written back into the item with setGoodsStyle, so binding a row changes the data list. setGoods
 * replaces the list by reference and redraws all rows. Row taps go to the listener by position, so
 * setListener has to run before rows are tapped.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.DivisionHomeBean;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;

public class DivisionHomeAdapter extends RecyclerView.Adapter<DivisionHomeAdapter.DivisionHomeViewHolder> {
    public Context context;
    public GoodsRecommendAdapter.OnGoodsItemClickListener listener;
    /**
     * Empty until setGoods, which replaces this reference with the caller's list instead of
     * filling it.
     */
    public List<DivisionHomeBean.GoodsInfoBean> goods = new ArrayList<>();

    public DivisionHomeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(DivisionHomeViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The row's index is fixed at bind time. setGoods is the only way to change the data and
        // it redraws every row, so the captured index always matches the item.
        final int reclerViewPosition = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(reclerViewPosition);
            }
        });
        // Codes 1, 2 and 3 each map to a fixed tag string that is stored in the item. Any other
        // code leaves the item's existing style as it is, whether it came with the data or from an
        // earlier bind.
        int isSafe = goods.get(position).getIsSafe();
        switch (isSafe) {
            case 1:
                goods.get(position).setGoodsStyle("全新");
                break;
            case 2:
                goods.get(position).setGoodsStyle("九折");
                break;
            case 3:
                goods.get(position).setGoodsStyle("优惠");
                break;
        }
        // With a two-character tag and the name "Tent", this is the tag, a space and "Tent", and
        // the colour and size ranges both run from 0 to 2.
        String s = goods.get(position).getGoodsStyle() + " " + goods.get(position).getGoodsName();
        // A null or empty tag, for example isSafe 0 with no style in the data, shows only the
        // name.
        if (TextUtils.isEmpty(goods.get(position).getGoodsStyle())) {
            holder.commentView.setText(goods.get(position).getGoodsName());
        } else {
            CommonUtils.Companion.setTextContentColor(holder.commentView, "#000000", s, 0, goods.get(position).getGoodsStyle().length());
            // Copies the text and its colour span into an editable buffer so the smaller size can
            // be layered on.
            Editable ss = Editable.Factory.getInstance().newEditable(holder.commentView.getText());
            // The span end is the tag length, which always fits within s.
            ss.setSpan(new AbsoluteSizeSpan(11), 0, goods.get(position).getGoodsStyle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.commentView.setText(ss);

        }
        // Sales and price are appended as given, with no formatting, to fixed labels.
        holder.peopleView.setText("销量" + goods.get(position).getSalesVolume());
        holder.dateView.setText(goods.get(position).getGoodsPrice() + "/天");
        holder.imageView.setImageURI(goods.get(position).getGoodsLogo());
    }

    @Override
    public DivisionHomeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's layout_ attributes in the XML are not applied.
        View inflate = View.inflate(context, R.layout.item_division_home, null);
        DivisionHomeViewHolder viewHolder = new DivisionHomeViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Equals the list size, 0 included.
        return goods.size() > 0 ? goods.size() : 0;
    }

    public void setGoods(List<DivisionHomeBean.GoodsInfoBean> goods) {
        // Stores the caller's list itself and redraws all rows.
        this.goods = goods;
        notifyDataSetChanged();
    }

    public class DivisionHomeViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imageView;
        public TextView dateView;
        public TextView commentView;
        public TextView peopleView;

        public DivisionHomeViewHolder(View itemView) {
            super(itemView);
            commentView = itemView.findViewById(R.id.tv_comment);
            imageView = itemView.findViewById(R.id.simple_item);
            dateView = itemView.findViewById(R.id.tv_date);
            peopleView = itemView.findViewById(R.id.tv_people);
        }
    }

    public void setListener(GoodsRecommendAdapter.OnGoodsItemClickListener listener) {
        this.listener = listener;
    }
}
