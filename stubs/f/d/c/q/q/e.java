// Stands in for Remote Config's config cache client (its shrunk name is not in the code): keeps one container; plain stand-in.
package f.d.c.q.q;

import f.d.a.b.g.e0;
import f.d.a.b.g.h;

public final class e {
    public f_2 container;

    /** put */
    public h<f_2> e(f_2 value) {
        // Kept in memory only; ConfigCacheClient also writes the container to a file.
        container = value;
        return new e0<>(value, null);
    }

    /** get */
    public h<f_2> b() {
        return new e0<>(container, null);
    }
}
