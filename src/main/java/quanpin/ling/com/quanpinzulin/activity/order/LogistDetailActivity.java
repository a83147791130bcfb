/*
 * Shows the tracking entries for one shipment. initView reads the courier name, delivery number
 * and receiver phone from the intent extras. initListener builds a fresh adapter and issues a GET
 * to the express query endpoint with those three values. Its response is parsed into a
 * LogistContBean. A null status shows the server message in logist_none. Status "200" either
 * replaces the list or appends to it, depending on the shared pageNo counter. The load-more
 * listener is the only code that advances that counter.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import app.adapter.LogisticsContAdapter;

import api.endpoints.ApiEndpoints2;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.LogistContBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

import app.base.BaseActivity;

public class LogistDetailActivity extends BaseActivity{

    @BindView(R.id.logist_cont_recycle)
    public RecyclerView logist_cont_recycle;
    @BindView(R.id.logist_cont_fresh)
    public SmartRefreshLayout logist_cont_fresh;
    public LogisticsContAdapter contAdapter;
    @BindView(R.id.im_Back)
    public ImageView im_Back;
    @BindView(R.id.logist_none)
    public TextView logist_none;
    public String expressName,deliveryNo,receiverPhone;
    /**
     * Created with the activity on the main thread, so the delayed load-more runnable runs there.
     */
    public Handler handler = new Handler();
    /**
     * Page 1 replaces the list and any later page appends to it. Nothing resets this counter.
     */
    public int pageNo = 1;
    @OnClick(R.id.im_Back)
    public void backClick(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logist_detail;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
         deliveryNo=intent.getStringExtra("deliveryNo");
         expressName=intent.getStringExtra("expressName");
         receiverPhone=intent.getStringExtra("receiverPhone");
        // 加载更多
        logist_cont_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // After 2000 ms, pageNo is incremented before initListener runs, so the next
                // response takes the append branch. For example, the first load-more sends a
                // request while pageNo is 2.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo++;
                        // 延迟更新完成
                        initListener();
                        // Called right after the request is issued, not when its response arrives.
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        logist_cont_fresh.setEnableRefresh(false);
        // With both refresh and load-more disabled, pulling the list does not trigger the listener
        // above.
        logist_cont_fresh.setEnableLoadMore(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initListener() {
        // Each call creates and sets a new adapter, replacing the one from the previous call.
        contAdapter = new LogisticsContAdapter(this);
        logist_cont_recycle.setAdapter(contAdapter);
        logist_cont_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The values are concatenated as-is, so a missing extra is sent as the text "null".
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getExpressQuery()+"?expressName="+expressName+"&num="+deliveryNo+"&phone="+receiverPhone, new OkHttpUtils.OkHttpCallback() {
            // Failures leave the screen unchanged and show no message.
            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onResponse(String response) {
                LogistContBean contBean = new Gson().fromJson(response, LogistContBean.class);
                // A response without a status shows the message text in logist_none and stops
                // there.
                if(contBean.getStatus()==null){
                    logist_none.setVisibility(View.VISIBLE);
                    logist_none.setText(contBean.getMessage());
                    return;
                }
                // Any status other than "200" is ignored.
                if(contBean.getStatus().equals("200")){
                    List pages = contBean.getData();
                    if (pageNo == 1) {
                        if (pages.size() == 0) {
                            // An empty first page hides the refresh layout but keeps its space.
                            // setItems still runs with the empty list.
                            logist_cont_fresh.setVisibility(View.INVISIBLE);
                        }
                        contAdapter.setItems(pages);
                    } else {
                        if (pages.size() == 0) {
                            // An empty later page only shows a toast, and the existing items
                            // remain.
                            ToastUtils.getInstance().showToast("没有更多数据");
                        } else {
                            contAdapter.appendItems(pages);
                        }
                    }
                }
            }
        });
    }
}
