/*
 * Hosts a web page in a WebView and bridges it to native features. onCreate loads the URL from the
 * launch intent, then registers named JavaScript objects, each exposing postMessage, through which
 * the page asks for an action sheet, a share dialog, a redirect, an exit, a share icon, a back
 * rule, a payment request or a code scan. Results go back into the page by loading javascript:
 * URLs that call document functions such as selectActionSheet, payResult and scanCodeResult. The
 * payment result arrives as a sticky EventBus event, so the activity registers in onCreate and
 * unregisters in onDestroy. onPageFinished asks each loaded page for its share and exit flags.
 */
package cn.renvara.hmb.base.view.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.UiFactory;
import cn.renvara.hmb.base.databinding.ActivityWebBinding;
import cn.renvara.hmb.base.listener.OnThrottleClickListener;
import cn.renvara.hmb.base.navigation.StayNavigator;
import cn.renvara.hmb.base.view.MrActivity;
import cn.renvara.hmb.base.widget.sheet.ActionSheet;

import com.github.zalmefen.ext.utils.JsonUtils;
import com.github.zalmefen.ext.utils.StringUtils;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * @分享 initShare(文档是否需要分享图标)
 * @分享 doShare(文档进行分享)
 * @退出 initExit(是否返回原生界面)
 * @下拉 actionSheet(document.selectActionSheet())
 * @打电话 tel:
 * @扫二维码 scanCode(document.scanCodeResult())
 * @微信支付 pay(document.payResult())
 *
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends MrActivity {

    /**
     * Set in onCreate and used by every callback to reach the WebView, the progress bar and the
     * progress layout.
     */
    private ActivityWebBinding mBinding;
    /**
     * When true (the default), back closes the activity even if the WebView has history; the page
     * clears it by posting anything other than the string "true" to initExit.
     */
    boolean mIsExitWebView = true;

    /**
     * onCreate reads "url" straight from this intent and "title" through getParam.
     */
    public static Intent getIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        provideToolbar();
        mToolbarHelper.enableBack(this);
        mToolbarHelper.hideDividerLine();


        String url = getIntent().getStringExtra("url");
        String title = getParam("title");

        // An empty title is skipped here; onPageFinished later sets the toolbar title from the
        // loaded page's own title.
        if (StringUtils.isNotEmpty(title)) {
            setTitle(title);
        }

        // The guard avoids registering the same instance twice; once registered, a pending sticky
        // payment result is delivered to onReceivePayFlagEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The loading view stays up until onPageFinished calls showContent.
        mBinding.progressLayout.showLoading();

        mBinding.webView.setWebChromeClient(new WebChromeClient());

        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // The page sees the stock user agent with an app token appended.
        mBinding.webView.getSettings().setUserAgentString(mBinding.webView.getSettings().getUserAgentString() + " RenvaraApp/2.3.0/20170908");
        mBinding.webView.loadUrl(url);

        // This client replaces the plain one set above; it shows the progress bar on each progress
        // change and hides it once progress reaches 100.
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                mBinding.webProgress.setVisibility(View.VISIBLE);
                mBinding.webProgress.setProgress(newProgress);
                if(newProgress >= 100){
                    mBinding.webProgress.setVisibility(View.GONE);
                }
            }
        });

        // JavascriptInterface methods run on a WebView background thread, so the handlers that
        // touch views post their work with runOnUiThread.
        mBinding.webView.addJavascriptInterface(new PostMessage() {
            @JavascriptInterface
            @Override
            public void postMessage(final String data) {
                ActionSheetBean actionSheetBean;
                try {
                    // Expects JSON with title and itemsDesc; if parsing throws, the request is
                    // dropped and no sheet is shown.
                    actionSheetBean = JsonUtils.fromJson(data, ActionSheetBean.class);
                } catch (Exception e) {
                    return;
                }

                runOnUiThread(() -> {
                    // A chosen position p is handed back to the page as
                    // document.selectActionSheet(p).
                    ActionSheet actionSheet = new ActionSheet.Builder()
                            .needCancel(true)
                            .title(actionSheetBean.title)
                            .itemStrings(actionSheetBean.itemsDesc)
                            .isCallBackClose(true)
                            .callBack(position -> mBinding.webView.loadUrl("javascript:document.selectActionSheet(" + position + ");"))
                            .builder(WebActivity.this);
                    actionSheet.show();
                });
            }
        }, "actionSheet");

        mBinding.webView.addJavascriptInterface(new PostMessage() {
            @JavascriptInterface
            @Override
            public void postMessage(String data) {
                Map<String, String> map = new HashMap<>();

                try {
                    // All four keys are required; getString throws when any is missing, and the
                    // catch drops the whole request.
                    JSONObject shareObject = new JSONObject(data);

                    map.put("title", shareObject.getString("title"));
                    map.put("desc", shareObject.getString("desc"));
                    map.put("webpage_url", shareObject.getString("webpage_url"));
                    map.put("logo", shareObject.getString("logo"));
                } catch (Exception e) {
                    return;
                }

                runOnUiThread(() -> UiFactory.showShareDialog(getApplicationComponent(), WebActivity.this, map));
            }
        }, "shareURL");

        mBinding.webView.addJavascriptInterface(new PostMessage() {
            @JavascriptInterface
            @Override
            public void postMessage(String data) {
                // The posted data is parsed by JsonUtils as a String value before StayNavigator
                // opens it.
                String url = JsonUtils.fromJson(data, String.class);
                StayNavigator.navigateToUrl(WebActivity.this, url);
            }
        }, "redirect");

        mBinding.webView.addJavascriptInterface(new PostMessage() {
            @JavascriptInterface
            @Override
            public void postMessage(String data) {
                // Closes the activity whatever data is posted.
                finish();
            }
        }, "exitWebView");

        /* 是否需要分享 */
        mBinding.webView.addJavascriptInterface(new PostMessage() {
            @JavascriptInterface
            @Override
            public void postMessage(final String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the exact string "true" adds the toolbar share button; any other
                        // value, null or "false" included, removes it. Tapping the button makes
                        // the page run document.doShare.
                        if (data != null && data.equals("true")) {
                            mToolbarHelper.initToolbarShare(
                                    new OnThrottleClickListener() {
                                        @Override
                                        public void onThrottleClick(View v) {
                                            mBinding.webView.loadUrl("javascript:document.doShare()");
                                        }
                                    }
                            );
                        } else {
                            mToolbarHelper.hideToolbarShare();
                        }
                    }
                });
            }
        }, "initShare");

        mBinding.webView.addJavascriptInterface(new PostMessage() {
            @JavascriptInterface
            @Override
            public void postMessage(final String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sets the rule used by onBackPressed: "true" closes on back, anything
                        // else steps back through page history first.
                        mIsExitWebView = data != null && data.equals("true");
                    }
                });
            }
        }, "initExit");

        /* 打开微信支付 */
        mBinding.webView.addJavascriptInterface(new PostMessage() {
            @JavascriptInterface
            @Override
            public void postMessage(final String data) {
                runOnUiThread(() -> {

                    try {
                        JSONObject json = new JSONObject(data);
                        if (json != null) {
                            // Only paytype 0 builds a request; any other type, a missing key or
                            // bad JSON ends in the empty catch with nothing sent.
                            if (json.getInt("paytype") == 0) {
                                mApi = WXAPIFactory.createWXAPI(WebActivity.this, "YOUR_WECHAT_APP_ID");
                                mApi.registerApp("YOUR_WECHAT_APP_ID");
                                // Each request field is copied from one JSON key, for example
                                // prepayid into prepayId and package into packageValue.
                                PayReq req = new PayReq();
                                req.appId = "YOUR_WECHAT_APP_ID";
                                req.partnerId = json.getString("partnerid");
                                req.prepayId = json.getString("prepayid");
                                req.nonceStr = json.getString("noncestr");
                                req.timeStamp = json.getString("timestamp");
                                req.packageValue = json.getString("package");
                                req.sign = json.getString("sign");
                                req.extData = "app data";
                                mApi.sendReq(req);
                            }
                        }
                    } catch (Exception e) {

                    }
                });
            }
        }, "pay");

        /* 打开扫二维码 */
        mBinding.webView.addJavascriptInterface(new PostMessage() {
            @JavascriptInterface
            @Override
            public void postMessage(String data) {
                runOnUiThread(() -> {
                    Intent intent = new Intent(WebActivity.this, ScanCodeActivity.class);
                    // REQUEST_CODE lets onActivityResult pick out the scanner's answer.
                    startActivityForResult(intent, REQUEST_CODE);
                });
            }
        }, "scanCode");

        mBinding.webView.setWebViewClient(new WebViewClient() {

            // 通过拦截url跳转拨打电话
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean ret = false;
                // Any URL containing tel: is handled natively, with the text after the last slash
                // taken as the number; with no slash the index is -1, so the whole URL, tel:
                // prefix included, is passed on.
                if (url.contains("tel:")) {
                    String mobile = url.substring(url.lastIndexOf("/") + 1);
                    // Returning true stops the WebView from loading the tel URL itself.
                    ret = true;
                    StayNavigator.navigateToPhone(WebActivity.this, mobile);
                } else {
                    ret = super.shouldOverrideUrlLoading(view, url);
                }

                return ret;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load, so the share icon and back rule are refreshed per
                // page by feeding document.isShare and document.isExitWebview into the initShare
                // and initExit bridges.
                mToolbarHelper.setTitle(view.getTitle());
                /* 判断是否需要分享 */
                view.loadUrl("javascript:window.initShare.postMessage(document.isShare);");
                /* 判断是否需要退出 */
                view.loadUrl("javascript:window.initExit.postMessage(document.isExitWebview);");
                mBinding.progressLayout.showContent();
            }
        });
    }

    @Override
    protected String pageName() {
        return "WebView";
    }

    /**
     * Being sticky, a result posted before this activity registered is still delivered when it
     * registers.
     */
    @Subscribe(sticky = true)
    public void onReceivePayFlagEvent(Integer payFlag) {
        // Taken once, so a later page does not get this result when it registers.
        EventBus.getDefault().removeStickyEvent(payFlag);

        // Both keys carry the same flag, so a flag of 0 sends an object with pay_status 0 and
        // pay_code 0 to document.payResult.
        Map<String, Integer> payMap = new HashMap<>();
        payMap.put("pay_status", payFlag);
        payMap.put("pay_code", payFlag);
        mBinding.webView.loadUrl("javascript:document.payResult(" + JsonUtils.toJson(payMap) + ");");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so unregistering is skipped when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        // With mIsExitWebView false and page history available, back loads the previous page;
        // otherwise the activity handles back as usual and closes.
        if (!mIsExitWebView && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /* 微信支付 */
    IWXAPI mApi;

    /**
     * Shape of the actionSheet bridge payload; its field names must match the keys in the posted
     * JSON.
     */
    public class ActionSheetBean {
        String   title;
        String[] itemsDesc;
    }


    /*********************************************扫描二维码**************************************************/
    public static int REQUEST_CODE = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only the request code is checked; a null intent or null extras means nothing reaches the
        // page.
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text, passed JSON-encoded to
                // document.scanCodeResult; type 2 only shows a failure toast, and other values do
                // nothing.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    mBinding.webView.loadUrl("javascript:document.scanCodeResult(" + JsonUtils.toJson(result) + ");");
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.show(this, "解析二维码失败");
                }
            }
        }
    }
}
