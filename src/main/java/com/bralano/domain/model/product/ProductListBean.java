/*
 * One product as listed: names, links, image URLs and display texts, all taken as strings except
 * the int id.
 */
package com.bralano.domain.model.product;

import com.google.gson.annotations.SerializedName;

public class ProductListBean {

    @SerializedName("id")
    public int id;
    @SerializedName("cover_url")
    public String coverUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("abbr")
    public String abbr;
    @SerializedName("link_url")
    public String linkUrl;
    /**
     * Price, insurer and rebate arrive as ready-made display strings rather than numbers, so no
     * formatting happens here.
     */
    @SerializedName("price_text")
    public String priceText;
    @SerializedName("ins_company_text")
    public String insCompanyText;
    @SerializedName("rebate_text")
    public String rebateText;
    @SerializedName("description")
    public String description;
    /**
     * Two separate QR code strings: qrcode_url and slogan_qrcode map to distinct fields.
     */
    @SerializedName("qrcode_url")
    public String qrcodeUrl;
    @SerializedName("slogan_qrcode")
    public String sloganQrcode;

}
