/*
 * Fragment version of the Weex host. It holds the current WXSDKInstance, forwards the fragment's
 * resume, pause, stop and destroy to it, and adds each new root view to the container a subclass
 * sets. It never creates an instance itself; it takes one from onViewCreated.
 */
package cn.renvara.hmb.weex;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;

/**
 * Host of a Weex page inside a fragment. The instance that renders is adopted on onViewCreated,
 * so the fragment lifecycle reaches it and onDestroy destroys it.
 */
public abstract class WeexFragment extends Fragment implements IWXRenderListener {

    private ViewGroup mContainer;
    protected WXSDKInstance mInstance;

    protected void setContainer(ViewGroup container) {
        mContainer = container;
    }

    protected ViewGroup getContainer() {
        return mContainer;
    }

    @Override
    public void onResume() {
        // The fragment's resume, pause and stop map onto the instance's activity hooks.
        super.onResume();
        if (mInstance != null) {
            mInstance.onActivityResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mInstance != null) {
            mInstance.onActivityPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mInstance != null) {
            mInstance.onActivityStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInstance != null) {
            mInstance.onActivityDestroy();
            mInstance = null;
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // A different, non-null previous instance is destroyed. mInstance is then set, whether or
        // not an instance existed before.
        if (mInstance != instance && mInstance != null) {
            mInstance.destroy();
        }
        mInstance = instance;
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
