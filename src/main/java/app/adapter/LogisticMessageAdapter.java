/*
 * Lists logistics messages in a RecyclerView, backed by an internal list that setMessages replaces
 * and appendMessages extends, each followed by a full redraw. Binding depends only on the row
 * position: even rows show the yellow icon with the transport text, odd rows the gray icon with
 * the signature text. The message data is not written into the row.
 */
package app.adapter;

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

public class LogisticMessageAdapter extends RecyclerView.Adapter<LogisticMessageAdapter.MessageViewHolder> {
    public Context context;
    public List<LogistMessageBean.DataBeann> messages;
    public LogisticMessageAdapter(Context context) {
        this.context = context;
        messages=new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return messages.size()>0?messages.size():0;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= View.inflate(context,R.layout.item_logistic_message,null);
        return new MessageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // Positions 0 and 2 get the yellow pair, 1 and 3 the gray pair. INVISIBLE rather than GONE
        // keeps the space of the hidden pair, so both kinds of row keep the same layout.
        if (position%2==0){
            holder.yellowIcon.setVisibility(View.VISIBLE);
            holder.transportText.setVisibility(View.VISIBLE);
            holder.grayIcon.setVisibility(View.INVISIBLE);
            holder.signatureText.setVisibility(View.INVISIBLE);
        }else {
            holder.grayIcon.setVisibility(View.VISIBLE);
            holder.signatureText.setVisibility(View.VISIBLE);
            holder.yellowIcon.setVisibility(View.INVISIBLE);
            holder.transportText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds to the current list in place; after setMessages that is the caller's own list, so the
     * caller's list grows too.
     */
    public void appendMessages( List<LogistMessageBean.DataBeann> messages){
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }
    public void setMessages( List<LogistMessageBean.DataBeann> messages){
        this.messages=messages;
        notifyDataSetChanged();
    }




    /**
     * Keeps only the four views whose visibility onBindViewHolder toggles.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder{
        public ImageView yellowIcon;
        public TextView transportText;
        public ImageView grayIcon;
        public TextView signatureText;
        public MessageViewHolder(View itemView) {
            super(itemView);
            TextView titleText= (TextView) itemView.findViewById(R.id.tv_title);
            SimpleDraweeView goodsImg= (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            yellowIcon= (ImageView) itemView.findViewById(R.id.im_yellow);
            transportText= (TextView) itemView.findViewById(R.id.tv_transport);
            grayIcon= (ImageView) itemView.findViewById(R.id.im_gray);
            signatureText= (TextView) itemView.findViewById(R.id.tv_signatrue);
        }
    }
}
