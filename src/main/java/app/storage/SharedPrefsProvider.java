/*
 * Opens a SharedPreferences file through the Application, named by the string resource
 * preference_file_key and opened with MODE_PRIVATE. The Application comes from its own provider
 * and is fetched before module and app are checked for null.
 */
package app.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.talvalor.portal.R;

import f.d.a.b.f.b.q3;

import p.q.c.h;
import javax.inject.Provider;

public final class SharedPrefsProvider implements Provider<SharedPreferences> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public SharedPrefsProvider(AppModule appModule, Provider<Application> applicationProvider) {
        this.module = appModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        AppModule module = this.module;
        // applicationProvider.get() runs before the module check, so the Application is fetched
        // first even when module is null.
        Application app = applicationProvider.get();
        if (module == null) {
            throw null;
        }
        if (app == null) {
            h.f("app");
            throw null;
        }
        // The file name comes from a string resource, so any code using that name opens the same
        // file, private to this app.
        SharedPreferences sharedPreferences = app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        h.b(sharedPreferences, "app.getSharedPreferences\u2026xt.MODE_PRIVATE\n        )");
        q3.P(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return sharedPreferences;
    }
}
