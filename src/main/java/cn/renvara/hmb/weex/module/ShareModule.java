/*
 * Lets a page ask for the native share dialog, passing its whole parameter map through to the
 * dialog.
 */
package cn.renvara.hmb.weex.module;

import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.weex.module.utils.WeexUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.Map;

public class ShareModule extends WXModule {

    @JSMethod(uiThread = true)
    public void requestShare(Map<String, String> map, JSCallback callback) {
        // A missing type or type "0" shows the dialog; any other type does nothing, and the
        // callback is not invoked on either path.
        if (map.get("type") == null || map.get("type").equals("0"))//分享
        {
            UiFactory.showShareDialog(WeexUtils.getApplicationComponent(mWXSDKInstance),
                    WeexUtils.getMrActivity(mWXSDKInstance), map);
        }
    }
}
