/*
 * Draws a logistics timeline in a RecyclerView. Row styling alternates by position, not by item
 * content: even rows show the yellow marker and transport text, odd rows the gray marker and
 * signature text. The items supply only the row count, and setItems and addItems both refresh the
 * whole list.
 */
package app.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.LogistMessageBean;

//物流信息列表适配器
public class LogisticMessageAdapter extends RecyclerView.Adapter<LogisticMessageAdapter.LogisticViewHolder> {
    public Context context;
    public List<LogistMessageBean.DataBeann> items;

    public LogisticMessageAdapter(Context context) {
        this.context = context;

        items = new ArrayList<>();
    }


    @Override
    public LogisticViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout params are not applied.
        View view = View.inflate(context, R.layout.item_logistic_message,null);
        LogisticViewHolder holder = new LogisticViewHolder(view);

        return holder;

    }

    /**
     * Keeps the caller's list instead of copying it. Later addItems calls append into that list,
     * so it must be mutable.
     */
    public void setItems(List<LogistMessageBean.DataBeann> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public void addItems(List<LogistMessageBean.DataBeann> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(LogisticViewHolder holder, int position) {
        // Example: rows 0 and 2 get yellow and transport, rows 1 and 3 get gray and signature.
        // INVISIBLE, unlike GONE, keeps the hidden views' space, so both kinds of row share one
        // layout.
        if(position%2==0){
            holder.yellowImage.setVisibility(View.VISIBLE);
            holder.transportText.setVisibility(View.VISIBLE);
            holder.grayImage.setVisibility(View.INVISIBLE);
            holder.signatureText.setVisibility(View.INVISIBLE);
        }else {
            // Both branches set all four views, so a recycled holder from the other parity is
            // fully reset.
            holder.grayImage.setVisibility(View.VISIBLE);
            holder.signatureText.setVisibility(View.VISIBLE);
            holder.yellowImage.setVisibility(View.INVISIBLE);
            holder.transportText.setVisibility(View.INVISIBLE);

        }
    }



    @Override
    public int getItemCount() {
        if (items.size()>0){
            return items.size();
        }else{
            return 0;
        }
    }


    public class LogisticViewHolder extends RecyclerView.ViewHolder{
        public ImageView yellowImage;
        public TextView transportText;
        public ImageView grayImage;
        public TextView signatureText;
        public LogisticViewHolder(View itemView) {
            super(itemView);
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            SimpleDraweeView goodsImage = itemView.findViewById(R.id.simple_item);
            yellowImage = itemView.findViewById(R.id.im_yellow);
            transportText = itemView.findViewById(R.id.tv_transport);
            grayImage = itemView.findViewById(R.id.im_gray);
            signatureText = itemView.findViewById(R.id.tv_signatrue);
        }
    }
}
