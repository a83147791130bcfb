/*
 * Connects to the RongIM messaging service and fetches a new token when the connection fails.
 * connect starts a connection only while isCoonFlag is false and count is at most 3; an error or
 * incorrect-token callback clears the flag and calls initToken. initToken posts to the token
 * endpoint for the stored user, saves the returned token in two preference stores, posts
 * AppExitEvent(4) and reconnects while count is below 3. The shared static fields carry state
 * between these calls; count grows by one before each retry and is not reset in this class.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.bean.GetTokenBean;
import app.event.AppExitEvent;

public class RongUtil {

    public static boolean isCoonFlag = false;
    public static int count = 0;
    public static String responseDataToken;

    public static void connect(String token) {
        // connect allows count up to 3 while initToken retries only below 3, so the retry chain
        // stops once count reaches 3.
        if (!isCoonFlag && count <= 3) {
            RongIM.connect(token, new RongIMClient.ConnectCallbackEx() {

                @Override
                public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    isCoonFlag = false;
                    initToken();
                }

                @Override
                public void onSuccess(String s) {
                    isCoonFlag = true;
                }

                @Override
                public void onTokenIncorrect() {
                    isCoonFlag = false;
                    initToken();
                }
            });
        }
    }

    public static void initToken() {
        final String phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
        String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
        String url = ApiEndpoints.rongTokenUrl + "/" + user;
        OkHttpUtils.getInstance().doJsonPost(url, "", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errroMessage) {
            }

            @Override
            public void onResponse(String response) {
                GetTokenBean getTokenBean = new Gson().fromJson(response, GetTokenBean.class);
                // A missing body or non-200 code ends the retry chain here, as does any failure in
                // onFailure, leaving isCoonFlag false.
                if (getTokenBean == null || !getTokenBean.getResponseCode().equals("200")) {
                    return;
                }
                responseDataToken = getTokenBean.getResponseData();
                // Stores the token under RY_TOKEN in the shared preferences wrapper and again
                // under RY_TOKEN plus the phone number in DemoContext's preferences.
                SharedPreferencesUtils.getInstance().putData("RY_TOKEN", responseDataToken);
                EventBus.getDefault().post(new AppExitEvent(4));
                //开始融云通信
                final DemoContext mContext = DemoContext.getInstance();
                SharedPreferences sharedPreferences = mContext.getSharedPreferences();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("RY_TOKEN" + phone, responseDataToken);
                editor.apply();
                if (!isCoonFlag && count < 3) {
                    count++;
                    connect(responseDataToken);
                }

            }
        });

    }

}
