/*
 * Two ways for a page to report a stats event: the sync method sends it to StatService right away,
 * and the async one only stores its name and product fields in ConfigManager.
 */
package cn.renvara.hmb.weex.module;

import cn.renvara.hmb.weex.module.utils.WeexUtils;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import com.tencent.stat.StatService;

import java.util.Map;
import java.util.Properties;

public class DataStatsModule extends WXModule {

    @JSMethod(uiThread = true)
    public void syncSendStats(String eventName, Map<String, String> eventInfo) {
        Properties prop = new Properties();
        // product_id becomes the property key and product_name its value; Properties rejects a
        // null key or value with NullPointerException.
        prop.setProperty(eventInfo.get("product_id"), eventInfo.get("product_name"));
        StatService.trackCustomKVEvent(WeexUtils.getMrActivity(mWXSDKInstance), eventName, prop);
    }

    @JSMethod(uiThread = true)
    public void asyncSendStats(String eventName, Map<String, String> eventInfo) {
        ConfigManager.putString("eventName", eventName);
        ConfigManager.putString("productId", eventInfo.get("product_id"));
        ConfigManager.putString("productName", eventInfo.get("product_name"));

    }

}
