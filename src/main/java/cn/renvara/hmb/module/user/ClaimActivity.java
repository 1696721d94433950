/*
 * Shows the claims screen by loading a remote page whose address is a fixed base host followed by
 * the path stored in config under "claim".
 */
package cn.renvara.hmb.module.user;

import android.os.Bundle;

import cn.renvara.hmb.weex.SimpleWeexActivity;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.component.cache.sp.ConfigManager;

@DeepLink("hmbb://claim")
public class ClaimActivity extends SimpleWeexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadWXfromService("https://cdn.insure.example" + ConfigManager.getString("claim"));
    }

    @Override
    protected String pageName() {
        return "我的理赔";
    }
}
