/*
 * Shows an agreement text, chosen by the deal extra, inside a WebView. initView configures the
 * WebView and maps the deal code to one ApiEndpoints path stored in dealPath. initListener then
 * sends a GET for policyStatementUrl plus "/" plus that path through OkHttpUtils and parses the
 * reply with Gson as a DealBean. When responseCode is "200", it wraps responseData in an HTML page
 * and loads it. dealPath is the state the two methods share, so the request uses whatever the
 * mapping left there.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.os.Environment;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import api.endpoints.ApiEndpoints;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.DealBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

/**
 * 协议页面
 */
public class DealActivity extends BaseActivity{

    @BindView(R.id.im_CLose)
    public ImageView im_CLose;

    @OnClick(R.id.im_CLose)
    public void closeClick(){
        finish();
    }

    @BindView(R.id.webView)
    public WebView webView;

    /**
     * Settings object of the bound WebView, kept after initView configures it.
     */
    public WebSettings webSettings;

    /**
     * Path segment appended to policyStatementUrl; set only when deal matches one of the listed
     * codes, otherwise it stays null.
     */
    public String dealPath;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //设置WebView属性，能够执行Javascript脚本
        webSettings=webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//排版适应屏幕
        webSettings.setBuiltInZoomControls(false);//缩放操作
        webSettings.setSupportZoom(false);//支持缩放，默认为true。
        webSettings.setJavaScriptEnabled(true);//启用js
        // The app cache goes to /lesase/cache under external storage, capped at 1024*1024*8 =
        // 8,388,608 bytes (8 MB).
        String cacheDirPath= Environment.getExternalStorageDirectory().getPath()+"/lesase/cache";
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAppCacheMaxSize(1024*1024*8);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小

        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // The extra has to be present, because equals is called on it directly.
        String deal=getIntent().getStringExtra("deal");
        // Codes 1, 3, 4, 6, 7, 8, 9 and 10 have paths; 2, 5 and any other string fall through to
        // the else branch.
        if(deal.equals("1")){//1、用户注册协议 注册协议
            dealPath= ApiEndpoints.registerAgreement;
        }else if(deal.equals("3")){//合作协议
            dealPath= ApiEndpoints.cooperationAgreement;
        }else if(deal.equals("4")){//售后协议
            dealPath= ApiEndpoints.afterSaleAgreement;
        }else if(deal.equals("6")){//交易协议
            dealPath= ApiEndpoints.transactionAgreement;
        }else if(deal.equals("7")){//隐私政策
            dealPath= ApiEndpoints.privacyAgreement;
        }else if(deal.equals("8")){//租赁协议
            dealPath= ApiEndpoints.leasingAgreement;
        }else if(deal.equals("9")){//授权代扣委托书
            dealPath= ApiEndpoints.powerAttorneyDeduction;
        }else if(deal.equals("10")){//商家协议
            dealPath= ApiEndpoints.merchantAgreement;
        }else{
            //不处理
            return;
        }
    }

    @Override
    public void initListener() {
        // For deal "3" the URL is policyStatementUrl + "/" + cooperationAgreement. An unmatched
        // code leaves dealPath null, so the string "null" is appended instead. Failures are
        // ignored and the WebView stays blank.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.policyStatementUrl+"/"+dealPath, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onResponse(String response) {
                DealBean dealBean= new Gson().fromJson(response,DealBean.class);
                // responseCode is compared as a string, so only a reply carrying "200" loads
                // anything.
                if(dealBean.getResponseCode().equals("200")){
                    String deal=  dealBean.getResponseData();

                    deal="<html><head><title>示例商城</title><style type=\"text/css\">" +
                            ".agreement\u00A0p{font-size:\u00A0" +
                            "28px\u00A0!important;}"+
                            "</style></head><body><div style=white-space:normal; word-break:break-all;overflow:hidden;" +
                            "font-size: 28px !important \"class=\"agreement\">"+deal+"</div></body></html>";

                    // With a null base URL the content has no server origin, so relative links in
                    // responseData resolve against nothing; the data is declared as UTF-8 HTML.
                    webView.loadDataWithBaseURL(null/* baseUrl */, deal /* data */, "text/html", "utf-8", null);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
