/*
 * Maps each page key of a manifest JSON object to its own JsBean. Gson leaves the field null for
 * any key the JSON omits.
 */
package com.bralano.domain.model;

import com.google.gson.annotations.SerializedName;

public class Manifest {

    public JsBean loading;
    /**
     * Hyphenated JSON keys are not legal Java identifiers, so these entries are bound through
     * SerializedName, while unannotated fields match their keys by field name.
     */
    @SerializedName("claim-detail")
    public JsBean claimDetail;
    @SerializedName("order-detail")
    public JsBean orderDetail;
    public JsBean order;
    @SerializedName("invite-coach")
    public JsBean inviteCoach;
    public JsBean treasure;
    @SerializedName("product-detail")
    public JsBean productDetail;
    public JsBean webview;
    public JsBean login;
    @SerializedName("claim-form")
    public JsBean claimForm;
    public JsBean invite;
    public JsBean comment;
    public JsBean claim;
    public JsBean card;
    public JsBean connection;
    public JsBean bind;
    public JsBean ad;
    public JsBean home;
    @SerializedName("discovery-detail")
    public JsBean discoveryDetail;
    public JsBean discovery;
    public JsBean message;
    @SerializedName("message-list")
    public JsBean messageList;

}
