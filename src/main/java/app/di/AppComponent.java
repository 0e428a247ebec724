/*
 * Builds the app's object graph for one Application and hands its parts to screens, a fragment and
 * the autofill service. The constructor turns the Application into a chain of providers: shared
 * preferences, encrypted stores, the database and its DAOs, two separate HTTP stacks, repositories
 * and the inputs for presenters. Each provider is assigned only after its inputs exist, and most
 * are memoized, so every get returns one shared instance. inject(Object) takes the
 * PortalApplication and stores maps from a target class, or class name, to the matching factory
 * provider field. Each inner injector then copies shared instances into its target, and those that
 * need a presenter build a fresh one on every call.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.talvalor.autofill.OneLoginAutofillService;
import com.talvalor.autofill.data.DataModule;
import com.talvalor.autofill.data.DataModule_ProvideLoggingInterceptorFactory;
import com.talvalor.autofill.data.DataModule_ProvidesAssetLinksApiFactory;
import com.talvalor.autofill.data.DataModule_ProvidesAssetLinksManagerFactory;
import com.talvalor.autofill.data.DataModule_ProvidesAutofillSettingsManagerFactory;
import com.talvalor.autofill.data.DataModule_ProvidesFingerprintManagerFactory;
import com.talvalor.autofill.data.DataModule_ProvidesOkHttpClientFactory;
import com.talvalor.autofill.data.DataModule_ProvidesPackageManagerFactory;
import com.talvalor.autofill.data.DataModule_ProvidesRetrofitInstanceFactory;
import com.talvalor.autofill.data.assetlinks.AssetLinksApi;
import com.talvalor.autofill.data.managers.AssetLinksManager;
import com.talvalor.autofill.data.managers.AutofillSettingsManager;
import com.talvalor.autofill.data.managers.FingerprintManager;
import com.talvalor.autofill.ui.AutofillListActivity;
import com.talvalor.portal.PortalApplication;
import com.talvalor.portal.data.api.ApiModule;
import com.talvalor.portal.data.api.ApiModule_ProvideLoggingInterceptorFactory;
import com.talvalor.portal.data.api.ApiModule_ProvideOkHttpClient$app_storeReleaseFactory;
import com.talvalor.portal.data.api.ApiModule_ProvidePortalApiFactory;
import com.talvalor.portal.data.api.ApiModule_ProvidePortalApiRetrofitClientFactory;
import com.talvalor.portal.data.api.ApiModule_ProvidePortalOkHttpClientFactory;
import com.talvalor.portal.data.api.ApiModule_ProvideSubdomainInterceptorFactory;
import com.talvalor.portal.data.api.ApiModule_ProvideWebViewCookieJarFactory;
import com.talvalor.portal.data.api.ApiModule_ProvidesGsonInstanceFactory;
import com.talvalor.portal.data.api.HostOverrideInterceptor;
import com.talvalor.portal.data.api.HostOverrideInterceptor_Factory;
import com.talvalor.portal.data.api.PortalApi;
import com.talvalor.portal.data.api.SubdomainInterceptor;
import com.talvalor.portal.data.api.WebViewCookieJar;
import com.talvalor.portal.data.db.PortalDatabase;
import com.talvalor.portal.ui.SplashActivity;
import com.talvalor.portal.ui.application.ApplicationActivity;
import com.talvalor.portal.ui.application.ApplicationPresenter;
import com.talvalor.portal.ui.edit.EditActivity;
import com.talvalor.portal.ui.edit.EditPresenter;
import com.talvalor.portal.ui.login.LoginActivity;
import com.talvalor.portal.ui.login.LoginPresenter;
import com.talvalor.portal.ui.main.MainActivity;
import com.talvalor.portal.ui.main.MainPresenter;
import com.talvalor.portal.ui.main.app.AppListPresenter;
import com.talvalor.portal.ui.passcode.PasscodeActivity;
import com.talvalor.portal.ui.passcode.PasscodePresenter;
import com.talvalor.portal.ui.settings.SettingsActivity;
import com.talvalor.portal.ui.settings.SettingsPresenter;
import com.talvalor.portal.ui.settings.webview.WebViewActivity;
import com.talvalor.portal.ui.subdomain.SubdomainActivity;
import com.talvalor.portal.ui.subdomain.SubdomainPresenter;
import app.list.ui.AppListFragment;

import app.autofill.AutofillDataSource;
import app.autofill.AutofillIntentFactory;
import app.autofill.FlagStream;
import app.autofill.list.AutofillViewModel;
import app.autofill.list.AutofillViewModelProvider;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelFactoryProvider;
import app.biometric.BiometricAuthenticator;
import app.biometric.BiometricModule;
import app.biometric.BiometricAuthenticatorProvider;
import app.storage.AppSpanCountProvider;
import app.storage.BiometricsEnabledProvider;
import app.storage.CurrentSubdomainProvider;
import app.storage.HostOverrideProvider;
import app.storage.PcEncryptedProvider;
import app.storage.PasscodeResetProvider;
import app.storage.RxPrefsProvider;
import app.storage.AuthStoreProvider;
import app.storage.AesEncryptedPrefProvider;
import app.storage.SharedPrefsProvider;
import app.storage.CurrentUserProvider;
import app.db.dao.AccountDao;
import app.db.dao.AppDao;
import app.db.dao.DatabaseModule;
import app.db.dao.AccountDaoFactory;
import app.db.dao.AppDaoFactory;
import app.db.dao.PortalDatabaseFactory;
import app.portal.auth.AccountRepository;
import app.portal.auth.AppRepository;
import app.portal.auth.ConfigSource;
import app.portal.auth.BrandingRepository;
import app.portal.auth.PasscodeManager;
import app.portal.auth.PermissionRequester;
import app.portal.auth.AutofillConstants;
import app.portal.auth.AccountManagerFactory;
import app.portal.auth.PortalServiceFactory;
import app.portal.auth.AuthServiceFactory;
import app.portal.auth.EmptyConfigFactory;
import app.portal.auth.UserStateFactory;
import app.portal.auth.DefaultHelperFactory;
import app.portal.auth.SessionManagerFactory;
import app.portal.auth.LoginServiceFactory;
import app.portal.auth.EncryptedValueFactory;
import app.portal.auth.DefaultStoreFactory;
import app.client.core.data.crypto.KeyStoreCipher;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import f.d.a.b.f.b.q3;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds one Provider field per binding. The constructor fills these fields in dependency order,
 * and the inner injector classes read them through AppComponent.this whenever an activity,
 * fragment or service is injected.
 */
