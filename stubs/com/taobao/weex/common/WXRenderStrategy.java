// Stand-in for the Weex SDK (com.taobao.weex), which is not served: render strategy passed to renderByUrl.
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC
}
