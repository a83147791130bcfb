/*
 * Shows a list of goods as RecyclerView rows, each with an image, a name that may carry a smaller
 * black style tag in front, a sales count and a per-day price. Callers fill the list with
 * setGoods, which swaps in their list, or addGoods, which appends to the current one. Both redraw
 * every row, and getGoods returns the live list. onCreateViewHolder inflates the row, and
 * onBindViewHolder copies one item's fields into it and sends row taps to the listener by
 * position, so setListener has to run before rows are tapped.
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
import quanpin.ling.com.quanpinzulin.bean.DivisionInfoBean;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;

public class DivisionGoodsAdapter extends RecyclerView.Adapter<DivisionGoodsAdapter.DivisionGoodsViewHolder> {
    public Context context;
    public GoodsRecommendAdapter.OnGoodsItemClickListener listener;
    /**
     * Starts empty, so addGoods and getItemCount work before any setGoods. After setGoods this
     * field is the caller's own list, so later addGoods calls append to that list.
     */
    public List<DivisionInfoBean.ResponseDataBean.GoodsInfoBean> goods = new ArrayList<>();

    public DivisionGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to whatever list is current, then redraws every row instead of notifying only the
     * inserted range.
     */
    public void addGoods(List<DivisionInfoBean.ResponseDataBean.GoodsInfoBean> goods) {
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself rather than a copy.
     */
    public List<DivisionInfoBean.ResponseDataBean.GoodsInfoBean> getGoods() {
        return goods;
    }

    @Override
    public void onBindViewHolder(DivisionGoodsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The position is fixed when the row is bound. It stays correct because both ways of
        // changing the data here call notifyDataSetChanged, which rebinds every row.
        final int reclerViewPosition = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(reclerViewPosition);
            }
        });
        // Style, one space, then name: style "A" with name "Tent" gives "A Tent", and the tag then
        // covers indexes 0 to 1.
        String s = goods.get(position).getGoodsStyle() + " " + goods.get(position).getGoodsName();

        // A null or empty style shows only the name, which avoids the "null " prefix that the
        // concatenation above would produce.
        if (TextUtils.isEmpty(goods.get(position).getGoodsStyle())) {
            holder.commentView.setText(goods.get(position).getGoodsName());
        } else {
            // Passes the combined text with the range 0 to style length. The next line reads the
            // view's text back, so the size span is added to whatever this call left in the view.
            CommonUtils.Companion.setTextContentColor(holder.commentView, "#000000", s, 0, goods.get(position).getGoodsStyle().length());
            // Editable.Factory copies the current text with its spans into an editable buffer, so
            // the colour set above survives when the size span is added.
            Editable ss = Editable.Factory.getInstance().newEditable(holder.commentView.getText());
            // The span end is the style length, which the text built from the style and name
            // always covers.
            ss.setSpan(new AbsoluteSizeSpan(11), 0, goods.get(position).getGoodsStyle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.commentView.setText(ss);

        }
        // The sales label and the raw volume are joined directly, and the price line adds a
        // per-day suffix.
        holder.peopleView.setText("销量" + goods.get(position).getSalesVolume());
        holder.dateView.setText(goods.get(position).getGoodsPrice() + "/天");
        holder.imageView.setImageURI(goods.get(position).getGoodsLogo());
    }

    @Override
    public DivisionGoodsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With no parent passed, the root's layout_ attributes from the XML are not applied to the
        // row.
        View inflate = View.inflate(context, R.layout.item_more_comment, null);
        DivisionGoodsViewHolder viewHolder = new DivisionGoodsViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Same value as goods.size(), since a size of 0 also returns 0.
        return goods.size() > 0 ? goods.size() : 0;
    }

    public void setGoods(List<DivisionInfoBean.ResponseDataBean.GoodsInfoBean> goods) {
        // Keeps the caller's list by reference, so the caller's later edits show up at the next
        // redraw.
        this.goods = goods;
        notifyDataSetChanged();
    }

    public class DivisionGoodsViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView imageView;
        public TextView dateView;
        public TextView commentView;
        public TextView peopleView;

        public DivisionGoodsViewHolder(View itemView) {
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