public final class AppComponent implements AndroidInjector {
    /**
     * These twelve fields are set by field initializers, which run before the constructor body,
     * while every graph field below is still null. inject later puts the autofill list entry in
     * the class-keyed map and the other eleven in the string-keyed map.
     */
    public Provider<Object> autofillListActivityInjectorFactoryProvider =
            new ComponentProviderOne(this);
    public Provider<Object> splashActivityInjectorFactoryProvider =
            new ComponentProviderTwo(this);
    public Provider<Object> mainActivityInjectorFactoryProvider =
            new ComponentProviderThree(this);
    public Provider<Object> loginActivityInjectorFactoryProvider =
            new ComponentProviderFour(this);
    public Provider<Object> passcodeActivityInjectorFactoryProvider =
            new ComponentProviderFive(this);
    public Provider<Object> applicationActivityInjectorFactoryProvider =
            new ComponentProviderSix(this);
    public Provider<Object> subdomainActivityInjectorFactoryProvider =
            new ComponentProviderSeven(this);
    public Provider<Object> settingsActivityInjectorFactoryProvider =
            new ComponentProviderEight(this);
    public Provider<Object> appListFragmentInjectorFactoryProvider =
            new ComponentProviderNine(this);
    public Provider<Object> editActivityInjectorFactoryProvider =
            new ComponentProviderTen(this);
    public Provider<Object> webViewActivityInjectorFactoryProvider =
            new ComponentProviderEleven(this);
    public Provider<Object> autofillServiceInjectorFactoryProvider =
            new ComponentProviderTwelve(this);
    /**
     * Fields wrapped by cached or DoubleCheck.provider return the same instance on every get.
     * applicationProvider also always returns the one Application. What
     * hostOverrideInterceptorProvider, autofillViewModelProvider and viewModelProvidersProvider
     * return per get is left to their own classes.
     */
    public Provider<Application> applicationProvider;
    public Provider<Context> contextProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Every preference field below is derived from this one object, which is itself built from
     * sharedPreferencesProvider. That covers the AES-encrypted store, passcode, the two crossed
     * user/subdomain keys, host override, passcode reset, biometrics enabled and span count.
     */
    public Provider<f.c.a.a.g> rxSharedPreferencesProvider;
    public Provider<f.c.a.a.c<String>> secureStoragePreferenceProvider;
    public Provider<KeyStoreCipher> secureStorageProvider;
    public Provider<f.c.a.a.c<String>> passcodePreferenceProvider;
    public Provider<PasscodeManager> passcodeManagerProvider;
    public Provider<f.c.a.a.c<String>> subdomainPreferenceProvider;
    /**
     * Consumers receive either this provider through baseUrlProvider::get or the Function0 it
     * returns. Either way, the URL string is read only when the consumer invokes the function, not
     * when the graph is wired.
     */
    public Provider<Function0<String>> baseUrlProvider;
    public Provider<WebViewCookieJar> webViewCookieJarProvider;
    /**
     * This is the base client; portalOkHttpClientProvider is built on top of it. The asset-links
     * client in assetLinksOkHttpClientProvider does not use it.
     */
    public Provider<q.b0> okHttpClientProvider;
    public Provider<PortalDatabase> portalDatabaseProvider;
    public Provider<AccountDao> accountDaoProvider;
    public Provider<AppDao> appDaoProvider;
    public Provider<AccountRepository> accountRepositoryProvider;
    public Provider<SubdomainInterceptor> subdomainInterceptorProvider;
    public Provider<f.c.a.a.c<String>> hostOverridePreferenceProvider;
    public Provider<HostOverrideInterceptor> hostOverrideInterceptorProvider;
    public Provider<q.p0.a> loggingInterceptorProvider;
    public Provider<q.b0> portalOkHttpClientProvider;
    public Provider<Gson> gsonProvider;
    public Provider<t.e0> portalRetrofitProvider;
    public Provider<PortalApi> portalApiProvider;
    public Provider<AppRepository> appRepositoryProvider;
    public Provider<AutofillDataSource> authInfoManagerProvider;
    public Provider<HttpLoggingInterceptor> assetLinksLoggingInterceptorProvider;
    public Provider<OkHttpClient> assetLinksOkHttpClientProvider;
    public Provider<Retrofit> assetLinksRetrofitProvider;
    public Provider<AssetLinksApi> assetLinksApiProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<FingerprintManager> fingerprintManagerProvider;
    public Provider<AssetLinksManager> assetLinksManagerProvider;
    public Provider<AutofillViewModel> autofillViewModelProvider;
    /**
     * The same MapProviderFactory object is stored here and also passed into
     * ViewModelFactoryProvider, so both see the same single-entry map.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    public Provider<AutofillIntentFactory> autofillIntentFactoryProvider;
    public Provider<f.c.a.a.c<Boolean>> passcodeResetPreferenceProvider;
    public Provider<f.c.a.a.c<String>> currentUserPreferenceProvider;
    public Provider<BrandingRepository> loginServiceProvider;
    public Provider<BiometricAuthenticator> biometricAuthenticatorProvider;
    public Provider<f.c.a.a.c<Boolean>> biometricsEnabledPreferenceProvider;
    public Provider<ConfigSource> configSourceProvider;
    public Provider<PermissionRequester> permissionRequesterProvider;
    public Provider<AutofillSettingsManager> autofillSettingsManagerProvider;
    public Provider<f.c.a.a.c<Integer>> appSpanCountPreferenceProvider;
    /**
     * A single memoized instance that the autofill service receives as refreshSessionManager and
     * WebViewActivity receives as refreshManager.
     */
    public Provider<FlagStream> flagStreamProvider;

