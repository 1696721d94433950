/*
 * Turns a user card entity into display strings for data binding. It also caches three figures in
 * ConfigManager under the keys rich, bankcardStatus and contacts, which UserFragment reads back
 * when a user info update event arrives. Only the avatar URL is observable; the other setters
 * change their fields without notifying the binding.
 */
package cn.renvara.hmb.module.user;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.github.zalmefen.ext.component.cache.sp.ConfigManager;
import com.bralano.domain.model.user.UserInfoEntity;

public class UserInfoViewModel extends BaseObservable {

    public int uid;
    public String nickname;
    public int sex;
    public String sexText;
    public String province;
    public String city;
    public String country;
    private String mHeadimgurl;
    public String email;
    public String mobile;
    public String invitationUrl;
    public String money;
    public String hasBindBankcard;
    public String contactsCount;
    public boolean hasBindedQQ;
    public boolean hasBindedWechat;
    public boolean hasBindedWeibo;
    public UserInfoEntity.UserInfoBean.InvitationQrcode invitationQrcode;

    public UserInfoViewModel(UserInfoEntity entity) {
        this.uid = entity.userInfo.uid;
        this.nickname = entity.userInfo.nickname;
        this.sex = entity.userInfo.sex;
        // Any sex value other than 1, including 0, shows as female.
        this.sexText = sex == 1 ? "男" : "女";
        this.province = entity.userInfo.province;
        this.city = entity.userInfo.city;
        this.country = entity.userInfo.country;
        this.mHeadimgurl = entity.userInfo.headimgurl;
        this.email = entity.userInfo.email;
        this.mobile = entity.userInfo.mobile;
        this.invitationUrl = entity.userInfo.invitationUrl;
        // The shown money gets a yuan sign, so "12.50" becomes "￥12.50", while the raw string is
        // what gets cached.
        this.money = "￥" + entity.userInfo.money;
        ConfigManager.putString("rich", entity.userInfo.money);
        // Only the value 1 counts as bound, and the same test is cached as a boolean.
        this.hasBindBankcard = entity.userInfo.hasBindBankcard == 1 ? "已绑定" : "未绑定";
        ConfigManager.putBoolean("bankcardStatus", entity.userInfo.hasBindBankcard == 1);
        // The count gets a people suffix, so 3 shows as "3人", while the plain int is cached.
        this.contactsCount = entity.userInfo.contactsCount + "人";
        ConfigManager.putInt("contacts", entity.userInfo.contactsCount);
        // Any count above zero counts as a bound account.
        this.hasBindedQQ = entity.userInfo.hasBindedThird.QQ > 0;
        this.hasBindedWechat = entity.userInfo.hasBindedThird.Weixin > 0;
        this.hasBindedWeibo = entity.userInfo.hasBindedThird.Weibo > 0;
        this.invitationQrcode = entity.userInfo.invitationQrcode;
    }

    @Bindable
    public String getHeadimgurl() {
        return mHeadimgurl;
    }

    /**
     * The only setter that notifies, so an avatar change reaches the bound view without rebinding
     * the whole model.
     */
    public void setHeadimgurl(String headimgurl) {
        mHeadimgurl = headimgurl;
        notifyPropertyChanged(BR.headimgurl);
    }

    /**
     * Adds the yuan sign the same way the constructor does, but sends no change notification.
     */
    public void setMoney(String money) {
        this.money = "￥" + money;
    }

    public void setHasBindBankcard(boolean isHas) {
        this.hasBindBankcard = isHas ? "已绑定" : "未绑定";
    }

    public void setContactsCount(int contactsCount) {
        this.contactsCount = contactsCount + "人";
    }
}
