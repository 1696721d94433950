/*
 * Converts UserInfoEntity objects to and from JSON text through a single Gson instance, created
 * once and shared because the class is an injected singleton.
 */
package com.bralano.data.cache;

import com.google.gson.Gson;
import com.bralano.domain.model.user.UserInfoEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 反序列化用户信息的Json
 */

@Singleton
public class JsonSerializer {

    private final Gson gson;

    @Inject
    public JsonSerializer() {
        gson = new Gson();
    }

    public String serialize(UserInfoEntity userEntity) {
        return gson.toJson(userEntity, UserInfoEntity.class);
    }

    public UserInfoEntity deserialize(String jsonString) {
        // Passing the class fixes the target type, and a null string yields null.
        return gson.fromJson(jsonString, UserInfoEntity.class);
    }

}
