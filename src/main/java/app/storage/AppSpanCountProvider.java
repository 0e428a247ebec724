/*
 * Provides the Integer preference appSpanCount with default 3. Unlike the other providers here, it
 * builds f.c.a.a.d directly from the fields a_5 and b_3 of the f.c.a.a.g instance and the
 * converter f.c.a.a.b.a, not through a getter on prefs.
 */
package app.storage;

import f.d.a.b.f.b.q3;

import k.b.k.m_2;

import p.q.c.h;
import javax.inject.Provider;

public final class AppSpanCountProvider implements Provider<f.c.a.a.c<Integer>> {
    public final AppModule module;
    public final Provider<f.c.a.a.g> prefs;

    public AppSpanCountProvider(AppModule module, Provider<f.c.a.a.g> prefs) {
        this.module = module;
        this.prefs = prefs;
    }

    @Override
    public f.c.a.a.c<Integer> get() {
        AppModule module = this.module;
        f.c.a.a.g prefs = this.prefs.get();
        if (module == null) {
            throw null;
        }
        if (prefs == null) {
            h.f("prefs");
            throw null;
        }
        // The default is boxed once here and used both in the check below and in the preference,
        // so changing it means editing only this line.
        Integer defaultValue = 3;
        m_2.j.p("appSpanCount", "key == null");
        m_2.j.p(defaultValue, "defaultValue == null");
        f.c.a.a.d<Integer> preference = new f.c.a.a.d<>(prefs.a_5, "appSpanCount", defaultValue, f.c.a.a.b.a, prefs.b_3);
        h.b(preference, "prefs.getInteger(\"appSpanCount\", 3)");
        q3.P(preference, "Cannot return null from a non-@Nullable @Provides method");
        return preference;
    }
}
