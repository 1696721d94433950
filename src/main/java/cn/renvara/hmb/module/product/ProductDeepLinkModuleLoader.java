/*
 * Implements the deep link Parser by scanning REGISTRY in order and returning the first entry
 * whose matches accepts the uri. It returns null when no entry matches, which includes every call
 * while the list has no entries.
 */
package cn.renvara.hmb.module.product;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Resolves deep links registered for the product module; the registry is currently empty.
 */


public final class ProductDeepLinkModuleLoader implements Parser {
  private static final List<DeepLinkEntry> REGISTRY = Arrays.asList(

  );

  public DeepLinkEntry parseUri(String uri) {
    Iterator<DeepLinkEntry> iterator = REGISTRY.iterator();
    while (iterator.hasNext()) {
      DeepLinkEntry entry = iterator.next();
      if (entry.matches(uri)) {
        return entry;
      }
    }
    // null tells the caller that this module does not handle the uri.
    return null;
  }
}
