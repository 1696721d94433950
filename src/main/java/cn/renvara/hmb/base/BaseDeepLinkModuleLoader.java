package cn.renvara.hmb.base;

import cn.renvara.hmb.base.view.login.RegisterActivity;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class BaseDeepLinkModuleLoader implements Parser {
    private final static List<DeepLinkEntry> REGISTRY =
            Arrays.asList(new DeepLinkEntry[] {new DeepLinkEntry("hmbb://register",
                    DeepLinkEntry.Type.CLASS, RegisterActivity.class, null)});

    public BaseDeepLinkModuleLoader() {
    }

    @Override
    public DeepLinkEntry parseUri(String uri) {
        Iterator<DeepLinkEntry> iterator = REGISTRY.iterator();

        DeepLinkEntry entry;
        // Returns the first entry whose matches test passes, or null once the list runs out, which
        // includes any URI not of the registered form.
        do {
            if(!iterator.hasNext()) {
                return null;
            }

            entry = iterator.next();
        } while(!entry.matches(uri));

        return entry;
    }
}
