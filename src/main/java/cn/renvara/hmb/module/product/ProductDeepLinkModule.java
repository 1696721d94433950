package cn.renvara.hmb.module.product;

import com.airbnb.deeplinkdispatch.DeepLinkModule;

/**
 * All the deepLink of product must be defined here.
 */

@DeepLinkModule
public class ProductDeepLinkModule {

}
