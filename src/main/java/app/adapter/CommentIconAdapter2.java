/*
 * Shows one image per row from an array of image strings, handing each string to GlideUtils when
 * its row is bound. The array starts empty, so the list shows nothing until setIcons supplies
 * strings and rebinds every row.
 */
package app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;

public class CommentIconAdapter2 extends RecyclerView.Adapter<CommentIconAdapter2.CommentIconViewHolder> {

    private Context context;
    private String[] icons;

    public CommentIconAdapter2(Context context) {
        this.context = context;
        icons = new String[]{};
    }

    @NonNull
    @Override
    public CommentIconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view, so layout params on the root of the layout XML are not
        // applied.
        View view = View.inflate(context, R.layout.activity_comment_icon, null);
        return new CommentIconViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentIconViewHolder holder, int position) {
        GlideUtils.getInstance().loadImg(context, holder.iconImage, icons[position]);
    }

    public void setIcons(String[] icons) {
        this.icons = icons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For any array this equals its length, so an empty array yields zero rows.
        return icons.length > 0 ? icons.length : 0;
    }

    public static class CommentIconViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconImage;

        public CommentIconViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once per holder, so binding only passes the string at that
            // position to the loader.
            iconImage = itemView.findViewById(R.id.im_icon);
        }
    }

}
