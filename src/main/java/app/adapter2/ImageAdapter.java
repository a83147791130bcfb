/*
 * Shows a strip of picked images, where each entry is a path or URL string or a placeholder token.
 * Entries containing a dot are loaded through Glide, and entries without one show the camera
 * placeholder. Tapping an image or its close icon calls the ImageActionListener with the adapter
 * position. On delete the adapter only blanks the tapped row. Removing the entry from images and
 * refreshing is left to the listener.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import quanpin.ling.com.quanpinzulin.R;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<String> images = new ArrayList<>();
    public ImageActionListener listener;

    public ImageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Static accessor used by the click handlers. It reads the listener at click time, so the
     * listener can be set after binding, but a click with none set throws.
     */
    public static ImageActionListener getListener(ImageAdapter adapter) {
        return adapter.listener;
    }

    public void addImages(ArrayList<String> images) {
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public ArrayList<String> getImages() {
        return images;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the row's layout params without
        // attaching it, which RecyclerView does itself.
        View view = inflater.inflate(R.layout.adapter_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageHolder holder, @SuppressLint("RecyclerView") final int position) {
        String img = images.get(position);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getListener(ImageAdapter.this).onItemClick(position);
            }
        });
        holder.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getListener(ImageAdapter.this).onDeleteClick(position);
                // Resource 0 removes the drawable so the row looks emptied at once. The entry
                // stays in images unless the listener changes the list.
                holder.imageView.setImageResource(0);
                holder.closeView.setVisibility(View.GONE);
            }
        });
        // Example: "choosecamera" and "" have no dot and show the placeholder, while
        // "/sdcard/a.jpg" has one and goes to Glide.
        if (!img.contains(".")) {
            holder.imageView.setImageResource(R.mipmap.choosecamera);
        } else {
            Glide.with(context).load(img).into(holder.imageView);
        }
        // The close icon shows for any non-empty entry except the literal token. A dot-less string
        // other than the token therefore shows the placeholder with a close icon.
        if (!img.isEmpty() && !"choosecamera".equals(img)) {
            holder.closeView.setVisibility(View.VISIBLE);
        } else {
            holder.closeView.setVisibility(View.GONE);
        }
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public void setListener(ImageActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Unlike addImages, this tolerates a null list passed to setImages.
        return images == null ? 0 : images.size();
    }

    public interface ImageActionListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView closeView;

        public ImageHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            closeView = (ImageView) itemView.findViewById(R.id.iv_image_close);
        }
    }
}
