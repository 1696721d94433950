/*
 * Mutable holder whose fields are set one by one through setters after construction; only the type
 * is fixed when it is built. In the shown code QQAuth fills open id, access token and expiry,
 * while code and refresh token stay null.
 */
package com.github.zalmefen.authorize;

/**
 * What a third-party authorisation hands back: an auth code (WeChat) or a token with its open id
 * (QQ, Weibo).
 */
public class AuthResponse {

    private final AuthType mType;
    /**
     * Every string field stays null until its setter runs.
     */
    private String mCode;
    private String mAccessToken;
    /**
     * Kept as the text the provider returned, not parsed into a number; QQAuth stores optString's
     * result, so a missing key gives an empty string.
     */
    private String mExpiresIn;
    private String mRefreshToken;
    private String mOpenId;

    public AuthResponse(AuthType type) {
        mType = type;
    }

    public AuthType getType() {
        return mType;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getExpiresIn() {
        return mExpiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        mExpiresIn = expiresIn;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    public String getOpenId() {
        return mOpenId;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }
}
