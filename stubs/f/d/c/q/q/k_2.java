// Stands in for Remote Config's ConfigFetchHandler (shrunk f.d.c.q.q.k_2); plain stand-in with no backend: a fetch gives what was fetched before.
package f.d.c.q.q;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

import f.d.a.b.g.h;

public final class k_2 {
    /** DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS */
    public static final long j = 43200L;
    public final a h;
    public final e f_4 = new e();
    public final Executor c = Runnable::run;

    public k_2(Context context) {
        h = new a(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
    }

    /** fetchIfCacheExpiredAndNotThrottled */
    public static h<f_2> b(k_2 handler, long minimumFetchInterval, h<f_2> cached) {
        // Never fetches and ignores the interval, where the real handler fetches once the cache is
        // older than it.
        return cached;
    }

    /** The metadata client: its settings preferences. */
    public static final class a {
        public final SharedPreferences a;

        a(SharedPreferences preferences) {
            a = preferences;
        }
    }
}
