package cn.renvara.hmb.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.renvara.hmb.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 20170908;
  public static final String VERSION_NAME = "2.3.0";
  // Fields from product flavor: pro
  public static final String API_URL = "https://api.app.example";
  public static final String WEEX_LINK_URL_PREFIX = "http://cdn.app.example";
}
