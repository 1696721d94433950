// Stand-in for the MTA analytics SDK (com.tencent.stat), which is not served: events are logged and kept in memory
// instead of being reported; a static getter lets a test read them.
package com.tencent.stat;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class StatService {

    public static final class Event {
        public final String id;
        public final Properties properties;

        Event(String id, Properties properties) {
            this.id = id;
            this.properties = properties;
        }
    }

    private static final List<Event> sEvents = new ArrayList<>();

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
        Log.d("StatService", "event " + eventId + " " + properties);
        sEvents.add(new Event(eventId, properties));
    }

    /**
     * Test hook: every event tracked so far, in order.
     */
    public static List<Event> getTrackedEvents() {
        return sEvents;
    }
}
