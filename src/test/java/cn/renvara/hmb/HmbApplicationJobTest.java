/*
 * Checks the application object. It must be HmbApplication, be registered as BaseApplication's
 * instance, and offer a user system. The startup download must store the "order" and weexJson
 * config. The Weex modules "user" and "WXTestModule" and the components "communication" and
 * "text2" must be registered. A last check covers how fastjson writes null map values.
 */
package cn.renvara.hmb;

import com.alibaba.fastjson.JSON;
import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.github.zalmefen.ext.utils.StringUtils;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.renvara.hmb.base.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class HmbApplicationJobTest extends AppTestBase {

    @Test
    public void setsUpLibrariesAndRegistersWeexParts() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertTrue(app instanceof HmbApplication);
        assertSame(app, BaseApplication.getInstance());
        assertNotNull(app.getApplicationComponent().userSystem());

        // waitUntil idles the main looper and polls for up to 10 s until the "order" config is
        // non-empty; after that, weexJson is expected to hold a "manifest" key.
        waitUntil(() -> StringUtils.isNotEmpty(ConfigManager.getString("order")));
        assertTrue(ConfigManager.getString("weexJson").contains("\"manifest\""));

        WXSDKInstance instance = new WXSDKInstance(app);
        List<Object> answers = new ArrayList<>();
        JSCallback callback = collecting(answers);
        WXSDKEngine.callModuleMethod(instance, "user", "getUserToken", callback);
        WXSDKEngine.callModuleMethod(instance, "WXTestModule", "getStringWithCallback", callback);
        // Both calls share one collecting callback, so answers are in call order; this test never
        // logs in, and the user module answers with status_no -1.
        assertEquals(-1, ((Map<?, ?>) answers.get(0)).get("status_no"));
        assertEquals("fire xx is sb", ((Map<?, ?>) answers.get(1)).get("result"));
        assertNotNull(WXSDKEngine.createComponent(instance, "communication", "ref-1"));
        assertNotNull(WXSDKEngine.createComponent(instance, "text2", "ref-2"));

        // Expects a null value to be written as null rather than left out.
        assertEquals("{\"a\":null}", JSON.toJSONString(Collections.singletonMap("a", null)));
    }
}
