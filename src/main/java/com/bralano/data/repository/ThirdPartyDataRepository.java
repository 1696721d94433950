/*
 * Handles third-party login flows against the injected API: exchanging OAuth data, binding an
 * account to an existing or newly registered login, logging in, and unbinding by type. Every call
 * is forwarded to the API and its stream filtered by RepositoryUtils.extractData, so failures
 * surface as errors.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.ThirdPartyApi;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.thirdparty.BindResult;
import com.bralano.domain.model.thirdparty.ThirdLoginResult;
import com.bralano.domain.model.thirdparty.UserOAuthApiResult;
import com.bralano.domain.repository.ThirdPartyRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ThirdPartyDataRepository implements ThirdPartyRepository {

    /**
     * Package-private rather than protected; the members injector can still write it because it
     * lives in the same package.
     */
    @Inject
    ThirdPartyApi mThirdPartyApi;

    @Inject
    public ThirdPartyDataRepository() {
    }

    @Override
    public Observable<UserOAuthApiResult> redirectOAuth(String source, String code,
                                                        String accessToken, String expiresIn,
                                                        String refreshToken, String openId) {
        // All six OAuth values are forwarded as given; none is checked for null here.
        Observable<UserOAuthApiResult> observable = mThirdPartyApi
                .redirectOAuth(source, code, accessToken, expiresIn, refreshToken, openId);
        return RepositoryUtils.extractData(observable);
    }

    @Override
    public Observable<BindResult> bindAccount(String account, String password, String sessionId) {
        // The third argument is fixed at "2" here, so callers cannot choose it.
        Observable<BindResult> observable = mThirdPartyApi
                .bindAccount(account, password, "2", sessionId);
        return RepositoryUtils.extractData(observable);
    }

    @Override
    public Observable<BindResult> bindAndRegisterAccount(String account, String password,
                                                         String verifyCode, String sessionId) {
        // This variant passes "1" in the matching position instead of the "2" used by bindAccount,
        // together with the verification code.
        Observable<BindResult> observable = mThirdPartyApi
                .bindAndRegisterAccount(account, password, verifyCode, "1", sessionId);
        return RepositoryUtils.extractData(observable);
    }

    @Override
    public Observable<ThirdLoginResult> thirdLogin(String type) {
        Observable<ThirdLoginResult> observable = mThirdPartyApi
                .thirdLogin(type);
        return RepositoryUtils.extractData(observable);
    }

    @Override
    public Observable<MrResponse> unbindAccount(String type) {
        Observable<MrResponse> observable = mThirdPartyApi
                .unbindAccount(type);
        return RepositoryUtils.extractData(observable);
    }
}
