// Stand-in for timber.log.Timber (shrunk name; d = the static forest: a = d, b = w(t), c = w(t, ...), d = w, e = e(t), f = e(t, ...), j = i), handing on to the real-named Timber.
package u.a;

import android.util.Log;
import timber.log.Timber;

public class a {
    public static final class d {
        public static void a(String message, Object... args) {
            Timber.log(Log.DEBUG, null, message, args);
        }

        public static void b(Throwable t) {
            Timber.log(Log.WARN, t, null);
        }

        public static void c(Throwable t, String message, Object... args) {
            Timber.log(Log.WARN, t, message, args);
        }

        public static void d(String message, Object... args) {
            Timber.log(Log.WARN, null, message, args);
        }

        public static void e(Throwable t) {
            Timber.log(Log.ERROR, t, null);
        }

        public static void f(Throwable t, String message, Object... args) {
            Timber.log(Log.ERROR, t, message, args);
        }

        public static void j(String message, Object... args) {
            Timber.log(Log.INFO, null, message, args);
        }
    }
}
