/*
 * Shows a Weex page under a fixed title name, starting the load right after the base class has set
 * up its container.
 */
package cn.renvara.hmb.weex;

import android.os.Bundle;
import android.support.annotation.Nullable;

public class NewsDetailsActivity extends SimpleWeexActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadWX();
    }

    @Override
    protected String pageName() {
        return "资讯";
    }
}
