/*
 * A Weex text component that extends WXText and passes view creation and property handling
 * straight to the parent. When its host view is ready, it attaches a click listener that prints a
 * log line and fires an event named "event" to JavaScript, carrying a two-entry map.
 */
package cn.renvara.hmb.module.product;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.WXDomObject;
import com.taobao.weex.ui.component.WXText;
import com.taobao.weex.ui.component.WXVContainer;
import com.taobao.weex.ui.view.WXTextView;

import java.util.HashMap;
import java.util.Map;

public class WXTestTextView extends WXText {
    public WXTestTextView(WXSDKInstance instance, WXDomObject dom, WXVContainer parent) {
        super(instance, dom, parent);
    }

    @Override
    protected WXTextView initComponentHostView(@NonNull Context context) {
        return super.initComponentHostView(context);
    }

    @Override
    protected void onHostViewInitialized(WXTextView host) {
        this.addClickListener(() -> {
            System.out.println("weex click");
            Map<String, Object> fire = new HashMap<>();
            fire.put("result", "fire xx is sb");
            fire.put("y", "y");
            // The map is delivered as the payload of the "event" event that the page's script
            // listens on.
            fireEvent("event", fire);
        });
        super.onHostViewInitialized(host);
    }

    @Override
    protected boolean setProperty(String key, Object param) {
        return super.setProperty(key, param);
    }
}
