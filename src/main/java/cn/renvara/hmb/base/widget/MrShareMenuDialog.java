/*
 * Shows a share menu as an untitled dialog anchored to the bottom of the screen, with a slide
 * animation, a grid of menu entries and a cancel button that dismisses it. Callers fill the grid
 * through setAdapter and react to taps through setOnItemClickListener. Both look up the grid in
 * the content view that the constructor sets.
 */
package cn.renvara.hmb.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import cn.renvara.hmb.base.R;

/**
 * shareMenuOperator
 */
public class MrShareMenuDialog extends Dialog {

  public MrShareMenuDialog(Context context) {
    super(context);
    Window window = getWindow();
    window.requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.share_menu_layout);
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(com.github.zalmefen.share.R.style.bottomDialogAnimationStyle);
    window.setBackgroundDrawable(null);

    findViewById(R.id.cancel_action).setOnClickListener(v -> dismiss());
  }

  @Override
  public void show() {
    // The size is applied after super.show(), so each show stretches the window to the full screen
    // width with no margins and a height that wraps the menu.
    super.show();
    Window window = getWindow();

    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    // must set this or the window will not full filled the parent
    lp.copyFrom(window.getAttributes());
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.horizontalMargin = 0;
    lp.verticalMargin = 0;
    window.setAttributes(lp);
  }

  public void setAdapter(ListAdapter adapter) {
    GridView gridView = (GridView) findViewById(R.id.share_menu_grid);
    gridView.setAdapter(adapter);
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
    GridView gridView = (GridView) findViewById(R.id.share_menu_grid);
    gridView.setOnItemClickListener(onItemClickListener);

  }
}
