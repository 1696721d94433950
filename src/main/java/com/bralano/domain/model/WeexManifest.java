/*
 * Adds a data payload to MrResponse; data.manifest holds the page manifest.
 */
package com.bralano.domain.model;

public class WeexManifest extends MrResponse {
    public WeexManifestBean data;
}
