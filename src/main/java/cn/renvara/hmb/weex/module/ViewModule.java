/*
 * Gives a page the usable screen height, the display height in pixels less the system status bar
 * height.
 */
package cn.renvara.hmb.weex.module;

import android.util.DisplayMetrics;

import cn.renvara.hmb.weex.module.utils.WeexUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;

public class ViewModule extends WXModule {

    @JSMethod
    public void getViewHeight(JSCallback callback) {
        DisplayMetrics dm = new DisplayMetrics();
        WeexUtils.getMrActivity(mWXSDKInstance).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Looks up the platform's status_bar_height dimension by name in the "android" package.
        int resId = WeexUtils.getMrActivity(mWXSDKInstance).getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        HashMap<String, Object> data = new HashMap<>();
        // Example: a 1920-pixel display with a 63-pixel status bar reports height 1857.
        data.put("height", dm.heightPixels - WeexUtils.getMrActivity(mWXSDKInstance).getResources()
                .getDimensionPixelSize(resId));
        callback.invoke(data);
    }

}
