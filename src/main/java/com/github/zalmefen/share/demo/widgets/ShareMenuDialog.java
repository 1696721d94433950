/*
 * Shows a title-less dialog pinned to the bottom of the screen that holds a grid of share entries.
 * Callers supply the grid's adapter and click listener, and show() stretches the window to full
 * width once it appears.
 */
package com.github.zalmefen.share.demo.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.github.zalmefen.share.R;

public class ShareMenuDialog extends Dialog {
    public ShareMenuDialog(Context context) {
        super(context);
        final Window window = getWindow();
        // Window features must be requested before setContentView adds content, so this call has
        // to stay ahead of it.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_menu_layout);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogAnimationStyle);
        window.setBackgroundDrawable(null);
    }

    @Override
    public void show() {
        super.show();
        final Window window = getWindow();
        // Copies the current attributes so the gravity and animation set in the constructor
        // survive while only size and margins change.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(window.getAttributes());
        // A full-width sheet as tall as its content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.horizontalMargin = 0;
        layoutParams.verticalMargin = 0;
        window.setAttributes(layoutParams);
    }

    public void setAdapter(ListAdapter adapter) {
        // The grid comes from the layout set in the constructor, so this works before or after
        // show().
        final GridView shareGridView = (GridView) findViewById(R.id.share_menu_grid);
        shareGridView.setAdapter(adapter);

    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        final GridView shareGridView = (GridView) findViewById(R.id.share_menu_grid);
        shareGridView.setOnItemClickListener(listener);
    }


}
