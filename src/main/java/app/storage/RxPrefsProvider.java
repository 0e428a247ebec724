/*
 * Wraps the SharedPreferences from its provider in a new f.c.a.a.g; the preference providers in
 * this package take an f.c.a.a.g to build their entries from.
 */
package app.storage;

import android.content.SharedPreferences;

import f.d.a.b.f.b.q3;

import k.b.k.m_2;

import p.q.c.h;
import javax.inject.Provider;

public final class RxPrefsProvider implements Provider<f.c.a.a.g> {

    public final AppModule module;
    public final Provider<SharedPreferences> preferencesProvider;

    public RxPrefsProvider(AppModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public f.c.a.a.g get() {
        AppModule module = this.module;
        SharedPreferences prefs = this.preferencesProvider.get();
        if (module == null) {
            throw null;
        }
        if (prefs == null) {
            h.f("prefs");
            throw null;
        }
        m_2.j.p(prefs, "preferences == null");
        // A new f.c.a.a.g is constructed on every get() call, around the same prefs object it was
        // given.
        f.c.a.a.g rxPrefs = new f.c.a.a.g(prefs);
        h.b(rxPrefs, "RxSharedPreferences.create(prefs)");
        q3.P(rxPrefs,
            "Cannot return null from a non-@Nullable @Provides method");
        return rxPrefs;
    }

}
