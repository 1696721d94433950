/*
 * Holds a share target's key, display name and icon resource id.
 */
package com.github.zalmefen.share.plugin;

public class SharePluginInfo {
    public String mPluginKey;
    public String mName;
    public int mIconResource;
}
