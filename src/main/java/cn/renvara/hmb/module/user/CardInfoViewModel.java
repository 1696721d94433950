/*
 * Plain mutable card state for data binding layouts. Its public fields raise no change
 * notifications, so the screens set it on their bindings again after each update.
 */
package cn.renvara.hmb.module.user;

import android.databinding.BaseObservable;

import com.bralano.domain.model.user.CardDetailsEntity;

public class CardInfoViewModel extends BaseObservable {

    public boolean isBind = false;
    public String cardNo = "";
    public String bankName = "";

    /**
     * Read by CardBindActivity when it submits a bind request; nothing in this class writes them.
     */
    public String realname = "";
    public String certNo = "";

    /**
     * A null entity or a null cardInfo resets the model to the unbound state with empty strings,
     * so no old values remain.
     */
    public void setInfo(CardDetailsEntity result) {
        if (result != null && result.cardInfo != null) {
            isBind = true;
            cardNo = result.cardInfo.cardNo;
            bankName = result.cardInfo.bankName;
        } else {
            isBind = false;
            cardNo = "";
            bankName = "";
        }
    }

    public void setInfo(boolean isBind, String cardNo, String bankName){
        this.isBind = isBind;
        this.cardNo = cardNo;
        this.bankName = bankName;
    }
}
