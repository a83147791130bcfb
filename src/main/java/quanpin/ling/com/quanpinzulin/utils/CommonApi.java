package quanpin.ling.com.quanpinzulin.utils;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service of the token refresh call: the refresh token travels as the user token, the
 * customer code as a form field (as HttpClient sends it).
 */
public interface CommonApi {

    @FormUrlEncoded
    @POST("api/auth/accredit/refreshAndGetAuthenticationToken")
    Call<RefreshResponse> refreshAndGetAuthenticationToken(@Header("x-user-token") String refreshToken, @Field("customerCode") String customerCode);
}
