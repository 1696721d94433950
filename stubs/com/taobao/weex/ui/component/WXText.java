// Stand-in for the Weex SDK (com.taobao.weex, pre-0.19 component API), which is not served: the text component.
package com.taobao.weex.ui.component;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.WXDomObject;
import com.taobao.weex.ui.view.WXTextView;

public class WXText extends WXComponent<WXTextView> {

    public WXText(WXSDKInstance instance, WXDomObject dom, WXVContainer parent) {
        super(instance, dom, parent);
    }

    @Override
    protected WXTextView initComponentHostView(@NonNull Context context) {
        return new WXTextView(context);
    }
}
