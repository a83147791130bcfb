/*
 * Shows the user's comments, one row per bean: a circular avatar, the comment text, time and
 * member name, the commented goods, a nested three-column grid of comment images, and a spec line.
 * addComments appends a page of results and setComments replaces the list; both redraw every row.
 * Tapping the goods block opens DetailActivity with the goods SPU id. A spec value in JSON object
 * form is flattened into readable "key:value" text before display.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.bean.MyCommentBean;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecoration;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    public Context context;
    /**
     * Starts empty; after setComments it holds the caller's list, so a later addComments appends
     * into that same list.
     */
    public List<MyCommentBean.ResponseDataBean> comments;
    public OnCommentActionListener listener;

    public CommentAdapter(Context context, OnCommentActionListener listener) {
        this.context = context;
        comments = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * The list must be non-null, since ArrayList.addAll throws NullPointerException on null.
     */
    public void addComments(List<MyCommentBean.ResponseDataBean> list) {
        comments.addAll(list);
        notifyDataSetChanged();
    }

    public void setComments(List<MyCommentBean.ResponseDataBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    public interface OnCommentActionListener {
    }

    @Override
    public CommentAdapter.CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_my_comment, null);
        CommentAdapter.CommentViewHolder vh = new CommentAdapter.CommentViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, final int i) {
        String avatar = comments.get(i).getMemberAvatar();
        // A new circular hierarchy is built on each bind and set before the URI, so the avatar is
        // always drawn cropped to a circle.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setRoundingParams(RoundingParams.asCircle())
                .build();
        holder.avatar.setHierarchy(hierarchy);
        holder.avatar.setImageURI(avatar);
        holder.title.setText(comments.get(i).getCommentContent());
        holder.date.setText(comments.get(i).getCommentTime());
        holder.name.setText(comments.get(i).getMemberName());
        holder.goodsImage.setImageURI(comments.get(i).getGoodsLogo());
        holder.goodsName.setText(comments.get(i).getGoodsName());
        holder.rentPrice.setText("￥" + comments.get(i).getGoodsPrice());
        holder.count.setText("×" + comments.get(i).getGoodsCount());
        String[] icons = comments.get(i).getCommentImage();
        // Each bind creates a fresh image adapter holding only this comment's images, replacing
        // whatever the recycled row showed.
        CommentIconAdapter adapter = new CommentIconAdapter(context);
        adapter.setIcons(icons);
        holder.iconList.setAdapter(adapter);
        // addItemDecoration adds to the decorations already on the view, so the spacing
        // decoration is added only once per holder.
        if (holder.iconList.getItemDecorationCount() == 0)
            holder.iconList.addItemDecoration(new SpaceItemDecoration(0, 5));
        // Three vertical columns; a new layout manager is set on every bind.
        holder.iconList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        holder.goodsInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the comment at the position captured when the row was bound; an empty SPU
                // id means there is no detail page to open.
                String spuId = comments.get(i).getGoodsSpuId();
                if (spuId.isEmpty())
                    return;

                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("goodsId", spuId);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        String goodsSku = comments.get(i).getCommentGoodsSku();
        // Only text starting with "{" is parsed as JSON; any other spec string is shown exactly as
        // stored.
        if (goodsSku.startsWith("{")) {
            try {
                JSONObject jsonObject = new JSONObject(goodsSku);
                Iterator<String> iterator = jsonObject.keys();
                StringBuffer sb = new StringBuffer();
                // Example: {"color":"red","size":"L"} becomes "规格：color:red,size:L", with pairs in
                // the order keys() returns and the trailing comma cut off.
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    sb.append(next + ":");
                    sb.append(jsonObject.opt(next));
                    sb.append(",");
                }
                // An empty object "{}" has no keys, so it shows nothing.
                goodsSku = sb.length() > 0 ? "规格：" + sb.toString().substring(0, sb.toString().length() - 1) : "";
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON clears the spec line instead of showing the raw text.
                goodsSku = "";
            }
        }
        holder.color.setText(goodsSku);
    }

    @Override
    public int getItemCount() {
        // Same value as comments.size(), since a size is never negative.
        return comments.size() > 0 ? comments.size() : 0;
    }

    /**
     * Holds the row's views; goodsInfoLayout is the tap target that opens the goods detail page.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout goodsInfoLayout;
        public TextView title;
        public TextView date;
        public TextView name;
        public TextView color;
        public SimpleDraweeView goodsImage;
        public SimpleDraweeView avatar;
        public RecyclerView iconList;
        public TextView goodsName;
        public TextView rentPrice;
        public TextView count;
        public TextView deleteButton;

        public CommentViewHolder(View itemView) {
            super(itemView);
            this.goodsInfoLayout = itemView.findViewById(R.id.comment_goods_info_layout);
            this.title = (TextView) itemView.findViewById(R.id.tv_title);
            this.name = (TextView) itemView.findViewById(R.id.tv_name);
            this.color = itemView.findViewById(R.id.tv_color);
            this.goodsImage = itemView.findViewById(R.id.simple_item_goods);
            this.avatar = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            this.date = (TextView) itemView.findViewById(R.id.tv_date);
            this.iconList = (RecyclerView) itemView.findViewById(R.id.recycle_icon);
            this.deleteButton = itemView.findViewById(R.id.tv_del);
            this.goodsName = itemView.findViewById(R.id.tv_Goods_Name);
            this.rentPrice = itemView.findViewById(R.id.tv_Rent_Price);
            this.count = itemView.findViewById(R.id.tv_Num);
        }
    }
}
