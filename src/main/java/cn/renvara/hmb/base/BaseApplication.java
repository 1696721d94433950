package cn.renvara.hmb.base;

import android.app.Application;

import cn.renvara.hmb.base.di.components.ApplicationComponent;
import cn.renvara.hmb.base.di.components.DaggerApplicationComponent;
import cn.renvara.hmb.base.di.modules.ApplicationModule;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.zalmefen.ext.Ext;
import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.github.zalmefen.ext.component.logger.Logger;
import com.github.zalmefen.ext.utils.StringUtils;
import com.taobao.weex.WXSDKEngine;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets up the libraries and the application component, then fetches the Weex manifest in the
 * background.
 */
public class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";
    /**
     * When set, this system property replaces MrConstants.WEEX_LINK_URL_PREFIX.
     */
    private static final String WEEX_URL_PROPERTY = "hmb.weex.url";
    private static final String KEY_WEEX_JSON = "weexJson";
    /**
     * Pages whose script path is also kept under the page name, for the screens that load them.
     */
    private static final String[] WEEX_PAGES = {"order", "claim", "connection", "ad"};

    private static BaseApplication sInstance;

    private ApplicationComponent mApplicationComponent;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        Ext.init(this);
        Fresco.initialize(this);
        WXSDKEngine.initialize(this);
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);
        GalleryFinal.init(new CoreConfig.Builder(this).build());

        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Restores the stored session now, so the first request already carries it.
        mApplicationComponent.userSystem();

        fetchWeexManifest();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Downloads &lt;prefix&gt;/weex/manifest.json on a daemon thread and stores it. A failure keeps
     * what an earlier start stored.
     */
    private void fetchWeexManifest() {
        String prefix = System.getProperty(WEEX_URL_PROPERTY);
        if (StringUtils.isEmpty(prefix)) {
            prefix = MrConstants.WEEX_LINK_URL_PREFIX;
        }
        final Request request = new Request.Builder().url(prefix + "/weex/manifest.json").build();
        Thread thread = new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (response.isSuccessful()) {
                    saveWeexManifest(response.body().string());
                } else {
                    Logger.w(TAG, "weex manifest: HTTP " + response.code());
                }
            } catch (IOException | JSONException e) {
                Logger.w(TAG, e);
            }
        }, "weex-manifest");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Keeps the whole answer {"data":{"manifest":{"&lt;page&gt;":{"js":"/path.js"}}}} as "weexJson",
     * and the script path of each page in WEEX_PAGES under the page name.
     */
    private static void saveWeexManifest(String json) throws JSONException {
        JSONObject manifest = new JSONObject(json).getJSONObject("data").getJSONObject("manifest");
        ConfigManager.putString(KEY_WEEX_JSON, json);
        for (String page : WEEX_PAGES) {
            JSONObject entry = manifest.optJSONObject(page);
            if (entry != null) {
                ConfigManager.putString(page, entry.optString("js"));
            }
        }
    }
}
