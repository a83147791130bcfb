/*
 * Lists shop notification messages; each row shows a title, merchant code, goods image, goods name
 * and creation time. The image, title, code and name come from the nested message content, while
 * the time comes from the outer list entry. setShopMessages replaces the list and addShopMessages
 * appends to it, and both are followed by a full redraw.
 */
package app.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.ShopMessage;

public class ShopMessageAdapter extends RecyclerView.Adapter<ShopMessageAdapter.ShopMessageViewHolder>{
    public Context context;
    /**
     * Held by reference after setShopMessages, and addShopMessages appends into that same list.
     */
    public List<ShopMessage.ResponseContentDataBean> shopMessages;

    public ShopMessageAdapter(Context context){
        this.context = context;
        shopMessages = new ArrayList<>();
    }

    public void addShopMessages(List<ShopMessage.ResponseContentDataBean> shopMessages){
        this.shopMessages.addAll(shopMessages);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ShopMessageViewHolder holder, int position){
        // The content object is read once, and its fields fill four of the five views.
        ShopMessage.ResponseDataBean  messageContent = shopMessages.get(position).getMessageContent();
        holder.stateNameView.setText(messageContent.getMessageTitle());
        holder.orderNumView.setText(messageContent.getMerchantCode());
        // The SimpleDraweeView takes the logo value directly as a URI string and loads the image
        // from it.
        holder.imageView.setImageURI(messageContent.getSpuLog());
        holder.titleView.setText(messageContent.getGoodsName());
        // The creation time sits on the list entry itself, not on its content.
        holder.timeView.setText(shopMessages.get(position).getCreateTime());
    }

    @Override
    public ShopMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View itemView = View.inflate(context, R.layout.item_shop_message, null);
        return new ShopMessageViewHolder(itemView);
    }

    public void setShopMessages(List<ShopMessage.ResponseContentDataBean> shopMessages){
        this.shopMessages = shopMessages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount(){
        // Same as shopMessages.size().
        return shopMessages.size() > 0 ? shopMessages.size():0;
    }

    public class ShopMessageViewHolder extends RecyclerView.ViewHolder{

        public TextView stateNameView, orderNumView, titleView, timeView;
        public SimpleDraweeView imageView;
        public ShopMessageViewHolder(View itemView){
            super(itemView);
            stateNameView = (TextView) itemView.findViewById(R.id.tv_State_Message_Name);
            orderNumView = (TextView) itemView.findViewById(R.id.tv_Order_Num);
            imageView = (SimpleDraweeView) itemView.findViewById(R.id.simple_item);
            // This id was first written against the io.rong.imkit R class; the app R holds the same
            // id.
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            timeView = (TextView) itemView.findViewById(R.id.tv_Order_time);
        }
    }
}
