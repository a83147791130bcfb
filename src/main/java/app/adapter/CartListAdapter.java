/*
 * Backs an expandable list of a rental shopping cart: each group is one merchant from the
 * ResponseDataBean's cart list, and each child is one rented item in that merchant's goods list.
 * getGroupView and getChildView bind rows through view holders kept in the view tags, and route
 * taps to four listeners that callers set through the setters. Selection state lives on the beans
 * themselves, so checkbox clicks write to the bean and each rebind reads it back.
 * updateGoodsTotals recomputes one item's count and price totals in the bean and touches no view.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.QueryCarList;
import quanpin.ling.com.quanpinzulin.utils.DateUtil;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.AddSubView;

public class CartListAdapter extends BaseExpandableListAdapter {
    /**
     * Cart data read by every getter and bind call; getData returns this same reference, so
     * changes made through either side are seen by the other.
     */
    public QueryCarList.ResponseDataBean data;
    /**
     * Zero is the default mode; any nonzero value makes expired or delisted items checkable (see
     * getChildView). The setter only stores it, so it takes effect on the next bind.
     */
    public int checkMode = 0;

    public CartListAdapter(QueryCarList.ResponseDataBean data) {
        this.data = data;
    }

    public QueryCarList.ResponseDataBean getData() {
        return data;
    }

    /**
     * 获取分组种孩子的总数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Groups with a null goods list report zero children rather than throwing.
        List<QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean> cartGoodsListDTOList = data.getCartListDTOList().get(groupPosition).getCartGoodsListDTOList();
        return cartGoodsListDTOList == null ? 0 : cartGoodsListDTOList.size();
    }

    /**
     * 获取指定组位置处的数据
     */
    @Override
    public Object getGroup(int groupPosition) {
        return data.getCartListDTOList().get(groupPosition);
    }

    /**
     * 获取指定分组种的指定子元素数据
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.getCartListDTOList().get(groupPosition).getCartGoodsListDTOList().get(childPosition);
    }

    /**
     * 获取分组的个数
     */
    @Override
    public int getGroupCount() {
        // A null merchant list is treated as an empty cart.
        return data.getCartListDTOList() == null ? 0 : data.getCartListDTOList().size();
    }

    /**
     * 获取分组的id
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds reports false: ids shift whenever the
        // data changes.
        return groupPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 获取指定子元素的id
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 是否拥有稳定的id
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 决定每个分组视图
     * @param groupPosition    分组的位置
     * @param isExpanded       分组是否展开
     * @param convertView      旧视图
     * @param parent           当前分组的父容器
     * @return 当前分组展示的视图
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final CartGroupViewHolder holder;
        // A recycled row already carries its holder in the tag, so lookups by id run only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.layout_group, null);
            holder = new CartGroupViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.group_cb);
            holder.title = (TextView) convertView.findViewById(R.id.group_tv);
            holder.groupLayout =(LinearLayout) convertView.findViewById(R.id.lin_Linear);
            convertView.setTag(holder);
        } else {
            holder = (CartGroupViewHolder) convertView.getTag();
        }
        holder.title.setText(data.getCartListDTOList().get(groupPosition).getMerchantName());
        // Listeners are reattached on every bind so the captured groupPosition matches the row's
        // current position; the click expects cartClickListener to have been set.
        holder.groupLayout.setOnClickListener(new View.OnClickListener() {
           
            @Override
            public void onClick(View v) {
                cartClickListener.onGroupClick(groupPosition);
            }
        });
        final QueryCarList.ResponseDataBean.CartListDTOListBean bean = data.getCartListDTOList().get(groupPosition);
        // The bean is updated and checkListener notified only when countListener has been set;
        // checkListener is then expected to be non-null.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countListener != null) {
                    bean.setSelect(((CheckBox) v).isChecked());
                    checkListener.onGroupCheckChanged(groupPosition, ((CheckBox) v).isChecked());
                }
            }
        });
        // setChecked does not fire an OnClickListener, so restoring the bean's state here does not
        // feed back into the listener above.
        holder.checkBox.setChecked(bean.isSelect());
        return convertView;
    }

    /**
     * 获取子列表展示视图
     *
     * @param groupPosition  父列表位置
     * @param childPosition  子列表位置
     * @param isLastChild    是否为组内最后一个子元素
     * @param convertView    复用view
     * @param parent         父容器
     * @return 子列表展示的视图
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {
        final List<QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean> cartGoodsListDTOList = data.getCartListDTOList().get(groupPosition).getCartGoodsListDTOList();
        final CartChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.layout_child, null);
            holder = new CartChildViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.child_cb);
            holder.image = (SimpleDraweeView) convertView.findViewById(R.id.child_simple);
            holder.name = (TextView) convertView.findViewById(R.id.child_name);
            holder.want = (TextView) convertView.findViewById(R.id.child_want);
            holder.rentTime = (TextView) convertView.findViewById(R.id.tv_rent_time);
            holder.countView = (AddSubView) convertView.findViewById(R.id.child_view);
            holder.depositPrice = (TextView) convertView.findViewById(R.id.tv_ya_price);
            holder.leasePrice = (TextView) convertView.findViewById(R.id.tv_price);

            holder.dateText =(TextView) convertView.findViewById(R.id.tv_date);

            LinearLayout lin_Click=(LinearLayout) convertView.findViewById(R.id.lin_Click);
            LinearLayout lin_ClickT=(LinearLayout) convertView.findViewById(R.id.lin_ClickT);
            holder.childLayout =(LinearLayout) convertView.findViewById(R.id.lin_child);
            holder.statusText =(TextView) convertView.findViewById(R.id.tv_statue);

            convertView.setTag(holder);

        } else {
            holder = (CartChildViewHolder) convertView.getTag();
        }
        String leasingT ="";
        // Maps the leasing-method code to its unit label; code "1", code "7" and any unknown code
        // all give the day unit.
        switch (cartGoodsListDTOList.get(childPosition).getLeasingMethod()) {
            case "1":
            default:
                leasingT ="天";
                break;
            case "2":
                leasingT ="周";
                break;
            case "3":
                leasingT ="月";
                break;
            case "4":
                leasingT ="季";
                break;
            case "5":
                leasingT ="年";
                break;
               case "6":
                leasingT ="小时";
                break;
            case "7":
                leasingT ="天";
                break;
        }
        //设置时间数据
        String startTime= DateUtil.getFormatDate(DateUtil.getDateTime(cartGoodsListDTOList.get(childPosition).getLeaseStartTime(),"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd");
        // Both lease times are parsed with seconds and shown as date only, producing text of the
        // form start-end followed by the lease length and the unit from the switch above.
        String endTime= DateUtil.getFormatDate(DateUtil.getDateTime(cartGoodsListDTOList.get(childPosition).getLeaseEndTime(),"yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd");
        holder.dateText.setText(startTime+"-"+endTime+"   ("+cartGoodsListDTOList.get(childPosition).getGoodsLeaseDays()+leasingT+")");




        holder.image.setImageURI(cartGoodsListDTOList.get(childPosition).getGoodsImage());
        holder.name.setText(cartGoodsListDTOList.get(childPosition).getGoodsName());

        // The count comes as a string, so a non-numeric value throws here.
        holder.countView.setNum(Integer.parseInt(cartGoodsListDTOList.get(childPosition).getGoodsCount()));
        holder.rentTime.setText("租期"+cartGoodsListDTOList.get(childPosition).getGoodsLeaseDays()+"天");

        holder.depositPrice.setText("押金 ￥"+cartGoodsListDTOList.get(childPosition).getGoodsDepositPrice()+"/件");
        holder.leasePrice.setText("租金 ￥"+cartGoodsListDTOList.get(childPosition).getGoodsLeasePrice()+"/天");
        //购物车状态：1：失效 2：下架 3:正常

        switch (cartGoodsListDTOList.get(childPosition).getCartGoodsStatus()) {
            case "1":
                holder.childLayout.setBackgroundColor(Color.parseColor("#34666666"));
                holder.statusText.setText("不存在");
                holder.statusText.setVisibility(View.VISIBLE);
                // With checkMode nonzero an unavailable item's checkbox stays enabled so it can
                // still be selected; in the default mode it is disabled. The checked value set
                // here is overwritten from the bean further down, so only the enabled state
                // persists.
                if(checkMode != 0) {
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setEnabled(true);
                }else {
                    holder.checkBox.setChecked(false);
                    holder.checkBox.setEnabled(false);
                }

                holder.childLayout.setEnabled(false);
                holder.countView.setEnabled(false);
                holder.image.setEnabled(false);
                break;
            case "2":
                holder.childLayout.setBackgroundColor(Color.parseColor("#34666666"));
                holder.statusText.setText("已下架");
                holder.statusText.setVisibility(View.VISIBLE);
                if(checkMode != 0) {
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setEnabled(true);
                }else {
                    holder.checkBox.setChecked(false);
                    holder.checkBox.setEnabled(false);
                }
                holder.childLayout.setEnabled(false);
                holder.countView.setEnabled(false);
                holder.image.setEnabled(false);
                break;
            case "3":
                holder.checkBox.setChecked(true);
                holder.checkBox.setEnabled(true);
                holder.childLayout.setEnabled(true);
                holder.countView.setEnabled(true);
                holder.image.setEnabled(true);
                holder.childLayout.setBackgroundColor(Color.parseColor("#00000000"));
                holder.statusText.setVisibility(View.GONE);
                // These listeners are set only for normal items; rows rebound to other statuses
                // keep whatever listeners they had, but their views are disabled above.
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        goodsClickListener.onGoodsClick(groupPosition, childPosition);
                    }
                });
                holder.childLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cartClickListener.onChildClick(childPosition);
                    }
                });
                holder.countView.setNumberListener(new AddSubView.NumberChangeListener() {
                    @Override
                    public void onNumberChanged(int number) {
                        // The new number is compared with the stock parsed from its string. For
                        // example, with stock "5" a step to 6 shows the toast, resets the counter
                        // to 5 and returns before countListener hears of it.
                        if(number>Integer.parseInt(cartGoodsListDTOList.get(childPosition).getGoodsStock()))
                        {
                            ToastUtils.getInstance().showToast("不能超过库存数量");
                            holder.countView.setNum(Integer.parseInt(cartGoodsListDTOList.get(childPosition).getGoodsStock()));
                            return;
                        }
                        if (countListener != null) {
                            countListener.onCountChanged(groupPosition, childPosition, number);
                        }
                    }
                });
                break;
            default:

                break;
        }
        // The bean's select flag is the source of truth for the checkbox, replacing any checked
        // value chosen in the status switch.
        final QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean bean = data.getCartListDTOList().get(groupPosition).getCartGoodsListDTOList().get(childPosition);
        holder.checkBox.setChecked(bean.isSelect());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the flag to the bean first keeps the state right when this row view is
                // recycled for another position.
                bean.setSelect(((CheckBox) v).isChecked());
                holder.checkBox.setChecked(((CheckBox) v).isChecked());
                checkListener.onChildCheckChanged(groupPosition, childPosition, ((CheckBox) v).isChecked());
            }
        });
        //设置规格参数
        if (cartGoodsListDTOList.get(childPosition).getGoodsSkuName().startsWith("{"))
        {
            holder.want.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject(cartGoodsListDTOList.get(childPosition).getGoodsSkuName());
                Iterator<String> keys = jsonObject.keys();
                StringBuffer stringBuffer = new StringBuffer();

                String jsonKey = "";
                // Builds key:value pairs, each followed by a comma. For example
                // {"color":"red","size":"L"} gives color:red,size:L, and the last comma is then
                // cut off.
                while (keys.hasNext()) {
                    jsonKey = keys.next();
                    stringBuffer.append(jsonKey+":");
                    stringBuffer.append(jsonObject.opt(jsonKey));
                    stringBuffer.append(",");

                }
                String isEm="";
                // An empty object leaves the buffer empty, so substring(0, -1) throws; that and
                // any JSON parse error land in the catch below, and the label text is not updated.
                isEm=stringBuffer.toString().substring(0,stringBuffer.toString().length()-1);
                holder.want.setText("规格："+isEm);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            holder.want.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * 分组与子元素点击回调
     */
    public interface OnCartItemClickListener {
        /**
         * 点击分组
         *
         * @param groupPosition  点击的组
         */
        void onGroupClick(int groupPosition);

        /**
         * 点击子控件
         *
         * @param childPosition   点击的子元素位置
         */
        void onChildClick(int childPosition);
    }

    /**
     * 商品点击回调
     */
    public interface OnGoodsClickListener {
        void onGoodsClick(int groupPosition, int childPosition);
    }

    /**
     * 商品选中状态改变回调
     */
    public interface OnCheckChangeListener {
        void onGroupCheckChanged(int groupPosition, boolean checked);
        void onChildCheckChanged(int groupPosition, int childPosition, boolean checked);

    }

    /**
     * 商品数量改变回调
     */
    public interface OnCountChangeListener {
        void onCountChanged(int groupPosition, int childPosition, int count);
    }



    /**
     * Any of these listeners may be null; the click handlers in getGroupView and getChildView call
     * the click and check listeners without a null check, while countListener is checked first.
     */
    public OnCartItemClickListener cartClickListener;
    public OnGoodsClickListener goodsClickListener;
    public OnCheckChangeListener checkListener;
    public OnCountChangeListener countListener;

    public void setCheckListener(OnCheckChangeListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setCountListener(OnCountChangeListener countListener) {
        this.countListener = countListener;
    }
    public void setCartClickListener(OnCartItemClickListener cartClickListener) {
        this.cartClickListener = cartClickListener;
    }
    public void setGoodsClickListener(OnGoodsClickListener goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
    }

    /**
     * Holder kept in each group row's tag so rebinding skips view lookups.
     */
    public class CartGroupViewHolder {
        public CheckBox checkBox;
        public TextView title;
        public LinearLayout groupLayout;

    }

    /**
     * Holder kept in each child row's tag; the status and count widgets in it are re-enabled or
     * disabled on every bind.
     */
    public class CartChildViewHolder {
        public CheckBox checkBox;
        public SimpleDraweeView image;
        public TextView name;
        public TextView want;
        public TextView rentTime;

        public AddSubView countView;
        public TextView depositPrice;
        public TextView leasePrice;
        public TextView dateText;
        public LinearLayout childLayout;
        public TextView statusText;
    }

    public void setCheckMode(int checkMode) {
        this.checkMode = checkMode;
    }

    /**
     * Stores the new count and recomputes the totals with BigDecimal from the bean's price
     * strings; any non-numeric price or lease-days string throws NumberFormatException. Only the
     * bean changes, not any view.
     */
    public void updateGoodsTotals(int groupPosition, int childPosition, int count) {
        final QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean bean = data.getCartListDTOList().get(groupPosition).getCartGoodsListDTOList().get(childPosition);
        bean.setGoodsCount(String.valueOf(count));
        // 计算押金
        BigDecimal amount = (new BigDecimal(bean.getGoodsDepositPrice())).multiply(new BigDecimal(String.valueOf(count)));
        bean.setGoodsTotalDepositPrice(String.valueOf(amount));
        // 计算租金
        BigDecimal price = new BigDecimal(bean.getGoodsLeasePrice()).multiply(new BigDecimal(String.valueOf(count))).multiply(new BigDecimal(bean.getGoodsLeaseDays()));
        bean.setGoodsTotalLeasePrice(String.valueOf(price));
        // Grand total is the deposit plus the lease total, e.g. 200 plus 15.0 gives 215.0.
        bean.setGoodsTotalPrice(String.valueOf(amount.add(price)));
    }

}
