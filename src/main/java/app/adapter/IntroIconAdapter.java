/*
 * Shows an array of image sources as a row of icons for a DetailActivity, loading each one with
 * GlideUtils in fit-center mode; setImages swaps the array and refreshes all rows.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;

public class IntroIconAdapter extends RecyclerView.Adapter<IntroIconAdapter.IconViewHolder>{

    public DetailActivity activity;

    public String[] images;

    public IntroIconAdapter(DetailActivity activity) {
        this.activity = activity;
        // An empty array makes getItemCount return 0 until setImages supplies data.
        this.images=new String[0];
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = View.inflate(activity, R.layout.activity_shop_intro_icon,null);
        return new IconViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, final int position) {
        // Each position maps directly to one array entry, loaded with the activity as the context.
        GlideUtils.getInstance().loadImagedFitCenter(activity,holder.iconView,images[position]);
    }

    public void setImages(String[] images){
        // The array is kept as passed, not copied; a null array would throw in getItemCount.
        this.images=images;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns the array length, and the branch gives the same 0 for an empty array.
        if(images.length > 0){
            return images.length;
        }
        return 0;
    }

    public class IconViewHolder extends RecyclerView.ViewHolder{
        public ImageView iconView;
        public IconViewHolder(View itemView) {
            super(itemView);
            iconView=itemView.findViewById(R.id.detail_intro_icon);
        }
    }
}
