/*
 * Marker class whose annotation declares a DeepLinkDispatch deep-link module.
 */
package cn.renvara.hmb.base;

import com.airbnb.deeplinkdispatch.DeepLinkModule;

@DeepLinkModule
public class BaseDeepLinkModule {
}
