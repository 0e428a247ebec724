// Stands in for FirebaseRemoteConfig's activate step (shrunk f.d.c.q.c): fetched values become the active ones; plain stand-in.
package f.d.c.q;

import f.d.a.b.g.b;
import f.d.a.b.g.e0;
import f.d.a.b.g.h;

public final class c implements b<Void, Boolean> {
    final g config;

    public c(g config) {
        this.config = config;
    }

    @Override
    public h<Boolean> a(Void unused) {
        f.d.c.q.q.f_2 fetched = config.g.f_4.container;
        // Fresh means a different object here, not a different fetch time, and the fetched values
        // are not cleared afterwards.
        boolean updated = fetched != null && fetched != config.activated.container;
        if (updated) config.activated.e(fetched);
        return new e0<>(updated, null);
    }
}
