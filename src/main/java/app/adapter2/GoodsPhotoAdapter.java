/*
 * Shows photo tiles backed by a list of strings. Two marker strings stand for "add photo" tiles,
 * and every other string is treated as an image source loaded through GlideUtils. Tapping an add
 * tile reports its position through onAddClick. Real photos show a close icon, and tapping it
 * reports onDeleteClick. The caller places the markers and edits the list, then passes it to
 * setPhotos to redraw. getPhotos hands back that same live list.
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

public class GoodsPhotoAdapter extends RecyclerView.Adapter<GoodsPhotoAdapter.PhotoViewHolder> {
    public Context context;
    public ArrayList<String> photos;

    public OnPhotoActionListener listener;

    public GoodsPhotoAdapter(Context context) {
        this.context = context;
        this.photos = new ArrayList<>();
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(context, R.layout.activity_comment_icon,null);
        return new PhotoViewHolder(v);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(PhotoViewHolder holder,final int position) {
        int delVis;
        // The marker goodsPhotoAdd shows the goods add icon and desPhotoAdd shows the description
        // add icon. Both hide the close icon and send taps to onAddClick with the row position.
        if (photos.get(position).equals("goodsPhotoAdd")) {
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClick(position);
                }
            });
            GlideUtils.getInstance().loadImg(context,holder.image,R.drawable.icon_add_photo_goods);
            delVis = View.GONE;
        } else if (photos.get(position).equals("desPhotoAdd")) {
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClick(position);
                }
            });
            GlideUtils.getInstance().loadImg(context,holder.image,R.drawable.icon_add_photo_des);
            delVis = View.GONE;
        } else {
            // Clears an add-tile listener that a recycled holder may still carry, so tapping a
            // real photo does nothing.
            holder.image.setOnClickListener(null);
            GlideUtils.getInstance().loadImg(context,holder.image,photos.get(position));
            delVis = View.VISIBLE;
        }

        // The delete listener is attached on every row, but only real photos can fire it, because
        // the close icon is GONE on add tiles.
        holder.closeIcon.setVisibility(delVis);
        //删除
        holder.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(position);
            }
        });
    }

    public void setPhotos(ArrayList<String> photos) {
        // Stored by reference, so later edits made through getPhotos change what is shown after
        // the next notify.
        this.photos = photos;
        notifyDataSetChanged();
    }


    public void setListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // The count includes marker tiles, so two photos plus one add marker give three tiles.
        return photos.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView image,closeIcon;
        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.im_icon);
            closeIcon = (ImageView) itemView.findViewById(R.id.im_icon_close);
        }

    }

    public interface OnPhotoActionListener {
        void onAddClick(int position);
        void onDeleteClick(int position);
    }
}
