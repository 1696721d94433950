/*
 * Shows a centered, untitled dialog with a transparent window background from the
 * dialog_month_order layout; its only behaviour is a close button that dismisses it.
 */
package cn.renvara.hmb.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import cn.renvara.hmb.base.R;

public class MonthOrderDialog extends Dialog {

    public MonthOrderDialog(Context context) {
        super(context);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_month_order);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(null);

        findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }
}
