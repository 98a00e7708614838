// Stand-in for umeng analytics' event call: events are kept in memory, in events, and sent
// nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public static final List<Event> events = new ArrayList<Event>();

    public static void onEvent(Context context, String id, Map<String, String> attributes) {
        events.add(new Event(id, new HashMap<String, String>(attributes)));
    }

    public static class Event {
        public final String id;
        public final Map<String, String> attributes;

        Event(String id, Map<String, String> attributes) {
            this.id = id;
            this.attributes = attributes;
        }
    }
}
