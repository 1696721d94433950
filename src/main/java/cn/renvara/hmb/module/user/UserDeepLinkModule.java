/*
 * Declares the user module's deep links to DeepLinkDispatch; lookups go through
 * UserDeepLinkModuleLoader.
 */
package cn.renvara.hmb.module.user;

import com.airbnb.deeplinkdispatch.DeepLinkModule;

@DeepLinkModule
public class UserDeepLinkModule {
}
