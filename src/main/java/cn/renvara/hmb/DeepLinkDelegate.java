/*
 * Turns the data URI of an incoming intent into a started activity. findEntry asks each module
 * loader in a fixed order and takes the first match. dispatchFrom then merges path parameters,
 * query parameters and source extras into one Bundle, and builds the target intent from the
 * entry's class or from a method the entry names. Every outcome passes through
 * createResultAndNotify, which both returns a DeepLinkResult and sends a local broadcast.
 */
package cn.renvara.hmb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import cn.renvara.hmb.base.BaseDeepLinkModuleLoader;
import cn.renvara.hmb.module.product.ProductDeepLinkModuleLoader;
import cn.renvara.hmb.module.setting.SettingDeepLinkModuleLoader;
import cn.renvara.hmb.module.user.UserDeepLinkModuleLoader;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkHandler;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.Parser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class DeepLinkDelegate {
  private static final String TAG = "DeepLinkDelegate";

  private final AppDeepLinkModuleLoader appDeepLinkModuleLoader;

  private final BaseDeepLinkModuleLoader baseDeepLinkModuleLoader;

  private final ProductDeepLinkModuleLoader productDeepLinkModuleLoader;

  private final SettingDeepLinkModuleLoader settingDeepLinkModuleLoader;

  private final UserDeepLinkModuleLoader userDeepLinkModuleLoader;

  public DeepLinkDelegate(AppDeepLinkModuleLoader appDeepLinkModuleLoader,
      BaseDeepLinkModuleLoader baseDeepLinkModuleLoader,
      ProductDeepLinkModuleLoader productDeepLinkModuleLoader,
      SettingDeepLinkModuleLoader settingDeepLinkModuleLoader,
      UserDeepLinkModuleLoader userDeepLinkModuleLoader) {
    this.appDeepLinkModuleLoader = appDeepLinkModuleLoader;
    this.baseDeepLinkModuleLoader = baseDeepLinkModuleLoader;
    this.productDeepLinkModuleLoader = productDeepLinkModuleLoader;
    this.settingDeepLinkModuleLoader = settingDeepLinkModuleLoader;
    this.userDeepLinkModuleLoader = userDeepLinkModuleLoader;
  }

  /**
   * Loader order decides conflicts: if two loaders match a URI, the one asked first wins. Null
   * means no loader matched, which dispatchFrom reports as an unhandled link.
   */
  private DeepLinkEntry findEntry(String uriString) {
    List<? extends Parser> loaders = Arrays.asList(
        appDeepLinkModuleLoader,
        baseDeepLinkModuleLoader,
        productDeepLinkModuleLoader,
        settingDeepLinkModuleLoader,
        userDeepLinkModuleLoader);
    for (Parser loader : loaders) {
      DeepLinkEntry entry = loader.parseUri(uriString);
      if (entry != null) {
        return entry;
      }
    }
    return null;
  }

  public DeepLinkResult dispatchFrom(Activity activity) {
    if (activity == null) {
      throw new NullPointerException("activity == null");
    }
    // Uses the activity's own launch intent; the null check must come first because getIntent
    // would otherwise be called on null.
    return dispatchFrom(activity, activity.getIntent());
  }

  public DeepLinkResult dispatchFrom(Activity activity, Intent sourceIntent) {
    if (activity == null) {
      throw new NullPointerException("activity == null");
    }
    if (sourceIntent == null) {
      throw new NullPointerException("sourceIntent == null");
    }
    Uri uri = sourceIntent.getData();
    if (uri == null) {
      return createResultAndNotify(activity, false, null, "No Uri in given activity's intent.");
    }
    String uriString = uri.toString();
    DeepLinkEntry entry = findEntry(uriString);
    if (entry != null) {
      DeepLinkUri deepLinkUri = DeepLinkUri.parse(uriString);
      // Path parameters come first, then query values overwrite them by name, and with a repeated
      // name the last value stays. Example: path parameter id=5 with query ?id=7&tab=a yields id=7
      // and tab=a.
      Map<String, String> parameterMap = entry.getParameters(uriString);
      for (String queryParameter : deepLinkUri.queryParameterNames()) {
        for (String queryParameterValue : deepLinkUri.queryParameterValues(queryParameter)) {
          if (parameterMap.containsKey(queryParameter)) {
            Log.w(TAG, "Duplicate parameter name in path and query param: " + queryParameter);
          }
          parameterMap.put(queryParameter, queryParameterValue);
        }
      }
      // Stored after the query loop, so a query parameter with this same name is overwritten by
      // the full URI.
      parameterMap.put(DeepLink.URI, uri.toString());
      Bundle parameters;
      // Starts from a copy of the source extras, so the string parameters added next replace any
      // extra with the same key.
      if (sourceIntent.getExtras() != null) {
        parameters = new Bundle(sourceIntent.getExtras());
      } else {
        parameters = new Bundle();
      }
      for (Map.Entry<String, String> parameterEntry : parameterMap.entrySet()) {
        parameters.putString(parameterEntry.getKey(), parameterEntry.getValue());
      }
      try {
        Class<?> c = entry.getActivityClass();
        Intent newIntent;
        TaskStackBuilder taskStackBuilder = null;
        if (entry.getType() == DeepLinkEntry.Type.CLASS) {
          newIntent = new Intent(activity, c);
        } else {
          Method method;
          try {
            // Method entries are first looked up as taking only a Context; if that signature is
            // missing, the catch below retries with Context and the parameter Bundle.
            method = c.getMethod(entry.getMethod(), Context.class);
            if (method.getReturnType().equals(TaskStackBuilder.class)) {
              taskStackBuilder = (TaskStackBuilder) method.invoke(c, activity);
              // An empty stack has no last intent to edit, since index count - 1 would be -1, so
              // it becomes a failure before editIntentAt.
              if (taskStackBuilder.getIntentCount() == 0) {
                return createResultAndNotify(activity, false, uri,
                    "Could not deep link to method: " + entry.getMethod() + " intents length == 0");
              }
              // The extras and flags added below go on the top intent of the stack.
              newIntent = taskStackBuilder.editIntentAt(taskStackBuilder.getIntentCount() - 1);
            } else {
              newIntent = (Intent) method.invoke(c, activity);
            }
          } catch (NoSuchMethodException exception) {
            // If this second signature is also absent, the NoSuchMethodException escapes to the
            // outer catch and is reported as a non-existent method.
            method = c.getMethod(entry.getMethod(), Context.class, Bundle.class);
            if (method.getReturnType().equals(TaskStackBuilder.class)) {
              taskStackBuilder = (TaskStackBuilder) method.invoke(c, activity, parameters);
              if (taskStackBuilder.getIntentCount() == 0) {
                return createResultAndNotify(activity, false, uri,
                    "Could not deep link to method: " + entry.getMethod() + " intents length == 0");
              }
              newIntent = taskStackBuilder.editIntentAt(taskStackBuilder.getIntentCount() - 1);
            } else {
              newIntent = (Intent) method.invoke(c, activity, parameters);
            }
          }
        }
        // Action and data are filled in only when the target intent left them unset, so a builder
        // method can choose its own.
        if (newIntent.getAction() == null) {
          newIntent.setAction(sourceIntent.getAction());
        }
        if (newIntent.getData() == null) {
          newIntent.setData(sourceIntent.getData());
        }
        newIntent.putExtras(parameters);
        // Set after putExtras, so these two keys hold the deep-link marker and the source URI even
        // if a parameter used the same name.
        newIntent.putExtra(DeepLink.IS_DEEP_LINK, true);
        newIntent.putExtra(DeepLink.REFERRER_URI, uri);
        // When the handler activity was started for a result, the result is forwarded to the
        // original caller; setFlags replaces whatever flags the intent had.
        if (activity.getCallingActivity() != null) {
          newIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        // A TaskStackBuilder launches its whole back stack, including the edited top intent;
        // otherwise only the single intent is started.
        if (taskStackBuilder != null) {
          taskStackBuilder.startActivities();
        } else {
          activity.startActivity(newIntent);
        }
        return createResultAndNotify(activity, true, uri, null);
      } catch (NoSuchMethodException exception) {
        return createResultAndNotify(activity, false, uri,
            "Deep link to non-existent method: " + entry.getMethod());
      } catch (IllegalAccessException exception) {
        return createResultAndNotify(activity, false, uri,
            "Could not deep link to method: " + entry.getMethod());
      } catch (InvocationTargetException exception) {
        return createResultAndNotify(activity, false, uri,
            "Could not deep link to method: " + entry.getMethod());
      }
    } else {
      return createResultAndNotify(activity, false, uri,
          "No registered entity to handle deep link: " + uri.toString());
    }
  }

  /**
   * The listener is notified before the result is built; a null URI becomes an empty string in the
   * broadcast but stays null in the result.
   */
  private static DeepLinkResult createResultAndNotify(Context context, final boolean successful,
      final Uri uri, final String errorMessage) {
    notifyListener(context, !successful, uri, errorMessage);
    return new DeepLinkResult(successful, uri != null ? uri.toString() : null, errorMessage);
  }

  /**
   * Sent through LocalBroadcastManager, so it reaches receivers in this process; the error message
   * extra is added only for failures.
   */
  private static void notifyListener(Context context, boolean isError, Uri uri,
      String errorMessage) {
    Intent intent = new Intent();
    intent.setAction(DeepLinkHandler.ACTION);
    intent.putExtra(DeepLinkHandler.EXTRA_URI, uri != null ? uri.toString() : "");
    intent.putExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, !isError);
    if (isError) {
      intent.putExtra(DeepLinkHandler.EXTRA_ERROR_MESSAGE, errorMessage);
    }
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  /**
   * Runs the same loader lookup as dispatch without parsing parameters or starting anything.
   */
  public boolean supportsUri(String uriString) {
    return findEntry(uriString) != null;
  }
}
