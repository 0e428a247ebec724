// Stand-in for Crashlytics' Logger (shrunk name; b = d): writes to the Android log.
package f.d.c.i.e;

import android.util.Log;

public class b {
    public void b(String message) {
        // Always logs, unlike Logger.d, which checks the log level first.
        Log.d("FirebaseCrashlytics", message);
    }
}
