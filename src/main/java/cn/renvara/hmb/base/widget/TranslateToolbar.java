/*
 * A Toolbar with no behaviour of its own. Its three constructors pass straight to Toolbar, so it
 * can be built in code or inflated from XML, with or without a default style attribute.
 */
package cn.renvara.hmb.base.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * Root of include_toolbar and include_toolbar_login. Its views are driven by ToolbarHelper.
 */
public class TranslateToolbar extends Toolbar {

    public TranslateToolbar(Context context) {
        super(context);
    }

    public TranslateToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslateToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
