/*
 * Lets JavaScript show a native action sheet with a title, the given items and a cancel entry,
 * built on the host activity.
 */
package cn.renvara.hmb.weex.module;

import cn.renvara.hmb.base.widget.sheet.ActionSheet;
import cn.renvara.hmb.base.widget.sheet.Method;
import cn.renvara.hmb.weex.module.utils.WeexUtils;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

public class ActionSheetModule extends WXModule {


    @JSMethod(uiThread = true)
    public void showActionSheet(String[] items, String title, final JSCallback callback) {
        ActionSheet actionSheet = new ActionSheet.Builder()
                .needCancel(true)
                .title(title)
                .itemStrings(items)
                .isCallBackClose(true)
                .callBack(new Method.Action1() {
                    @Override
                    public void invoke(Object o) {
                        // The callback is kept alive, so each event the sheet reports, not just
                        // the first, reaches the page.
                        callback.invokeAndKeepAlive(o);
                    }
                }).builder(WeexUtils.getMrActivity(mWXSDKInstance));
        actionSheet.show();
    }
}
