/*
 * Weex component that, on each construction, saves its own ref under "communicationRef";
 * SimpleWeexActivity's share button uses that ref as its event target. When "isFirstClick" is set,
 * it also clears the flag and posts a "showClaimMask" event to itself.
 */
package cn.renvara.hmb.weex.module;

import android.view.View;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.dom.WXDomObject;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;

public class CommunicationWxComponent extends WXComponent<View> {

    public CommunicationWxComponent(WXSDKInstance instance, WXDomObject node, WXVContainer parent) {
        super(instance, node, parent);
        // The flag is cleared before the event is posted, so the mask shows once and only shows
        // again if something sets "isFirstClick" back to true.
        if (ConfigManager.getBoolean("isFirstClick", false)) {
            ConfigManager.putBoolean("isFirstClick", false);
            WXSDKManager.getInstance().postOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //first enter should show claim mask
                    fireEvent("showClaimMask");
                }
            }, 0);
        }
        ConfigManager.putString("communicationRef",getRef());
    }

}
