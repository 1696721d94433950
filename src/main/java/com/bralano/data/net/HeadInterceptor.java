/*
 * OkHttp interceptor that rebuilds each outgoing request with version, build and platform headers.
 * When MrService.vuser holds a session token, it also adds that token as a cookie and an X-Vuser
 * header, then passes the request on.
 */
package com.bralano.data.net;

import cn.renvara.hmb.base.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the client version and platform to every request, and the session token when logged in.
 */
public class HeadInterceptor implements Interceptor {

    private static final String COOKIE_VUSER = "__vuser";
    private static final String PLATFORM = "android";

    public HeadInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any existing value with the same name instead of adding a second one.
        Request.Builder builder = chain.request().newBuilder()
                .header("X-App-Version", BuildConfig.VERSION_NAME)
                .header("X-App-Build", String.valueOf(BuildConfig.VERSION_CODE))
                .header("X-Platform", PLATFORM);
        // The volatile field is read once into a local, so the null/empty check and the headers
        // see the same value.
        String vuser = MrService.vuser;
        if (vuser != null && !vuser.isEmpty()) {
            // This replaces the whole Cookie header. For example, a vuser of abc gives "Cookie:
            // __vuser=abc" and "X-Vuser: abc".
            builder.header("Cookie", COOKIE_VUSER + "=" + vuser)
                    .header("X-Vuser", vuser);
        }
        return chain.proceed(builder.build());
    }
}
