/*
 * Bridge for user state. getUserToken answers with a status map. Each update method stores its
 * value in ConfigManager under a fixed key and posts UpdateUserInfoEvent on the default EventBus.
 * The message-count method only posts a MessageEvent with both counts. None of the update methods
 * invoke their callback.
 */
package cn.renvara.hmb.weex.module;

import cn.renvara.hmb.base.event.MessageEvent;
import cn.renvara.hmb.base.event.UpdateUserInfoEvent;
import cn.renvara.hmb.weex.module.utils.WeexConstant;
import cn.renvara.hmb.weex.module.utils.WeexUtils;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserWeexModule extends WXModule {

    @JSMethod(uiThread = true)
    public void getUserToken(JSCallback callback) {
        Map<String, Object> map = new HashMap<>();

        // An empty vuser means no logged-in user: the reply carries the error status and the login
        // message, and no DATA entry.
        if (WeexUtils.getApplicationComponent(mWXSDKInstance).userSystem().getVuser().equals("")) {
            map.put(WeexConstant.STATUS_NO, WeexConstant.STATUS_ERROR);
            map.put(WeexConstant.STATUS_MSG, WeexConstant.STATUS_ERROE_LOGIN_MSG);
        } else {
            map.put(WeexConstant.STATUS_NO, WeexConstant.STATUS_RIGHT);
            map.put(WeexConstant.STATUS_MSG, WeexConstant.STATUS_RIGHT_MSG);
            Map<String, Object> data = new HashMap<>();

            // On success the token is nested under DATA as "vuser", for example {STATUS_NO:
            // STATUS_RIGHT, STATUS_MSG: STATUS_RIGHT_MSG, DATA: {vuser: token}}.
            data.put("vuser", WeexUtils.getApplicationComponent(mWXSDKInstance).userSystem().getVuser());
            map.put(WeexConstant.DATA, data);
        }
        callback.invoke(map);
    }

    @JSMethod(uiThread = true)
    public void updateBankcardStatus(Boolean status, JSCallback callback) {
        ConfigManager.putBoolean("bankcardStatus", status);
        // Posted after the value is stored, so subscribers that read "bankcardStatus" from
        // ConfigManager on this event see the new value.
        EventBus.getDefault().post(new UpdateUserInfoEvent());
    }

    @JSMethod(uiThread = true)
    public void updateRiches(String riches, JSCallback callback) {
        ConfigManager.putString("rich", riches);
        // Same order as above: "rich" holds the new string before subscribers are told.
        EventBus.getDefault().post(new UpdateUserInfoEvent());
    }

    @JSMethod(uiThread = true)
    public void updateContacts(int contacts, JSCallback callback) {
        ConfigManager.putInt("contacts", contacts);
        // Same order: "contacts" holds the new count before subscribers are told.
        EventBus.getDefault().post(new UpdateUserInfoEvent());
    }

    @JSMethod(uiThread = true)
    public void updateUnreadSystemMessage(int unreadMessageCount, int systemMessageCount, JSCallback callback) {
        EventBus.getDefault().post(new MessageEvent(unreadMessageCount, systemMessageCount));
    }
}
