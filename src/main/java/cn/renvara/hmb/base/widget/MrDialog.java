/*
 * Builds an alert dialog from a data-bound layout with a message and up to two buttons, set
 * through chained setters that each return the dialog. The setters only store the button texts;
 * show() reads them to decide which buttons, and the divider between them, are visible. The
 * setters must therefore run before show() to take effect. An optional overlay view is switched on
 * the same way through initOverLay.
 */
package cn.renvara.hmb.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.databinding.DialogAlertBinding;
import cn.renvara.hmb.base.listener.OnThrottleClickListener;

import com.github.zalmefen.ext.utils.StringUtils;

public class MrDialog extends Dialog {

    private DialogAlertBinding mBinding;

    private String mOkText;
    private String mCancelText;
    /**
     * Stays off unless initOverLay(true) is called; show() makes the overlay visible when this is
     * true and leaves it as it is otherwise.
     */
    private boolean mNeedOverLay = false;

    public MrDialog(Context context, int themeResId) {
        super(context, themeResId);

        initView();
    }

    public MrDialog(Context context) {
        // Without an explicit theme, the dialog uses the platform's translucent, title-less theme.
        this(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_alert, null, false);
        setContentView(mBinding.getRoot());

        // A tap on the root layout that no child consumes dismisses the dialog.
        mBinding.getRoot().setOnClickListener(new OnThrottleClickListener() {
            @Override
            public void onThrottleClick(View v) {
                MrDialog.this.dismiss();
            }
        });
    }

    public MrDialog setMessage(String message) {
        mBinding.dialogMessage.setText(message);
        return this;
    }

    public MrDialog initOverLay(boolean need) {
        mNeedOverLay = need;
        return this;
    }

    /**
     * The listener replaces any earlier one on the cancel button, and the stored text decides at
     * show() whether the button appears at all.
     */
    public MrDialog setLeftMessage(String text, OnThrottleClickListener onThrottleClickListener) {
        mCancelText = text;
        mBinding.dialogCancel.setText(text);
        mBinding.dialogCancel.setOnClickListener(onThrottleClickListener);

        return this;
    }

    public MrDialog setLeftMessage(String text, OnThrottleClickListener onThrottleClickListener, int color) {
        mCancelText = text;
        mBinding.dialogCancel.setText(text);
        mBinding.dialogCancel.setOnClickListener(onThrottleClickListener);
        mBinding.dialogCancel.setTextColor(color);
        return this;
    }

    public MrDialog setRightMessage(String text, OnThrottleClickListener onThrottleClickListener, int color) {
        mOkText = text;
        mBinding.dialogOk.setText(text);
        mBinding.dialogOk.setOnClickListener(onThrottleClickListener);
        mBinding.dialogOk.setTextColor(color);
        return this;
    }

    public MrDialog setRightMessage(String text, OnThrottleClickListener onThrottleClickListener) {
        mOkText = text;
        mBinding.dialogOk.setText(text);
        mBinding.dialogOk.setOnClickListener(onThrottleClickListener);
        return this;
    }

    /**
     * Replaces the whole content, so the bound message and buttons are no longer on screen, though
     * show() still adjusts their visibility.
     */
    public MrDialog setContent(View view) {
        setContentView(view);
        return this;
    }

    @Override
    public void show() {
        checkSingleText();
        if (StringUtils.isEmpty(mCancelText)) {
            mBinding.dialogCancel.setVisibility(View.GONE);
            mBinding.dialogDivider.setVisibility(View.GONE);
        }

        if (StringUtils.isEmpty(mOkText)) {
            mBinding.dialogDivider.setVisibility(View.GONE);
            mBinding.dialogOk.setVisibility(View.GONE);
        }
        if (mNeedOverLay)
            mBinding.dialogOverlay.setVisibility(View.VISIBLE);

        super.show();
    }

    /**
     * Hides a button whose text is empty according to StringUtils.isEmpty and shows it otherwise;
     * the divider shows only when both texts are present. Example: if only setRightMessage was
     * called, the cancel button and the divider are hidden and the ok button is shown.
     */
    private void checkSingleText() {
        if (StringUtils.isEmpty(mCancelText)) {
            mBinding.dialogCancel.setVisibility(View.GONE);
            mBinding.dialogDivider.setVisibility(View.GONE);
        }

        if (StringUtils.isEmpty(mOkText)) {
            mBinding.dialogDivider.setVisibility(View.GONE);
            mBinding.dialogOk.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(mCancelText) && !StringUtils.isEmpty(mOkText)) {
            mBinding.dialogDivider.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isEmpty(mCancelText)) {
            mBinding.dialogCancel.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isEmpty(mOkText)) {
            mBinding.dialogOk.setVisibility(View.VISIBLE);
        }
    }
}
