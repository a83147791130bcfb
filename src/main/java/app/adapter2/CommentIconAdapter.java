/*
 * Shows a row of comment photo thumbnails from a list of path strings. Each entry is the marker
 * "goodsPhotoAdd", an empty string, or an image path, and onBindViewHolder picks one of three
 * looks for it. Taps on the image or its close icon go to the PhotoListener with the bound
 * position. The list is replaced by setPhotoPaths and read back by getPhotoPaths. A listener must
 * be set before any tap, since the handlers call it without a null check.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;

public class CommentIconAdapter extends RecyclerView.Adapter<CommentIconAdapter.PhotoViewHolder> {
    public Context context;
    /**
     * Held by reference: setPhotoPaths stores the caller's list and getPhotoPaths hands out the
     * same list, so edits made through either only show after a notify call.
     */
    public ArrayList<String> photoPaths;

    public PhotoListener listener;

    public CommentIconAdapter(Context context) {
        this.context = context;
        photoPaths = new ArrayList<>();
    }

    public ArrayList<String> getPhotoPaths() {
        return photoPaths;
    }

    @Override
    public void onBindViewHolder(CommentIconAdapter.PhotoViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The "goodsPhotoAdd" marker entry shows the add icon and hides the close icon; tapping
        // the image here calls onPhotoDeleteClick.
        if (photoPaths.get(position).equals("goodsPhotoAdd")) {
            holder.photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPhotoDeleteClick(position);
                }
            });

            GlideUtils.getInstance().loadImg(context, holder.photoView, R.mipmap.icon_damage_photo_add);
            holder.deleteView.setVisibility(View.GONE);
        } else {
            String path = photoPaths.get(position);
            // An empty path is a blank slot that also calls onPhotoDeleteClick when tapped. Only
            // positions 0 to 3 get the add icon here, so an empty entry at 4 or later keeps
            // whatever image the reused view already held.
            if (path.isEmpty()) {
                holder.photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onPhotoDeleteClick(position);
                    }
                });

                if (position == 0) {
                    holder.photoView.setImageResource(R.mipmap.icon_damage_photo_add);
                }

                if (position == 1) {
                    holder.photoView.setImageResource(R.mipmap.icon_damage_photo_add);
                }

                if (position == 2) {
                    holder.photoView.setImageResource(R.mipmap.icon_damage_photo_add);
                }

                if (position == 3) {
                    holder.photoView.setImageResource(R.mipmap.icon_damage_photo_add);
                }
            } else {
                // Clears any tap handler left from an earlier bind of this reused holder, so a
                // loaded photo does not fire onPhotoDeleteClick.
                holder.photoView.setOnClickListener(null);
                GlideUtils.getInstance().loadImg(context, holder.photoView, path);
            }
            // Set here and hidden in the marker branch because holders are reused, so every bind
            // must write the close icon's state.
            holder.deleteView.setVisibility(View.VISIBLE);
        }
        // Close-icon taps call onPhotoClick for every kind of entry.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhotoClick(position);
            }
        });
    }

    @Override
    public CommentIconAdapter.PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(context, R.layout.activity_comment_icon, null);

        return new CommentIconAdapter.PhotoViewHolder(itemView);
    }

    public void setPhotoPaths(ArrayList<String> photoPaths) {
        this.photoPaths = photoPaths;
        notifyDataSetChanged();
    }

    public void setListener(PhotoListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return photoPaths.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public ImageView deleteView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.im_icon);
            deleteView = (ImageView) itemView.findViewById(R.id.im_icon_close);
        }
    }

    public interface PhotoListener {
        void onPhotoDeleteClick(int position);

        void onPhotoClick(int position);
    }

}
