/*
 * Supplies the string preference currentSubdomain, defaulting to the empty string, from the
 * f.c.a.a.g instance given by the prefs provider. It follows the same order as the other
 * preference providers here: fetch prefs, check module and prefs, build, return.
 */
package app.storage;

import f.d.a.b.f.b.q3;

import p.q.c.h;
import javax.inject.Provider;

public final class CurrentSubdomainProvider implements Provider<f.c.a.a.c<String>> {
    public final AppModule module;
    public final Provider<f.c.a.a.g> prefs;

    public CurrentSubdomainProvider(AppModule module, Provider<f.c.a.a.g> prefs) {
        this.module = module;
        this.prefs = prefs;
    }

    @Override
    public f.c.a.a.c<String> get() {
        AppModule module = this.module;
        f.c.a.a.g prefs = this.prefs.get();
        // module is only checked for null; prefs has already been fetched above.
        if (module == null) {
            throw null;
        }
        if (prefs == null) {
            h.f("prefs");
            throw null;
        }
        f.c.a.a.c<String> preference = prefs.b("currentSubdomain", "");
        h.b(preference, "prefs.getString(\"currentSubdomain\", \"\")");
        q3.P(preference, "Cannot return null from a non-@Nullable @Provides method");
        return preference;
    }
}
