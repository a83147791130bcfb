package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import app.adapter.CauseAdapter;
import app.base.BaseDialogFragment;
import api.endpoints.ApiEndpoints2;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.OrderCauseBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/**
 * Bottom dialog for refusing a refund. It has no separate confirm button: closing the dialog
 * reports the cause.
 */
public class CausesForRefuseRefundActivity extends BaseDialogFragment {
    @BindView(R.id.im_close)
    public TextView im_close;
    @BindView(R.id.recycle_Rause)
    public RecyclerView recycle_Rause;


    public String cause;

    public interface RefuseRefundListener {
        void onRefuseCauseSelected(String cause);
    }
    public RefuseRefundListener listener;
    public void setRefuseListener(RefuseRefundListener listener) {
        this.listener = listener;
    }
    public static CausesForRefuseRefundActivity newInstance() {
        CausesForRefuseRefundActivity fragment = new CausesForRefuseRefundActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_causes_for_refuserefund;
    }
    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }
    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }


    /**
     * Closing always calls the listener, so it must be set first. With no selection, a fixed
     * default cause is sent.
     */
    @OnClick(R.id.im_close)
    public void closeclick(){
        if (!TextUtils.isEmpty(cause)) {
            listener.onRefuseCauseSelected(cause);
        } else {
            listener.onRefuseCauseSelected("我不想买了");
        }
        dismiss();

    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
    @Override
    public void initData() {
        // The list URL comes from ApiEndpoints2 with the suffix "/2".
        String url = ApiEndpoints2.accessor.getOrderCauseList()+"/2";
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {
            }
            @Override
            public void onResponse(String result) {
                OrderCauseBean bean = new Gson().fromJson(result,OrderCauseBean.class);
                if (bean.getResponseCode().equals("200")){
                    List<OrderCauseBean.ResponseDataBean> causes = bean.getResponseData();
                    CauseAdapter adapter = new CauseAdapter(getActivity());
                    adapter.setItemClickListener(new CauseAdapter.CauseClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            cause = causes.get(position).getCause();
                            adapter.setSelectedPosition(position);
                        }
                    });
                    adapter.setItems(causes);
                    recycle_Rause.setAdapter(adapter);
                    recycle_Rause.setLayoutManager(new LinearLayoutManager(getActivity()));

                }
             }
        });
    }

    @Override
    public void initView() {
        String orderCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("orderCode","");
    }
}
