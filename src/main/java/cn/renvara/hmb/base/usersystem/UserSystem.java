package cn.renvara.hmb.base.usersystem;

import cn.renvara.hmb.PageNameUtil;

import com.bralano.data.cache.JsonSerializer;
import com.bralano.data.net.MrService;
import com.bralano.domain.model.system.BootEntity;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.domain.model.user.Vuser;
import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.github.zalmefen.ext.utils.StringUtils;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The signed-in user: session token and uid, profile and the server's config. All of it is kept in
 * ConfigManager, so a restarted app is still signed in. The token is also handed to
 * MrService.vuser, which HeadInterceptor sends with every request.
 */
@Singleton
public class UserSystem {

    private static final String KEY_VUSER = "vuser";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_CONFIG = "boot_config";

    private final JsonSerializer mSerializer = new JsonSerializer();
    private final Gson mGson = new Gson();

    private String mVuser;
    private int mUserId;
    private UserInfoEntity mUserInfo;
    private BootEntity.DataBean.ConfigBean mConfigBean;

    @Inject
    public UserSystem() {
        mVuser = ConfigManager.getString(KEY_VUSER);
        mUserId = StringUtils.isEmpty(mVuser) ? -1 : ConfigManager.getInt(KEY_USER_ID, -1);
        String userInfo = ConfigManager.getString(KEY_USER_INFO);
        if (StringUtils.isNotEmpty(userInfo)) {
            mUserInfo = mSerializer.deserialize(userInfo);
        }
        String config = ConfigManager.getString(KEY_CONFIG);
        if (StringUtils.isNotEmpty(config)) {
            mConfigBean = mGson.fromJson(config, BootEntity.DataBean.ConfigBean.class);
        }
        if (mConfigBean == null) {
            mConfigBean = new BootEntity.DataBean.ConfigBean();
        }
        MrService.vuser = mVuser;
    }

    /**
     * -1 when logged out.
     */
    public int getUserId() {
        return mUserId;
    }

    /**
     * The session token, "" when logged out (never null).
     */
    public String getVuser() {
        return mVuser;
    }

    public void setVuserWrapper(Vuser vuser) {
        mVuser = vuser == null || vuser.getVuser() == null ? "" : vuser.getVuser();
        mUserId = StringUtils.isEmpty(mVuser) ? -1 : vuser.getUid();
        ConfigManager.putString(KEY_VUSER, mVuser);
        ConfigManager.putInt(KEY_USER_ID, mUserId);
        MrService.vuser = mVuser;
    }

    /**
     * Forgets the session and the profile; the server config stays.
     */
    public void logout() {
        mVuser = "";
        mUserId = -1;
        mUserInfo = null;
        ConfigManager.putString(KEY_VUSER, "");
        ConfigManager.putInt(KEY_USER_ID, -1);
        ConfigManager.putString(KEY_USER_INFO, "");
        MrService.vuser = "";
    }

    /**
     * May be null until the profile has been loaded.
     */
    public UserInfoEntity getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        mUserInfo = userInfo;
        saveUserInfo();
    }

    public boolean isBindQQ() {
        UserInfoEntity.UserInfoBean.HasBindedThirdBean third = getBindedThird();
        return third != null && third.QQ > 0;
    }

    public boolean isBindWechat() {
        UserInfoEntity.UserInfoBean.HasBindedThirdBean third = getBindedThird();
        return third != null && third.Weixin > 0;
    }

    public boolean isBindWeibo() {
        UserInfoEntity.UserInfoBean.HasBindedThirdBean third = getBindedThird();
        return third != null && third.Weibo > 0;
    }

    /**
     * The profile has no LinkedIn binding.
     */
    public boolean isBindLinkedIn() {
        return false;
    }

    /**
     * Updates the loaded profile; without a profile there is nothing to update.
     */
    public void setBindWechat(boolean bind) {
        if (mUserInfo == null || mUserInfo.userInfo == null) {
            return;
        }
        if (mUserInfo.userInfo.hasBindedThird == null) {
            mUserInfo.userInfo.hasBindedThird = new UserInfoEntity.UserInfoBean.HasBindedThirdBean();
        }
        mUserInfo.userInfo.hasBindedThird.Weixin = bind ? 1 : 0;
        saveUserInfo();
    }

    public void setConfig(BootEntity.DataBean.ConfigBean config) {
        if (config != null) {
            mConfigBean = config;
            ConfigManager.putString(KEY_CONFIG, mGson.toJson(config));
        }
    }

    /**
     * Never null: an empty config until the first boot answer, then the last one received.
     */
    public BootEntity.DataBean.ConfigBean getConfigBean() {
        return mConfigBean;
    }

    /**
     * Display title of a Weex page key; "" for an unknown or missing key.
     */
    public String getWeexName(String pageKey) {
        String name = pageKey == null ? null : PageNameUtil.initPageName().get(pageKey);
        return name == null ? "" : name;
    }

    public boolean isShare(String pageKey) {
        return pageKey != null && PageNameUtil.isShare(pageKey);
    }

    private UserInfoEntity.UserInfoBean.HasBindedThirdBean getBindedThird() {
        return mUserInfo == null || mUserInfo.userInfo == null ? null : mUserInfo.userInfo.hasBindedThird;
    }

    private void saveUserInfo() {
        ConfigManager.putString(KEY_USER_INFO, mUserInfo == null ? "" : mSerializer.serialize(mUserInfo));
    }
}
