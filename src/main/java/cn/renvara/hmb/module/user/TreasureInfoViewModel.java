/*
 * Turns account API data into display strings for the treasure screens. One instance holds the
 * summary, filled from a TreasureApiResult and then patched when the balance or bound card
 * changes. parseFromData builds one instance per monthly money record to back each list row.
 * Fields are public and set directly, with no change notification, so bound views show new values
 * only when the binding is evaluated again.
 */
package cn.renvara.hmb.module.user;

import android.databinding.BaseObservable;

import com.bralano.domain.model.user.CardDetailsBean;
import com.bralano.domain.model.user.MoneyByMonthBean;
import com.bralano.domain.model.user.TreasureApiResult;

import java.util.ArrayList;
import java.util.List;

public class TreasureInfoViewModel extends BaseObservable {
    private String rmb = "￥";//货币符号
    public String money = "";
    public String moneyIn = "";
    public String moneyUnSettled = "";
    public CardDetailsBean cardInfo = null;
    public String month = "";
    public String actionText = "";
    public boolean isFromVisible = false;
    public String fromText = "";
    public boolean isPriceGrey = false;
    public String priceText = "";
    public String timeText = "";
    public String withdraw = "";

    //财宝数据
    public void setTreasureInfo(TreasureApiResult treasureApiResult) {
        // Each amount gets the currency symbol in front, e.g. money "12.50" becomes "￥12.50" and
        // moneyTotalIn "300" becomes "累计收入：￥300"; data must be non-null.
        money = rmb + treasureApiResult.data.money;
        moneyIn = "累计收入：" + rmb + treasureApiResult.data.moneyTotalIn;
        moneyUnSettled = "待结算：" + rmb + treasureApiResult.data.unsettledMoney;
        cardInfo = treasureApiResult.data.cardInfo;
    }

    //更新余额
    public void setTreasureInfo(String moneyUpdate) {
        // Only the balance changes here; the income and unsettled strings keep their earlier
        // values.
        this.money = rmb + moneyUpdate;
    }

    //更新卡的信息
    public void setTreasureCardInfo(String bankname, String cardno) {
        // A new bean replaces the old card, so any other fields the previous cardInfo carried are
        // dropped.
        cardInfo = new CardDetailsBean();
        cardInfo.bankName = bankname;
        cardInfo.cardNo = cardno;
    }

    private void setMoneyInfo(MoneyByMonthBean moneyByMonthBean) {
        this.actionText = moneyByMonthBean.actionText;
        // extra only decides whether the source line is shown; its text comes from memos.
        this.isFromVisible = moneyByMonthBean.extra != null;
        this.fromText = isFromVisible ? moneyByMonthBean.memos : "";
        // Records with action code 50803 get a minus sign and the grey colour in the adapter, and
        // all others get a plus, e.g. money "5" with that action gives "-5".
        this.isPriceGrey = moneyByMonthBean.action == 50803;
        this.priceText = (isPriceGrey ? "-" : "+") + moneyByMonthBean.money;
        this.timeText = moneyByMonthBean.createdAt;
    }
    /**
     * Returns one row model per record, in input order; an empty list gives an empty result and a
     * null list throws.
     */
    public static List<TreasureInfoViewModel> parseFromData(List<MoneyByMonthBean> list){
        List<TreasureInfoViewModel> result = new ArrayList<>();
        for (MoneyByMonthBean moneyByMonthBean:list){
            TreasureInfoViewModel treasureInfoViewModel = new TreasureInfoViewModel();
            treasureInfoViewModel.setMoneyInfo(moneyByMonthBean);
            result.add(treasureInfoViewModel);
        }
        return result;
    }

}
