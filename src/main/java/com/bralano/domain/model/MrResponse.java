/*
 * Gson base model for replies: it holds the status code and message, while subclasses add their
 * own payload fields. getData() returns null here.
 */
package com.bralano.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every API answer. Each subclass declares its own "data" field, so none is declared
 * here.
 */
public class MrResponse {

    /**
     * Stays 0 when a reply lacks "code", because Gson leaves missing primitives at their default.
     */
    @SerializedName("code")
    private int statusCode;

    @SerializedName(value = "message", alternate = {"msg"})
    private String statusMessage;

    public MrResponse() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public Object getData() {
        return null;
    }

    @Override
    public String toString() {
        // Prints the runtime class name, e.g. ProfileConfig{code=0, message=null}, and never the
        // payload.
        return getClass().getSimpleName() + "{code=" + statusCode + ", message=" + statusMessage + "}";
    }
}
