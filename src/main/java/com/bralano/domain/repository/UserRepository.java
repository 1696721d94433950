/*
 * Domain contract for user operations, each returning an RxJava Observable. The interactors in
 * domain.interactor.user return these Observables from buildUseCaseObservable, and UseCase handles
 * their threading. Most methods mirror a UserApi call with the same parameters, while user, users
 * and the type-deriving sendVerifyCode overload have no direct UserApi twin.
 */
package com.bralano.domain.repository;

import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.user.CardDetailsApiResult;
import com.bralano.domain.model.user.ChangeAvatarEntity;
import com.bralano.domain.model.user.MoneyByMonthApiResult;
import com.bralano.domain.model.user.NameCard;
import com.bralano.domain.model.user.ProfileConfig;
import com.bralano.domain.model.user.TreasureApiResult;
import com.bralano.domain.model.user.TreasureMonthApiResult;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.domain.model.user.UserLoginApiResult;
import com.bralano.domain.model.user.UserRegisterApiResult;
import com.bralano.domain.model.user.VerifyCode;
import com.bralano.domain.model.user.WithdrawApiResult;

import java.math.BigDecimal;
import java.util.List;

import rx.Observable;

/**
 * 用户repo
 */
public interface UserRepository {

    /**
     * Emits a UserInfoEntity for one id, whereas users(tag) emits lists of them.
     */
    Observable<UserInfoEntity> user(String userId);

    Observable<List<UserInfoEntity>> users(String tag);

    /**
     * The mobile parameter also takes an email, since LoginUseCase passes its account here.
     */
    Observable<UserLoginApiResult> login(String mobile, String password);

    Observable<UserRegisterApiResult> register(String mobile, String password, String verifyCode);

    /**
     * The account type (mobile or email) is derived from the account.
     */
    Observable<VerifyCode> sendVerifyCode(String account, String captchaCode, String scene, String sessionId);

    /**
     * The caller supplies the type, "mobile" or "email", instead of having it derived.
     */
    Observable<VerifyCode> sendVerifyCode(String account, String type, String captchaCode, String scene, String sessionId);

    /**
     * ResetPassword calls this. Its values match UserApi.changePassword's mobile, password and
     * vcode.
     */
    Observable<MrResponse> resetPassword(String mobile, String password, String verifyCode);

    Observable<MrResponse> perfect(String avatar, String nickname, int sex);

    Observable<MrResponse> logout();

    /**
     * A null userId means the current user.
     */
    Observable<NameCard> getNameCard(String userId);

    Observable<ProfileConfig> getProfileConfig();

    Observable<MrResponse> updateProfile(String nickName, int age, int industry1, int industry2, int province, int city, String signature);

    Observable<ChangeAvatarEntity> changeAvatar(String avatar);

    Observable<MrResponse> bindMobile(String mobile, String verifyCode);

    Observable<MrResponse> bindEmail(String email, String verifyCode);

    Observable<MrResponse> updatePushChannel(String pushChannelId, String pushChannel);

    Observable<MrResponse> changeSex(int sex);

    Observable<MrResponse> changeNickname(String nickname);

    Observable<MrResponse> choosenIndustry(Integer[] ids);

    Observable<CardDetailsApiResult> cardDetails();

    Observable<CardDetailsApiResult> bindCard(String realName, String cardNo, String certNo);

    Observable<MrResponse> unbindCard();

    Observable<TreasureApiResult> treasure();

    /**
     * Takes a label from monthList's reply.
     */
    Observable<MoneyByMonthApiResult> moneyByMonth(String month);

    Observable<TreasureMonthApiResult> monthList();

    /**
     * WithdrawUseCase parses the typed text first, so a malformed amount reaches the observer as
     * an error before this is called.
     */
    Observable<WithdrawApiResult> withdraw(BigDecimal amount);
}
