/*
 * Wraps one string field, js; Manifest holds one of these per page key.
 */
package com.bralano.domain.model;

public class JsBean {
    public String js;
}
