/*
 * Bottom dialog that loads reason list 2 and hands the chosen reason back through
 * RefundCauseListener rather than calling the server itself. A row tap stores that row's text and
 * code and highlights the row. The confirm view passes both to the listener, or two empty strings
 * if no row was picked, then dismisses. It reuses the cancellation dialog's layout. initView
 * changes the confirm text when the "causesForCancel" preference equals 2.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import app.adapter.CauseAdapter;
import api.endpoints.ApiEndpoints;
import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.OrderCauseBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class CausesForRefundActivity extends BaseDialogFragment {

    @BindView(R.id.im_close)
    public ImageView im_close;
    @BindView(R.id.recycle_Rause)
    public RecyclerView recycle_Rause;
    @BindView(R.id.im_sure_cancel)
    public TextView im_sure_cancel;

    /**
     * Null until a row is tapped; cancelclick treats null and empty alike through
     * TextUtils.isEmpty.
     */
    public String cause;
    public int cancelType;
    /**
     * The caller gets cause and causeCode together, either from the same row or both as empty
     * strings.
     */
    public interface RefundCauseListener {
        void onCauseSelected(String cause, String causeCode);
    }
    /**
     * Must be set through setRefundCauseListener before the confirm view is tapped, because
     * cancelclick calls it without a null check.
     */
    public CausesForRefundActivity.RefundCauseListener listener;
    public void setRefundCauseListener(CausesForRefundActivity.RefundCauseListener listener) {
        this.listener = listener;
    }
    public String causeCode;
    public static CausesForRefundActivity newInstance() {
        CausesForRefundActivity fragment = new CausesForRefundActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_causes_for_cancellation;
    }
    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }
    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @OnClick(R.id.im_sure_cancel)
    public void cancelclick(){
        // Example: after tapping a row with cause "A" and code "3", the listener gets ("A", "3");
        // with no tap it gets ("", "").
        if (!TextUtils.isEmpty(cause)) {
            listener.onCauseSelected(cause, causeCode);
        } else {
            listener.onCauseSelected("", "");
        }
        // The listener runs first, so it is called while the dialog is still showing.
        dismiss();
    }

    @OnClick(R.id.im_close)
    public void closeclick(){
        dismiss();

    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
    @Override
    public void initData() {
        String url = ApiEndpoints.orderCauseListUrl+"/2";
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
                            // Text and code are read from the same row, so causeCode always
                            // matches the last tapped cause.
                            causeCode = causes.get(position).getCauseCode();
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
        // The stored value is cast to int, so it must be saved as an int; the default 0 leaves the
        // layout's own button text in place.
        cancelType = (int) SharedPreferencesUtils.getInstance().getValueByKey("causesForCancel",0);
        if(cancelType==2){
            im_sure_cancel.setText("确定");
        }

    }
}
