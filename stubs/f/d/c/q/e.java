// Stands in for FirebaseRemoteConfig's after-fetch step (shrunk f.d.c.q.e.a); plain stand-in.
package f.d.c.q;

import f.d.a.b.g.b;
import f.d.a.b.g.e0;
import f.d.a.b.g.h;

public final class e implements b<f.d.c.q.q.f_2, Void> {
    public static final e a = new e();

    @Override
    public h<Void> a(f.d.c.q.q.f_2 fetched) {
        return new e0<>(null, null);
    }
}
