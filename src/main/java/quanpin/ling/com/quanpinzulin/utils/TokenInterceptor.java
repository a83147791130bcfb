/*
 * Adds the user token and client headers to each OkHttp request, then reads the JSON response code
 * to decide what to do. Codes 0 and 200, bodies without a content type and unparseable bodies pass
 * through unchanged. Codes 401001 or 401003 fetch a new token from RefreshToken and resend the
 * original request once. Codes 401201 or 401202 clear the caches, write back the saved user JSON
 * and open the login screen. All of this runs under a lock on the shared RefreshToken, so requests
 * through one interceptor are handled one at a time.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import api.endpoints.ApiEndpoints;

import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.application.App;
import quanpin.ling.com.quanpinzulin.bean.BaseReqBean;

/**
 * 描述：本类代表 token过期时重新请求一遍
 */

public class TokenInterceptor implements Interceptor {

    public static final String BASE_URL = ApiEndpoints.getBaseUrl();
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final RefreshToken refreshToken;

    public TokenInterceptor() {
        refreshToken = new RefreshToken();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response;
        // The lock is held across proceed, so a second request waits until the first one's
        // response, and any token refresh, is finished.
        synchronized (refreshToken) {
            String accessTokens = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
            Request.Builder oldRequest = chain.request().newBuilder();

            oldRequest.header("x-user-token", accessTokens);
            oldRequest.header("channelType", "sesame-android");
            oldRequest.header("version", "V1.3.92");

            response = chain.proceed(oldRequest.build());

            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Buffers the whole body so it can be read here while the caller still gets an unread
            // body; clone below reads a copy without draining the buffer.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();

            //这里目的是唯一的一次多次重复请求未拦截页面多次跳转
            int isShowFlag = (int) SharedPreferencesUtils.getInstance().getValueByKey("isShowFlag", 0);
            //这里备份的是 用户信息
            String userJson = (String) SharedPreferencesUtils.getInstance().getValueByKey("user", "");

            // Stays null when the response has no content type, and then the response is returned
            // untouched below.
            BaseReqBean baseReqBean = null;
            MediaType mediaType = responseBody.contentType();
            if (mediaType != null) {
                try {
                    // Falls back to UTF-8 when the content type names no charset.
                    Charset charset = mediaType.charset(Charset.forName("UTF-8"));
                    String bodyString = buffer.clone().readString(charset);
                    Gson gson = new Gson();
                    baseReqBean = gson.fromJson(bodyString, BaseReqBean.class);
                } catch (Exception e) {
                    // Any failure while reading or parsing the body returns the original response
                    // as it is.
                    return response;
                }
            }

            if (baseReqBean == null)
                return response;

            if (baseReqBean.getResponseCode().equals("0")) {
                return response;
            } else if (baseReqBean.getResponseCode().equals("200")) {
                return response;
            } else if (baseReqBean.getResponseCode().equals("401001") || baseReqBean.getResponseCode().equals("401003")) {

                String newAccessToken = refreshToken.getNewAccessToken();

                //创建新的请求
                Request.Builder newRequest = chain.request().newBuilder();
                newRequest.header("x-user-token", newAccessToken);
                newRequest.header("channelType", "sesame-android");
                newRequest.header("version", "V1.3.92");
                // Closes the first response before resending. The retried response goes to the
                // next interceptor in the chain and is returned without being checked again, so
                // this path resends at most once.
                response.body().close();

                //成功修改后再次将原来的请求重发
                return chain.proceed(newRequest.build());
            } else if (baseReqBean.getResponseCode().equals("401201") || baseReqBean.getResponseCode().equals("401202")) {
                //删除缓存
                CacheUtil.getInstance().removeAll();
                //删除备份的 用户数据缓存
                SharedPreferencesUtils.getInstance().removeAll();
                // userJson and isShowFlag were read before the clearing above, so both still hold
                // their earlier values here.
                Context nowContext = App.getInstance();
                //将备份的备份的用户数据重新 缓存存起来
                SharedPreferencesUtils.getInstance().putData("user",userJson);
                //跳转到登录界面 刷新获取token
                Intent intent = new Intent(nowContext.getApplicationContext(), LoginActivity.class);
                // Needed because the application Context, not an Activity, starts the login
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Login opens only when the stored flag is 0, and the intent passes isShowFlag 1
                // on to LoginActivity.
                if (isShowFlag == 0) {
                    intent.putExtra("isShowFlag", 1);
                    nowContext.startActivity(intent);
                }

                // Set after every 401201 or 401202 response, whether or not the login screen was
                // opened.
                CommonUtils.Companion.setLoginFlag(true);
            }
        }

        return response;
    }

    /**
     * @param tip 提示
     */
    public void showToast(String tip) {
        showToast(tip, Toast.LENGTH_SHORT);
    }

    public void showToast(String tip, int length) {
        new Activity();
        // Shows the tip only when the App instance exists; ToastUtils must already have been given
        // a Context through init.
        if (App.getInstance() != null) {
            ToastUtils.getInstance().showToast(tip);
        }
    }
}
