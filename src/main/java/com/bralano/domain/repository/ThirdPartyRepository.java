package com.bralano.domain.repository;

import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.thirdparty.BindResult;
import com.bralano.domain.model.thirdparty.ThirdLoginResult;
import com.bralano.domain.model.thirdparty.UserOAuthApiResult;

import rx.Observable;

/**
 * 第三方
 */
public interface ThirdPartyRepository {

    Observable<ThirdLoginResult> thirdLogin(String openId);

    /**
     * Six String arguments in a row; swapping two still compiles, so keep the order exact.
     */
    Observable<UserOAuthApiResult> redirectOAuth(String clientId, String redirectUri, String type,
                                                 String code, String openId, String scope);

    Observable<BindResult> bindAccount(String openId, String accessToken, String type);

    /**
     * After accessToken the parameters differ from bindAccount; check each call site.
     */
    Observable<BindResult> bindAndRegisterAccount(String openId, String accessToken,
                                                  String thirdUserId, String thirdPlatformType);

    /**
     * Unbinds by platform type only and returns just the base response.
     */
    Observable<MrResponse> unbindAccount(String type);
}
