// Stands in for FirebaseRemoteConfig's set-settings call (shrunk f.d.c.q.f_2): keeps the minimum fetch interval; plain stand-in.
package f.d.c.q;

import java.util.concurrent.Callable;

public final class f_2 implements Callable<Void> {
    final g config;
    final l_2 settings;

    public f_2(g config, l_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Only this key is written; the real metadata client also stores the fetch timeout.
        config.g.h.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.c).apply();
        return null;
    }
}
