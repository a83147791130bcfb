/*
 * Shows the signed-in user's rental cart as an expandable list grouped by merchant, and lets the
 * user tick items, change quantities, delete items and build an order for the confirmation screen.
 * Each time the fragment becomes visible it fetches the cart, restores tick marks from a copy
 * cached in SharedPreferences under "carInfo", and wires the adapter callbacks to the shared
 * carData. After each tick, quantity or delete change, updateSummary recomputes the total and
 * writes carData back to that cache, so the marks survive the next reload. The field type switches
 * between normal mode (0) and edit mode (1); in normal mode, group and select-all ticks apply only
 * to items whose status is "3". Server deletes and quantity changes update carData only after a
 * "200" response, while a long-press delete also removes the item locally at once. EventBus
 * registration is tied to the visible and invisible callbacks.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.CartListAdapter;
import app.base.BasePermissionFragment;
import app.base.LoadingDialog;
import app.event.CarCountEvent;
import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmationOfOrdersActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.QueryCarList;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.order.PretreatmentLeaseOrderBO;
import quanpin.ling.com.quanpinzulin.bean.order.PretreatmentLeaseOrderGoodsBO;
import quanpin.ling.com.quanpinzulin.bean.order.PretreatmentLeaseOrderMerchantBO;
import quanpin.ling.com.quanpinzulin.utils.CacheUtil;
import quanpin.ling.com.quanpinzulin.utils.DateUtil;
import quanpin.ling.com.quanpinzulin.utils.GsonUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class CommunityFragment extends BasePermissionFragment {
    @BindView(R.id.box_manager)
    public TextView boxManager;
    @BindView(R.id.bottom_layout)
    public RelativeLayout bottomLayout;
    @BindView(R.id.delete_button)
    public Button btnDelete;
    @BindView(R.id.finish_choice)
    public TextView boxFinish;
    @BindView(R.id.bottom_layout_check)
    public CheckBox radioAllChecked;
    @BindView(R.id.finish_indent)
    public Button btnToPay;
    @BindView(R.id.amont_indent)
    public TextView bottomLayoutAmount;
    @BindView(R.id.expand_list)
    public ExpandableListView expand_list;
    @BindView(R.id.bottom_layout_unchecked)
    public LinearLayout bottomLayoutUnChecked;
    /**
     * Cart from the latest successful list response; it is the single model the adapter displays
     * and that every handler below changes and caches.
     */
    public QueryCarList.ResponseDataBean carData;
    @BindView(R.id.im_car_null)
    public ImageView imCarNull;
    /**
     * Cart parsed from the cached "carInfo" JSON when the fragment becomes visible; only its
     * selection flags are used, to re-tick matching items in the fresh response.
     */
    public QueryCarList.ResponseDataBean catchCarData = null;
    /**
     * Shared by two flows: onCountChanged stores the new quantity here for
     * modifyGoodsNumberNetworks, and updateSummary overwrites it with the count of selected
     * pieces.
     */
    public int goodsCount;
    @BindView(R.id.bottom_layout_checked)
    public LinearLayout bottomLayoutChecked;
    public AlertDialog deletedialog;
    /**
     * Created anew on every successful non-empty load; the handlers that call notifyDataSetChanged
     * on it assume a load has already happened.
     */
    public CartListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_community;
    }

    @Override
    public void initView(View view) {

    }




    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();

    }



    @Override
    public void initListener() {



    }

    @Override
    public void initData() {


    }
    /**
     * EventBus subscriber, active only while registered in onUserVisible; it casts the host to
     * HomeActivity, so the fragment must live inside that activity.
     */
    @Subscribe
    public void initGoodsCarNum(CarCountEvent carCountEvent) {
        ((HomeActivity) Objects.requireNonNull(getActivity())).refreshCarCount();
    }

    /**
     * Leaving the screen resets to normal mode and hides the edit controls, so a later visit
     * starts with the pay button shown.
     */
    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        type = 0;
        boxFinish.setVisibility(View.INVISIBLE);
        btnDelete.setVisibility(View.INVISIBLE);
        btnToPay.setVisibility(View.VISIBLE);
        bottomLayoutUnChecked.setVisibility(View.VISIBLE);
        // Matches the register call in onUserVisible; registering twice without this unregister
        // would make EventBus throw.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on every visit, so the cart is reloaded and all adapter listeners are rebuilt each time
     * the user returns to this tab.
     */
    @Override
    public void onUserVisible() {
        //加载注册
        EventBus.getDefault().register(this);
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        // The loading dialog closes after a fixed 1500 ms whether or not the request below has
        // finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1500);
        expand_list.setOnItemLongClickListener(longClickListener);
        // 读取本地缓存的购物车数据
        String catchCarInfo = (String) SharedPreferencesUtils.getInstance().getValueByKey("carInfo", "");
        // An empty cache string means no earlier selection to restore, so catchCarData keeps its
        // previous value and stays null on a first visit.
        if (!catchCarInfo.isEmpty()) {
            catchCarData = GsonUtil.Companion.getGson().fromJson(catchCarInfo, QueryCarList.ResponseDataBean.class);
        }
        // The cart is requested only when an access token is stored under "user_userId"; without
        // one the screen keeps whatever it showed before.
        if (!((String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "")).isEmpty()) {
            OkHttpUtils.getInstance().doGet(ApiEndpoints.cartListUrl, new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String failureInfo) {
                }

                @Override
                public void onResponse(String jsonStr) {
                    QueryCarList queryCarList = new Gson().fromJson(jsonStr, QueryCarList.class);
                    // Other codes are handled below: "401001" triggers a token refresh, and
                    // "401201" or "401202" change nothing.
                    if (queryCarList.getResponseCode().equals("200")) {
                        carData = queryCarList.getResponseData();
                        List<QueryCarList.ResponseDataBean.CartListDTOListBean> cartListDTOList = queryCarList.getResponseData().getCartListDTOList();
                        List<QueryCarList.ResponseDataBean.CartListDTOListBean> orderedList = queryCarList.getResponseData().getCartListDTOList();
                        if (catchCarData != null) {
                            // 恢复缓存中的勾选状态
                            for (QueryCarList.ResponseDataBean.CartListDTOListBean groupItem : cartListDTOList) {
                                for (QueryCarList.ResponseDataBean.CartListDTOListBean catchGroupItem : catchCarData.getCartListDTOList()) {
                                    // A fresh group is flagged when any cached group with the same
                                    // merchant code was flagged; flags are only ever set here,
                                    // never cleared.
                                    if (catchGroupItem.isSelect() && groupItem.getMerchantCode().equals(catchGroupItem.getMerchantCode())) {
                                        groupItem.setSelect(true);
                                    }
                                    for (QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean catchGoods : catchGroupItem.getCartGoodsListDTOList()) {
                                        for (QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean goods : groupItem.getCartGoodsListDTOList()) {
                                            // Item flags are restored only in normal mode, and
                                            // only for cached items with status "3" that were
                                            // ticked and share the fresh item's id; the inner
                                            // loops compare across every cached group, not just
                                            // the matching merchant.
                                            if (type == 0 && catchGoods.getCartGoodsStatus().equals("3") && catchGoods.isSelect()
                                                    && catchGoods.getId().equals(goods.getId())) {
                                                goods.setSelect(true);
                                                groupItem.getCartGoodsListDTOList().set(groupItem.getCartGoodsListDTOList().indexOf(goods), goods);
                                                cartListDTOList.set(cartListDTOList.indexOf(groupItem), groupItem);
                                            }
                                        }
                                    }
                                }
                                // Runs once per fresh group and stores the same list back each
                                // time.
                                carData.setCartListDTOList(cartListDTOList);
                            }
                            // The select-all box is ticked only when every group is flagged
                            // selected.
                            if (checkAllSelected()) {
                                radioAllChecked.setChecked(true);
                            } else {
                                radioAllChecked.setChecked(false);
                            }
                            // true skips the cache write, so loading alone never replaces the
                            // cached selection.
                            updateSummary(true);
                        } else {
                            for (QueryCarList.ResponseDataBean.CartListDTOListBean groupItem : carData.getCartListDTOList()) {
                                // Without a cache, each group's orderNo becomes its index in the
                                // response list, for example 0, 1, 2 for three merchants.
                                groupItem.setOrderNo(orderedList.indexOf(groupItem));
                                orderedList.set(orderedList.indexOf(groupItem), groupItem);
                            }
                        }
                        carData.getTotalGoodsCount();
                        String totalGoodsTypeCount = carData.getTotalGoodsTypeCount();
                        // The count of goods types from the response is cached as "carGoodsCount"
                        // for other screens to read.
                        CacheUtil.getInstance().saveParam("carGoodsCount", totalGoodsTypeCount);
                        carData.getCartListDTOList();
                        // A non-empty cart shows the list and bottom bar and builds the adapter;
                        // an empty one takes the else branch and clears the cache.
                        if (carData.getCartListDTOList().size() > 0) {
                            imCarNull.setVisibility(View.INVISIBLE);
                            boxManager.setVisibility(View.VISIBLE);
                            bottomLayout.setVisibility(View.VISIBLE);
                            expand_list.setVisibility(View.VISIBLE);
                            adapter = new CartListAdapter(carData);
                            adapter.setCheckListener(new CartListAdapter.OnCheckChangeListener() {
                                @Override
                                public void onChildCheckChanged(int groupPosition, int childPosition, boolean isChecked) {
                                    // Positions come from the adapter and index carData directly,
                                    // so the adapter must be showing this same carData.
                                    QueryCarList.ResponseDataBean.CartListDTOListBean groupItem = carData.getCartListDTOList().get(groupPosition);
                                    List<QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean> cartGoodsListDTOList = groupItem.getCartGoodsListDTOList();
                                    cartGoodsListDTOList.get(childPosition).setSelect(isChecked);
                                    // The group flag becomes isChecked only when every item in the
                                    // group now has that value.
                                    boolean allSame = true;
                                    for (int i = 0; i < cartGoodsListDTOList.size(); i++) {
                                        if (cartGoodsListDTOList.get(i).isSelect() != isChecked) {
                                            allSame = false;
                                            break;
                                        }
                                    }
                                    // With three items where two are ticked, ticking the third
                                    // gives allSame true and flags the group; unticking any one
                                    // then gives allSame false and clears the group flag.
                                    if (allSame) {
                                        groupItem.setSelect(isChecked);
                                    } else {
                                        groupItem.setSelect(false);
                                    }
                                    // The select-all box mirrors checkAllSelected, which looks
                                    // only at group flags.
                                    if (checkAllSelected()) {
                                        radioAllChecked.setChecked(true);
                                    } else {
                                        radioAllChecked.setChecked(false);
                                    }
                                    adapter.notifyDataSetChanged();
                                    // The child's own flag was stored before the group check above.
                                    carData.getCartListDTOList().get(groupPosition).getCartGoodsListDTOList().set(childPosition, cartGoodsListDTOList.get(childPosition));
                                    // These calls store the same objects back into carData; the
                                    // changes were already made in place above.
                                    carData.getCartListDTOList().get(groupPosition).setCartGoodsListDTOList(carData.getCartListDTOList().get(groupPosition).getCartGoodsListDTOList());
                                    carData.getCartListDTOList().set(groupPosition, carData.getCartListDTOList().get(groupPosition));
                                    carData.setCartListDTOList(carData.getCartListDTOList());
                                    updateSummary(false);
                                }

                                @Override
                                public void onGroupCheckChanged(int groupPosition, boolean isChecked) {
                                    // This handler changes only the items; the group's own flag,
                                    // which checkAllSelected reads, is left as it was before the
                                    // call.
                                    List<QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean> cartGoodsListDTOList = carData
                                            .getCartListDTOList().get(groupPosition).getCartGoodsListDTOList();
                                    for (int i = 0; i < cartGoodsListDTOList.size(); i++) {
                                        // In normal mode, items whose status is not "3" are always
                                        // unticked, even when the group is ticked.
                                        if (type == 0 && !cartGoodsListDTOList.get(i).getCartGoodsStatus().equals("3")) {
                                            cartGoodsListDTOList.get(i).setSelect(false);
                                        } else {
                                            cartGoodsListDTOList.get(i).setSelect(isChecked);
                                        }
                                    }
                                    if (checkAllSelected()) {
                                        radioAllChecked.setChecked(true);
                                    } else {
                                        radioAllChecked.setChecked(false);
                                    }
                                    adapter.notifyDataSetChanged();
                                    updateSummary(false);
                                }
                            });
                            adapter.setCountListener(new CartListAdapter.OnCountChangeListener() {
                                @Override
                                public void onCountChanged(int groupPosition, int childPosition, int number) {
                                    // The field must be set before modifyGoodsNumberNetworks is
                                    // called, because that method reads goodsCount and
                                    // SpecGroupCodeNumber rather than its own arguments.
                                    goodsCount = number;
                                    SpecGroupCodeNumber = carData.getCartListDTOList().get(groupPosition).getCartGoodsListDTOList().get(childPosition).getId();
                                    // The adapter shows the new count at once; carData's stored
                                    // count is changed only after the server answers "200".
                                    adapter.updateGoodsTotals(groupPosition, childPosition, number);
                                    adapter.notifyDataSetChanged();
                                    modifyGoodsNumberNetworks(groupPosition, childPosition, number);
                                }
                            });
                            expand_list.setAdapter(adapter);
                            expand_list.setGroupIndicator(null);
                            adapter.setGoodsClickListener(new CartListAdapter.OnGoodsClickListener() {
                                @Override
                                public void onGoodsClick(int groupPosition, int childPosition) {
                                    // The spu id is passed under both extra keys that the detail
                                    // screen reads.
                                    String spuId = carData.getCartListDTOList().get(groupPosition).getCartGoodsListDTOList().get(childPosition).getSpuId();
                                    Intent intent = new Intent(getContext(), DetailActivity.class);
                                    intent.putExtra("goodsItemCode", spuId);
                                    intent.putExtra("goodsId", spuId);
                                    startActivity(intent);
                                }
                            });
                            adapter.setCartClickListener(new CartListAdapter.OnCartItemClickListener() {
                                @Override
                                public void onChildClick(int childPosition) {
                                }

                                @Override
                                public void onGroupClick(int groupPosition) {
                                    // Reads the merchant code from the response captured by this
                                    // callback, not from carData, so positions can differ after
                                    // local deletes.
                                    String merchantCode = queryCarList.getResponseData().getCartListDTOList().get(groupPosition).getMerchantCode();
                                    Intent intent = new Intent(getContext(), ShopActivity.class);
                                    intent.putExtra("merchantCode", merchantCode);
                                    startActivity(intent);
                                }
                            });
                            // 默认展开所有分组
                            for (int i = 0; i < carData.getCartListDTOList().size(); i++) {
                                expand_list.expandGroup(i);
                            }
                            // 分组不可收起
                            expand_list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                                @Override
                                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                                    // Returning true consumes group clicks, so the groups expanded
                                    // above can never be collapsed.
                                    return true;
                                }
                            });
                        } else {
                            // 购物车为空，清空缓存
                            catchCarData = null;
                            // An empty server cart also drops the cached selection so it is not
                            // restored onto items added later.
                            SharedPreferencesUtils.getInstance().removeValueByKey("carInfo");
                            radioAllChecked.setChecked(false);
                            imCarNull.setVisibility(View.VISIBLE);
                            bottomLayout.setVisibility(View.INVISIBLE);
                            expand_list.setVisibility(View.INVISIBLE);
                        }
                    } else if (queryCarList.getResponseCode().equals("401001")) {
                        // 刷新token
                        String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
                        // The refresh request sends only the customer code kept in
                        // SharedPreferences.
                        Map<String, String> params = new HashMap<>();
                        params.put("customerCode", customerCode);
                        HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                            @Override
                            public void onFailure(String failureInfo) {
                            }

                            @Override
                            public void onResponse(String jsonStr) {
                                RefreshTokenBean refreshTokenBean = new Gson().fromJson(jsonStr, RefreshTokenBean.class);
                                String responseCode = refreshTokenBean.getResponseCode();
                                if (responseCode.equals("200")) {
                                    // On success, the new access and refresh tokens replace the
                                    // stored ones; nothing here asks for the cart list again after
                                    // the refresh.
                                    SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                } else if (responseCode.equals("401201")) {
                                } else if (responseCode.equals("401202")) {
                                }
                            }
                        });
                    } else if (queryCarList.getResponseCode().equals("401201")) {
                    } else if (queryCarList.getResponseCode().equals("401202")) {
                    }
                }
            });
        }
    }

    @Override
    public String[] getPermissions() {
        // An empty array means this fragment asks the base class for no runtime permissions.
        return new String[0];
    }

    //跳转到确认订单
    public final void startConfirmOrder(PretreatmentLeaseOrderBO bo) {
        //跳转到确认订单
        Intent intent = new Intent(getContext(), ConfirmationOfOrdersActivity.class);
        // The order object is passed as a fastjson string under "doPay" for the confirmation
        // screen to parse.
        intent.putExtra("doPay", JSON.toJSONString(bo));
        startActivity(intent);
    }

    /**
     * Id of the cart item whose quantity was last changed; modifyGoodsNumberNetworks parses it as
     * a long.
     */
    public String SpecGroupCodeNumber;

    //删除的
    public void Deletecommodity(String cartGoodsIds) {



        // The ids go in the URL path, for example deleteCartUrl + "/11,12," from the delete button
        // or deleteCartUrl + "/11" from a long press; the JSON body is empty.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.deleteCartUrl + "/"+cartGoodsIds, "", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {
            }

            @Override
            public void onResponse(String jsonStr) {
                GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(jsonStr, GetCheckNumberBean.class);
                if (getCheckNumberBean.getResponseCode().equals("200")) {
                    //删除数据
                    // The delete button sends ids ending in a comma. A long press sends one id and
                    // has already removed that item locally.
                    if (cartGoodsIds.endsWith(",")) {
                        // removeSelectedItems removes every item that is still ticked, so
                        // selection changes made while the request was pending affect what is
                        // removed.
                        removeSelectedItems();
                    } else {
                        updateSummary(false);
                    }
                    ToastUtils.getInstance().showToast(getCheckNumberBean.getResponseMessage());
                    // 更新购物车数量
                    ((HomeActivity) Objects.requireNonNull(getActivity())).refreshCarCount();
                    // After either delete path, an empty cart clears the cache and shows the
                    // empty-cart image.
                    if (carData.getCartListDTOList().size() <= 0) {
                        // 购物车为空，清空缓存
                        SharedPreferencesUtils.getInstance().removeValueByKey("carInfo");
                        catchCarData = null;
                        radioAllChecked.setChecked(false);
                        imCarNull.setVisibility(View.VISIBLE);
                        expand_list.setVisibility(View.INVISIBLE);
                    }
                }

            }
        });


    }

    //修改商品数量
    public void modifyGoodsNumberNetworks(int groupPosition, int childPosition, int number) {
        JSONObject json = new JSONObject();
        try {
            // If the id is not numeric, parseLong throws before either value is added, the
            // exception is swallowed, and the body is sent as an empty object.
            json.put("id", Long.parseLong(SpecGroupCodeNumber));
            // goodsCount was set by onCountChanged just before this call; a later updateSummary
            // overwrites the field, but the body is already built by then.
            json.put("goodsCount", "" + goodsCount);
        } catch (Exception e) {
        }

        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.modifyCartCountUrl, json.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {
            }

            @Override
            public void onResponse(String jsonStr) {
                GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(jsonStr, GetCheckNumberBean.class);
                if (getCheckNumberBean.getResponseCode().equals("200")) {
                    // 修改数量
                    List<QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean> cartGoodsListDTOList = carData.getCartListDTOList().get(groupPosition).getCartGoodsListDTOList();
                    // The server-accepted quantity is written into carData, so the updateSummary
                    // that follows counts it.
                    cartGoodsListDTOList.get(childPosition).setGoodsCount(number + "");
                    carData.getCartListDTOList().get(groupPosition).getCartGoodsListDTOList().set(childPosition, cartGoodsListDTOList.get(childPosition));
                    carData.getCartListDTOList().get(groupPosition).setCartGoodsListDTOList(carData.getCartListDTOList().get(groupPosition).getCartGoodsListDTOList());
                    carData.getCartListDTOList().set(groupPosition, carData.getCartListDTOList().get(groupPosition));
                    carData.setCartListDTOList(carData.getCartListDTOList());
                    // 刷新显示的合计信息
                    updateSummary(false);

                    ToastUtils.getInstance().showToast(getCheckNumberBean.getResponseMessage());
                }

            }
        });


    }

    /**
     * Long-pressing an item asks for confirmation and deletes that one item; long-pressing a group
     * header does nothing.
     */
    public ExpandableListView.OnItemLongClickListener longClickListener = new ExpandableListView.OnItemLongClickListener() {


        public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

            // The flat list position includes group header rows, so it is turned into a packed
            // group and child position first.
            long packedPosition = expand_list.getExpandableListPosition(i);

            int groupid = ExpandableListView.getPackedPositionGroup(packedPosition);
            // getPackedPositionChild gives -1 when the pressed row is a group header.
            final int childid = ExpandableListView.getPackedPositionChild(packedPosition);

            // 如果是子项，显示提示框
            if (childid != -1) {
                deletedialog = new AlertDialog.Builder(getContext()).create();
                deletedialog.setTitle("删除提示");
                deletedialog.setMessage("您确定要将这些商品从购物车中删除吗？");
                deletedialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                deletedialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // groupid and childid were captured when the row was pressed and are used
                        // when the dialog is confirmed.
                        QueryCarList.ResponseDataBean.CartListDTOListBean cartGoodsListDTO = carData.getCartListDTOList().get(groupid);
                        String deletekey = cartGoodsListDTO.getCartGoodsListDTOList().get(childid).getId();
                        // The request is sent before the local removal. Its success callback runs
                        // later and refreshes the totals and the cache.
                        Deletecommodity(deletekey);
                        //刷新
                        cartGoodsListDTO.getCartGoodsListDTOList().remove(childid);
                        adapter.notifyDataSetChanged();


                    }
                });
                // The listener returns true in every case, so the long press never falls through
                // to a normal click.
                deletedialog.show();


            }


            //长按子项时
            return true;
        }
    };
    /**
     * 更新总的合计
     *
     * @param init 为true时不写入本地缓存
     */
    public final void updateSummary(boolean init) {
        // Sums goodsTotalPrice and goodsCount over ticked items, reading both as strings; a value
        // that is not numeric makes the BigDecimal or Integer parse throw.
        BigDecimal total = new BigDecimal("0");
        goodsCount = 0;
        List<QueryCarList.ResponseDataBean.CartListDTOListBean> cartListDTOList = carData.getCartListDTOList();
        for (int i = 0; i < cartListDTOList.size(); i++) {
            List<QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean> cartGoodsListDTOList = cartListDTOList.get(i).getCartGoodsListDTOList();
            for (int j = 0; j < cartGoodsListDTOList.size(); j++) {
                QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean carGoodsBean = cartGoodsListDTOList.get(j);
                if (carGoodsBean.isSelect()) {
                    // With ticked items priced "12.50" with count 2 and "7.5" with count 1, total
                    // is 20.00 and goodsCount is 3, shown as "￥20.00" and "去结算(3)".
                    total = total.add(new BigDecimal(carGoodsBean.getGoodsTotalPrice()));
                    // 计算选中的件数
                    goodsCount += Integer.valueOf(carGoodsBean.getGoodsCount());
                }
            }
        }
        bottomLayoutAmount.setText("￥" + total);
        // 更新按钮上按件数显示
        btnToPay.setText("去结算(" + goodsCount + ")");
        // true is passed only after a fresh load, so the summary shows but the cache keeps its
        // prior contents.
        if (init) {
            return;
        }
        // 将当前的购物车数据缓存到本地
        SharedPreferencesUtils.getInstance().putData("carInfo", GsonUtil.Companion.getGson().toJson(carData));
    }

    /**
     * 全选的执行
     */
    public final void checkAll() {
        // The CheckBox has already toggled when this runs, so isChecked gives the new state, and
        // every group flag is set to it.
        for (int i = 0; i < carData.getCartListDTOList().size(); i++) {
            carData.getCartListDTOList().get(i).setSelect(radioAllChecked.isChecked());
            List<QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean> cartGoodsListDTOList = carData.getCartListDTOList().get(i).getCartGoodsListDTOList();
            for (int j = 0; j < cartGoodsListDTOList.size(); j++) {

                // 只有编辑状态下，才允许对已失效商品勾选
                if (type != 0 || (cartGoodsListDTOList.get(j).getCartGoodsStatus().equals("3"))) {
                    // In edit mode every item follows the box; in normal mode only status "3"
                    // items do, and all others are unticked.
                    cartGoodsListDTOList.get(j).setSelect(radioAllChecked.isChecked());
                } else {
                    cartGoodsListDTOList.get(j).setSelect(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 移除选中的
     */
    public void removeSelectedItems() {
        // Removes ticked items from carData in place after a confirmed multi-item delete, then
        // refreshes the list and cache.
        List<QueryCarList.ResponseDataBean.CartListDTOListBean> removeGroup = new ArrayList<>();
        String readydelete = "";
        for (int i = 0; i < carData.getCartListDTOList().size(); i++) {
            QueryCarList.ResponseDataBean.CartListDTOListBean groupItem = carData.getCartListDTOList().get(i);
            List<QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean> removeChild = new ArrayList<>();
            List<QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean> cartGoodsListDTOList = carData.getCartListDTOList().get(i).getCartGoodsListDTOList();
            for (int j = 0; j < cartGoodsListDTOList.size(); j++) {
                if (cartGoodsListDTOList.get(j).isSelect()) {
                    readydelete = readydelete + cartGoodsListDTOList.get(j).getId() + ",";
                    removeChild.add(cartGoodsListDTOList.get(j));
                }
            }
            // Ticked items are removed from each group before the group is tested for emptiness.
            cartGoodsListDTOList.removeAll(removeChild);
            // A group whose flag is set is removed only once none of its items remain.
            if (groupItem.isSelect() && cartGoodsListDTOList.isEmpty()) {
                removeGroup.add(groupItem);
            }
        }
        // A group left empty but not flagged stays in the list as a header with no items.
        carData.getCartListDTOList().removeAll(removeGroup);
        adapter.notifyDataSetChanged();
        updateSummary(false);

    }

    /**
     * 检查是否全部选中，有分组没选中的话全选勾选框不勾选
     *
     * @return 每个分组都被选中时为true
     */
    public final boolean checkAllSelected() {
        // An empty cart returns true, since no group fails the test.
        for (QueryCarList.ResponseDataBean.CartListDTOListBean cartGoodsListDTO : carData.getCartListDTOList()) {
            // Only group flags are checked. A single selected item inside an unflagged group
            // counts as that group not selected.
            if (!cartGoodsListDTO.isSelect()) {
                return false;
            }
        }
        return true;

    }

    /**
     * 全选勾选框
     */
    @OnClick(R.id.bottom_layout_check)
    public void allcheckclick() {
        // The box's toggle has already happened before this click handler runs, so checkAll
        // applies the new state.
        checkAll();
        updateSummary(false);
    }

    /**
     * 管理：进入编辑状态
     */
    @OnClick(R.id.box_manager)
    public void hostclick() {
        // Edit mode allows ticking any item, hides the pay button and shows delete; the adapter is
        // switched to its check mode 1 to match.
        type = 1;
        boxFinish.setVisibility(View.VISIBLE);
        boxManager.setVisibility(View.INVISIBLE);
        btnDelete.setVisibility(View.VISIBLE);
        btnToPay.setVisibility(View.INVISIBLE);
        bottomLayoutUnChecked.setVisibility(View.INVISIBLE);

        adapter.setCheckMode(1);
        adapter.notifyDataSetChanged();

    }

    /**
     * 完成：退出编辑状态
     */
    @OnClick(R.id.finish_choice)
    public void finishclick() {

        // Back to normal mode; the item loop below unticks every item that is not status "3" so
        // they cannot reach payment.
        type = 0;
        boxFinish.setVisibility(View.INVISIBLE);
        boxManager.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.INVISIBLE);
        btnToPay.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayoutUnChecked.setVisibility(View.VISIBLE);

        adapter.setCheckMode(0);

        for (int i = 0; i < carData.getCartListDTOList().size(); i++) {
            // Group flags are reset to the select-all box state, while ticked status "3" items
            // keep their ticks.
            carData.getCartListDTOList().get(i).setSelect(radioAllChecked.isChecked());
            List<QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean> cartGoodsListDTOList = carData
                    .getCartListDTOList().get(i).getCartGoodsListDTOList();
            for (int j = 0; j < cartGoodsListDTOList.size(); j++) {
                if (!cartGoodsListDTOList.get(j).getCartGoodsStatus().equals("3")) {
                    cartGoodsListDTOList.get(j).setSelect(false);
                }

            }

        }


        adapter.notifyDataSetChanged();
        // Hides the bottom bar when every group has been deleted during edit mode.
        if (adapter.getData().getCartListDTOList().size() == 0) {
            //隐藏底部合计
            bottomLayout.setVisibility(View.GONE);
            radioAllChecked.setChecked(false);
        }
        // 通知总的合计
        updateSummary(false);


    }

    /**
     * 删除返回的
     */
    @OnClick(R.id.delete_button)
    public void deleteclick() {
        // Collects the ids of ticked items across all groups into a comma-terminated list.
        int number = 0;
        String deletekey = "";
        for (int i = 0; i < carData.getCartListDTOList().size(); i++) {
            List<QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean> cartGoodsListDTOList = carData
                    .getCartListDTOList().get(i).getCartGoodsListDTOList();
            for (int j = 0; j < cartGoodsListDTOList.size(); j++) {
                if (cartGoodsListDTOList.get(j).isSelect()) {
                    // Ticked items with ids 11 and 12 give "11,12,"; the trailing comma is what
                    // makes Deletecommodity call removeSelectedItems.
                    deletekey = deletekey + cartGoodsListDTOList.get(j).getId() + ",";
                    number = number + 1;
                }
            }
        }

        // With nothing ticked the user gets a toast and no dialog is shown.
        if (number == 0) {
            ToastUtils.getInstance().showToast("请选择要删除的商品");
            return;
        }
        deletedialog = new AlertDialog.Builder(getContext()).create();
        deletedialog.setTitle("删除提示");
        deletedialog.setMessage("您确定要将这些商品从购物车中删除吗？");
        deletedialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        String finalDeletekey = deletekey;
        deletedialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The key list is fixed when the dialog opens; removeSelectedItems later removes
                // whatever is ticked when the server answers.
                Deletecommodity(finalDeletekey);
            }
        });
        deletedialog.show();

    }

    /**
     * 0 is normal mode and 1 is edit mode; it is set by hostclick, finishclick and onUserInvisible
     * and read by the restore, group-tick and select-all code.
     */
    public int type = 0;

    /**
     * 点击去结算，
     */
    @OnClick(R.id.finish_indent)
    public void payclick() {
        // 点击去结算，拼接数据，跳转到确认订单页面
        PretreatmentLeaseOrderBO bo = new PretreatmentLeaseOrderBO();
        // Builds one merchant entry per group and one goods entry per ticked item, summing rent
        // and deposit with BigDecimal.
        BigDecimal rentTotal = new BigDecimal("0");// 租金总计
        BigDecimal depositTotal =new BigDecimal("0");// 保证金总计
        List<PretreatmentLeaseOrderMerchantBO> pretreatmentLeaseOrderMerchantBOList = new ArrayList<>();//商家list
        int goodsTotalCount = 0;// 总商品数量
        for (int i = 0; i < carData.getCartListDTOList().size(); i++) {
            // A merchant entry is made for every group, so groups with no ticked items are sent
            // with an empty goods list.
            PretreatmentLeaseOrderMerchantBO pretreatmentLeaseOrderMerchantBO = new PretreatmentLeaseOrderMerchantBO();
            List<QueryCarList.ResponseDataBean.CartListDTOListBean.CartGoodsListDTOListBean> cartGoodsListDTOList = carData
                    .getCartListDTOList().get(i).getCartGoodsListDTOList();
            pretreatmentLeaseOrderMerchantBO.setMerchantName(carData.getCartListDTOList().get(i).getMerchantName());
            pretreatmentLeaseOrderMerchantBO.setMerchantCode(carData.getCartListDTOList().get(i).getMerchantCode());
            pretreatmentLeaseOrderMerchantBO.setMerchantType(carData.getCartListDTOList().get(i).getMerchantType());
            List<PretreatmentLeaseOrderGoodsBO> pretreatmentLeaseOrderGoodsBOList = new ArrayList<>();// 商品列表
            for (int j = 0; j < cartGoodsListDTOList.size(); j++) {
                if (cartGoodsListDTOList.get(j).isSelect()) {
                    PretreatmentLeaseOrderGoodsBO pretreatmentLeaseOrderGoodsBO = new PretreatmentLeaseOrderGoodsBO();
                    pretreatmentLeaseOrderGoodsBO.setCartGoodsId(cartGoodsListDTOList.get(j).getId());
                    pretreatmentLeaseOrderGoodsBO.setGoodsItemCode(cartGoodsListDTOList.get(j).getGoodsItemCode());
                    pretreatmentLeaseOrderGoodsBO.setGoodsCount(cartGoodsListDTOList.get(j).getGoodsCount());
                    pretreatmentLeaseOrderGoodsBO.setCategoryId(cartGoodsListDTOList.get(j).getCategoryId());
                    // Lease start and end times are formatted as "yyyy-MM-dd" strings through
                    // DateUtil.
                    String startTime = ""+ DateUtil.getDateTime(cartGoodsListDTOList.get(j).getLeaseStartTime(), "yyyy-MM-dd");
                    String endTime = ""+ DateUtil.getDateTime(cartGoodsListDTOList.get(j).getLeaseEndTime(), "yyyy-MM-dd");
                    pretreatmentLeaseOrderGoodsBO.setLeaseStartTime(startTime);
                    pretreatmentLeaseOrderGoodsBO.setLeaseEndTime(endTime);
                    pretreatmentLeaseOrderGoodsBO.setGoodsImage(cartGoodsListDTOList.get(j).getGoodsImage());
                    pretreatmentLeaseOrderGoodsBO.setGoodsName(cartGoodsListDTOList.get(j).getGoodsName());
                    pretreatmentLeaseOrderGoodsBO.setGoodsDepositPrice(cartGoodsListDTOList.get(j).getGoodsDepositPrice());
                    pretreatmentLeaseOrderGoodsBO.setGoodsTotalDepositPrice(cartGoodsListDTOList.get(j).getGoodsTotalDepositPrice());
                    pretreatmentLeaseOrderGoodsBO.setGoodsLeasePrice(cartGoodsListDTOList.get(j).getGoodsLeasePrice());
                    pretreatmentLeaseOrderGoodsBO.setGoodsTotalLeasePrice(cartGoodsListDTOList.get(j).getGoodsTotalLeasePrice());
                    pretreatmentLeaseOrderGoodsBO.setGoodsTotalPrice(cartGoodsListDTOList.get(j).getGoodsTotalPrice());
                    // skuId and spuId are parsed as longs, so a non-numeric id throws here.
                    pretreatmentLeaseOrderGoodsBO.setSkuId(Long.parseLong(cartGoodsListDTOList.get(j).getSkuId()));
                    pretreatmentLeaseOrderGoodsBO.setSpuId(Long.parseLong(cartGoodsListDTOList.get(j).getSpuId()));
                    pretreatmentLeaseOrderGoodsBO.setLeaseNumber(cartGoodsListDTOList.get(j).getGoodsLeaseDays());
                    pretreatmentLeaseOrderGoodsBO.setMerchantCode(cartGoodsListDTOList.get(j).getMerchantCode());
                    pretreatmentLeaseOrderGoodsBO.setLeasingMethod(cartGoodsListDTOList.get(j).getLeasingMethod());
                    pretreatmentLeaseOrderGoodsBO.setSelfPoint(cartGoodsListDTOList.get(j).getSelfPointId());
                    pretreatmentLeaseOrderGoodsBO.setDistributionType(cartGoodsListDTOList.get(j).getDistributionType());
                    pretreatmentLeaseOrderGoodsBO.setGoodsExpressType(cartGoodsListDTOList.get(j).getGoodsExpressType());
                    pretreatmentLeaseOrderGoodsBO.setSendType(cartGoodsListDTOList.get(j).getDistributionType());//同上
                    pretreatmentLeaseOrderGoodsBO.setGoodsSkuName(cartGoodsListDTOList.get(j).getGoodsSkuName());
                    pretreatmentLeaseOrderGoodsBO.setGoodsLeaseDays(cartGoodsListDTOList.get(j).getGoodsLeaseDays());
                    pretreatmentLeaseOrderGoodsBOList.add(pretreatmentLeaseOrderGoodsBO);
                    // Counts pieces by goodsCount, so one item with count 2 adds 2.
                    goodsTotalCount += Integer.valueOf(cartGoodsListDTOList.get(j).getGoodsCount());
                    rentTotal = rentTotal.add(new BigDecimal(cartGoodsListDTOList.get(j).getGoodsTotalLeasePrice()));
                    depositTotal = depositTotal.add(new BigDecimal(cartGoodsListDTOList.get(j).getGoodsTotalDepositPrice()));
                    //  递增得总租金和总保证金
                }
            }
            pretreatmentLeaseOrderMerchantBO.setPretreatmentLeaseOrderGoodsBOList(pretreatmentLeaseOrderGoodsBOList);
            pretreatmentLeaseOrderMerchantBOList.add(pretreatmentLeaseOrderMerchantBO);
        }
        bo.setPretreatmentLeaseOrderMerchantBOList(pretreatmentLeaseOrderMerchantBOList);
        // The actual and total prices are both rent plus deposit, for example rent 30 and deposit
        // 100 give 130; the reduced deposit is always "0".
        BigDecimal totalPrice = rentTotal.add(depositTotal);
        bo.setOrderActualPrice(totalPrice+"");
        bo.setOrderGoodsCount(goodsTotalCount);
        bo.setOrderTotalLeasePrice(rentTotal+"");
        bo.setOrderTotalDepositPrice(depositTotal+"");
        bo.setOrderTotalPrice(totalPrice+"");
        bo.setRentType("1");//租交类型
        bo.setReductionDepositPrice("0");//减免保证金
        // The check comes after the whole object is built, so an empty selection only shows a
        // toast and does not open the confirmation screen.
        if (goodsTotalCount == 0) {
            ToastUtils.getInstance().showToast("请选择要支付的商品");
            return;
        }
        //跳转到确认订单
        startConfirmOrder(bo);
    }

}
