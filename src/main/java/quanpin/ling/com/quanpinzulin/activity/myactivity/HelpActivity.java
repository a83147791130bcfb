/*
 * Lists help topics and opens one on tap. initListener requests the first page of the help list,
 * and on a 200 reply it creates the HelpListAdapter and layout manager inside the callback, so the
 * list stays empty until the reply arrives. Tapping a row starts HelpListActivity with that
 * topic's id.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import api.endpoints.ApiEndpoints;

import app.adapter.HelpListAdapter;
import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.HelpProplemList;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.im_Help)
    public ImageView im_Help;

    @BindView(R.id.recycle_List)
    public RecyclerView recycle_List;

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Only page 1, with a page size of 10, is requested; no further pages are loaded.
        String url = ApiEndpoints.helpListUrl + "?pageNum=1&pageSize=10";

        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String jsonStr) {
                HelpProplemList helpProplemList = new Gson().fromJson(jsonStr, HelpProplemList.class);
                String responseCode = helpProplemList.getResponseCode();
                final List<HelpProplemList.ResponseDataBean> responseDatas = helpProplemList.getResponseData();
                // A non-200 reply or a failed request leaves the list empty without any message.
                if (responseCode.equals("200")) {

                    final HelpListAdapter adapter = new HelpListAdapter(getApplicationContext());
                    adapter.setHelpList(responseDatas);
                    recycle_List.setAdapter(adapter);
                    recycle_List.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    adapter.setListener(new HelpListAdapter.OnHelpClickListener() {
                        @Override
                        public void onItemClick(int pos) {
                            // pos indexes the same responseDatas list that was given to the
                            // adapter, kept for this listener by the final local.
                            String id = responseDatas.get(pos).getId();

                            Intent intent = new Intent(getApplicationContext(),HelpListActivity.class);
                            // HelpListActivity reads the id back under the same "proplem" key.
                            intent.putExtra("proplem",id);
                            startActivity(intent);

                        }
                    });
                }
            }

            @Override
            public void onFailure(String failureInfo) {

            }
        });


    }

    @OnClick(R.id.im_Help)
    public void helpClick() {
        finish();
    }


}
