/*
 * Shows a list of crop entries as rows of a RecyclerView. Each row has the entry's image, loaded
 * by Glide from its path, and a dot when the entry is marked as cut. The RecyclerView calls
 * onCreateViewHolder to inflate a row and look up its two image views once. It then calls
 * onBindViewHolder for each position to fill those views from the list, and getItemCount to learn
 * the number of rows.
 */
package app.picker.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.yalantis.ucrop.model.CutInfo;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public List<CutInfo> cutInfos = new ArrayList<>();

    public PreviewAdapter(Context context, List<CutInfo> list) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // The given list is kept by reference in place of the empty default, so binding reads
        // whatever the caller's list holds at that moment.
        this.cutInfos = list;
    }

    @Override
    public void onBindViewHolder(PreviewAdapter.ViewHolder holder, int i) {
        CutInfo item = cutInfos.get(i);
        // A null entry leaves the path empty instead of throwing when getPath is called.
        String path = "";
        if (item != null) {
            path = item.getPath();
        }

        // Both branches set visibility because a recycled holder keeps the state of the row it
        // last showed; without the else branch, a reused row could show a stale dot.
        if (item != null && item.isCut()) {
            holder.dotView.setVisibility(View.VISIBLE);
            holder.dotView.setImageResource(R.drawable.ucrop_oval_true);
        } else {
            holder.dotView.setVisibility(View.GONE);
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.ucrop_color_grey)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(path)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(holder.photoView);
    }

    @Override
    public PreviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Passing false leaves attaching to the RecyclerView, while parent still supplies the
        // layout params.
        View itemView = inflater.inflate(R.layout.ucrop_picture_gf_adapter_edit_list, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return cutInfos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public ImageView dotView;

        public ViewHolder(View view) {
            super(view);
            photoView = (ImageView) view.findViewById(R.id.iv_photo);
            dotView = (ImageView) view.findViewById(R.id.iv_dot);
        }
    }
}
