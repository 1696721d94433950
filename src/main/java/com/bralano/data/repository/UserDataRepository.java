/*
 * Implements the domain's user repository on top of an injected UserApi. Each API method forwards
 * its arguments to the matching UserApi call and returns that observable after it passes through
 * RepositoryUtils.extractData. On the way, login, register and resetPassword pass the password
 * through digestPassword, and the single-account sendVerifyCode derives the account type with
 * getAccountType. The only shared state is mUserApi. It must be filled by member injection after
 * construction and before any API method runs.
 */
package com.bralano.data.repository;

import com.bralano.data.net.api.UserApi;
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
import com.bralano.domain.repository.UserRepository;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * The class is singleton-scoped, so a component that honours the scope keeps one instance and
 * every caller shares the same mUserApi.
 */
@Singleton
public class UserDataRepository implements UserRepository {

    /**
     * This field is assigned by UserDataRepository_MembersInjector, not by the constructor, and it
     * is protected so that injector in the same package can reach it. Until injection runs it is
     * null, and every API method below would throw NullPointerException when it dereferences it.
     */
    @Inject
    protected UserApi mUserApi;

    /**
     * The constructor does no work. The factory calls it and only then injects mUserApi, so
     * nothing here may use that field.
     */
    @Inject
    public UserDataRepository() {

    }

    @Override
    public Observable<UserInfoEntity> user(String userId) {
        return Observable.empty();
    }

    @Override
    public Observable<List<UserInfoEntity>> users(String tag) {
        return Observable.empty();
    }

    /*****
     * API
     ********************************/

    /**
     * 用户名密码登录
     *
     * @param mobile   手机号码
     * @param password 用户密码
     */
    @Override
    public Observable<UserLoginApiResult> login(String mobile, String password) {
        // The password goes through digestPassword before it reaches the API. register and
        // resetPassword do the same, so any change to digestPassword applies to all three calls
        // alike.
        return RepositoryUtils.extractData(mUserApi.login(mobile, digestPassword(password)));
    }

    /**
     * 注册
     *
     * @param mobile     手机号码
     * @param password   用户密码
     * @param verifyCode 验证码
     */
    @Override
    public Observable<UserRegisterApiResult> register(String mobile, String password, String verifyCode) {
        return RepositoryUtils.extractData(mUserApi.register(mobile, digestPassword(password), verifyCode));
    }

    /**
     * 发送验证码，账号类型根据账号内容判断
     *
     * @param account     email/手机号码
     * @param captchaCode 验证码
     */
    @Override
    public Observable<VerifyCode> sendVerifyCode(String account, String captchaCode, String scene, String sessionId) {
        // The caller does not supply the account type here. getAccountType derives it: an account
        // containing "@" is sent as "email", and anything else as "mobile".
        return RepositoryUtils.extractData(mUserApi.sendVerifyCode(account, getAccountType(account), captchaCode, scene, sessionId));
    }

    /**
     * 发送emai/手机验证码
     *
     * @param account     email/phone
     * @param captchaCode 验证码
     */
    @Override
    public Observable<VerifyCode> sendVerifyCode(String account, String type, String captchaCode, String scene, String sessionId) {
        // Unlike the overload above, this one forwards the caller's type string as given, with no
        // check against the account text.
        return RepositoryUtils.extractData(mUserApi.sendVerifyCode(account, type, captchaCode, scene, sessionId));
    }

    /**
     * 重置密码
     *
     * @param mobile     手机号码
     * @param password   用户密码
     * @param verifyCode 验证码
     */
    @Override
    public Observable<MrResponse> resetPassword(String mobile, String password, String verifyCode) {
        // This maps to the API's changePassword call, with the new password passed through
        // digestPassword first.
        return RepositoryUtils.extractData(mUserApi.changePassword(mobile, digestPassword(password), verifyCode));
    }

    /**
     * 完善个人信息
     *
     * @param avatar   头像
     * @param nickname 昵称
     * @param sex      性别
     */
    @Override
    public Observable<MrResponse> perfect(String avatar, String nickname, int sex) {
        return RepositoryUtils.extractData(mUserApi.perfect(avatar, nickname, sex));
    }

    /**
     * 注销
     */
    @Override
    public Observable<MrResponse> logout() {
        return RepositoryUtils.extractData(mUserApi.logout());
    }

    /**
     * 名片详情
     */
    @Override
    public Observable<NameCard> getNameCard(String userId) {
        return RepositoryUtils.extractData(mUserApi.getNameCard(userId));
    }

