package cn.renvara.hmb.base.view.business;

/**
 * A JavaScript bridge object: the page calls window.&lt;name&gt;.postMessage(data). Implementations
 * mark their override with @JavascriptInterface.
 */
public interface PostMessage {
    void postMessage(String data);
}
