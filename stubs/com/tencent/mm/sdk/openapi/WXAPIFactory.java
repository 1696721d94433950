// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which is not served, and for the WeChat app itself: sendReq
// answers as WeChat does, by starting the app's <package>.wxapi.WXEntryActivity (WXPayEntryActivity for a payment)
// with the answer in the intent extras, which handleIntent turns back into onResp. Every payment is answered unpaid, as
// cancelled by the user; nothing here pays. The static hooks let a test choose what the "user" grants at sign-in.
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

public class WXAPIFactory {

    private static final List<BaseReq> sSentRequests = new ArrayList<>();
    private static String sOpenId = "wx-openid-1";
    private static String sCode;
    private static int sCodeCount;
    private static int sNextErrCode = BaseResp.ErrCode.ERR_OK;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApi(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context);
    }

    /**
     * Test hook: the WeChat user who answers from now on. A null code makes each sign-in grant a new "wxcode-<n>".
     */
    public static void authorizeAs(String openId, String code) {
        sOpenId = openId;
        sCode = code;
    }

    /**
     * Test hook: the next sign-in or share answer carries this error code (e.g. ERR_USER_CANCEL) instead of ERR_OK.
     */
    public static void setNextErrCode(int errCode) {
        sNextErrCode = errCode;
    }

    /**
     * Test hook: every request sent so far, in order.
     */
    public static List<BaseReq> getSentRequests() {
        return sSentRequests;
    }

    private static BaseResp answer(BaseReq req) {
        BaseResp resp;
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.state = ((SendAuth.Req) req).state;
            if (sNextErrCode == BaseResp.ErrCode.ERR_OK) {
                auth.code = sCode != null ? sCode : "wxcode-" + (++sCodeCount);
            }
            resp = auth;
        } else if (req instanceof SendMessageToWX.Req) {
            resp = new SendMessageToWX.Resp();
        } else if (req instanceof PayReq) {
            PayResp pay = new PayResp();
            pay.prepayId = ((PayReq) req).prepayId;
            pay.extData = ((PayReq) req).extData;
            pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            pay.transaction = req.transaction;
            pay.openId = sOpenId;
            return pay;
        } else {
            return null;
        }
        resp.errCode = sNextErrCode;
        resp.transaction = req.transaction;
        resp.openId = sOpenId;
        sNextErrCode = BaseResp.ErrCode.ERR_OK;
        return resp;
    }

    private static final class WXApi implements IWXAPI {

        private final Context mContext;

        WXApi(Context context) {
            mContext = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null) {
                return false;
            }
            BaseResp resp;
            switch (extras.getInt("_wxapi_command_type")) {
                case SendAuth.TYPE:
                    resp = new SendAuth.Resp();
                    break;
                case SendMessageToWX.TYPE:
                    resp = new SendMessageToWX.Resp();
                    break;
                case PayResp.TYPE:
                    resp = new PayResp();
                    break;
                default:
                    return false;
            }
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            sSentRequests.add(req);
            BaseResp resp = answer(req);
            if (resp == null) {
                return false;
            }
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            String packageName = mContext.getPackageName();
            String entry = req instanceof PayReq ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity";
            Intent intent = new Intent().setClassName(packageName, packageName + entry)
                    .putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                mContext.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
    }
}
