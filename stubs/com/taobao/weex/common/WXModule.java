// Stand-in for the Weex SDK (com.taobao.weex), which is not served: base of the native modules a page calls.
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {

    /**
     * Set by whatever invokes a module method, before the call.
     */
    public WXSDKInstance mWXSDKInstance;
}
