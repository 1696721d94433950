/*
 * Maps deep-link URI strings to this module's activities: parseUri walks the fixed registry in
 * order and returns the first entry whose pattern matches, or null when none does.
 */
package cn.renvara.hmb.module.setting;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.List;

public final class SettingDeepLinkModuleLoader implements Parser {
  /**
   * Order matters: the feedback pattern with a content segment is tried before the bare one, and
   * the first match wins.
   */
  private static final List<DeepLinkEntry> REGISTRY = Arrays.asList(
      new DeepLinkEntry("hmbb://feedback/{content}", DeepLinkEntry.Type.CLASS, FeedbackActivity.class, null),
      new DeepLinkEntry("hmbb://feedback", DeepLinkEntry.Type.CLASS, FeedbackActivity.class, null),
      new DeepLinkEntry("hmbb://productImgShare?id=", DeepLinkEntry.Type.CLASS, ProductImgShareActivity.class, null),
      new DeepLinkEntry("hmbb://about", DeepLinkEntry.Type.CLASS, AboutUsActivity.class, null),
      new DeepLinkEntry("hmbb://setting", DeepLinkEntry.Type.CLASS, SettingActivity.class, null)
  );

  @Override
  public DeepLinkEntry parseUri(String uri) {
    for (DeepLinkEntry entry : REGISTRY) {
      if (entry.matches(uri)) {
        return entry;
      }
    }
    return null;
  }
}
