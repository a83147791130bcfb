/*
 * Shows the goods of one order, restored from shared preferences, and lets the user confirm they
 * received it. initData reads the order code and goods JSON saved under "orderCode" and
 * "orderListStr" and fills a fixed single-column list. Tapping the confirm button posts to the
 * confirm endpoint. A "200" reply sets confirmState to 0 and opens ConfirmationOfReceiptActivity.
 * The next time this fragment resumes, onResume sees that flag, posts WaitReceiverEvent(0) and
 * finishes the host activity.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.adapter.OrderGoodsAdapter2;
import app.base.BasePermissionFragment;
import app.event.WaitReceiverEvent;
import api.endpoints.ApiEndpoints;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmationOfReceiptActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class ReceiverConfirmFragment extends BasePermissionFragment {


    @BindView(R.id.receiver_confirm_recy)
    public RecyclerView receiver_confirm_recy;

    @BindView(R.id.srl_receiver_confirm_fresh)
    public SmartRefreshLayout receiver_confirm_fresh;

    @BindView(R.id.receiver_confirm)
    public TextView receiver_confirm;

    public OrderGoodsAdapter2 goodsAdapter;

    public List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean> goodsList;

    public String orderCode;

    /**
     * Stays -1 until the server accepts the confirmation; 0 tells onResume to close the screen
     * when the user comes back from the receipt activity.
     */
    public int confirmState=-1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_receiver_confirm;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {
        receiver_confirm_fresh.setEnableLoadMore(false);//没有上拉加载更多
        receiver_confirm_fresh.setEnableRefresh(false);//没有下拉刷新

    }

    @Override
    public void initData() {
        // Both values come from preferences written before this screen opens; a missing key yields
        // the empty-string default.
        orderCode= (String) SharedPreferencesUtils.getInstance().getValueByKey("orderCode", "");
        String orderListStr= (String) SharedPreferencesUtils.getInstance().getValueByKey("orderListStr", "");
        // TypeToken keeps the generic element type, so Gson builds a List of goods beans rather
        // than a list of plain maps.
        Type listType = new TypeToken<List<QueryOrderListBean.ResponseDataBean.OrderListGoodsDTOSBean>>(){}.getType();
        goodsList  = new Gson().fromJson(orderListStr, listType);
        goodsAdapter = new OrderGoodsAdapter2(getContext());

        // Freezes layout and scrolling of the list, so the goods act as a fixed summary rather
        // than a scrollable feed.
        receiver_confirm_recy.setLayoutFrozen(true);

        goodsAdapter.setGoodsList(goodsList);
        receiver_confirm_recy.setAdapter(goodsAdapter);
        // A grid with a single span lays the items out as one column.
        receiver_confirm_recy.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        goodsAdapter.setActionListener(new OrderGoodsAdapter2.GoodsActionListener() {

            @Override
            public void onMyGoodsDetailClick(int position) {



            }
        });

    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @OnClick({R.id.receiver_confirm})
    public void receiverConfirmClick(){

        // The order code is appended as a path segment; for example, code "A1" gives
        // confirmOrderUrl + "/A1".
        String url=ApiEndpoints.confirmOrderUrl+"/"+orderCode;

        // The body is an empty string, so the order is identified by the URL alone; failures leave
        // confirmState at -1 and show nothing.
        OkHttpUtils.getInstance().doJsonPost(url, "", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onResponse(String responseStr) {
                GetCheckNumberBean bean = new Gson().fromJson(responseStr,GetCheckNumberBean.class);
                // The code is compared as a string; any other value is shown raw in a toast, and
                // the user can tap again.
                if (bean.getResponseCode().equals("200")){
                    confirmState=0;
                    Intent intent =new Intent(getContext(), ConfirmationOfReceiptActivity.class);
                    startActivity(intent);
                }else {
                    ToastUtils.getInstance().showToast(bean.getResponseCode());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is checked on every resume, so the first resume after a successful confirm
        // notifies WaitReceiverEvent subscribers and closes the activity.
        if(confirmState==0){
            EventBus.getDefault().post(new WaitReceiverEvent(0));
            getActivity().finish();
        }

    }
}
