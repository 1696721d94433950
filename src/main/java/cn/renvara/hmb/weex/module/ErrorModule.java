/*
 * Takes an error code and message reported by a page and routes them through the host activity's
 * common response-error handler, then answers the callback with a status.
 */
package cn.renvara.hmb.weex.module;

import cn.renvara.hmb.weex.module.utils.WeexConstant;
import cn.renvara.hmb.weex.module.utils.WeexUtils;

import com.bralano.data.exception.ResponseException;
import com.bralano.domain.model.MrResponse;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

public class ErrorModule extends WXModule {

    @JSMethod(uiThread = true)
    public void requestError(Map<String, Object> map, JSCallback callback) {
        MrResponse mrResponse = null;
        Map<String, Object> data = new HashMap<>();
        try {
            mrResponse = new MrResponse();
            // "code" must arrive as an Integer; any other boxed type throws ClassCastException,
            // which the catch below turns into the error status.
            mrResponse.setStatusCode((Integer) map.get("code"));
            mrResponse.setStatusMessage((String) map.get("message"));
            WeexUtils.getMrActivity(mWXSDKInstance).handleCommonResponseError(new ResponseException(mrResponse));
            data.put(WeexConstant.STATUS_NO, WeexConstant.STATUS_RIGHT);

        } catch (Exception e) {
            data.put(WeexConstant.STATUS_NO, WeexConstant.STATUS_ERROR);

        } finally {
            // Runs on success and on failure alike, so the callback is invoked exactly once, with
            // DATA set to null and STATUS_NO saying whether handling succeeded.
            data.put(WeexConstant.DATA, null);
            callback.invoke(data);
        }
    }
}
