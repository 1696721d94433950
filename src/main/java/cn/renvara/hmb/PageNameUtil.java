/*
 * Maps page keys to their Chinese display titles and tells whether a page key is shareable.
 * initPageName builds and fills a new HashMap on every call. isShare hard-codes its five keys, all
 * of which also appear in that map.
 */
package cn.renvara.hmb;

import java.util.HashMap;

public class PageNameUtil {

    public static HashMap<String,String> initPageName(){
            // A fresh map per call, so a caller that changes its copy does not affect other
            // callers.
            HashMap<String,String>  pageNames = new HashMap<>();
            pageNames.put("comment", "评论");
            pageNames.put("comment-list", "收到的评论");
            pageNames.put("order", "订单列表");
            pageNames.put("order-detail", "订单详情");
            pageNames.put("treasure", "我的财富");
            pageNames.put("card", "我的银行卡");
            pageNames.put("message", "消息中心");
            pageNames.put("message-list", "系统消息");
            pageNames.put("discovery-detail", "资讯详情");
            pageNames.put("product-detail", "产品详情");
            pageNames.put("home", "理赔产品大厅");
            pageNames.put("claim", "我的理赔");
            pageNames.put("claim-detail", "保单详情");
            pageNames.put("claim-form", "申请理赔");

            // Several keys share one title: invite-coach, invite-express and ad all map to the
            // same text, so a title cannot be mapped back to a single key.
            pageNames.put("invite-coach", "邀请注册");
            pageNames.put("invite-express", "邀请注册");
            pageNames.put("connection", "我的人脉");
            pageNames.put("ad", "邀请注册");
            pageNames.put("bind-card", "银行卡绑定");
            pageNames.put("withdraw", "提现");
            pageNames.put("withdraw-rules", "提现规则");
            pageNames.put("webview", "海绵有礼");

            return pageNames;
    }

    /**
     * True only for these five page keys. The key must be non-null, because equals is called on
     * it.
     */
    public static boolean isShare(String pageKey){
        return  pageKey.equals("discovery-detail")||
                pageKey.equals("product-detail")||
                pageKey.equals("invite-coach")||
                pageKey.equals("webview") ||
                pageKey.equals("ad");
    }
}
