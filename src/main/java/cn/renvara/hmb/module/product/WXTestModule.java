/*
 * A Weex module exposing two methods to JavaScript: getString shows the message as a short toast
 * on the UI thread, and getStringWithCallback sends two result maps through the given callback.
 */
package cn.renvara.hmb.module.product;

import android.widget.Toast;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

public class WXTestModule extends WXModule {

    @JSMethod(uiThread = true)
    public void getString(String msg){
        Toast.makeText(mWXSDKInstance.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @JSMethod
    public void getStringWithCallback(JSCallback callback) {
        Map<String, String> data = new HashMap<>();
        data.put("result", "fire xx is sb");
        data.put("y", "y");
        callback.invoke(data);

        Map<String, String> data2 = new HashMap<>();
        data2.put("result", "fire xx is sb");
        data2.put("y", "y");
        // invokeAndKeepAlive keeps the JavaScript callback registered for further calls, unlike
        // invoke.
        callback.invokeAndKeepAlive(data2);
    }
}
