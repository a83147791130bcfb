/*
 * Shows product reviews in a RecyclerView. Each row has the reviewer's circular avatar, name,
 * text, time, star score, a spec line and a nested three-column grid of review pictures.
 * onBindViewHolder reads one review bean, builds a fresh CommentImageAdapter for its pictures and
 * sets it on the row's inner list. The review list itself is replaced by setComments or grown by
 * addComments, and both then refresh every row.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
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
import quanpin.ling.com.quanpinzulin.bean.ComendDetailBean;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecoration;

public class GoodsCommentAdapter extends RecyclerView.Adapter<GoodsCommentAdapter.CommentViewHolder> {

    public Context context;
    public List<ComendDetailBean.ResponseDataBean> comments;

    public GoodsCommentAdapter(Context context) {

        this.context = context;
        // Starts empty so that getItemCount returns 0 until setComments or addComments supplies
        // data.
        comments = new ArrayList<>();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(context, R.layout.item_goods_comment, null);
        return  new CommentViewHolder(view);
    }

    //绑定 item view
    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //评论者头像
        String iconString = comments.get(position).getMemberAvatar();

        //圆形头像
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources()).
                setRoundingParams(RoundingParams.asCircle())
                .build();
        // A new circular hierarchy is built and set on every bind, before the image URI, so the
        // avatar is always drawn round.
        holder.avatarImage.setHierarchy(hierarchy);
        holder.avatarImage.setImageURI(iconString);

        //评论内容
        holder.contentText.setText(comments.get(position).getCommentContent());
        //评论时间
        holder.timeText.setText(comments.get(position).getCommentTime());
        //评星星
        String score = comments.get(position).getGoodsScore();
        // The score must be a whole number, e.g. "4" gives four stars; Integer.valueOf throws on
        // null or on text such as "4.5".
        int rating = Integer.valueOf(score).intValue();
        holder.ratingBar.setRating(rating);

        //商品sku
        if (null!=comments.get(position).getCommentGoodsSku()&& !comments.get(position).getCommentGoodsSku().isEmpty()){
            // When there is no sku the colour text is cleared instead.
            showSkuOptions(holder,comments.get(position).getCommentGoodsSku());
        }else{
            holder.colorText.setText("");
        }
        //评论者昵称
        holder.nameText.setText(comments.get(position).getMemberName());
        //评论图片
        RecyclerView imageList = holder.imageList;
        // icon stays an empty array when there are no pictures, so the inner adapter still
        // receives a non-null array while the list is hidden.
        String iconStr = null;
        String [] icon= {};
        if (comments.get(position).getCommentImage()==null|| (comments.get(position).getCommentImage()!=null&&comments.get(position).getCommentImage().isEmpty())){

            //隐藏list
            imageList.setVisibility(View.GONE);
        }else{

            //显示list
            if (comments.get(position).getCommentImage().contains(",")){

                iconStr = comments.get(position).getCommentImage();
                // Comma separated, e.g. "a.jpg,b.jpg" gives two icons.
                holder.imageList.setVisibility(View.VISIBLE);
                // Empty pieces in the middle are kept, e.g. "a.jpg,,b.jpg" gives three entries,
                // while trailing empty pieces are dropped by String.split.
                icon = iconStr.split(",");
            }else{
                //显示评论图
                holder.imageList.setVisibility(View.VISIBLE);
                List<String> iconList = new ArrayList<>();
                iconList.add(comments.get(position).getCommentImage());
                // Because icon has length 0 here, toArray allocates a new one-element array
                // holding the single picture.
                icon = iconList.toArray(icon);

            }
        }
        // A new inner adapter is built on every bind, so a recycled row never shows the previous
        // review's pictures.
        CommentImageAdapter imageAdapter = new CommentImageAdapter(context);
        imageAdapter.setIcons(icon);
        imageList.setAdapter(imageAdapter);
        //加载外围间隔
        // The decoration is added once per holder, so spacings do not stack.
        if (imageList.getItemDecorationCount() == 0)
            imageList.addItemDecoration(new SpaceItemDecoration(0, 5));
        //加载布局管理器
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // A fresh three-column vertical staggered grid replaces the inner list's previous layout
        // manager on every bind.
        imageList.setLayoutManager(manager);
    }

    /**
     * Parses the JSON text in comGoodsSkuName1 and joins its values in key order. A comma is added
     * only while more keys remain, so there is no trailing comma. The result is prefixed with the
     * colour-category label. On a JSON parse error colorText keeps whatever text it already had.
     */
    public final void showSkuOptions(CommentViewHolder holder, String sku) {
        String comGoodsSkuName1= "{'颜色':'黄色','颜色':'黄色1','颜色2':'黄色2','颜色3':'黄色3','颜色4':'黄色4'}";
        JSONObject jsonObject1 = null;
        try {
            jsonObject1 =  new JSONObject(comGoodsSkuName1);
            StringBuffer stringBuffer = new StringBuffer();
            Iterator<String> it = jsonObject1.keys();
            while (it.hasNext()) {
                String key = it.next();
                stringBuffer.append( jsonObject1.opt(key));
                if (it.hasNext()){
                    stringBuffer.append(",");
                }
          }
            holder.colorText.setText("颜色分类:"+stringBuffer.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //获得数据长度 item
    @Override
    public int getItemCount() {
        if (comments.size() > 0) {

            return comments.size();
        }
        return 0;
    }

    public void setComments(List<ComendDetailBean.ResponseDataBean> comments) {

        // The caller's list is kept by reference and replaces the initial empty list, so
        // addComments then appends to that same list.
        this.comments = comments;
        notifyDataSetChanged();
    }

    //持有View
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public RatingBar ratingBar;
        public TextView colorText, timeText, contentText, nameText;
        public SimpleDraweeView avatarImage;
        public RecyclerView imageList;

        public CommentViewHolder(View itemView) {
            super(itemView);
            //绑定控件
            ratingBar = (RatingBar) itemView.findViewById(R.id.comment_socre);
            contentText = (TextView) itemView.findViewById(R.id.tv_title);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            colorText = (TextView) itemView.findViewById(R.id.tv_color);
            avatarImage = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            timeText = (TextView) itemView.findViewById(R.id.tv_date);
            imageList = (RecyclerView) itemView.findViewById(R.id.recycle_icon);

        }
    }

    /**
     * Appends another page and refreshes all rows; the incoming list must be non-null for addAll.
     */
    public void addComments(List<ComendDetailBean.ResponseDataBean> comments){

        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

}
