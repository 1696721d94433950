/*
 * Base activity that holds at most one WXSDKInstance in mInstance and forwards resume, pause, stop
 * and destroy to it. It also adds each rendered root view to the container a subclass sets.
 * Subclasses call createWeexInstance to start a new instance and onActivityCreate to pass on
 * creation. destroyWeexInstance detaches the listener before destroying the instance. The render
 * callbacks are empty, for subclasses to override.
 */
package cn.renvara.hmb.weex;

import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.base.view.MrActivity;

import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;

/**
 * Host of a Weex page. The instance that renders (whichever created it) is adopted on
 * onViewCreated, so the activity lifecycle reaches it and onDestroy destroys it.
 */
public abstract class WeexActivity extends MrActivity implements IWXRenderListener {

    private ViewGroup mContainer;
    protected WXSDKInstance mInstance;

    protected void setContainer(ViewGroup container) {
        mContainer = container;
    }

    protected ViewGroup getContainer() {
        return mContainer;
    }

    protected void createWeexInstance() {
        // Tears down any current instance before a new one is created and registered with this
        // activity.
        destroyWeexInstance();
        mInstance = new WXSDKInstance(this);
        mInstance.registerRenderListener(this);
    }

    protected void onActivityCreate() {
        if (mInstance != null) {
            mInstance.onActivityCreate();
        }
    }

    protected void destroyWeexInstance() {
        if (mInstance != null) {
            // The listener is cleared before destroy, so the instance being destroyed stops
            // calling back into this activity.
            mInstance.registerRenderListener(null);
            mInstance.destroy();
            mInstance = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mInstance != null) {
            mInstance.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mInstance != null) {
            mInstance.onActivityPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mInstance != null) {
            mInstance.onActivityStop();
        }
    }

    @Override
    protected void onDestroy() {
        // The instance gets only the lifecycle hook here; the reference is then dropped, so later
        // lifecycle calls skip it.
        super.onDestroy();
        if (mInstance != null) {
            mInstance.onActivityDestroy();
            mInstance = null;
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // An instance other than the current one replaces it, and the old one is detached and
        // destroyed. The same instance rendering again is kept as is.
        if (mInstance != instance) {
            destroyWeexInstance();
            mInstance = instance;
        }
        // A page rendered into a RenderContainer is already placed.
        if (view.getParent() == null && mContainer != null) {
            mContainer.addView(view);
        }
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
    }
}
