// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (not served; shrunk field a = the core, whose d = setCustomKey and g = controller): keeps the custom keys set, for a run to read.
package com.google.firebase.crashlytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseCrashlytics {
    public final Core a = new Core();

    public static final class Core {
        public final Map<String, String> keys = new ConcurrentHashMap<>();
        public final f.d.c.i.e.k.v g = new f.d.c.i.e.k.v();

        /**
         * Only stores the pair in memory; nothing is written to crash reports.
         */
        public void d(String key, String value) {
            keys.put(key, value);
        }
    }
}
