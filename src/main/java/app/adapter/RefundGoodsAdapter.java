/*
 * Shows the goods of a refund detail, one row per item, with image, name, quantity, an optional
 * spec line, and either rental terms or a plain sale price. A non-null lease price switches a row
 * into rental mode. That mode shows lease start and end dates, expected arrival and latest return
 * times, and rent, deposit and term labelled with a unit derived from the leasing-method code.
 * Otherwise only the goods price is shown. Tapping the goods area opens DetailActivity for the
 * item's SPU id. Data comes from setGoods, which ignores null and otherwise swaps in the caller's
 * list.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.bean.RefundDetailBean;

public class RefundGoodsAdapter extends RecyclerView.Adapter<RefundGoodsAdapter.RefundGoodsHolder>
{
    public Context context;
    public List<RefundDetailBean.ResponseDataBean.OrderRefundDetailGoodsDTOListBean> goods;

    public RefundGoodsAdapter(Context context)
    {
        this.context = context;

        goods = new ArrayList<>();
    }

    @Override
    public RefundGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = View.inflate(context, R.layout.layout_refund_detail, null);
        return new RefundGoodsHolder(v);
    }

    @Override
    public void onBindViewHolder(RefundGoodsHolder holder, final int position)
    {
        RefundDetailBean.ResponseDataBean.OrderRefundDetailGoodsDTOListBean goodsBean = goods.get(position);

        holder.image.setImageURI(goods.get(position).getGoodsLogo());
        holder.comment.setText(goods.get(position).getGoodsName());
        holder.quantity.setText("×" + goodsBean.getGoodsNumber());

        // Only a SKU name starting with '{' is parsed as JSON. Any other value hides the spec
        // line, so a recycled row shows no leftover spec text.
        if (goods.get(position).getGoodsSkuName().startsWith("{"))
        {
            holder.norms.setVisibility(View.VISIBLE);

            String info = "";
            try
            {
                JSONObject jsonObject = new JSONObject(goodsBean.getGoodsSkuName());
                Iterator<String> it = jsonObject.keys();

                StringBuffer stringBuffer = new StringBuffer();
                while (it.hasNext())
                {
                    String key = it.next();
                    stringBuffer.append(key + ":");

                    stringBuffer.append(jsonObject.opt(key));
                    stringBuffer.append(",");
                }

                String s = stringBuffer.toString();

                // Cuts the trailing comma: "color:red,size:L," becomes "规格：color:red,size:L". For
                // "{}" the buffer is empty, so substring(0, -1) throws and the broad catch leaves
                // info empty.
                info = "规格：" + stringBuffer.toString().substring(0, s.length() - 1);
            } catch (Exception e)
            {
                e.printStackTrace();
            }

            holder.norms.setText(info);
        } else
            holder.norms.setVisibility(View.GONE);

        // A lease price marks a rental item. Its absence means a sale item, shown with one total
        // price.
        String belongTo = goodsBean.getGoodsLeasePrice();
        if (belongTo != null)
        {
            holder.refundTimeLayout.setVisibility(View.VISIBLE);
            holder.rentPriceLayout.setVisibility(View.VISIBLE);
            holder.toastPriceLayout.setVisibility(View.INVISIBLE);

            String leaseStart = goodsBean.getLeaseStartTime();
            String leaseEnd = goodsBean.getLeaseEndTime();

            // Times are taken in the form "yyyy-MM-dd HH:mm:ss". Dashes become slashes, and the
            // split keeps the part before the first space, which gives "yyyy/MM/dd".
            leaseStart = leaseStart.replace("-", "/");
            leaseEnd = leaseEnd.replace("-", "/");

            String[] start = leaseStart.split(" ");
            String[] end = leaseEnd.split(" ");

            holder.leaseStart.setText("起租时间" + "\n" + start[0]);
            holder.leaseEnd.setText("到期时间" + "\n" + end[0]);

            String expectCallBackTime = goodsBean.getExpectCallBackTime();
            String expectArriveTime = goodsBean.getExpectArriveTime();

            // Fills the D and R placeholders in the template with the expected arrival time and
            // the latest return time.
            holder.leaseToast.setText("预计送达时间：D，最晚归还时间：R".replace("D", expectArriveTime).replace("R", expectCallBackTime));


            // leasing method code -> lease unit index; unknown codes fall back to days
            String leasingMethod = goodsBean.getLeasingMethod();
            int id = -1;
            switch (leasingMethod) {
                case "1":
                    id = 0;
                    break;
                case "2":
                    id = 1;
                    break;
                case "3":
                    id = 2;
                    break;
                case "4":
                    id = 3;
                    break;
                case "5":
                    id = 4;
                    break;
                case "6":
                    id = 5;
                    break;
                case "7":
                    id = 6;
                    break;
            }
            // Days are the default unit. A code with no mapping (id stays -1) and code "7", whose
            // index 6 has no unit case, both show 天.
            String leaseTag = "天";
            switch (id)
            {
                case 0:
                {
                    leaseTag = "天";
                    break;
                }

                case 1:
                {
                    leaseTag = "周";
                    break;
                }

                case 2:
                {
                    leaseTag = "月";
                    break;
                }
                case 3:
                {
                    leaseTag = "季";
                    break;
                }
                case 4:
                {
                    leaseTag = "年";
                    break;
                }

                case 5:
                {
                    leaseTag = "小时";
                    break;
                }
            }
            // Rent and deposit are both shown per unit: lease price "30" with code "2" gives
            // "￥30/周". The term shows as the count followed by the unit.
            holder.rentPrice.setText("￥" + belongTo + "/" + leaseTag);
            holder.marginPrice.setText("￥" + goodsBean.getGoodsDepositPrice()+ "/" + leaseTag);
            holder.leaseDay.setText(goodsBean.getGoodsLeaseTerm()+ leaseTag);
        }
        else
        {
            // INVISIBLE rather than GONE keeps the space of the rental areas in the layout while
            // the single price is shown.
            holder.refundTimeLayout.setVisibility(View.INVISIBLE);
            holder.rentPriceLayout.setVisibility(View.INVISIBLE);
            holder.toastPriceLayout.setVisibility(View.VISIBLE);
            holder.toastPrice.setText("￥" + goodsBean.getGoodsPrice());
        }

        holder.goodsInfoLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reads the item from goods at click time. An empty SPU id makes the tap do
                // nothing.
                String id = goods.get(position).getSpuId();
                if (id.isEmpty())
                    return;

                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("goodsId", id);
                // NEW_TASK lets startActivity work when context is not an Activity, such as an
                // application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return goods.size();
    }

    public void setGoods(List<RefundDetailBean.ResponseDataBean.OrderRefundDetailGoodsDTOListBean> goods)
    {
        // A null list is ignored, and the current rows stay as they were.
        if (goods == null)
            return;

        this.goods = goods;
        notifyDataSetChanged();
    }

    public class RefundGoodsHolder extends RecyclerView.ViewHolder
    {
        public ConstraintLayout refundTimeLayout;
        public LinearLayout toastPriceLayout;

        public LinearLayout goodsInfoLayout;

        public LinearLayout rentPriceLayout;

        public TextView leaseStart;
        public TextView leaseDay;
        public TextView leaseEnd;
        public TextView leaseToast;

        public TextView toastPrice;

        // 商品的描述
        public TextView comment;

        //规格
        public TextView norms;

        // 个数
        public TextView quantity;

        public SimpleDraweeView image;

        //租金
        public TextView rentPrice;

        //押金的价格
        public TextView marginPrice;

        public RefundGoodsHolder(View itemView)
        {
            super(itemView);

            refundTimeLayout = (ConstraintLayout) itemView.findViewById(R.id.refund_time_layout);
            toastPriceLayout = (LinearLayout) itemView.findViewById(R.id.tv_Toast_Price_Layout);

            goodsInfoLayout = (LinearLayout) itemView.findViewById(R.id.refund_goods_info_layout);

            rentPriceLayout = (LinearLayout) itemView.findViewById(R.id.tv_Rent_Price_Layout);

            toastPrice = (TextView) itemView.findViewById(R.id.tv_Toast_Price);

            comment = (TextView) itemView.findViewById(R.id.tv_Comment);
            norms = (TextView) itemView.findViewById(R.id.tv_Norms);
            quantity = (TextView) itemView.findViewById(R.id.tv_List);
            image = itemView.findViewById(R.id.simple_item);
            rentPrice = (TextView) itemView.findViewById(R.id.tv_Rent_Price);
            marginPrice = (TextView) itemView.findViewById(R.id.tv_Margin_Price);

            LinearLayout layout = itemView.findViewById(R.id.tv_detail_userinfo_layout);
            TextView user_info = itemView.findViewById(R.id.tv_detail_userinfo);
            TextView user_address = itemView.findViewById(R.id.tv_detail_shopaddress);

            leaseStart = itemView.findViewById(R.id.rending_order_lease_start);
            leaseDay = itemView.findViewById(R.id.rending_order_lease_day);
            leaseEnd = itemView.findViewById(R.id.rending_order_lease_end);
            leaseToast = itemView.findViewById(R.id.rending_order_lease_toast);
        }
    }
}
