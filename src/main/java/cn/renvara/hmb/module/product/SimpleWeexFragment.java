/*
 * Renders a Weex page inside a fragment. onCreate sets the bundle Uri, and onCreateView inflates
 * the layout, hands the parent container to WeexFragment and then loads. loadWXfromService uses a
 * fixed default bundle address when given an empty url, destroys any previous Weex instance, adds
 * a fresh RenderContainer to the container and renders into it asynchronously, with this fragment
 * registered as render listener. setContainer must run before loading, because loading adds its
 * view through getContainer.
 */
package cn.renvara.hmb.module.product;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvara.hmb.module.product.databinding.FragmentWeexBinding;
import cn.renvara.hmb.weex.WeexFragment;

import com.github.zalmefen.ext.utils.StringUtils;
import com.taobao.weex.RenderContainer;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

public class SimpleWeexFragment extends WeexFragment {
    private WXSDKInstance mWXSDKInstance;
    private Uri mUri;

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        mUri = Uri.parse("https://cdn.app.example");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWeexBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weex, container, false);
        setContainer(container);
        // A null Uri becomes an empty string, which makes loadWXfromService fall back to its
        // default address.
        loadWXfromService(mUri == null ? "" : mUri.toString());
        return binding.getRoot();
    }

    protected void loadWXfromService(String url) {
        String loadUrl = "http://192.168.103.17:8080/dist/index.weex.js";
        if (StringUtils.isNotEmpty(url)) {
            loadUrl = url;
        }
        // Only one live instance is kept; each reload destroys the old one before creating the
        // next.
        if (mWXSDKInstance != null) {
            mWXSDKInstance.destroy();
        }
        RenderContainer renderContainer = new RenderContainer(getActivity());
        getContainer().addView(renderContainer);

        mWXSDKInstance = new WXSDKInstance(getActivity());
        mWXSDKInstance.setRenderContainer(renderContainer);
        mWXSDKInstance.registerRenderListener(this);
        // Renders the page under the name WXSample, appending components asynchronously as they
        // arrive.
        mWXSDKInstance.renderByUrl("WXSample", loadUrl, null, null, WXRenderStrategy.APPEND_ASYNC);
        mWXSDKInstance.setTrackComponent(true);
    }
}
