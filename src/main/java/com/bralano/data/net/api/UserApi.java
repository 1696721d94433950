/*
 * Declares the user endpoints as a Retrofit service: each method is a POST to a path under user/,
 * its annotated parameters become form fields, and the reply is parsed into the returned
 * Observable's type. Methods typed MrResponse read only the status code and message, while those
 * with a payload use MrResponse subclasses such as ProfileConfig.
 */
package com.bralano.data.net.api;

import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.user.CardDetailsApiResult;
import com.bralano.domain.model.user.ChangeAvatarEntity;
import com.bralano.domain.model.user.MoneyByMonthApiResult;
import com.bralano.domain.model.user.NameCard;
import com.bralano.domain.model.user.ProfileConfig;
import com.bralano.domain.model.user.TreasureApiResult;
import com.bralano.domain.model.user.TreasureMonthApiResult;
import com.bralano.domain.model.user.UserLoginApiResult;
import com.bralano.domain.model.user.UserRegisterApiResult;
import com.bralano.domain.model.user.VerifyCode;
import com.bralano.domain.model.user.WithdrawApiResult;

import java.math.BigDecimal;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit generates the implementation. Each call returns a cold Observable, so nothing is sent
 * until it is subscribed, and subscribing twice sends the request twice.
 */
public interface UserApi {

    /**
     * The account may be a mobile number or an email.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<UserLoginApiResult> login(@Field("mobile") String mobile,
                                         @Field("password") String password);

    /**
     * The vcode is the one sendVerifyCode issued for scene "register", and the account goes as
     * field mobile.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<UserRegisterApiResult> register(@Field("mobile") String mobile,
                                               @Field("password") String password,
                                               @Field("vcode") String verifyCode);

    /**
     * type is "mobile" or "email"; scene is "register", "changePassword" or "bind".
     */
    @FormUrlEncoded
    @POST("user/sendVerifyCode")
    Observable<VerifyCode> sendVerifyCode(@Field("account") String account,
                                          @Field("type") String type,
                                          @Field("capt_code") String captchaCode,
                                          @Field("scene") String scene,
                                          @Field("sess_id") String sessionId);

    /**
     * Takes the mobile, the new password and the vcode sent for scene "changePassword".
     * UserRepository takes the same three values in resetPassword.
     */
    @FormUrlEncoded
    @POST("user/changePassword")
    Observable<MrResponse> changePassword(@Field("mobile") String mobile,
                                          @Field("password") String password,
                                          @Field("vcode") String verifyCode);

    /**
     * Sex is an int and goes as its decimal text, so it is always sent. A null avatar or nickname
     * is left out of the form.
     */
    @FormUrlEncoded
    @POST("user/perfect")
    Observable<MrResponse> perfect(@Field("avatar") String avatar,
                                   @Field("nickname") String nickname,
                                   @Field("sex") int sex);

    @POST("user/logout")
    Observable<MrResponse> logout();

    /**
     * A null uid is omitted and means the current user.
     */
    @FormUrlEncoded
    @POST("user/nameCard")
    Observable<NameCard> getNameCard(@Field("uid") String userId);

    /**
     * The reply lists the ids that updateProfile sends as industry1, industry2, province and city.
     */
    @POST("user/profileConfig")
    Observable<ProfileConfig> getProfileConfig();

    /**
     * Every int field is always sent as decimal text, so the server gets the age and all four ids
     * on each call. Only a null nickname or signature drops out.
     */
    @FormUrlEncoded
    @POST("user/updateProfile")
    Observable<MrResponse> updateProfile(@Field("nickname") String nickName,
                                         @Field("age") int age,
                                         @Field("industry1") int industry1,
                                         @Field("industry2") int industry2,
                                         @Field("province") int province,
                                         @Field("city") int city,
                                         @Field("signature") String signature);

    /**
     * avatar is the key of the uploaded Qiniu file.
     */
    @FormUrlEncoded
    @POST("user/changeAvatar")
    Observable<ChangeAvatarEntity> changeAvatar(@Field("avatar") String avatar);

    /**
     * The vcode is the one sent to the new mobile for scene "bind".
     */
    @FormUrlEncoded
    @POST("user/bindMobile")
    Observable<MrResponse> bindMobile(@Field("mobile") String mobile,
                                      @Field("vcode") String verifyCode);

    /**
     * Same as bindMobile but for an email, with a vcode from scene "bind".
     */
    @FormUrlEncoded
    @POST("user/bindEmail")
    Observable<MrResponse> bindEmail(@Field("email") String email,
                                     @Field("vcode") String verifyCode);

    @FormUrlEncoded
    @POST("user/updatePushChannel")
    Observable<MrResponse> updatePushChannel(@Field("push_channel_id") String pushChannelId,
                                             @Field("push_channel") String pushChannel);

    @FormUrlEncoded
    @POST("user/changeSex")
    Observable<MrResponse> changeSex(@Field("sex") int sex);

    @FormUrlEncoded
    @POST("user/changeNickname")
    Observable<MrResponse> changeNickname(@Field("nickname") String nickname);

    /**
     * Each id is sent as its own interesting_ins field.
     */
    @FormUrlEncoded
    @POST("user/choosenIndustry")
    Observable<MrResponse> choosenIndustry(@Field("interesting_ins") Integer[] ids);

    /**
     * Returns the same reply type as bindCard, so both replies are read alike.
     */
    @POST("user/cardDetails")
    Observable<CardDetailsApiResult> cardDetails();

    @FormUrlEncoded
    @POST("user/bindCard")
    Observable<CardDetailsApiResult> bindCard(@Field("realname") String realName,
                                              @Field("card_no") String cardNo,
                                              @Field("cert_no") String certNo);

    @POST("user/unbindCard")
    Observable<MrResponse> unbindCard();

    @POST("user/treasure")
    Observable<TreasureApiResult> treasure();

    /**
     * The month string is a label from monthList's reply, as MoneyByMonthUseCase uses it.
     */
    @FormUrlEncoded
    @POST("user/moneyByMonth")
    Observable<MoneyByMonthApiResult> moneyByMonth(@Field("month") String month);

    @POST("user/monthList")
    Observable<TreasureMonthApiResult> monthList();

    /**
     * The amount goes as BigDecimal.toString().
     */
    @FormUrlEncoded
    @POST("user/withdraw")
    Observable<WithdrawApiResult> withdraw(@Field("money") BigDecimal amount);
}