    /**
     * 个人资料配置
     */
    @Override
    public Observable<ProfileConfig> getProfileConfig() {
        return RepositoryUtils.extractData(mUserApi.getProfileConfig());
    }

    /**
     * 更新个人资料
     */
    @Override
    public Observable<MrResponse> updateProfile(String nickName, int age, int industry1, int industry2, int province, int city, String signature) {
        // The arguments are forwarded positionally in this exact order. Swapping the two industry
        // ints or the province and city ints here would send the values to the wrong API
        // parameters.
        return RepositoryUtils.extractData(mUserApi.updateProfile(nickName, age, industry1, industry2, province, city, signature));
    }

    /**
     * 更换头像
     */
    @Override
    public Observable<ChangeAvatarEntity> changeAvatar(String avatar) {
        return RepositoryUtils.extractData(mUserApi.changeAvatar(avatar));
    }

    /**
     * 绑定手机号
     */
    @Override
    public Observable<MrResponse> bindMobile(String mobile, String verifyCode) {
        return RepositoryUtils.extractData(mUserApi.bindMobile(mobile, verifyCode));
    }

    /**
     * 绑定邮箱
     */
    @Override
    public Observable<MrResponse> bindEmail(String email, String verifyCode) {
        return RepositoryUtils.extractData(mUserApi.bindEmail(email, verifyCode));
    }

    /**
     * 更新推送渠道信息
     */
    @Override
    public Observable<MrResponse> updatePushChannel(String pushChannelId, String pushChannel) {
        return RepositoryUtils.extractData(mUserApi.updatePushChannel(pushChannelId, pushChannel));
    }

    /**
     * 修改性别
     */
    @Override
    public Observable<MrResponse> changeSex(int sex) {
        return RepositoryUtils.extractData(mUserApi.changeSex(sex));
    }

    /**
     * 修改昵称
     */
    @Override
    public Observable<MrResponse> changeNickname(String nickname) {
        return RepositoryUtils.extractData(mUserApi.changeNickname(nickname));
    }

    /**
     * 选择行业
     */
    @Override
    public Observable<MrResponse> choosenIndustry(Integer[] ids) {
        // The id array is handed over as is, and a null or empty array is not checked here.
        return RepositoryUtils.extractData(mUserApi.choosenIndustry(ids));
    }

    /**
     * 卡信息
     */
    @Override
    public Observable<CardDetailsApiResult> cardDetails() {
        return RepositoryUtils.extractData(mUserApi.cardDetails());
    }

    /**
     * 绑定卡
     */
    @Override
    public Observable<CardDetailsApiResult> bindCard(String realName, String cardNo, String certNo) {
        // realName, cardNo and certNo are forwarded unmodified, and the call yields the same
        // CardDetailsApiResult type as cardDetails.
        return RepositoryUtils.extractData(mUserApi.bindCard(realName, cardNo, certNo));
    }

    /**
     * 解绑定卡
     */
    @Override
    public Observable<MrResponse> unbindCard() {
        return RepositoryUtils.extractData(mUserApi.unbindCard());
    }

    /**
     * 小金库
     */
    @Override
    public Observable<TreasureApiResult> treasure() {
        return RepositoryUtils.extractData(mUserApi.treasure());
    }

    /**
     * 按月份查询金额
     */
    @Override
    public Observable<MoneyByMonthApiResult> moneyByMonth(String month) {
        return RepositoryUtils.extractData(mUserApi.moneyByMonth(month));
    }

    /**
     * 获取每个月的收益列表
     */
    @Override
    public Observable<TreasureMonthApiResult> monthList() {
        return RepositoryUtils.extractData(mUserApi.monthList());
    }

    /**
     * 提交提现请求
     */
    @Override
    public Observable<WithdrawApiResult> withdraw(BigDecimal amount) {
        // The BigDecimal amount is passed straight through, with no rounding or sign check at this
        // layer.
        return RepositoryUtils.extractData(mUserApi.withdraw(amount));
    }

    /*****
     * Private Methods
     ********************************/

    /**
     * Hook for hashing or digesting a password; currently returns it unchanged.
     *
     * @param purePassword String that hasn't gone through any change.
     * @return String Password that might or might not suffer changes.
     */
    private static String digestPassword(String purePassword) {
        return purePassword;
    }

    /**
     * 判断账号类型
     */
    private static String getAccountType(String account) {
        // A null account counts as "mobile", and an "@" anywhere makes it "email". For example,
        // "a@b" gives "email" and "12345" gives "mobile".
        return ((account != null) && (account.contains("@"))) ? "email" : "mobile";
    }

}
