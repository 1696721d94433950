/*
 * Shows a centered, untitled dialog with an invitation's title, image and description taken from
 * the given InvitationQrcode, plus a close button that dismisses it.
 */
package cn.renvara.hmb.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.renvara.hmb.base.R;

import com.github.zalmefen.ext.utils.StringUtils;
import com.bralano.domain.model.user.UserInfoEntity;

/**
 * 邀请码
 */
public class QrcodeDialog extends Dialog {

    /**
     * invitationQrcode must not be null, because its fields are read directly.
     */
    public QrcodeDialog(Context context,
                        UserInfoEntity.UserInfoBean.InvitationQrcode invitationQrcode) {
        super(context);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_user_code);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(null);

        // The title view is hidden when the title is empty according to StringUtils.isEmpty, but
        // its text is set either way; the image URL is loaded through MrDraweeView.setUrl.
        findViewById(R.id.title).setVisibility(StringUtils.isEmpty(invitationQrcode.title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.title)).setText(invitationQrcode.title);
        ((MrDraweeView) findViewById(R.id.url)).setUrl(invitationQrcode.url);
        ((TextView) findViewById(R.id.desc)).setText(invitationQrcode.desc);

        findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }
}
