/*
 * A dialog fragment, anchored at the bottom of the screen, that lets the user choose how an order
 * is delivered: express shipping, pickup at one of the merchant's pickup points, or a face-to-face
 * handover. initView reads the order settings from shared preferences and starts an HTTP GET for
 * the pickup points. The response callback fills the RecyclerView. Using the comma-separated
 * distribution codes and the leasing method, it then decides which option buttons are shown, which
 * one is highlighted and the starting expressWayFlag. The option click handlers overwrite
 * expressWayFlag. The confirm handler reads that flag and selectedIndex, posts an
 * AddressActionEvent on the EventBus and dismisses, so a confirm before the response arrives sees
 * the default flag of 1.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import app.adapter.PickupAddressAdapter;
import app.base.BaseDialogFragment;

import app.event.AddressActionEvent;

import api.endpoints.ApiEndpoints2;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ReceiverGoodAddressList;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class PickExpressWayActivity extends BaseDialogFragment {

    @BindView(R.id.im_close)
    public ImageView im_close;
    @BindView(R.id.pick_express_way_nor)
    public TextView expressWayNor;
    @BindView(R.id.pick_express_ftf_nor)
    public TextView pick_express_ftf_nor;
    @BindView(R.id.pick_express_way_pick_own)
    public TextView expressWayPick;
    @BindView(R.id.pick_express_way_confirm)
    public TextView expressWayConfirm;
    @BindView(R.id.recycle_pick_own)
    public RecyclerView recycle_pick_own;
    /**
     * Read from the "createrorType" key. "1" hides the pickup button and makes the pickup click
     * refuse with a toast. On confirm, "1" and "2" choose between event codes 3 and 2.
     */
    public String merchantType = "";

    /**
     * Pickup points from the last successful response, and the same list handed to the adapter; it
     * stays null until a code "200" response arrives.
     */
    public List<ReceiverGoodAddressList.ResponseDataBean> addressList;
    /**
     * Position of the one pickup point marked selected, or -1 when none is; the select listener
     * keeps at most one item flagged.
     */
    public int selectedIndex = -1;
    public String selfIds;
    /**
     * Comma-separated delivery codes. The response handler maps "2" to express (flag 1), "1" to
     * pickup (flag 2) and "4" to face-to-face (flag 3).
     */
    public String distributionType;
    /**
     * "1" gives the express button one label; any other value gives it the other label.
     */
    public String goodsExpressType;
    /**
     * Defaults to "0". "6" or "7" forces pickup mode when several codes exist, and blocks express
     * on confirm.
     */
    public String leasingMethod;
    /**
     * 1 means express, 2 pickup and 3 face-to-face; expressWayFlagConfirmClick switches on it, and
     * it stays 1 unless the response handler or a click changes it.
     */
    public int expressWayFlag = 1;

    /**
     * The Bundle stays empty because every input is read from shared preferences in initView, not
     * from arguments.
     */
    public static PickExpressWayActivity newInstance() {
        PickExpressWayActivity pickOwnActivity = new PickExpressWayActivity();
        Bundle args = new Bundle();
        pickOwnActivity.setArguments(args);
        return pickOwnActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_express_way;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView() {
        // The defaults given here are the values used when a key is absent. distributionType,
        // goodsExpressType and leasingMethod are later dereferenced without null checks.
        selfIds = (String) SharedPreferencesUtils.getInstance().getValueByKey("selfIds", "");
        distributionType = (String) SharedPreferencesUtils.getInstance().getValueByKey("distributionType", "");
        goodsExpressType = (String) SharedPreferencesUtils.getInstance().getValueByKey("goodsExpressType", "");
        leasingMethod = (String) SharedPreferencesUtils.getInstance().getValueByKey("leasingMethod", "0");
        merchantType = (String) SharedPreferencesUtils.getInstance().getValueByKey("createrorType", "");


        // Button visibility and highlighting are only decided once this asynchronous request
        // answers; until then the layout's own defaults show.
        loadAddressList();
    }

    public final void loadAddressList() {

        // selfIds is appended as one extra path segment after a slash.
        final String address2 = ApiEndpoints2.accessor.getSelfMentionPointsByIds() + "/" + selfIds;
        OkHttpUtils.getInstance().doGet(address2, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onResponse(String response) {
                // Only responseCode "200" fills the list and lays out the buttons; any other code
                // leaves the dialog as inflated.
                ReceiverGoodAddressList result = new Gson().fromJson(response, ReceiverGoodAddressList.class);
                if (result.getResponseCode().equals("200")) {
                    addressList = result.getData();
                    PickupAddressAdapter adapter = new PickupAddressAdapter(getActivity());
                    adapter.setListener(new PickupAddressAdapter.PickupSelectListener() {
                        @Override
                        public void onSelect(int position) {
                            // This clears the previous selection before marking the new one. For
                            // example, with item 0 selected, tapping item 2 clears and redraws 0,
                            // flags and redraws 2, and sets selectedIndex to 2. Tapping the
                            // selected item again clears it and then sets it again, so it stays
                            // selected.
                            if (selectedIndex != -1) {
                                addressList.get(selectedIndex).setSelected(false);
                                adapter.notifyItemChanged(selectedIndex);
                            }
                            addressList.get(position).setSelected(true);
                            adapter.notifyItemChanged(position);
                            selectedIndex = position;
                        }
                    });
                    adapter.setAddresses(addressList);
                    recycle_pick_own.setAdapter(adapter);
                    recycle_pick_own.setLayoutManager(new LinearLayoutManager(getActivity()));

                    // This hides pickup for merchant type "1", but several branches below set
                    // expressWayPick visible again; expressWayPickClick still refuses it for that
                    // type.
                    switch (merchantType) {
                        case "1": // 个人
                            expressWayPick.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                    expressWayNor.setText(goodsExpressType.equals("1") ? "包邮" : "到付");
                    // "2" gives one element, "1,4" gives two and "1,2,4" gives three. An empty
                    // string gives one empty element, which falls to the default case below.
                    String[] s = distributionType.split(",");
                    // With a single code, that code alone fixes the mode and the flag.
                    if (s.length == 1) {
                        switch (s[0]) {
                            case "2": // 仅快递
                                expressWayFlag = 1;
                                expressWayNor.setVisibility(View.VISIBLE);
                                recycle_pick_own.setVisibility(View.GONE);
                                break;
                            case "1": // 仅自提
                                expressWayFlag = 2;
                                expressWayNor.setVisibility(View.GONE);
                                recycle_pick_own.setVisibility(View.VISIBLE);
                                break;
                            case "4": // 面交
                                expressWayFlag = 3;
                                expressWayNor.setVisibility(View.GONE);
                                recycle_pick_own.setVisibility(View.GONE);
                                pick_express_ftf_nor.setVisibility(View.VISIBLE);
                                expressWayNor.setBackgroundResource(R.drawable.bg_round_gray_btn);
                                expressWayPick.setBackgroundResource(R.drawable.bg_shop_yellow);
                                pick_express_ftf_nor.setBackgroundResource(R.drawable.bg_round_gray_btn);
                                // Returning here skips the shared styling after the switch, so the
                                // face-to-face case keeps only the backgrounds set just above.
                                return;
                            // An unrecognised single code leaves the flag at 1 and the views as
                            // inflated.
                            default:
                                return;
                        }
                        // Reached only for codes "2" and "1"; it hides the face-to-face button and
                        // highlights the pickup button in both cases.
                        pick_express_ftf_nor.setVisibility(View.GONE);
                        expressWayNor.setBackgroundResource(R.drawable.bg_round_gray_btn);
                        expressWayPick.setBackgroundResource(R.drawable.bg_shop_yellow);
                    } else {
                        // With more than one code, a leasing method of "6" or "7" forces pickup
                        // mode whatever codes are listed, matching the confirm check that rejects
                        // express for these methods.
                        if (leasingMethod.equals("6") || leasingMethod.equals("7")){
                            expressWayFlag = 2;
                            expressWayNor.setVisibility(View.GONE);
                            recycle_pick_own.setVisibility(View.VISIBLE);
                            expressWayPick.setVisibility(View.VISIBLE);
                            pick_express_ftf_nor.setVisibility(View.GONE);
                            expressWayNor.setBackgroundResource(R.drawable.bg_round_gray_btn);
                            expressWayPick.setBackgroundResource(R.drawable.bg_shop_yellow);
                        }else {
                            // Three or more codes: all three options are shown, express is
                            // highlighted and expressWayFlag is left as it is.
                            if (s.length > 2) {
                                expressWayNor.setVisibility(View.VISIBLE);
                                recycle_pick_own.setVisibility(View.GONE);
                                expressWayPick.setVisibility(View.VISIBLE);
                                pick_express_ftf_nor.setVisibility(View.VISIBLE);

                                expressWayNor.setBackgroundResource(R.drawable.bg_shop_yellow);
                                expressWayPick.setBackgroundResource(R.drawable.bg_round_gray_btn);
                                pick_express_ftf_nor.setBackgroundResource(R.drawable.bg_round_gray_btn);
                            } else {
                                // Exactly two codes: each contains check finds which of "1", "2"
                                // and "4" is absent. For example, "2,4" lacks "1" and shows
                                // express and face-to-face. If the pair contains all three digits,
                                // none of these branches runs.
                                if (!distributionType.contains("1")) { // 仅快递,面交
                                    expressWayNor.setVisibility(View.VISIBLE);
                                    recycle_pick_own.setVisibility(View.GONE);
                                    expressWayPick.setVisibility(View.GONE);
                                    pick_express_ftf_nor.setVisibility(View.VISIBLE);

                                    expressWayNor.setBackgroundResource(R.drawable.bg_shop_yellow);
                                    expressWayPick.setBackgroundResource(R.drawable.bg_round_gray_btn);
                                    pick_express_ftf_nor.setBackgroundResource(R.drawable.bg_round_gray_btn);
                                    return;
                                }
                                // In this branch the face-to-face button is highlighted and
                                // expressWayFlag is set to 3 to match. Confirming without
                                // tapping a button therefore follows the face-to-face path.
                                if (!distributionType.contains("2")) { // 仅自提，面交
                                    expressWayFlag = 3;
                                    expressWayNor.setVisibility(View.GONE);
                                    recycle_pick_own.setVisibility(View.GONE);
                                    expressWayPick.setVisibility(View.VISIBLE);
                                    pick_express_ftf_nor.setVisibility(View.VISIBLE);

                                    expressWayNor.setBackgroundResource(R.drawable.bg_round_gray_btn);
                                    expressWayPick.setBackgroundResource(R.drawable.bg_round_gray_btn);
                                    pick_express_ftf_nor.setBackgroundResource(R.drawable.bg_shop_yellow);
                                    return;
                                }
                                // Both "1" and "2" are present here. If "4" is missing, express is
                                // highlighted and the flag is left as it is.
                                if (!distributionType.contains("4")) { // 自提,快递
                                    expressWayNor.setVisibility(View.VISIBLE);
                                    recycle_pick_own.setVisibility(View.GONE);
                                    expressWayPick.setVisibility(View.VISIBLE);
                                    pick_express_ftf_nor.setVisibility(View.GONE);

                                    expressWayNor.setBackgroundResource(R.drawable.bg_shop_yellow);
                                    expressWayPick.setBackgroundResource(R.drawable.bg_round_gray_btn);
                                    pick_express_ftf_nor.setBackgroundResource(R.drawable.bg_round_gray_btn);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public void initData() {
    }

    /**
     * Dismisses without posting any event, so the caller learns of no choice.
     */
    @OnClick(R.id.im_close)
    public void closeclick() {
        dismiss();
    }

    /**
     * Changes only the flag, the pickup list and the backgrounds; which buttons are visible stays
     * as the response handler left it.
     */
    @OnClick(R.id.pick_express_way_nor)
    public void expressWayNorClick() {
        expressWayFlag = 1;
        recycle_pick_own.setVisibility(View.GONE);
        expressWayNor.setBackgroundResource(R.drawable.bg_shop_yellow);
        expressWayPick.setBackgroundResource(R.drawable.bg_round_gray_btn);
        pick_express_ftf_nor.setBackgroundResource(R.drawable.bg_round_gray_btn);
    }

    @OnClick(R.id.pick_express_ftf_nor)
    public void expressWayFtfNorClick() {
        expressWayFlag = 3;
        recycle_pick_own.setVisibility(View.GONE);
        pick_express_ftf_nor.setBackgroundResource(R.drawable.bg_shop_yellow);
        expressWayNor.setBackgroundResource(R.drawable.bg_round_gray_btn);
        expressWayPick.setBackgroundResource(R.drawable.bg_round_gray_btn);
    }

    /**
     * For merchant type "1" the toast is shown and the flag, list and highlighting stay unchanged.
     */
    @OnClick(R.id.pick_express_way_pick_own)
    public void expressWayPickClick() {
        if (merchantType.equals("1")) {
            ToastUtils.getInstance().showToast("个人商家不支持自提");
            return;
        }
        expressWayFlag = 2;
        recycle_pick_own.setVisibility(View.VISIBLE);
        expressWayNor.setBackgroundResource(R.drawable.bg_round_gray_btn);
        expressWayPick.setBackgroundResource(R.drawable.bg_shop_yellow);
        pick_express_ftf_nor.setBackgroundResource(R.drawable.bg_round_gray_btn);
    }

    /**
     * Express posts code 1 and face-to-face posts code 5, each with no address. Pickup posts code
     * 3 or 2 with the selected point, depending on merchantType. A rejected express choice shows a
     * toast and returns without dismissing, so the user can pick again.
     */
    @OnClick(R.id.pick_express_way_confirm)
    public void expressWayConfirmClick() {
        switch (expressWayFlag) {
            case 1: // 快递
                if (leasingMethod.equals("6") || leasingMethod.equals("7")) {
                    ToastUtils.getInstance().showToast("小时/及时租赁方式只能选择自提");
                    return;
                } else {
                    // This is an exact match, so "1,4" is not blocked here; only a lone pickup
                    // code is.
                    if (distributionType.equals("1")){
                        ToastUtils.getInstance().showToast("该商品配送方式只能选择自提");
                        return;
                    }
                }
                EventBus.getDefault().post(new AddressActionEvent(1, null));
                dismiss();
                return;
            case 2: // 自提
                // Pickup breaks out so the selection check below runs.
                break;
            case 3:
                EventBus.getDefault().post(new AddressActionEvent(5, null));
                dismiss();
                return;
        }

        // With no selection, or a merchantType other than "1" or "2", the dialog dismisses without
        // posting. For example, merchantType "2" with selectedIndex 1 posts code 2 with
        // addressList.get(1).
        if (selectedIndex != -1) {
            switch (merchantType) {
                case "1": // 个人
                    EventBus.getDefault().post(new AddressActionEvent(3, addressList.get(selectedIndex)));
                    break;
                case "2": // 商家
                    EventBus.getDefault().post(new AddressActionEvent(2, addressList.get(selectedIndex)));
                    break;
            }
        }
        dismiss();
    }
}
