// Stand-in for the Weex SDK (com.taobao.weex), which is not served: one page. There is no JS engine, so a render
// fetches nothing: it puts an empty root view into the container and reports success on the main looper. Modules and
// components of the page are reached through WXSDKEngine.callModuleMethod and WXSDKEngine.createComponent.
package com.taobao.weex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.ui.component.WXComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity callbacks other than destroy do nothing here, unlike the SDK, which passes them on to
 * the page's modules and components.
 */
public class WXSDKInstance {

    final Map<String, WXModule> mModules = new HashMap<>();
    final Map<String, WXComponent<?>> mComponents = new HashMap<>();

    private final Context mContext;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private RenderContainer mRenderContainer;
    private IWXRenderListener mRenderListener;
    private FrameLayout mRootView;
    private String mBundleUrl;
    private boolean mDestroyed;

    public WXSDKInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setRenderContainer(RenderContainer renderContainer) {
        mRenderContainer = renderContainer;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        mRenderListener = listener;
    }

    /**
     * Component tracking only feeds the real SDK's performance log; there is nothing to track here.
     */
    public void setTrackComponent(boolean trackComponent) {
    }

    public String getBundleUrl() {
        return mBundleUrl;
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData,
                            WXRenderStrategy flag) {
        mBundleUrl = url;
        mUiHandler.post(() -> {
            if (mDestroyed) {
                return;
            }
            if (TextUtils.isEmpty(url)) {
                if (mRenderListener != null) {
                    mRenderListener.onException(this, "wx_render_err_js_download", "empty bundle url");
                }
                return;
            }
            mRootView = new FrameLayout(mContext);
            if (mRenderContainer != null) {
                mRenderContainer.addView(mRootView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (mRenderListener != null) {
                mRenderListener.onViewCreated(this, mRootView);
                // The new root view has not been laid out yet, so both sizes are 0 here, unlike
                // the SDK, which reports the size of the rendered page.
                mRenderListener.onRenderSuccess(this, mRootView.getWidth(), mRootView.getHeight());
            }
        });
    }

    void addComponent(WXComponent<?> component) {
        mComponents.put(component.getRef(), component);
        if (mRootView != null && component.getHostView() != null) {
            mRootView.addView(component.getHostView());
        }
    }

    public void fireEvent(String ref, String type) {
        fireEvent(ref, type, null);
    }

    public void fireEvent(String ref, String type, Map<String, Object> data) {
        WXComponent<?> component = mComponents.get(ref);
        if (!mDestroyed && component != null) {
            // The event goes straight to the component's onEvent here, whereas the SDK sends it to
            // the page's JavaScript handlers.
            component.onEvent(type, data);
        }
    }

    public void onActivityCreate() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        destroy();
    }

    public void destroy() {
        mDestroyed = true;
        mRenderListener = null;
        mModules.clear();
        mComponents.clear();
        if (mRenderContainer != null && mRootView != null) {
            mRenderContainer.removeView(mRootView);
        }
        mRootView = null;
    }
}
