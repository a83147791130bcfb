/*
 * Shows the user's lease orders in a RecyclerView, one row per order with shop, goods, amounts,
 * lease term, a state label and a spec line. The list starts empty and either grows through
 * appendOrders or is replaced by setOrders, while getOrders returns the live list. Taps on the
 * shop area, the goods area and the back button go to three separate listeners, each given the row
 * position.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;

/**
 * 我的租赁订单
 */
public class RentingOrderAdapter4 extends RecyclerView.Adapter<RentingOrderAdapter4.RentingOrderViewHolder> {
    public Context context;
    public List<RentingOrderBean.ResponseDataBean> rentingOrders;
    /**
     * Points only at the holder created most recently, since every onCreateViewHolder call
     * overwrites it.
     */
    public RentingOrderViewHolder currentHolder;

    public RentingOrderAdapter4(Context context) {
        this.context = context;
        this.rentingOrders = new ArrayList<>();
    }

    /**
     * Appends in place to the current list, which after setOrders is the caller's list.
     */
    public void appendOrders(List<RentingOrderBean.ResponseDataBean> list) {
        rentingOrders.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made to it show in the rows
     * after the next notify.
     */
    public List<RentingOrderBean.ResponseDataBean> getOrders() {
        return rentingOrders;
    }
    @Override
    public RentingOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context!=null){
            View itemView= View.inflate(context,R.layout.item_my_renting,null);
            currentHolder=new RentingOrderViewHolder(itemView);
        }
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(RentingOrderViewHolder holder,  final int position) {
        // Concatenating with "" turns a null merchant name into the text "null" instead of passing
        // null to setText.
        holder.shopName.setText( "" + rentingOrders.get(position).getMerchantName());
        holder.pieceCount.setText("共计" + rentingOrders.get(position).getGoodsNumber() + "件商品");
        // The remaining-days text and the lease-term text further down both come from
        // getGoodsLeaseTerm.
        holder.surplusDays.setText("剩余" + rentingOrders.get(position).getGoodsLeaseTerm() + "天");
        holder.totalPrice.setText("合计： ￥" + rentingOrders.get(position).getGoodsTotalPrice());
        //加载到每个图片和文字上
        holder.goodsImage.setImageURI(rentingOrders.get(position).getGoodsLogo());
        holder.goodsName.setText(rentingOrders.get(position).getGoodsName());
        holder.goodsNum.setText("×" + rentingOrders.get(position).getGoodsNumber());
        // Deposit and rent are order totals: deposit 500 and rent 90 read "押金 ￥500  租金 ￥90", and
        // totalRentPrice below repeats the 90.
        holder.depositPrice.setText("押金 ￥" + rentingOrders.get(position).getGoodsTotalDepositPrice() + "  租金 ￥" + rentingOrders.get(position).getGoodsTotalLeasePrice());
        holder.totalRentPrice.setText("￥" + rentingOrders.get(position).getGoodsTotalLeasePrice());
        holder.rentDays.setText("租期" + rentingOrders.get(position).getGoodsLeaseTerm() + "天");
        //添加点击监听事件
        holder.shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopListener.onShopClick(position);
            }
        });

        holder.goodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsListener.onGoodsClick(position);
            }
        });

        holder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backListener.onBackClick(position);
            }
        });

        //判断租赁状态
        if (rentingOrders.get(position).getOrderCommodityStatus().equals("1")) {
            // Status "1" reads as leasing and "3" as awaiting return; any other code leaves
            // stateText unchanged.
            holder.stateText.setText("租赁中");
        } else if (rentingOrders.get(position).getOrderCommodityStatus().equals("3")) {
            holder.stateText.setText("待归还");
        }

        // Spec text that does not start with "{" is shown as it is after the 规格： label; text that
        // does start with it is parsed as a JSON object of key/value pairs.
        String skuname=rentingOrders.get(position).getGoodsSkuName();

        if (!skuname.startsWith("{")){
            holder.goodsType.setText("规格："+skuname);
        }else {
            // Stays empty if parsing fails, so the spec view is cleared. Any exception is caught,
            // including the one substring throws for "{}", whose buffer has length 0.
            String text="";
           try {
               JSONObject jsonObject=new JSONObject(skuname);
               Iterator<String> iterator=jsonObject.keys();
               StringBuffer stringBuffer =new StringBuffer();
               // Each pair becomes "key:value,"; {"容量":"64G"} yields "容量:64G,", which turns into
               // "规格：容量:64G" once the last comma is cut.
               while (iterator.hasNext()){
                   String key=iterator.next();
                   stringBuffer.append(key+":");
                   stringBuffer.append(jsonObject.opt(key));
                   stringBuffer.append(",");
               }
               text="规格："+stringBuffer.toString().substring(0,stringBuffer.toString().length()-1);
           }catch (Exception e){
               e.printStackTrace();
           }
            holder.goodsType.setText(text);
        }

    }

    @Override
    public int getItemCount() {
        return rentingOrders.size()>0?rentingOrders.size():0;
    }

    /**
     * Holds every view that onBindViewHolder writes, looked up once for each inflated row.
     */
    public class RentingOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView shopName;
        public TextView surplusDays;
        public TextView totalPrice;//合计
        public TextView pieceCount;//件商品
        public Button backButton;
        public SimpleDraweeView goodsImage;
        public TextView goodsName;
        public TextView goodsType;//商品规格
        public TextView goodsNum;
        public TextView totalRentPrice;//商品总租金
        public TextView depositPrice;//押金
        public TextView rentDays;//租期
        public TextView stateText;
        public LinearLayout goodsLayout;
        public RelativeLayout shopLayout;

        public RentingOrderViewHolder(View itemView) {
            super(itemView);
            shopName = itemView.findViewById(R.id.tv_Shop_Name);
            surplusDays = itemView.findViewById(R.id.tv_Surplus_Day);
            totalPrice = itemView.findViewById(R.id.tv_Total_Price);
            pieceCount = itemView.findViewById(R.id.tv_Piece);
            backButton = itemView.findViewById(R.id.btn_Back);
            goodsImage = itemView.findViewById(R.id.simple_item);
            goodsName = itemView.findViewById(R.id.tv_Name);
            goodsType = itemView.findViewById(R.id.tv_type);
            goodsNum = itemView.findViewById(R.id.tv_num);
            totalRentPrice = itemView.findViewById(R.id.tv_Total_Rent_Price);
            depositPrice = itemView.findViewById(R.id.tv_Deposit_Price);
            rentDays = itemView.findViewById(R.id.tv_Rent_Day);
            stateText = itemView.findViewById(R.id.tv_State);
            goodsLayout = itemView.findViewById(R.id.rel_Goods);
            shopLayout = itemView.findViewById(R.id.rel_shop);
        }
    }


    /**
     * Swaps in the caller's list, which appendOrders then adds to.
     */
    public void setOrders(List<RentingOrderBean.ResponseDataBean> rentingOrders) {
        this.rentingOrders = rentingOrders;
        notifyDataSetChanged();
    }


    public OnBackClickListener backListener;

    public void setBackListener(OnBackClickListener backListener) {
        this.backListener = backListener;
    }

    public interface OnBackClickListener {
        void onBackClick(int position);
    }

    public OnShopClickListener shopListener;

    public void setShopListener(OnShopClickListener shopListener) {
        this.shopListener = shopListener;
    }

    public interface OnShopClickListener {
        void onShopClick(int position);
    }

    public OnGoodsClickListener goodsListener;

    public void setGoodsListener(OnGoodsClickListener goodsListener) {
        this.goodsListener = goodsListener;
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(int position);
    }

}
