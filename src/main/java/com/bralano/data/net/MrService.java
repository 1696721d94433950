package com.bralano.data.net;

import cn.renvara.hmb.base.BuildConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the API base URL and builds the Retrofit services.
 */
public class MrService {

    private static final String PROD_URL = BuildConfig.API_URL;
    private static final String DEV_URL = "https://dev.api.app.example";
    /**
     * When set, this system property replaces both PROD and DEV.
     */
    private static final String API_URL_PROPERTY = "hmb.api.url";
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static boolean isDevEnvironment = false;

    public static boolean wifiHighQuality = false;

    /**
     * Session token sent by HeadInterceptor. UserSystem keeps it in step: the token when logged
     * in, "" when logged out.
     */
    public static volatile String vuser = "";

    private static Retrofit sRetrofit;
    private static String sRetrofitBaseUrl;

    /**
     * The API root, without a trailing slash.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(API_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = isDevEnvironment ? DEV_URL : PROD_URL;
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static void toggleEnvironment() {
        isDevEnvironment = !isDevEnvironment;
    }

    /**
     * Builds a Retrofit service for one of the API interfaces, e.g.
     * {@code MrService.createService(UserApi.class)}.
     */
    public static <T> T createService(Class<T> service) {
        return getRetrofit().create(service);
    }

    private static synchronized Retrofit getRetrofit() {
        if (sRetrofit == null) {
            sRetrofitBaseUrl = HttpUrl.parse(getBaseUrl() + "/").toString();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(MrService::rewriteBaseUrl)
                    .addInterceptor(new HeadInterceptor())
                    .build();
            Gson gson = new GsonBuilder()
                    .setDateFormat(DATE_FORMAT)
                    .create();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(sRetrofitBaseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return sRetrofit;
    }

    /**
     * The services are built once, so each request is pointed at the base URL in force now
     * (the DEV/PROD toggle may have changed it).
     */
    private static Response rewriteBaseUrl(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String current = HttpUrl.parse(getBaseUrl() + "/").toString();
        if (!current.equals(sRetrofitBaseUrl) && url.startsWith(sRetrofitBaseUrl)) {
            request = request.newBuilder()
                    .url(current + url.substring(sRetrofitBaseUrl.length()))
                    .build();
        }
        return chain.proceed(request);
    }
}
