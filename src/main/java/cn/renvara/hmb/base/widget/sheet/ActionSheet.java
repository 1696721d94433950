/*
 * A bottom sheet that overlays the app window with a title, a column of item buttons and optional
 * delete and cancel buttons. Builder collects the settings, Builder.builder creates the view and
 * copies them in through the Builder method, and show() then adds the view to the WindowManager
 * and rebuilds the buttons on each call. hide() runs from the cancel button, the back key, the
 * mask's onHide callback or an item click when close-on-callback is set; after its fade ends it
 * hides the sheet and takes the view out of the window. show() and hide() both update mIsShow,
 * which isShow() reports.
 */
package cn.renvara.hmb.base.widget.sheet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvara.hmb.base.R;

import com.github.zalmefen.ext.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;

public class ActionSheet extends RelativeLayout {

  /**
   * Index passed to the callback by the delete button; item buttons pass their zero-based position
   * in the item array instead.
   */
  public static final int DELETE_BTN_INDEX = -1;
  protected static final long durationMillis = 200L;
  protected WindowManager mWindowManager;
  protected MaskView mMaskView;
  protected LinearLayout mActionSheetView;
  protected TextView mTitleTextView;
  protected GestureDetector mGestureDetector;
  private String mTitle;
  private String[] mItemStrings;
  private boolean mNeedDelete;
  private boolean mNeedCancel;
  private ArrayList<Integer> mBgColors;
  private ArrayList<Integer> mTextColors;
  private Method.Action1<Integer> mCallBack;
  /**
   * Defaults to true only for a sheet built directly; Builder's isCallBackClose starts false and
   * overwrites this, so a Builder-made sheet stays open after an item click unless
   * isCallBackClose(true) was called.
   */
  private boolean mIsCallBackClose = true;
  private boolean mIsShow;

  public ActionSheet(Context context) {
    super(context);
    initialize();
  }

  public ActionSheet(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public ActionSheet(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initialize();
  }

  public boolean isShow() {
    return mIsShow;
  }

  /**
   * Copies the builder's settings into this view; show() reads them, so this must run before
   * show() to take effect. Null color lists are allowed and are filled with defaults in show().
   */
  public void Builder(Builder builder) {

    mTitle = builder.title;
    mItemStrings = builder.itemStrings;
    mNeedDelete = builder.needDelete;
    mNeedCancel = builder.needCancel;
    mBgColors = builder.bgColors;
    mTextColors = builder.textColors;
    mCallBack = builder.callBack;
    mIsCallBackClose = builder.isCallBackClose;
  }

  /**
   * Sets up the parts that outlive each show: the mask, the bottom-aligned content container (GONE
   * until shown), the window manager and the back-key handling. Both color lists start empty, so
   * show() fills them with defaults unless Builder supplies colors.
   */
  protected void initialize() {

    mMaskView = new MaskView(getContext(), this);
    mMaskView.setCanCancel(true);
    mMaskView.setDurationMillis(durationMillis);
    mMaskView.setOnMaskListener(new MaskView.MaskListener() {

      @Override
      public void onShow() {
      }

      @Override
      public void onHide() {
        // Closing through the mask goes through the same hide() path as the other ways of closing.
        ActionSheet.this.hide();
      }
    });

    // 中间显示内容的容器
    mActionSheetView = new LinearLayout(getContext());
    mActionSheetView.setOrientation(LinearLayout.VERTICAL);
    mActionSheetView.setBackgroundResource(R.drawable.action_sheet_background);
    mActionSheetView.setVisibility(GONE);

    // 显示内容
    RelativeLayout.LayoutParams rlp =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    addView(mActionSheetView, rlp);

    // 取画面布局管理
    mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

    mGestureDetector =
        new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
          @Override
          public boolean onSingleTapUp(MotionEvent e) {
            hide();
            return super.onSingleTapUp(e);
          }
        });

