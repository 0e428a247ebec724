// Stands in for Play services' TaskExecutors (shrunk f.d.a.b.g.j): MAIN_THREAD posts to the main looper; plain stand-in.
package f.d.a.b.g;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
