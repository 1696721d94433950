package cn.renvara.hmb.module.user;

import android.os.Bundle;

import cn.renvara.hmb.weex.SimpleWeexActivity;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.component.cache.sp.ConfigManager;

@DeepLink("hmbb://ad")
public class InviteFriendsActivity extends SimpleWeexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The path under config key "ad" is appended to the host. It needs a leading slash to stay
        // separate from the host name.
        loadWXfromService("https://cdn.app.example" + ConfigManager.getString("ad"));
    }

    @Override
    protected String pageName() {
        return "邀请朋友";
    }
}