    /**
     * Each statement reads fields assigned by earlier statements, so moving one above its inputs
     * would hand a factory null. A bound reference such as baseUrlProvider::get would instead
     * throw NullPointerException right away, because Java evaluates the receiver when the
     * reference is created. The two module types named AppModule are told apart by the fully
     * qualified app.storage.AppModule.
     */
    public AppComponent(AppModule appModule, app.storage.AppModule appStorageModule, ApiModule apiModule,
            DatabaseModule databaseModule, AutofillConstants repositoryModule, BiometricModule biometricModule,
            DataModule dataModule, Application application, ComponentProviderOne accessMarker) {
        q3.P(application, "instance cannot be null");
        // InstanceFactory returns this same Application object on every get; it is the root of the
        // whole graph.
        applicationProvider = InstanceFactory.create(application);
        // This Context feeds the secure store, the database, the package manager, the biometric
        // authenticator and the autofill settings manager.
        contextProvider = cached(new ApplicationProvider(appModule, applicationProvider));
        sharedPreferencesProvider = cached(
                new SharedPrefsProvider(appStorageModule, applicationProvider));
        rxSharedPreferencesProvider = cached(
                new RxPrefsProvider(appStorageModule, sharedPreferencesProvider));
        secureStoragePreferenceProvider = cached(
                new AesEncryptedPrefProvider(appStorageModule, rxSharedPreferencesProvider));
        // Like cached, DoubleCheck.provider keeps the first result and returns it on every later
        // get; here it is called directly, without the cast that cached adds. The cipher needs
        // both the Context and the AES-encrypted preference built just above.
        secureStorageProvider = DoubleCheck.provider(new AuthStoreProvider(appStorageModule,
                contextProvider, secureStoragePreferenceProvider));
        passcodePreferenceProvider = DoubleCheck.provider(
                new PcEncryptedProvider(appStorageModule, rxSharedPreferencesProvider));
        // Because this is memoized, the one PasscodeManager placed on PortalApplication is also
        // the one given to SettingsPresenter and PasscodePresenter.
        passcodeManagerProvider = cached(new EncryptedValueFactory(repositoryModule,
                secureStorageProvider, passcodePreferenceProvider));
        // The two names are crossed: every consumer takes this field as the current user and
        // currentUserPreferenceProvider as the current subdomain, so each holds that key.
        subdomainPreferenceProvider = DoubleCheck.provider(
                new CurrentUserProvider(appStorageModule, rxSharedPreferencesProvider));
        // The base URL is handed out as a Function0 built from the current-user preference, not as
        // a fixed String. What gets cached is the function object.
        baseUrlProvider = cached(
                new UserStateFactory(repositoryModule, subdomainPreferenceProvider));
        // The base client takes the WebView cookie jar and the Application as inputs, so the jar
        // must be assigned first.
        webViewCookieJarProvider = cached(ApiModule_ProvideWebViewCookieJarFactory.create(apiModule));
        okHttpClientProvider = cached(ApiModule_ProvideOkHttpClient$app_storeReleaseFactory.create(apiModule,
                applicationProvider, webViewCookieJarProvider));
        // One database instance per component; both DAOs below are built from this same provider.
        portalDatabaseProvider = DoubleCheck.provider(
                new PortalDatabaseFactory(databaseModule, contextProvider));
        accountDaoProvider = DoubleCheck.provider(
                new AccountDaoFactory(databaseModule, portalDatabaseProvider));
        appDaoProvider = DoubleCheck.provider(
                new AppDaoFactory(databaseModule, portalDatabaseProvider));
        // The account repository joins both DAOs, the cipher and the deferred base URL. It must be
        // built before the subdomain interceptor, the login service and the flag stream, which all
        // take it.
        accountRepositoryProvider = cached(new AccountManagerFactory(
                repositoryModule, accountDaoProvider, appDaoProvider, secureStorageProvider, baseUrlProvider::get));
        // Through this interceptor, the portal HTTP stack depends on the account repository and so
        // on the DAOs and the database.
        subdomainInterceptorProvider = cached(
                ApiModule_ProvideSubdomainInterceptorFactory.create(apiModule, accountRepositoryProvider));
        hostOverridePreferenceProvider = DoubleCheck.provider(
                new HostOverrideProvider(appStorageModule, rxSharedPreferencesProvider));
        // Not wrapped in cached. The bound reference hostOverridePreferenceProvider::get requires
        // the preference provider to be assigned on the line above.
        hostOverrideInterceptorProvider = HostOverrideInterceptor_Factory.create(hostOverridePreferenceProvider::get);
        loggingInterceptorProvider = cached(ApiModule_ProvideLoggingInterceptorFactory.create(apiModule));
        // The portal client combines the base client with three interceptors: subdomain, host
        // override and logging. Each must be assigned before this call.
        portalOkHttpClientProvider = cached(ApiModule_ProvidePortalOkHttpClientFactory.create(apiModule,
                okHttpClientProvider, subdomainInterceptorProvider, hostOverrideInterceptorProvider,
                loggingInterceptorProvider));
        gsonProvider = cached(ApiModule_ProvidesGsonInstanceFactory.create(apiModule));
        portalRetrofitProvider = cached(ApiModule_ProvidePortalApiRetrofitClientFactory.create(apiModule,
                portalOkHttpClientProvider, gsonProvider));
        // One PortalApi per component. The app repository, login service and several presenters
        // all get this same instance.
        portalApiProvider = DoubleCheck.provider(ApiModule_ProvidePortalApiFactory.create(apiModule, portalRetrofitProvider));
        // The app repository joins the portal API, both DAOs and the cipher, so it needs the whole
        // portal HTTP stack and the database chain.
        appRepositoryProvider = cached(new PortalServiceFactory(repositoryModule,
                portalApiProvider, appDaoProvider, accountDaoProvider, secureStorageProvider));
        // The autofill data source reads the base URL lazily through the bound reference and
        // shares the app repository and cipher with the portal screens.
        authInfoManagerProvider = cached(new AuthServiceFactory(repositoryModule,
                baseUrlProvider::get, appRepositoryProvider, secureStorageProvider));
        // The asset-links stack has its own logging interceptor, client, Retrofit and API. None of
        // these touch the portal client, the cookie jar or the portal interceptors.
        assetLinksLoggingInterceptorProvider = cached(
                DataModule_ProvideLoggingInterceptorFactory.create(dataModule));
        assetLinksOkHttpClientProvider = cached(
                DataModule_ProvidesOkHttpClientFactory.create(dataModule, assetLinksLoggingInterceptorProvider));
        assetLinksRetrofitProvider = DoubleCheck.provider(
                DataModule_ProvidesRetrofitInstanceFactory.create(dataModule, assetLinksOkHttpClientProvider));
        assetLinksApiProvider = DoubleCheck.provider(
                DataModule_ProvidesAssetLinksApiFactory.create(dataModule, assetLinksRetrofitProvider));
        // The package manager feeds both the fingerprint manager and, further down, the autofill
        // settings manager.
        packageManagerProvider = cached(
                DataModule_ProvidesPackageManagerFactory.create(dataModule, contextProvider));
        fingerprintManagerProvider = DoubleCheck.provider(
                DataModule_ProvidesFingerprintManagerFactory.create(dataModule, packageManagerProvider));
        // Joins the asset-links API with the fingerprint manager; the autofill service and the
        // autofill view model both receive this same instance.
        assetLinksManagerProvider = cached(DataModule_ProvidesAssetLinksManagerFactory.create(dataModule,
                assetLinksApiProvider, fingerprintManagerProvider));
        // Not memoized here. Its inputs are the autofill data source and the asset-links manager,
        // both of which are memoized.
        autofillViewModelProvider = new AutofillViewModelProvider(authInfoManagerProvider, assetLinksManagerProvider);
        // view model class -> provider map consumed by the view model factory
        MapProviderFactory.Builder map = MapProviderFactory.builder(1);
        // The map is sized for exactly one entry, AutofillViewModel; a new view model class needs
        // its own key and provider added before build.
        q3.P(AutofillViewModel.class, "key");
        q3.P(autofillViewModelProvider, "provider");
        map.put(AutofillViewModel.class, autofillViewModelProvider);
        MapProviderFactory viewModelMapFactory = map.build();
        viewModelProvidersProvider = viewModelMapFactory;
        // One ViewModelFactory per component, created over the single-entry map.
        // AutofillListActivity is the only target shown that receives it.
        viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactoryProvider(viewModelMapFactory));
        autofillIntentFactoryProvider = cached(
                new EmptyConfigFactory(repositoryModule));
        passcodeResetPreferenceProvider = DoubleCheck.provider(
                new PasscodeResetProvider(appStorageModule, rxSharedPreferencesProvider));
        currentUserPreferenceProvider = DoubleCheck.provider(
                new CurrentSubdomainProvider(appStorageModule, rxSharedPreferencesProvider));
        // The login service takes both crossed preference fields in the order
        // subdomainPreferenceProvider, then currentUserPreferenceProvider. Swapping them would
        // change which stored key each parameter reads.
        loginServiceProvider = cached(new LoginServiceFactory(repositoryModule,
                portalApiProvider, accountRepositoryProvider, appRepositoryProvider, subdomainPreferenceProvider,
                currentUserPreferenceProvider));
        biometricAuthenticatorProvider = DoubleCheck.provider(
                new BiometricAuthenticatorProvider(biometricModule, contextProvider));
        biometricsEnabledPreferenceProvider = DoubleCheck.provider(
                new BiometricsEnabledProvider(appStorageModule, rxSharedPreferencesProvider));
        configSourceProvider = cached(new DefaultHelperFactory(repositoryModule));
        permissionRequesterProvider = cached(
                new DefaultStoreFactory(repositoryModule));
        // Shares the package manager and Context with the other providers; SettingsPresenter is
        // its only consumer shown.
        autofillSettingsManagerProvider = DoubleCheck.provider(
                DataModule_ProvidesAutofillSettingsManagerFactory.create(dataModule, packageManagerProvider, contextProvider));
        appSpanCountPreferenceProvider = DoubleCheck.provider(
                new AppSpanCountProvider(appStorageModule, rxSharedPreferencesProvider));
        // Assigned last because it needs both the account repository and the login service.
        flagStreamProvider = DoubleCheck.provider(new SessionManagerFactory(repositoryModule,
                accountRepositoryProvider, loginServiceProvider));
    }

    /**
     * DoubleCheck's caching provider as the Provider that the graph's factories take, typed as the
     * field it is assigned to.
     */
    @SuppressWarnings("unchecked")
    private static <T> Provider<T> cached(Provider<?> delegate) {
        // The unchecked cast is not checked at runtime because of type erasure. A delegate of the
        // wrong type would fail with ClassCastException only where a consumer uses the value.
        Provider<T> provider = DoubleCheck.provider((Provider<T>) delegate);
        // The caller holds a lambda rather than the DoubleCheck itself. Every get still goes
        // through the same DoubleCheck, so the first result stays cached.
        return provider::get;
    }

    @Override
    public void inject(Object instance) {
        // Only a PortalApplication is accepted; any other instance throws ClassCastException here.
        PortalApplication portalApplication = (PortalApplication) instance;
        Provider<Object> autofillListProvider = autofillListActivityInjectorFactoryProvider;
        q3.L(AutofillListActivity.class, autofillListProvider);
        // The class-keyed map holds just one entry, AutofillListActivity; every other target is
        // looked up by its class name in the second map.
        ImmutableMap<Class<?>, Provider<Object>> classKeyedFactories = ImmutableMap.of(AutofillListActivity.class, autofillListProvider);
        q3.M(11, "expectedSize");
        // keyed by runtime class name
        ImmutableMap.Builder<String, Provider<Object>> builder = ImmutableMap.builderWithExpectedSize(11);
        // Each key must equal the target's fully qualified runtime class name. A class that is
        // moved or renamed without updating its key gets no injector from this map.
        builder.put("com.talvalor.portal.ui.SplashActivity", splashActivityInjectorFactoryProvider);
        builder.put("com.talvalor.portal.ui.main.MainActivity", mainActivityInjectorFactoryProvider);
        builder.put("com.talvalor.portal.ui.login.LoginActivity", loginActivityInjectorFactoryProvider);
        builder.put("com.talvalor.portal.ui.passcode.PasscodeActivity", passcodeActivityInjectorFactoryProvider);
        builder.put("com.talvalor.portal.ui.application.ApplicationActivity", applicationActivityInjectorFactoryProvider);
        builder.put("com.talvalor.portal.ui.subdomain.SubdomainActivity", subdomainActivityInjectorFactoryProvider);
        builder.put("com.talvalor.portal.ui.settings.SettingsActivity", settingsActivityInjectorFactoryProvider);
        builder.put("app.list.ui.AppListFragment", appListFragmentInjectorFactoryProvider);
        builder.put("com.talvalor.portal.ui.edit.EditActivity", editActivityInjectorFactoryProvider);
        builder.put("com.talvalor.portal.ui.settings.webview.WebViewActivity", webViewActivityInjectorFactoryProvider);
        builder.put("com.talvalor.autofill.OneLoginAutofillService", autofillServiceInjectorFactoryProvider);
        // Guava's build throws IllegalArgumentException if the same key was put twice, so each
        // name may appear only once.
        ImmutableMap<String, Provider<Object>> stringKeyedFactories = builder.build();
        portalApplication.activityInjector = new l.a.c<>(classKeyedFactories, stringKeyedFactories);
        // Assigned from the memoized provider, so the application and the passcode and settings
        // presenters share one PasscodeManager.
        portalApplication.passcodeManager = passcodeManagerProvider.get();
    }

    public final class AutofillServiceInjector implements AndroidInjector {
        public AutofillServiceInjector(OneLoginAutofillService service) {
        }

        @Override
        public void inject(Object instance) {
            OneLoginAutofillService service = (OneLoginAutofillService) instance;
            // All three services come from memoized providers; the flag stream is the same
            // instance WebViewActivity receives.
            service.assetLinksManager = AppComponent.this.assetLinksManagerProvider.get();
            service.authInfoManager = AppComponent.this.authInfoManagerProvider.get();
            service.refreshSessionManager = AppComponent.this.flagStreamProvider.get();
            AutofillIntentFactory autofillIntentFactory = AppComponent.this.autofillIntentFactoryProvider.get();
        }
    }

    /**
     * create accepts only a OneLoginAutofillService and throws ClassCastException for anything
     * else. A new injector is made for each call.
     */
    public final class AutofillServiceInjectorFactory implements AndroidInjector.Factory {
        public AutofillServiceInjectorFactory(ComponentProviderOne accessMarker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            OneLoginAutofillService service = (OneLoginAutofillService) instance;
            return new AutofillServiceInjector(service);
        }
    }

    public final class WebViewActivityInjector implements AndroidInjector {
        public WebViewActivityInjector(WebViewActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            ((WebViewActivity) instance).refreshManager = AppComponent.this.flagStreamProvider.get();
        }
    }

    public final class WebViewActivityInjectorFactory implements AndroidInjector.Factory {
        public WebViewActivityInjectorFactory(ComponentProviderOne accessMarker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            WebViewActivity activity = (WebViewActivity) instance;
            return new WebViewActivityInjector(activity);
        }
    }

    public final class EditActivityInjector implements AndroidInjector {
        public EditActivityInjector(EditActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            EditActivity activity = (EditActivity) instance;
            // A new EditPresenter is built on every inject, while its AppRepository and base URL
            // function are the shared graph instances.
            activity.presenter2 = new EditPresenter(
                    AppComponent.this.appRepositoryProvider.get(), AppComponent.this.baseUrlProvider.get());
        }
    }

    public final class EditActivityInjectorFactory implements AndroidInjector.Factory {
        public EditActivityInjectorFactory(ComponentProviderOne accessMarker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            EditActivity activity = (EditActivity) instance;
            return new EditActivityInjector(activity);
        }
    }

    /**
     * The string key in inject must match the fragment's class name.
     */
    public final class AppListFragmentInjector implements AndroidInjector {
        public AppListFragmentInjector(AppListFragment fragment) {
        }

        @Override
        public void inject(Object instance) {
            AppListFragment fragment = (AppListFragment) instance;
            // Like EditPresenter, this presenter is new per injection but shares the AppRepository
            // and base URL function with the other screens.
            fragment.injectedPresenter = new AppListPresenter(
                    AppComponent.this.appRepositoryProvider.get(), AppComponent.this.baseUrlProvider.get());
            // This span-count preference is the same object SettingsPresenter receives, so a
            // change made through settings is held in the preference the fragment reads.
            fragment.appSpanCount = AppComponent.this.appSpanCountPreferenceProvider.get();
        }
    }

    public final class AppListFragmentInjectorFactory implements AndroidInjector.Factory {
        public AppListFragmentInjectorFactory(ComponentProviderOne accessMarker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            AppListFragment fragment = (AppListFragment) instance;
            return new AppListFragmentInjector(fragment);
        }
    }

    public final class SettingsActivityInjector implements AndroidInjector {
        public SettingsActivityInjector(SettingsActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            SettingsActivity activity = (SettingsActivity) instance;
            // Nine shared dependencies in a fixed positional order. The two crossed preference
            // fields go in as subdomain, then current user, matching the order the login service
            // uses.
            activity.injectedPresenter = new SettingsPresenter(
                    AppComponent.this.accountRepositoryProvider.get(),
                    AppComponent.this.biometricAuthenticatorProvider.get(),
                    AppComponent.this.passcodeManagerProvider.get(),
                    AppComponent.this.autofillSettingsManagerProvider.get(),
                    AppComponent.this.portalApiProvider.get(),
                    AppComponent.this.biometricsEnabledPreferenceProvider.get(),
                    AppComponent.this.subdomainPreferenceProvider.get(),
                    AppComponent.this.currentUserPreferenceProvider.get(),
                    AppComponent.this.appSpanCountPreferenceProvider.get());
        }
    }

    public final class SettingsActivityInjectorFactory implements AndroidInjector.Factory {
        public SettingsActivityInjectorFactory(ComponentProviderOne accessMarker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            SettingsActivity activity = (SettingsActivity) instance;
            return new SettingsActivityInjector(activity);
        }
    }

    public final class SubdomainActivityInjector implements AndroidInjector {
        public SubdomainActivityInjector(SubdomainActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            SubdomainActivity activity = (SubdomainActivity) instance;
            // The host override preference passed here is the same object the portal client's
            // HostOverrideInterceptor reads through its bound reference.
            activity.injectedPresenter = new SubdomainPresenter(
                    AppComponent.this.portalApiProvider.get(), AppComponent.this.hostOverridePreferenceProvider.get());
        }
    }

    public final class SubdomainActivityInjectorFactory implements AndroidInjector.Factory {
        public SubdomainActivityInjectorFactory(ComponentProviderOne accessMarker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            SubdomainActivity activity = (SubdomainActivity) instance;
            return new SubdomainActivityInjector(activity);
        }
    }

    public final class ApplicationActivityInjector implements AndroidInjector {
        public ApplicationActivityInjector(ApplicationActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            ApplicationActivity activity = (ApplicationActivity) instance;
            activity.injectedPresenter = new ApplicationPresenter(
                    AppComponent.this.appRepositoryProvider.get(),
                    AppComponent.this.accountRepositoryProvider.get(),
                    AppComponent.this.configSourceProvider.get(),
                    AppComponent.this.baseUrlProvider.get());
            // The permission requester is memoized, so every ApplicationActivity gets the same
            // instance.
            activity.permissionsManager = AppComponent.this.permissionRequesterProvider.get();
        }
    }

    public final class ApplicationActivityInjectorFactory implements AndroidInjector.Factory {
        public ApplicationActivityInjectorFactory(ComponentProviderOne accessMarker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            ApplicationActivity activity = (ApplicationActivity) instance;
            return new ApplicationActivityInjector(activity);
        }
    }

    public final class PasscodeActivityInjector implements AndroidInjector {
        public PasscodeActivityInjector(PasscodeActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            PasscodeActivity activity = (PasscodeActivity) instance;
            // Seven arguments in a fixed positional order. Only currentUserPreferenceProvider is
            // passed here, not subdomainPreferenceProvider.
            activity.presenter = new PasscodePresenter(
                    AppComponent.this.passcodeManagerProvider.get(),
                    AppComponent.this.loginServiceProvider.get(),
                    AppComponent.this.accountRepositoryProvider.get(),
                    AppComponent.this.biometricAuthenticatorProvider.get(),
                    AppComponent.this.currentUserPreferenceProvider.get(),
                    AppComponent.this.biometricsEnabledPreferenceProvider.get(),
                    AppComponent.this.passcodeResetPreferenceProvider.get());
            // The authenticator comes from a DoubleCheck provider, so the activity holds the same
            // instance its presenter received.
            activity.biometricAuthenticator = AppComponent.this.biometricAuthenticatorProvider.get();
            activity.configSource = AppComponent.this.configSourceProvider.get();
        }
    }

    public final class PasscodeActivityInjectorFactory implements AndroidInjector.Factory {
        public PasscodeActivityInjectorFactory(ComponentProviderOne accessMarker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            PasscodeActivity activity = (PasscodeActivity) instance;
            return new PasscodeActivityInjector(activity);
        }
    }

    public final class LoginActivityInjector implements AndroidInjector {
        public LoginActivityInjector(LoginActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            // The passcode reset preference passed here is also read by SplashActivity and
            // PasscodePresenter.
            activity.injectedPresenter = new LoginPresenter(
                    AppComponent.this.loginServiceProvider.get(),
                    AppComponent.this.portalApiProvider.get(),
                    AppComponent.this.passcodeResetPreferenceProvider.get());
        }
    }

    public final class LoginActivityInjectorFactory implements AndroidInjector.Factory {
        public LoginActivityInjectorFactory(ComponentProviderOne accessMarker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            return new LoginActivityInjector(activity);
        }
    }

    public final class MainActivityInjector implements AndroidInjector {
        public MainActivityInjector(MainActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            MainActivity activity = (MainActivity) instance;
            // Takes the base URL function first, then the account repository, login service, app
            // repository and host override preference.
            activity.injectedPresenter = new MainPresenter(
                    AppComponent.this.baseUrlProvider.get(),
                    AppComponent.this.accountRepositoryProvider.get(),
                    AppComponent.this.loginServiceProvider.get(),
                    AppComponent.this.appRepositoryProvider.get(),
                    AppComponent.this.hostOverridePreferenceProvider.get());
        }
    }

    public final class MainActivityInjectorFactory implements AndroidInjector.Factory {
        public MainActivityInjectorFactory(ComponentProviderOne accessMarker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            MainActivity activity = (MainActivity) instance;
            return new MainActivityInjector(activity);
        }
    }

    public final class SplashActivityInjector implements AndroidInjector {
        public SplashActivityInjector(SplashActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            SplashActivity activity = (SplashActivity) instance;
            // The splash screen receives only the account repository and the passcode reset
            // preference, with no presenter.
            activity.accountManager = AppComponent.this.accountRepositoryProvider.get();
            activity.requiredPasscodeReset = AppComponent.this.passcodeResetPreferenceProvider.get();
        }
    }

    public final class SplashActivityInjectorFactory implements AndroidInjector.Factory {
        public SplashActivityInjectorFactory(ComponentProviderOne accessMarker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            SplashActivity activity = (SplashActivity) instance;
            return new SplashActivityInjector(activity);
        }
    }

    public final class AutofillListActivityInjector implements AndroidInjector {
        public AutofillListActivityInjector(AutofillListActivity activity) {
        }

        @Override
        public void inject(Object instance) {
            AutofillListActivity activity = (AutofillListActivity) instance;
            // The ViewModelFactory is the single memoized instance built over the one-entry view
            // model map.
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.autofillIntentProvider = AppComponent.this.autofillIntentFactoryProvider.get();
        }
    }

    public final class AutofillListActivityInjectorFactory implements AndroidInjector.Factory {
        public AutofillListActivityInjectorFactory(ComponentProviderOne accessMarker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            AutofillListActivity activity = (AutofillListActivity) instance;
            return new AutofillListActivityInjector(activity);
        }
    }
}
