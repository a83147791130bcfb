/*
 * Shows an array of image URLs as a list, loading each entry into the row's ImageView through
 * GlideUtils. The array starts empty, so no rows appear until setIcons supplies URLs and triggers
 * a full redraw.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;

public class CommentIconAdapter extends RecyclerView.Adapter<CommentIconAdapter.IconViewHolder> {

    public Context context;
    public String [] icons;

    public CommentIconAdapter(Context context){
        this.context = context;
        icons = new String[]{};
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int i) {
        GlideUtils.getInstance().loadImg(context,holder.iconView,icons[i]);
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.activity_comment_icon, null);
        return new IconViewHolder(view);
    }

    /**
     * The array is kept as given rather than copied, and getItemCount reads its length on every
     * layout pass, so the argument must not be null.
     */
    public void setIcons(String [] icons){
        this.icons = icons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return icons.length > 0 ? icons.length:0;
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public IconViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.im_icon);
        }
    }

}
