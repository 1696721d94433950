// Stand-in for the Weex SDK (com.taobao.weex, pre-0.19 DOM API), which is not served: ref and type of one page node.
package com.taobao.weex.dom;

public class WXDomObject {

    private final String mRef;
    private final String mType;

    public WXDomObject(String ref, String type) {
        mRef = ref;
        mType = type;
    }

    public String getRef() {
        return mRef;
    }

    public String getType() {
        return mType;
    }
}
