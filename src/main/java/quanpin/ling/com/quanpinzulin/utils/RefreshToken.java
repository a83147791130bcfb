/*
 * Fetches a new access token by calling the refresh endpoint synchronously with the stored refresh
 * token and a customer code chosen by the cached user type. On a 200 response code it stores the
 * new access and refresh tokens and returns the access token. On an empty body it clears the cache
 * and preferences, keeping only "user", starts LoginActivity in a new task and sets the login
 * flag; for codes 401201 or 401202 it clears the same data without opening login. All other
 * outcomes return an empty string, and every method is synchronized on the instance, so concurrent
 * calls on one object run one at a time.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.content.Context;
import android.content.Intent;


import java.io.IOException;

import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.application.App;

import retrofit2.Retrofit;
import retrofit2.Call;
import retrofit2.converter.gson.GsonConverterFactory;

public class RefreshToken {

    // 刷新accessToken
    public synchronized String getNewAccessToken() {

        // Read before any clearing so it can be written back after removeAll, keeping the user
        // value across a forced logout.
        final String user = (String) SharedPreferencesUtils.getInstance().getValueByKey("user", "");
        String customerCode = findCustomerCode();


        // Empty string when no earlier refresh or login stored a refresh token under this key.
        String refRresh_userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("refresh_userId", "");

        Call<RefreshResponse> call = new Retrofit.Builder()
                .baseUrl(ApiEndpoints.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CommonApi.class)
                .refreshAndGetAuthenticationToken(refRresh_userId, customerCode);

        RefreshResponse refreshResponse = null;
        try {
            // A non-successful HTTP response leaves refreshResponse null, which takes the
            // clear-and-login path below. An IOException returns without clearing anything.
            refreshResponse = call.execute().body();
        } catch (IOException e) {
            return "";
        }

        if (refreshResponse == null) {
            CacheUtil.getInstance().removeAll();
            SharedPreferencesUtils.getInstance().removeAll();
            SharedPreferencesUtils.getInstance().putData("user", user);
            Context context = App.getInstance();
            Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isShowFlag", 1);
            context.startActivity(intent);
            CommonUtils.Companion.setLoginFlag(true);
            return "";
        }

        int isShowFlag = (int) SharedPreferencesUtils.getInstance().getValueByKey("isShowFlag", 0);


        // Both tokens are replaced together, so the next refresh sends the refresh token returned
        // here.
        if (refreshResponse.getResponseCode().equals("200")) {
            //覆盖 userId refreshUserId
            SharedPreferencesUtils.getInstance().putData("user_userId", refreshResponse.getResponseData().getAccessToken());
            SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshResponse.getResponseData().getRefreshToken());
            return refreshResponse.getResponseData().getAccessToken();

        } else if (refreshResponse != null && (refreshResponse.getResponseCode().equals("401201") || refreshResponse.getResponseCode().equals("401202"))) {
            // 链接已过期
            CacheUtil.getInstance().removeAll();
            SharedPreferencesUtils.getInstance().removeAll();
            SharedPreferencesUtils.getInstance().putData("user", user);

            return "";
        }
        return "";
    }

    /**
     * Both type branches show the same toast, and nothing is shown when the application instance
     * is null.
     */
    private synchronized void showToast(String toastString, int type) {
        Context con = App.getInstance();
        if (con != null) {
            if (type == 0)
                ToastUtils.getInstance().showToast(toastString);
            else
                ToastUtils.getInstance().showToast(toastString);
        }
    }

    synchronized public void showToast(String toastString) {
        showToast(toastString, 0);
    }

    /**
     * User type customerType00 reads customerCode and customerType01 reads shop_code; any other
     * type yields null, which goes to the refresh call as is.
     */
    private synchronized String findCustomerCode() {
        String customerCode = null;
        String userType = (String) CacheUtil.getInstance().getParam("userType", "");
        if (userType.equals(ApiEndpoints.customerType00)) {
            customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
        } else if (userType.equals(ApiEndpoints.customerType01)) {
            customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
        }
        return customerCode;
    }
}
