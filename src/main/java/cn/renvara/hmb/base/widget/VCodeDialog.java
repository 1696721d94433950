/*
 * Shows a centered verification-code dialog with a code image, an input field, a failure message,
 * and cancel and confirm buttons. Confirming passes the trimmed input to the listener without
 * dismissing, so the caller can show the failure text through setFailShow or load a new image
 * through setImgUrl.
 */
package cn.renvara.hmb.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.renvara.hmb.base.R;

import com.github.zalmefen.uikit.ClearEditText;

/**
 * 验证码弹框
 */
public class VCodeDialog extends Dialog {

  MrDraweeView mImgView;
  ClearEditText mClearEditTextCode;
  TextView mTextViewFail;

  public VCodeDialog(Context context, String imgUrl, VCodeDialogSureListener listener) {
    super(context);
    Window window = getWindow();
    window.requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_v_code);
    window.setGravity(Gravity.CENTER);
    window.setBackgroundDrawable(null);

    mImgView = (MrDraweeView) findViewById(R.id.url);
    mImgView.setUrl(imgUrl);
    // This handler uses the input field assigned a few lines below, which works because the field
    // is only read when the button is clicked.
    findViewById(R.id.cancel).setOnClickListener(v -> {
      mClearEditTextCode.setText("");
      dismiss();
    });
    mTextViewFail = (TextView) findViewById(R.id.fail);
    mClearEditTextCode = (ClearEditText) findViewById(R.id.code);
    findViewById(R.id.sure).setOnClickListener(v -> {
      listener.onClick(mClearEditTextCode.getText().toString().trim());
      // The input is cleared after each submission, so a retry starts empty.
      mClearEditTextCode.setText("");
    });

  }

  public void setFailShow(boolean isShow) {
    mTextViewFail.setVisibility(isShow ? View.VISIBLE : View.GONE);
  }

  public void setImgUrl(String imgUrl) {
    mImgView.setUrl(imgUrl);
  }

  public interface VCodeDialogSureListener {
    void onClick(String code);
  }
}