    // Only the ACTION_DOWN of the back key closes the sheet and is consumed; every other key
    // returns false and passes on.
    this.setOnKeyListener((view, keyCode, event) -> {
      boolean isKeyBack = false;
      if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
        // 得到了返回键，处理逻辑
        hide();
        isKeyBack = true;
      }
      return isKeyBack;
    });

    // The view must be focusable, or the key listener above never receives the back key.
    this.setFocusable(true);
    this.setFocusableInTouchMode(true);
    mBgColors = new ArrayList<>();
    mTextColors = new ArrayList<>();
  }


  /**
   * Each call clears and rebuilds the container, so changes made through Builder(...) between
   * calls show up on the next show().
   */
  public void show() {

    // Ends a running fade-out first, so its end listener does not remove the sheet shown below.
    mActionSheetView.clearAnimation();
    // The view is added to the window only when it has no parent, so a repeated show() while it is
    // still attached does not add it twice.
    if (getParent() == null) {
      WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
      wlp.type = WindowManager.LayoutParams.TYPE_APPLICATION;
      wlp.format = PixelFormat.TRANSPARENT;
      wlp.gravity = Gravity.LEFT | Gravity.TOP;
      wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
      wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

      mWindowManager.addView(this, wlp);
    }

    mMaskView.show();
    int padding = ViewUtils.dpToPx(10.0F);
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    mActionSheetView.setVisibility(View.VISIBLE);
    mActionSheetView.removeAllViews();

    // A title that is null, empty or only whitespace adds no title row.
    if (mTitle != null && !mTitle.trim().equals("")) {
      mTitleTextView = new TextView(getContext());
      mTitleTextView.setPadding(padding, padding, padding, padding);
      mTitleTextView.setBackgroundColor(Color.TRANSPARENT);
      mTitleTextView.setGravity(Gravity.CENTER);
      mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimension(R.dimen.content_text_size));
      mTitleTextView.setText(mTitle);
      mTitleTextView.setTextColor(getResources().getColor(R.color.textColorForm));
      mActionSheetView.addView(mTitleTextView, lp);
    }

    if (mItemStrings != null && mItemStrings.length > 0) {
      // Defaults are appended only when the list is null or empty, one per item: for three items,
      // three share_cancel_bg entries. They stay in the list, so later shows reuse them and do not
      // append again.
      if (mBgColors == null || mBgColors.isEmpty()) {
        // A Builder with no bgColors call passes null here, so the list is created first.
        if (mBgColors == null) {
          mBgColors = new ArrayList<>();
        }
        for (int i = 0, len = mItemStrings.length; i < len; i++) {
          mBgColors.add(R.color.share_cancel_bg);
        }
      }
      if (mTextColors == null || mTextColors.isEmpty()) {
        if (mTextColors == null) {
          mTextColors = new ArrayList<>();
        }
        for (int i = 0, len = mItemStrings.length; i < len; i++) {
          mTextColors.add(R.color.imageshare_text);
        }
      }
      LinearLayout.LayoutParams buttonlp = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
      for (int i = 0, len = mItemStrings.length; i < len; i++) {
        // The loop variable is copied into a final local so each click lambda reports its own
        // position.
        final int index = i;
        Button button = new Button(getContext());
        button.setPadding(padding, padding, padding, padding);
        button.setBackgroundResource(mBgColors.get(i));
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            getResources().getDimension(R.dimen.operation_text_size));
        button.setText(mItemStrings[index]);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(getContext().getResources().getColor(mTextColors.get(i)));
        if (mCallBack != null) {
          // Without a callback the item buttons get no click listener and clicking them does
          // nothing.
          button.setOnClickListener(v -> {
            mCallBack.invoke(index);
            if (mIsCallBackClose) {
              hide();
            }
          });
        }
        mActionSheetView.addView(button, buttonlp);
        final TextView textView = new TextView(getContext());
        textView.setBackgroundResource(R.color.action_divide);
        // A 1-pixel divider is added after every item, the last one included.
        textView.setHeight(1);
        mActionSheetView.addView(textView, buttonlp);
      }
    }
    if (mNeedDelete) {
      Button button = new Button(getContext());
      button.setPadding(padding, padding, padding, padding);
      button.setBackgroundResource(R.color.white);
      button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimension(R.dimen.operation_text_size));
      button.setGravity(Gravity.CENTER);
      button.setTextColor(getResources().getColor(R.color.textColorPrimary));
      button.setText(getContext().getString(R.string.delete));
      if (mCallBack != null) {
        // The delete button reports DELETE_BTN_INDEX but does not call hide(), whatever
        // mIsCallBackClose is.
        button.setOnClickListener(v -> mCallBack.invoke(DELETE_BTN_INDEX));
      }
      mActionSheetView.addView(button, lp);
    }

    if (mNeedCancel) {
      LinearLayout.LayoutParams buttonlp =
          new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      TextView textView = new TextView(getContext());
      textView.setBackgroundResource(R.color.action_divide);
      // A thicker 10-pixel gap separates the cancel button from the buttons above it.
      textView.setHeight(10);
      mActionSheetView.addView(textView, buttonlp);
      Button button = new Button(getContext());
      button.setPadding(padding, padding, padding, padding);
      button.setBackgroundResource(R.color.share_cancel_bg);
      button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          getResources().getDimension(R.dimen.operation_text_size));
      button.setGravity(Gravity.CENTER);
      button.setTextColor(getResources().getColor(R.color.share_cancel_text));
      button.setText(getContext().getString(R.string.cancel));
      // Cancel only closes the sheet and never calls the callback.
      button.setOnClickListener(v -> hide());
      mActionSheetView.addView(button, lp);
    }

    // Any animation still running is stopped before the fade-in starts, so the two do not overlap.
    mActionSheetView.clearAnimation();
    AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1F);
    fadeIn.setDuration(durationMillis);
    mActionSheetView.startAnimation(fadeIn);

    mIsShow = true;
  }

  /**
   * mIsShow turns false at once, although the view stays attached until the fade-out ends.
   */
  public void hide() {

    mIsShow = false;

    mMaskView.hide();

    mActionSheetView.clearAnimation();
    AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
    fadeOut.setDuration(durationMillis);

    fadeOut.setAnimationListener(new Animation.AnimationListener() {

      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {

        // Removal waits for the fade to finish so the fade-out stays visible; the parent check
        // avoids removing a view that is no longer attached.
        mActionSheetView.setVisibility(View.GONE);

        if (getParent() != null) {
          mWindowManager.removeView(ActionSheet.this);
        }
      }
    });

    mActionSheetView.startAnimation(fadeOut);
  }

  /**
   * Fluent settings holder; every setter returns this, and builder(context) creates the
   * ActionSheet and applies the settings to it.
   */
  public static class Builder {

    private boolean needDelete = false;
    private boolean needCancel = false;
    private String title;
    private String[] itemStrings;
    private ArrayList<Integer> bgColors;
    private ArrayList<Integer> textColors;
    private Method.Action1<Integer> callBack;
    private boolean isCallBackClose;

    /**
     * The array is copied into a new list, so later changes to the caller's array do not reach the
     * sheet; entries are color resource ids looked up by item position.
     */
    public Builder bgColors(Integer[] bgColors) {
      this.bgColors = new ArrayList<>();
      Collections.addAll(this.bgColors, bgColors);
      return this;
    }

    public Builder textColors(Integer[] textColors) {
      this.textColors = new ArrayList<>();
      Collections.addAll(this.textColors, textColors);
      return this;
    }

    public Builder needDelete(boolean needDelete) {
      this.needDelete = needDelete;
      return this;
    }

    public Builder needCancel(boolean needCancel) {
      this.needCancel = needCancel;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder itemStrings(String[] itemStrings) {
      this.itemStrings = itemStrings;
      return this;
    }

    public Builder callBack(Method.Action1<Integer> callBack) {
      this.callBack = callBack;
      return this;
    }

    public Builder isCallBackClose(boolean isCallBackClose) {
      this.isCallBackClose = isCallBackClose;
      return this;
    }

    public ActionSheet builder(Context context) {

      ActionSheet actionSheet = new ActionSheet(context);
      actionSheet.Builder(this);
      return actionSheet;
    }
  }
}
