/*
 * Middle layer of the manifest response: the JSON's data.manifest maps here.
 */
package com.bralano.domain.model;

public class WeexManifestBean {
    public Manifest manifest;
}
