// Stand-in for Crashlytics' CrashlyticsController (shrunk name; f_4 = background worker): keeps every non-fatal recorded, for a run to read.
package f.d.c.i.e.k;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class v {
    public final h f_4 = new h();
    public final List<Throwable> recorded = new CopyOnWriteArrayList<>();
}
