// Stands in for FirebaseRemoteConfig's after-set-defaults step (shrunk f.d.c.q.a.a); plain stand-in.
package f.d.c.q;

import f.d.a.b.g.b;
import f.d.a.b.g.e0;
import f.d.a.b.g.h;

public final class a implements b<f.d.c.q.q.f_2, Void> {
    public static final a a = new a();

    @Override
    public h<Void> a(f.d.c.q.q.f_2 container) {
        return new e0<>(null, null);
    }
}
