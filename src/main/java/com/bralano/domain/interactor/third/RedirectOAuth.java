/*
 * Use case that forwards OAuth redirect data to the third-party repository and emits the
 * UserOAuthApiResult. The data is the source, code, access token, expiry, refresh token and open
 * id. All six arrive together through setParam and are read when buildUseCaseObservable runs, so
 * setParam must go first. Any field never set is passed on as null.
 */
package com.bralano.domain.interactor.third;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.model.thirdparty.UserOAuthApiResult;
import com.bralano.domain.repository.ThirdPartyRepository;

import rx.Observable;

public class RedirectOAuth extends UseCase<UserOAuthApiResult> {

    private final ThirdPartyRepository thirdPartyRepository;
    private String source;
    private String code;
    private String accessToken;
    /**
     * The expiry is kept as a String and passed on unparsed; nothing here converts it to a number.
     */
    private String expiresIn;
    private String refreshToken;
    private String openId;

    public RedirectOAuth(ThirdPartyRepository thirdPartyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.thirdPartyRepository = thirdPartyRepository;
    }

    public void setParam(String source, String code, String accessToken, String expiresIn, String refreshToken, String openId) {
        this.source = source;
        this.code = code;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.openId = openId;
    }

    @Override
    public Observable<UserOAuthApiResult> buildUseCaseObservable() {
        return thirdPartyRepository.redirectOAuth(source,
                code,
                accessToken,
                expiresIn,
                refreshToken,
                openId);
    }
}
