package cn.renvara.hmb.base.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.renvara.hmb.base.R;
import cn.renvara.hmb.base.usersystem.UserSystem;
import cn.renvara.hmb.base.view.business.ImageZoomActivity;
import cn.renvara.hmb.base.view.business.WebActivity;
import cn.renvara.hmb.base.view.login.LoginActivity;
import cn.renvara.hmb.base.view.login.RegisterActivity;

import com.github.zalmefen.ext.Ext;
import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.github.zalmefen.ext.component.logger.Logger;
import com.github.zalmefen.ext.utils.ListUtils;
import com.github.zalmefen.ext.utils.StringUtils;
import com.github.zalmefen.ext.utils.ToastUtils;
import com.bralano.data.net.MrService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class StayNavigator {
    /**
     * Log tag used when navigateToUrl swallows an ActivityNotFoundException.
     */
    private static final String TAG = "StayNavigator";
    @Inject
    public StayNavigator() {
    }

    /**
     * Package-private so the members injector in this package can assign it. It stays null until
     * injection runs.
     */
    @Inject
    UserSystem mUserSystem;

    public static void navigateToMainPage(Context context) {
        if (context != null) {
            navigateToMainPage(context, 0);
        }
    }

    public static void navigateToMainPage(Context context, int tab) {
        if (context != null) {
            String url = "hmbb://index?tab=" + tab;
            StayNavigator.navigateToUrl(context, url);
        }
    }

    /**
     * Starts RegisterActivity directly, bypassing URL routing, and puts the given id under the
     * session_id extra.
     */
    public static void navigateToThirdPartyBind(Context context, String sessionId) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, RegisterActivity.class);
            intentToLaunch.putExtra("session_id", sessionId);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToLoginPage(Context context) {
        // Opens login only when the user system reports a negative id. NEW_TASK together with
        // CLEAR_TASK empties the task, so login becomes its only screen, and NEW_TASK also lets a
        // non-activity context start it.
        if (context != null && mUserSystem.getUserId() < 0) {
            Intent intentToLaunch = new Intent(context, LoginActivity.class);
            intentToLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intentToLaunch);
        }
    }

    public static void navigateToUrl(Context context, String url) {
        // Without clearTop, the intent keeps whatever flags its branch gave it.
        navigateToUrl(context, url, false);
    }

    public static void navigateToUrl(Context context, String url, boolean clearTop) {
        if (context != null) {
            // When url is empty, nothing is launched and no error is raised.
            boolean notEmpty = StringUtils.isNotEmpty(url);
            try {
                if (notEmpty) {
                    Intent intent = null;

                    if (StringUtils.isNotEmpty(url) && url.startsWith("weex://")) {

                        String myUrl = null;
                        String type = null;
                        if (url.contains("?")){
                            int position = url.indexOf("?");

                            type = url.substring(7, position);
                            String keys = url.substring(position);

                            // The manifest is read from stored configuration on every call, so it
                            // always reflects the latest saved weexJson value.
                            String weexJson = ConfigManager.getString("weexJson");
                            // Any failure here ends the call silently, with no navigation and no
                            // log. Examples are absent configuration, a missing data or manifest
                            // key, or no entry for the page name.
                            try {
                                // The weex manifest maps each page name to a JSON entry holding its script path
                                JSONObject weexObject = new JSONObject(weexJson);
                                // Each level is fetched with getString and parsed again, so data
                                // and manifest can be stored either as nested objects or as JSON
                                // text.
                                JSONObject dataObject = new JSONObject(weexObject.getString("data"));
                                JSONObject manifestObject = new JSONObject(dataObject.getString("manifest"));
                                // The manifest maps the page name to an entry whose js field holds
                                // the script path.
                                String page = manifestObject.getString(type);
                                JSONObject pageObject = new JSONObject(page);
                                String jsPath = pageObject.getString("js");

                                // If the script path already has its own query, the route's
                                // parameters are joined with & instead of a second ?. For example,
                                // js /p.js?v=2 plus article_id=5 gives /p.js?v=2&article_id=5.
                                if (jsPath.contains("?")){
                                    keys = "&"+ url.substring(position + 1);
                                }

                                // The final address is a fixed base host followed by the script
                                // path and any forwarded parameters.
                                myUrl = "https://cdn.static.example" +jsPath+keys;
                            }catch (Exception e){
                                return;
                            }
                        }else {
                            type = url.substring(7);
                            String weexJson = ConfigManager.getString("weexJson");
                            try {
                                JSONObject weexObject = new JSONObject(weexJson);
                                JSONObject dataObject = new JSONObject(weexObject.getString("data"));
                                JSONObject manifestObject = new JSONObject(dataObject.getString("manifest"));
                                String page = manifestObject.getString(type);
                                JSONObject pageObject = new JSONObject(page);
                                String jsPath = pageObject.getString("js");
                                myUrl = "https://cdn.static.example" +jsPath;
                            }catch (Exception e){
                                return;
                            }
                        }

                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));
                        intent.putExtra("weex://", type);
                        intent.addCategory("com.taobao.android.intent.category.WEEX");
                    } else if (StringUtils.isNotEmpty(url) && url.startsWith("http")) {
                        // Any URL starting with http, including https, opens WebActivity with an
                        // empty third argument.
                        intent = WebActivity.getIntent(context, url, "");

                    }else if (StringUtils.isNotEmpty(url) && url.startsWith("hmbb://")) {
                        String path = url.substring(7, url.length());
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.putExtra("weex://", path);
                    } else {
                        // Other schemes go to the system as a plain ACTION_VIEW intent.
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    }

                    // setFlags replaces any flags already on the intent, so with clearTop only
                    // NEW_TASK and CLEAR_TOP remain. CLEAR_TOP finishes the activities above an
                    // existing instance of the target.
                    if (clearTop) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }

                    context.startActivity(intent);
                }
            } catch (ActivityNotFoundException exception) {
                // A route that no installed activity accepts is logged and otherwise ignored.
                // Other runtime exceptions are not caught here.
                Logger.e(TAG, exception);
            }
        }
    }

    public static void navigateToUrlWithException(Context context,
                                                  String url)
            throws ActivityNotFoundException {
        if (context != null && StringUtils.isNotEmpty(url)) {
            Intent intent;

            if (StringUtils.isNotEmpty(url)
                    && url.startsWith("http")) {
                intent = WebActivity.getIntent(context, url, "");
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }

            context.startActivity(intent);
        }
    }

    public static void navigateToProfile(Context context) {
        if (context != null) {
            String url = "hmbb://profile";
            StayNavigator.navigateToUrl(context, url);
        }
    }

    public static void navigateToAgreement(Context context) {
        if (context != null) {
            // The address is MrService's base URL plus a path, so navigateToUrl picks the branch
            // from that base; a base starting with http opens WebActivity.
            navigateToUrl(context, MrService.getBaseUrl() + "/page/protocol");
        }
    }

    /*宝典介绍页面*/
    public static void navigateToHmbStrategy(Context context) {
        if (context != null) {
            // Same pattern as the agreement page, using the /page/help path.
            navigateToUrl(context, MrService.getBaseUrl() + "/page/help");
        }
    }

    /*宝币提现规则页面*/
    public static void navigateToWithdrawRule(Context context) {
        if (context != null) {
            // Same pattern, using the /page/withdrawRule path.
            navigateToUrl(context, MrService.getBaseUrl() + "/page/withdrawRule");
        }
    }

    public void navigateToMarket(Context context) {
        if (context != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri
                        .parse("market://details?id="
                                + Ext.g().getPackageName()));
                context.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                ToastUtils.show(context, R.string.exception_market_not_found);
            }
        }
    }

    public static void navigateToSetting(Context context) {
        if (context != null) {
            String url = "hmbb://setting";
            StayNavigator.navigateToUrl(context, url);
        }
    }

    public static void navigateToMessageCenter(Context context) {
        if (context != null) {
            String url = "weex://message";
            StayNavigator.navigateToUrl(context, url);
        }
    }

    public static void navigateToFeedback(Context context) {
        if (context != null) {
            String url = "hmbb://feedback";
            StayNavigator.navigateToUrl(context, url);
        }
    }

    public static void navigateToAboutUs(Context context) {
        if (context != null) {
            String url = "hmbb://about";
            StayNavigator.navigateToUrl(context, url);
        }
    }

    /**
     * Both overloads target change_password; this one adds no query.
     */
    public static void navigateToResetPassword(Context context) {
        if (context != null) {
            String url = "hmbb://change_password";
            navigateToUrl(context, url);
        }
    }

    /**
     * Always opens the tab=1 variant, whatever is passed as the second argument.
     */
    public static void navigateToResetPassword(Context context, String look) {
        if (context != null) {
            String url = "hmbb://change_password?tab=1";
            navigateToUrl(context, url);
        }
    }

    public static void navigateToZoomPage(Context context, String url) {
        if (context != null) {
            String imageUrl = (StringUtils.startsWithIgnoreCase(url, "http") ? url : ("file://" + url));

            List<String> list = new ArrayList<>();
            list.add(imageUrl);

            // Shows a one-image list starting at position 0.
            navigateToZoomPage(context, list, 0);
        }
    }

    /**
     * Does nothing for an empty list. The list goes in as a Serializable extra, so its runtime
     * class must be serializable, as the ArrayList built above is.
     */
    private static void navigateToZoomPage(Context context, List<String> images, int index) {
        if (context != null && ListUtils.isNotEmpty(images)) {
            Intent intentToZoom = new Intent(context, ImageZoomActivity.class);
            intentToZoom.putExtra("list", (Serializable) images);
            intentToZoom.putExtra("index", index);
            context.startActivity(intentToZoom);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. There is
     * no ActivityNotFoundException handling here.
     */
    public static void navigateToPhone(Context context, String phone) {
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            context.startActivity(intent);
        }
    }

    public static void navigateToMyTreasure(Context context) {
        if (context != null) {
            String url = "hmbb://treasure";
            StayNavigator.navigateToUrl(context, url);
        }
    }

    public static void navigateToInviteFriends(Context context) {
        if (context != null) {
            String url = "hmbb://ad";
            StayNavigator.navigateToUrl(context, url);
        }
    }

    public static void navigateToConnection(Context context) {
        if (context != null) {
            String url = "hmbb://connection";
            StayNavigator.navigateToUrl(context, url);
        }
    }
    public static void navigateToOrder(Context context) {
        if (context != null) {
            String url = "hmbb://order";
            StayNavigator.navigateToUrl(context, url);
        }
    }

    public static void navigateToCard(Context context) {
        if (context != null) {
            String url = "hmbb://card";
            StayNavigator.navigateToUrl(context, url);
        }
    }

    public static void navigateToClaim(Context context) {
        if (context != null) {
            String url = "hmbb://claim";
            StayNavigator.navigateToUrl(context, url);
        }
    }

    public static void navigateToDiscoverDetail(Context context, int articalId) {
        if (context != null) {
            String url = "weex://discovery-detail?article_id="+ articalId;
            StayNavigator.navigateToUrl(context, url);
        }
    }

    public static void navigateToChoosenIndustry(Context context) {
        if (context != null) {
            String url = "hmbb://choosen";
            StayNavigator.navigateToUrl(context, url);
        }
    }
}
