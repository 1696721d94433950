package cn.renvara.hmb.module.user;

import android.os.Bundle;

import cn.renvara.hmb.weex.SimpleWeexActivity;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.Ext;
import com.github.zalmefen.ext.component.cache.sp.ConfigManager;

@DeepLink("hmbb://order")
public class OrderActivity extends SimpleWeexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset the first-click flag whenever the app version changes
        if(!Ext.g().getVersionName().equals(ConfigManager.getString("clickVersion"))){
            // The current version is saved before the flag is set, so later opens on the same
            // version skip this block and leave isFirstClick as other code set it.
            ConfigManager.putString("clickVersion", Ext.g().getVersionName());
            ConfigManager.putBoolean("isFirstClick",true);
        }

        loadWXfromService("https://cdn.app.example" + ConfigManager.getString("order"));
    }

    @Override
    protected String pageName() {
        return "订单";
    }
}
