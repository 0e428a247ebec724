// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (not served; shrunk field a = the measurement client, whose d logs an event): keeps every event logged, for a run to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final Client a = new Client();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Client {
        public final List<String> names = new CopyOnWriteArrayList<>();
        public final List<Bundle> params = new CopyOnWriteArrayList<>();

        /**
         * Only records the name and parameters; origin, flags and timestamp are ignored and
         * nothing is sent.
         */
        public void d(String origin, String name, Bundle parameters, boolean a, boolean b, Long timestamp) {
            names.add(name);
            params.add(parameters);
        }
    }
}
