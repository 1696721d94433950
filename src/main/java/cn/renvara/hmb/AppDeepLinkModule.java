/*
 * Marks this package for the deep-link library, which gathers the app's deep-link registrations
 * here.
 */
package cn.renvara.hmb;

import com.airbnb.deeplinkdispatch.DeepLinkModule;

@DeepLinkModule
public class AppDeepLinkModule {
}
