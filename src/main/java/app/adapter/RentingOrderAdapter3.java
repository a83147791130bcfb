/*
 * Shows rental orders going through merchant inspection, one row per order, with shop name, goods,
 * spec, prices, lease term and a state text. The acceptance-phase code picks the state text and
 * decides whether the refund price and pay button are visible. Shop taps, goods taps and the pay
 * and look-info buttons report the row position to three listener interfaces, which must be set
 * before rows are tapped. Orders are set or appended through setOrders and addOrders, and both
 * redraw every row.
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

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;

public class RentingOrderAdapter3 extends RecyclerView.Adapter<RentingOrderAdapter3.RentingOrderHolder>
{
	public Context context;

	/**
	 * Holds the most recently created holder, which onCreateViewHolder returns.
	 */
	public RentingOrderHolder viewHolder;

	public List<RentingOrderBean.ResponseDataBean> orders;

	public GoodsClickListener goodsListener;
	public ShopClickListener shopListener;
	public OrderActionListener actionListener;

	public RentingOrderAdapter3(Context context)
	{
		this.context = context;
		orders = new ArrayList<>();
	}

	/**
	 * Appends a page of orders to the current list. After setOrders that list is the caller's own
	 * object, so the caller's list grows too.
	 */
	public void addOrders(List<RentingOrderBean.ResponseDataBean> orders)
	{
		this.orders.addAll(orders);
		notifyDataSetChanged();
	}

	public List<RentingOrderBean.ResponseDataBean> getOrders() {
		return orders;
	}

	@Override
	public RentingOrderHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		if (context != null)
		{
			View v = View.inflate(context, R.layout.item_my_wait_check, null);

			viewHolder = new RentingOrderHolder(v);
		}
		return viewHolder;
	}

	@Override
	public int getItemCount() {
		return orders.size() > 0 ? orders.size() : 0;
	}

	@Override
	public void onBindViewHolder(RentingOrderHolder holder, final int pos)
	{
		holder.image.setImageURI(orders.get(pos).getGoodsLogo());
		holder.pieceGoods.setText("×" + orders.get(pos).getGoodsNumber());
		// The nested goods list stays hidden, so each row shows a single goods entry through
		// waitCheckGoodsLayout.
		holder.recycler.setVisibility(View.GONE);

		holder.shopName.setText(orders.get(pos).getMerchantName());
		holder.comment.setText(orders.get(pos).getGoodsName());

		holder.deposit.setText("押金 ￥" + orders.get(pos).getGoodsTotalDepositPrice() + "   租金 ￥" + orders.get(pos).getGoodsTotalLeasePrice());

		holder.totalPrice.setText("合计 ：￥" + orders.get(pos).getGoodsTotalPrice());

		// The term is always labelled in days here, whatever the leasing method.
		holder.day.setText("租期" + orders.get(pos).getGoodsLeaseTerm() + "天");
		holder.pieceShop.setText("共计" + orders.get(pos).getGoodsNumber() + "件商品");

		holder.onlyPrice.setText("￥" + orders.get(pos).getGoodsTotalLeasePrice());
		holder.shopLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				shopListener.onShopClick(pos);
			}
		});
		holder.goodsLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				goodsListener.onGoodsClick(pos);
			}
		});

		// Hidden first, so any phase code outside 1 to 5 leaves the pay button hidden.
		holder.payButton.setVisibility(View.GONE);
		// Only phases "3" (inspection failed) and "5" (claim upheld, pay compensation) show the
		// refund price and pay button. The other three phases show the state text alone.
		switch (orders.get(pos).getAcceptancePhase()) {
			case "1":
				holder.state.setText("商家验货中");
				holder.refundPrice.setVisibility(View.GONE);
				holder.payButton.setVisibility(View.GONE);
				break;
			case "2":
				holder.state.setText("商家已验收完成");
				holder.refundPrice.setVisibility(View.GONE);
				holder.payButton.setVisibility(View.GONE);
				break;
			case "3":
				holder.state.setText("商家验货不通过");
				holder.refundPrice.setVisibility(View.VISIBLE);
				holder.payButton.setVisibility(View.VISIBLE);
				break;
			case "4":
				holder.state.setText("平台介入中");
				holder.refundPrice.setVisibility(View.GONE);
				holder.payButton.setVisibility(View.GONE);
				break;
			case "5":
				holder.state.setText("索赔属实,请支付赔偿金");
				holder.refundPrice.setVisibility(View.VISIBLE);
				holder.payButton.setVisibility(View.VISIBLE);
				break;
		}

		// Pay and look-info clicks both go to actionListener. The holder hides look-info in every
		// row and no bind step shows it again, so only pay can be tapped.
		holder.payButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				actionListener.onPayClick(pos);
			}
		});

		holder.lookInfoButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				actionListener.onLookInfoClick(pos);
			}
		});

		// Unlike RefundGoodsAdapter, only JSONException is caught; an empty object leaves the
		// spec text empty.
		String info = "";
		try
		{
			JSONObject jsonObject = new JSONObject(orders.get(pos).getGoodsSkuName());
			Iterator<String> it = jsonObject.keys();

			StringBuffer stringBuffer = new StringBuffer();
			while (it.hasNext()) {
				String key = it.next();
				stringBuffer.append(key + ":");

				stringBuffer.append(jsonObject.opt(key));
				stringBuffer.append(",");
			}

			String s = stringBuffer.toString();

			// Removes the trailing comma: "size:L," becomes "规格：size:L".
			if (s.length() > 0) {
				info = "规格：" + stringBuffer.toString().substring(0, s.length() - 1);
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}

		holder.type.setText(info);
	}

	public class RentingOrderHolder extends RecyclerView.ViewHolder
	{
		//店名
		public TextView shopName;

		// 商品的描述
		public TextView comment;

		public LinearLayout waitCheckGoodsLayout;

		public RecyclerView recycler;

		public Button lookInfoButton;

		//规格
		public TextView type;

		public TextView day;

		//状态
		public TextView state;

		//押金
		public TextView deposit;

		public TextView onlyPrice;

		public SimpleDraweeView image;

		public TextView refundPrice;

		public Button payButton;

		public LinearLayout goodsLayout;

		public RelativeLayout shopLayout;

		//共计
		public TextView pieceShop;
		public TextView pieceGoods;
		//全部合计
		public TextView totalPrice;

		/**
		 * Sets each row's visibility once at creation: look-info hidden, refund price shown,
		 * nested list hidden and the single-goods layout shown. onBindViewHolder then adjusts the
		 * refund price by phase.
		 */
		public RentingOrderHolder(View itemView)
		{
			super(itemView);

			comment = (TextView) itemView.findViewById(R.id.tv_comment);
			image = itemView.findViewById(R.id.simple_item);
			deposit = (TextView) itemView.findViewById(R.id.tv_deposit);

			type = (TextView) itemView.findViewById(R.id.tv_type);

			day = (TextView) itemView.findViewById(R.id.tv_day);
			state = (TextView) itemView.findViewById(R.id.tv_State);

			shopName = (TextView) itemView.findViewById(R.id.tv_Shop_Name);
			refundPrice = (TextView) itemView.findViewById(R.id.tv_Refund_Price);
			payButton = (Button) itemView.findViewById(R.id.btn_Pay);

			LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.rel_Refund_State);

			pieceShop = (TextView) itemView.findViewById(R.id.tv_piece_shop);
			pieceGoods = (TextView) itemView.findViewById(R.id.tv_piece_gooods);
			totalPrice = (TextView) itemView.findViewById(R.id.tv_total_price);

			onlyPrice = (TextView) itemView.findViewById(R.id.tv_only_price);

			shopLayout = (RelativeLayout) itemView.findViewById(R.id.rel_Shop);
			goodsLayout = (LinearLayout) itemView.findViewById(R.id.rel_Goods);

			lookInfoButton = (Button)itemView.findViewById(R.id.btn_look_info);

			lookInfoButton.setVisibility(View.GONE);
			refundPrice.setVisibility(View.VISIBLE);
			recycler = (RecyclerView) itemView.findViewById(R.id.recycle_waitcheck);
			recycler.setVisibility(View.GONE);

			waitCheckGoodsLayout = itemView.findViewById(R.id.wait_check_goods_layout);
			waitCheckGoodsLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Replaces the list with the caller's own list object and redraws all rows.
	 */
	public void setOrders(List<RentingOrderBean.ResponseDataBean> infos)
	{
		this.orders = infos;
		notifyDataSetChanged();
	}

	public void setGoodsListener(GoodsClickListener goodsListener) {
		this.goodsListener = goodsListener;
	}

	public void setShopListener(ShopClickListener shopListener) {
		this.shopListener = shopListener;
	}

	public void setActionListener(OrderActionListener actionListener) {
		this.actionListener = actionListener;
	}

	public interface GoodsClickListener {
		void onGoodsClick(int position);
	}

	public interface ShopClickListener {
		void onShopClick(int position);
	}

	/**
	 * Both callbacks receive the position captured when the row was last bound.
	 */
	public interface OrderActionListener {
		void onPayClick(int position);
		void onLookInfoClick(int position);
	}
}
