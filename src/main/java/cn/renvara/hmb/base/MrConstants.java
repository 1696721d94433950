/*
 * Shared request codes, the click-duration value, and scheme prefixes for deep links and Weex
 * links.
 */
package cn.renvara.hmb.base;

public class MrConstants {
  public static final int REQUEST_CODE_GALLERY_SELECT = 0;
  public static final int REQUEST_CODE_GALLERY_CROP = 1;
  public static final int REQUEST_CODE_CAMERA = 2;
  /**
   * Not final, so code can change it at run time.
   */
  public static int ON_CLICK_DURATION = 500;

  public static final String QINIU_KEY = "key";
  public static final String SCHEME = "hmbb";
  public static final String DEEP_LINK_SCHEME = SCHEME + "://";
  public static final String WEEX_SCHEME = "weex://";
  public static final String WEEX_LINK_URL_PREFIX = BuildConfig.WEEX_LINK_URL_PREFIX;
}
