/*
 * Weex-backed page: after base setup it calls createWeexInstance, onActivityCreate and loadWX, in
 * that order.
 */
package cn.renvara.hmb;

import android.os.Bundle;

import cn.renvara.hmb.weex.SimpleWeexActivity;

public class MainActivity extends SimpleWeexActivity {

    private static String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createWeexInstance();
        onActivityCreate();
        loadWX();
    }

    @Override
    protected String pageName() {
        return TAG;
    }
}
