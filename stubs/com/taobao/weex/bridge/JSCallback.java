// Stand-in for the Weex SDK (com.taobao.weex), which is not served: the answer channel back to the page.
package com.taobao.weex.bridge;

public interface JSCallback {

    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
