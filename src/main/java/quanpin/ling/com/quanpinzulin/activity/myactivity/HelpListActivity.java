/*
 * Shows one help topic. initView takes the topic id from the "proplem" extra and sets the WebView
 * to fit content to the screen with zoom disabled. initListener fetches the topic by that id, and
 * on a 200 reply it puts the topic's name in tv_Name and its HTML content in the WebView.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import api.endpoints.ApiEndpoints;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.HelpListDetailBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class HelpListActivity extends BaseActivity {
    @BindView(R.id.im_Help)
    public ImageView im_Help;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.tv_Name)
    public TextView tv_Name;

    public WebSettings webSettings;
    public String problemId;

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_list;
    }

    @Override
    public void initView() {
        problemId = getIntent().getStringExtra("proplem");

        webSettings = webView.getSettings();
        // With zoom off and overview mode on, the page fits the screen width and shows no pinch
        // controls.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);//隐藏放大缩小按钮
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        String url = ApiEndpoints.helpDetailUrl + "?id=" + problemId;
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String jsonStr) {

                HelpListDetailBean helpListDetailBean = new Gson().fromJson(jsonStr, HelpListDetailBean.class);
                String responseCode = helpListDetailBean.getResponseCode();
                if (responseCode.equals("200")) {
                    HelpListDetailBean.ResponseDataBean responseData = helpListDetailBean.getResponseData();
                    String helpName = responseData.getHelpName();
                    tv_Name.setText(helpName);

                    String helpContent = responseData.getHelpContent();
                    // Wraps the content in a minimal HTML page; with a null base URL, relative
                    // links in it resolve against about:blank.
                    webView.loadDataWithBaseURL(null, "<html><head><title>示例应用</title></head><body>" + helpContent + "</body></html>", "text/html", "utf-8", null);

                }

            }

            // A failed request leaves the name and the page empty.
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
