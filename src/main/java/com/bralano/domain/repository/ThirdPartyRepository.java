/*
 * Third-party account contract that starts a login for a source, passes the OAuth result back,
 * then binds, binds and registers, or unbinds accounts. Every call returns an Observable.
 */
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

    Observable<ThirdLoginResult> thirdLogin(String source);

    /**
     * Takes the OAuth callback values as strings for the given source.
     */
    Observable<UserOAuthApiResult> redirectOAuth(String source, String code, String accessToken,
                                                 String expiresIn, String refreshToken, String openId);

    Observable<BindResult> bindAccount(String account, String password, String sessionId);

    /**
     * After password the parameters differ from bindAccount; check each call site.
     */
    Observable<BindResult> bindAndRegisterAccount(String account, String password,
                                                  String verifyCode, String sessionId);

    /**
     * The type argument selects which binding to remove.
     */
    Observable<MrResponse> unbindAccount(String type);
}
