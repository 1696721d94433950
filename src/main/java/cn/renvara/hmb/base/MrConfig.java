/*
 * Holds three user settings in memory: the new-message switch, the IM token and the Wi-Fi
 * high-quality-image switch, each loaded from the ConfigManager store named stay when the object
 * is built. Getters read only the in-memory copies. Setters write through to the store and skip
 * the write when the value is unchanged.
 */
package cn.renvara.hmb.base;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.github.zalmefen.ext.utils.StringUtils;
import com.bralano.data.net.MrService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MrConfig {

  private static final String KEY_RECEIVE_NEW_MESSAGE = "uid";
  private static final String KEY_IM_TOKEN = "im_token";
  private static final String KEY_WIFI_HIGH_QUALITY_IMAGE = "high_quality_image";

  private boolean mReceiveNewMessage = false;
  private boolean mWIFIHighQualityImage = false;
  private String mImToken;

  @Inject
  public MrConfig() {
    mImToken = "";
    // Defaults apply when a key is absent: false for both switches and the empty string for the
    // token, which replaces the value assigned just above.
    mReceiveNewMessage = ConfigManager.getBoolean(KEY_RECEIVE_NEW_MESSAGE, false, "stay");
    mImToken = ConfigManager.getString(KEY_IM_TOKEN, "", "stay");
    mWIFIHighQualityImage = ConfigManager.getBoolean(KEY_WIFI_HIGH_QUALITY_IMAGE, false, "stay");
  }

  public void setReceiveNewMessage(boolean enabled) {
    if (enabled != mReceiveNewMessage) {
      ConfigManager.putBoolean(KEY_RECEIVE_NEW_MESSAGE, enabled, "stay");
      mReceiveNewMessage = enabled;
    }
  }

  public boolean isReceiveNewMessage() {
    return mReceiveNewMessage;
  }

  public boolean isWIFIHighQualityImage() {
    return mWIFIHighQualityImage;
  }

  public void setWIFIHighQualityImage(boolean WIFIHighQualityImage) {
    if (WIFIHighQualityImage != mWIFIHighQualityImage) {
      ConfigManager.putBoolean(KEY_WIFI_HIGH_QUALITY_IMAGE, WIFIHighQualityImage, "stay");
      mWIFIHighQualityImage = WIFIHighQualityImage;
      // Also copies the flag into the static MrService.wifiHighQuality; that field is set only
      // when the value changes here, not when the value is loaded in the constructor.
      MrService.wifiHighQuality = mWIFIHighQualityImage;
    }
  }

  public String getImToken() {
    return mImToken;
  }

  public void setImToken(String imToken) {
    if (!StringUtils.equal(mImToken, imToken)) {
      mImToken = imToken;
      ConfigManager.putString(KEY_IM_TOKEN, mImToken, "stay");
    }
  }
}
