/*
 * Retrofit endpoints for third-party accounts: exchanging OAuth credentials, binding to an
 * existing or new account, starting a third-party login, and unbinding.
 * ResponseException.getSessionId reads sessId from a UserOAuthApiResult, the type redirectOAuth
 * returns, and this matches the sess_id field that the two binding calls send.
 */
package com.bralano.data.net.api;

import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.thirdparty.BindResult;
import com.bralano.domain.model.thirdparty.ThirdLoginResult;
import com.bralano.domain.model.thirdparty.UserOAuthApiResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ThirdPartyApi {

    /**
     * Sends the code, token, expiry, refresh token and open id together under one source name, and
     * null values are omitted from the form.
     */
    @FormUrlEncoded
    @POST("account3rd/redirectOAuth")
    Observable<UserOAuthApiResult> redirectOAuth(@Field("source") String source,
                                                 @Field("code") String code,
                                                 @Field("access_token") String accessToken,
                                                 @Field("expires_in") String expiresTime,
                                                 @Field("refresh_token") String refreshToken,
                                                 @Field("openid") String openId);

    /**
     * Shares its path with bindAccount, but this variant sends a mobile number and verification
     * code instead of an account name, with op_type set by the caller.
     */
    @FormUrlEncoded
    @POST("account3rd/bindingAccount")
    Observable<BindResult> bindAndRegisterAccount(@Field("mobile") String mobile,
                                                  @Field("password") String password,
                                                  @Field("vcode") String vcode,
                                                  @Field("op_type") String type,
                                                  @Field("sess_id") String sessId);

    @FormUrlEncoded
    @POST("account3rd/bindingAccount")
    Observable<BindResult> bindAccount(@Field("account") String account,
                                       @Field("password") String password,
                                       @Field("op_type") String type,
                                       @Field("sess_id") String sessId);

    @FormUrlEncoded
    @POST("account3rd/login")
    Observable<ThirdLoginResult> thirdLogin(@Field("source") String source);

    /**
     * 第三方解绑
     */
    @FormUrlEncoded
    @POST("account3rd/unbindAccount")
    Observable<MrResponse> unbindAccount(@Field("source") String source);
}
