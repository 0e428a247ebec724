/*
 * Hands out the Application from the wrapped provider unchanged. AppComponent memoizes it as the
 * Context used to build the secure store, database, package manager and biometric authenticator.
 */
package app.di;

import android.app.Application;

import f.d.a.b.f.b.q3;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        q3.P(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }

    public ApplicationProvider(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }
}
