package cn.renvara.hmb.module.user;

import android.os.Bundle;

import cn.renvara.hmb.weex.SimpleWeexActivity;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.github.zalmefen.ext.component.cache.sp.ConfigManager;

@DeepLink("hmbb://connection")
public class InviteActivity extends SimpleWeexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page path under config key "connection" is appended to the fixed host. It needs a
        // leading slash, or it becomes part of the host name.
        loadWXfromService("https://cdn.app.example" + ConfigManager.getString("connection"));
    }

    @Override
    protected String pageName() {
        return "我的邀请";
    }
}
