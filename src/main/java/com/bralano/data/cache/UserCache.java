/*
 * Contract for caching user info: store an entity, look it up by user id, check expiry and clear
 * all.
 */
package com.bralano.data.cache;

import com.bralano.domain.model.user.UserInfoEntity;

import rx.Observable;

/**
 * 用户信息缓存
 */
public interface UserCache {

    Observable<UserInfoEntity> get(final String userId);

    void put(UserInfoEntity userEntity);

    boolean isCached(final String userId);

    boolean isExpired();

    void evictAll();

}
