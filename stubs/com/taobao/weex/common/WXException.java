// Stand-in for the Weex SDK (com.taobao.weex), which is not served: checked exception of the register calls.
package com.taobao.weex.common;

public class WXException extends Exception {

    public WXException(String message) {
        super(message);
    }
}
