package cn.renvara.hmb.weex;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.databinding.ActivitySimpleWeexBinding;
import cn.renvara.hmb.base.listener.OnThrottleClickListener;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.github.zalmefen.ext.utils.StringUtils;
import com.taobao.weex.RenderContainer;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

public abstract class SimpleWeexActivity extends WeexActivity {
    protected Uri mUri;
    protected WXSDKInstance mWXSDKInstance;
    private ActivitySimpleWeexBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_simple_weex);
        // Loading stays visible until onRenderSuccess; onException leaves it in place.
        mBinding.progressLayout.showLoading();
        provideToolbar();
        mToolbarHelper.hideDividerLine();
        mToolbarHelper.enableBack(this);
        // Must run before loadWXfromService, which adds the render container through
        // getContainer().
        setContainer((ViewGroup) mBinding.getRoot());

    }

    protected void loadWX() {
        mUri = getIntent().getData();
        // A missing data URI becomes an empty string, which loadWXfromService replaces with its
        // default URL.
        loadWXfromService(mUri == null ? "" : mUri.toString());
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        super.onRenderSuccess(instance, width, height);
        mBinding.progressLayout.showContent();
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        super.onException(instance, errCode, msg);

    }

    protected void loadWXfromService(String url) {
        String defultUrl = "https://203.0.113.10:8080/dist/product.weex.js";
        if (StringUtils.isNotEmpty(url)) {
            defultUrl = url;
        }

        // Destroys any instance left from an earlier load, so each call renders with exactly one
        // live WXSDKInstance.
        if (null != mWXSDKInstance) {
            mWXSDKInstance.destroy();
        }
        RenderContainer renderContainer = new RenderContainer(SimpleWeexActivity.this);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Index -1 appends the render container after the root's existing children, filling the
        // parent in both directions.
        getContainer().addView(renderContainer, -1, lp);

        mWXSDKInstance = new WXSDKInstance(SimpleWeexActivity.this);

        mWXSDKInstance.setRenderContainer(renderContainer);
        mWXSDKInstance.registerRenderListener(this);
        // The render runs asynchronously; its outcome comes back through onRenderSuccess or
        // onException because the listener was registered just above.
        mWXSDKInstance.renderByUrl("WXSample", defultUrl, null, null, WXRenderStrategy.APPEND_ASYNC);
        mWXSDKInstance.setTrackComponent(true);
        //add toolbar information
        String name = getIntent().getStringExtra("weex://");
        mToolbarHelper.setTitle(getUserSystem().getWeexName(name));
        if (getUserSystem().isShare(name)) {
            mToolbarHelper.initToolbarShare(new OnThrottleClickListener() {
                @Override
                public void onThrottleClick(View v) {
                    // Sends "showShare" to the component whose ref CommunicationWxComponent stored
                    // under "communicationRef", so that component must have been built before the
                    // button is tapped.
                    mWXSDKInstance.fireEvent(ConfigManager.getString("communicationRef"), "showShare");
                }
            });
        }
    }

}
