package cn.renvara.hmb;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.List;

public final class AppDeepLinkModuleLoader implements Parser {

    private static final List<DeepLinkEntry> REGISTRY = Arrays.asList(
            new DeepLinkEntry("hmbb://index?tab=", DeepLinkEntry.Type.CLASS, HomeActivity.class, null)
    );

    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) return entry;
        }
        // A null result means no registered pattern matched the URI.
        return null;
    }
}
