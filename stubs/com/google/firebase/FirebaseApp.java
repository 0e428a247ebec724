// Stand-in for com.google.firebase.FirebaseApp (not served; shrunk members b = getInstance, a = checkNotDeleted, d_4 = component runtime whose a = get): one default app whose components are the Crashlytics stand-in.
package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public final Components d_4 = new Components();

    public static FirebaseApp b() {
        // Always gives the one app, where the library throws IllegalStateException until the
        // default app has been initialized.
        return DEFAULT;
    }

    public void a() {
    }

    public static final class Components {
        private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics();

        public <T> T a(Class<T> type) {
            return type == FirebaseCrashlytics.class ? type.cast(crashlytics) : null;
        }
    }
}
