/*
 * Retrofit endpoints for app-level calls: boot and upgrade checks, which share the BootEntity
 * result type, plus sending a log entry and user feedback.
 */
package com.bralano.data.net.api;

import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.system.BootEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SystemApi {

    @POST("main/boot")
    Observable<BootEntity> boot();

    @POST("main/checkUpgrade")
    Observable<BootEntity> checkUpgrade();

    /**
     * All four values go as form fields, and a null value is left out of the body.
     */
    @FormUrlEncoded
    @POST("main/addLog")
    Observable<MrResponse> addLog(@Field("app_id") String appId,
                                  @Field("name") String appName,
                                  @Field("level") String level,
                                  @Field("content") String content);

    /**
     * Retrofit sends each key in imgKeys as its own img_keys form field, and a null list adds
     * none.
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<MrResponse> feedback(@Field("content") String content,
                                    @Field("model_name") String modelName,
                                    @Field("system_version") String systemVersion,
                                    @Field("img_keys") List<String> imgKeys);
}
