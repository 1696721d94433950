// Stand-in for the Weex SDK (com.taobao.weex, pre-0.19 component API), which is not served: a native component of a
// page, with its host view, click listeners and events.
package com.taobao.weex.ui.component;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.WXDomObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class WXComponent<T extends View> {

    public interface OnClickListener {
        void onHostViewClick();
    }

    private final WXSDKInstance mInstance;
    private final WXDomObject mDomObj;
    private final List<OnClickListener> mClickListeners = new ArrayList<>();
    private final List<String> mReceivedEvents = new ArrayList<>();
    private T mHost;

    public WXComponent(WXSDKInstance instance, WXDomObject dom, WXVContainer parent) {
        mInstance = instance;
        mDomObj = dom;
    }

    public String getRef() {
        return mDomObj.getRef();
    }

    public T getHostView() {
        return mHost;
    }

    /**
     * Builds the host view, then lets the subclass set it up.
     */
    public final void createView() {
        mHost = initComponentHostView(mInstance.getContext());
        onHostViewInitialized(mHost);
    }

    protected T initComponentHostView(@NonNull Context context) {
        return null;
    }

    protected void onHostViewInitialized(T host) {
    }

    protected boolean setProperty(String key, Object param) {
        return false;
    }

    public void addClickListener(OnClickListener listener) {
        mClickListeners.add(listener);
        if (mHost != null) {
            mHost.setOnClickListener(v -> {
                for (OnClickListener l : mClickListeners) {
                    l.onHostViewClick();
                }
            });
        }
    }

    public void fireEvent(String type) {
        fireEvent(type, null);
    }

    public void fireEvent(String type, Map<String, Object> params) {
        mInstance.fireEvent(getRef(), type, params);
    }

    /**
     * Receives an event fired at this component's ref; the types are kept in order for tests.
     */
    public void onEvent(String type, Map<String, Object> params) {
        mReceivedEvents.add(type);
    }

    public List<String> getReceivedEvents() {
        return mReceivedEvents;
    }
}
