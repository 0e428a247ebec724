/*
 * Drives the app's account, app and sign-in repositories end to end against PortalServer. It uses
 * the same preferences, Room database, key store cipher and OkHttp/Retrofit stack that the app's
 * component builds. setUp wires these in dependency order: preferences, then cipher and database,
 * then the account repository, then the HTTP clients that need it, then the services. Most tests
 * sign in first through signIn, which posts the sign-in form and passes the token to saveBranding.
 * tearDown resets the server so changes made by one test do not reach the next.
 */
package app.portal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.client.core.data.crypto.KeyStoreCipher;
import app.db.dao.AccountDao;
import app.db.dao.AccountDaoFactory;
import app.db.dao.App;
import app.db.dao.AppDao;
import app.db.dao.AppDaoFactory;
import app.db.dao.DatabaseModule;
import app.db.dao.PortalDatabaseFactory;
import app.storage.AesEncryptedPrefProvider;
import app.storage.AppModule;
import app.storage.AuthStoreProvider;
import app.storage.CurrentSubdomainProvider;
import app.storage.HostOverrideProvider;
import app.storage.RxPrefsProvider;
import app.storage.SharedPrefsProvider;

import com.talvalor.portal.data.api.ApiModule;
import com.talvalor.portal.data.api.ApiModule_ProvideOkHttpClient$app_storeReleaseFactory;
import com.talvalor.portal.data.api.ApiModule_ProvidePortalOkHttpClientFactory;
import com.talvalor.portal.data.api.ChangeAppLoginRequest;
import com.talvalor.portal.data.api.HostOverrideInterceptor;
import com.talvalor.portal.data.api.LoginParameters;
import com.talvalor.portal.data.api.PortalApi;

import com.talvalor.portal.data.db.PortalDatabase;

import device.AndroidKeyStoreProvider;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;

import standin.PortalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PortalRepositoriesTest {
    private PortalServer server;
    private q.b0 baseClient;
    private PortalApi api;
    private AccountDao accountDao;
    private AppDao appDao;
    private KeyStoreCipher cipher;
    private f.c.a.a.c<String> currentUser;
    private f.c.a.a.c<String> currentSubdomain;
    private AccountRepository accounts;
    private PortalAppRepository apps;
    private PortalAuthRepository auth;

    // The app's own pieces, joined as the component joins them
    @Before
    public void setUp() throws Exception {
        server = PortalServer.start();
        // Must come before AuthStoreProvider builds the cipher, which uses the key store.
        AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        AppModule storage = new AppModule();
        RxPrefsProvider prefs = new RxPrefsProvider(storage, new SharedPrefsProvider(storage, () -> app));
        currentUser = new app.storage.CurrentUserProvider(storage, prefs).get();
        currentSubdomain = new CurrentSubdomainProvider(storage, prefs).get();
        cipher = new AuthStoreProvider(storage, () -> app, new AesEncryptedPrefProvider(storage, prefs)).get();
        PortalDatabase database = new PortalDatabaseFactory(new DatabaseModule(), () -> app).get();
        accountDao = new AccountDaoFactory(new DatabaseModule(), () -> database).get();
        appDao = new AppDaoFactory(new DatabaseModule(), () -> database).get();
        AutofillConstants module = new AutofillConstants();
        // UserStateFactory's get is passed as a provider, not called here.
        accounts = new AccountManagerFactory(module, () -> accountDao, () -> appDao, () -> cipher,
                new UserStateFactory(module, () -> currentUser)::get).get();
        ApiModule apiModule = new ApiModule();
        baseClient = ApiModule_ProvideOkHttpClient$app_storeReleaseFactory.create(apiModule, () -> app,
                apiModule::provideWebViewCookieJar).get();
        // The portal client adds the subdomain interceptor, which is built from accounts, and the
        // host override on top of baseClient. signIn uses baseClient so that its full sign-in URL
        // goes out without them.
        q.b0 portalClient = ApiModule_ProvidePortalOkHttpClientFactory.create(apiModule, () -> baseClient,
                () -> apiModule.provideSubdomainInterceptor(accounts),
                () -> new HostOverrideInterceptor(new HostOverrideProvider(storage, prefs).get()),
                apiModule::provideLoggingInterceptor).get();
        api = apiModule.providePortalApi(apiModule.providePortalApiRetrofitClient(portalClient,
                apiModule.providesGsonInstance()));
        apps = new PortalServiceFactory(module, () -> api, () -> appDao, () -> accountDao, () -> cipher).get();
        auth = new LoginServiceFactory(module, () -> api, () -> accounts, () -> apps, () -> currentUser,
                () -> currentSubdomain).get();
    }

    @After
    public void tearDown() {
        server.reset();
    }

    /**
     * Subscribes on io because the repositories use Room, which refuses the test's main thread
     * under Robolectric.
     */
    private static <T> T get(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    // The sign-in page as the web view would post it, then the app finishes the sign-in with its token
    private String signIn() throws Exception {
        Request request = new Request.Builder().url("https://acme.signin.example/users/device_login?subdomain=acme")
                .post(new FormBody.Builder().add("username", "ada@acme.example").add("password", PortalServer.PASSWORD)
                        .build()).build();
        String page = baseClient.real.newCall(request).execute().body().string();
        // The regex keeps only the quoted data-token value, so a page holding data-token='abc'
        // yields abc. A page without that attribute comes back unchanged.
        String token = page.replaceAll("(?s).*data-token='([^']*)'.*", "$1");
        // saveBranding finishes the sign-in; the account, current user, subdomain and apps it
        // leaves are checked in signInStoresAccountCurrentUserAndApps.
        assertTrue(get(auth.saveBranding(token, PortalServer.COMPANY)));
        return token;
    }

    private App storedApp(String appId) {
        // findApp is a stream, so blockingFirst takes its current row.
        return appDao.findApp(PortalServer.USER_ID, appId).subscribeOn(Schedulers.io()).blockingFirst();
    }

    @Test
    public void knownAndUnknownSubdomains() {
        // acme, the server's company subdomain, is reported as taken, and an unknown name as
        // available.
        assertFalse(get(api.domainAvailable("acme")).getData().get(0).getSubdomainAvailable());
        assertTrue(get(api.domainAvailable("nosuch")).getData().get(0).getSubdomainAvailable());
    }

    @Test
    public void signInStoresAccountCurrentUserAndApps() throws Exception {
        String token = signIn();
        assertEquals(PortalServer.USER_ID, currentUser.get());
        assertEquals("acme", currentSubdomain.get());
        // The stored session token differs from the raw token, while getCurrentAccount returns it
        // decrypted, so the DAO holds only the encrypted form.
        assertNotEquals(token, accountDao.findAccount(PortalServer.USER_ID).subscribeOn(Schedulers.io()).blockingGet()
                .sessionToken);
        assertEquals(token, get(accounts.getCurrentAccount().toSingle()).sessionToken);
        // Sign-in also syncs all five of the server's apps into the database.
        assertEquals(5, get(apps.getAllApps(PortalServer.USER_ID).firstOrError()).size());
    }

    @Test
    public void appsResyncAfterAChangeOnTheServer() throws Exception {
        signIn();
        // Renaming 102 and removing 105 on the server must show up after a resync as four stored
        // apps with the new name.
        server.apps.get("102").put("name", "Knowledge base");
        server.apps.remove("105");
        assertTrue(get(apps.syncApps(PortalServer.USER_ID)));
        List<App> stored = get(apps.getAllApps(PortalServer.USER_ID).firstOrError());
        assertEquals(4, stored.size());
        assertEquals("Knowledge base", storedApp("102").name);
    }

    @Test
    public void formAppUsernamesAreStoredEncrypted() throws Exception {
        signIn();
        get(apps.updateUsernames(PortalServer.USER_ID));
        // Decrypting the stored values gives the server's usernames, so only ciphertext is kept.
        // App 102 gets none.
        assertEquals("ada", cipher.decrypt(storedApp("101").username));
        assertEquals("ada.l", cipher.decrypt(storedApp("103").username));
        assertNull(storedApp("102").username);
    }

    @Test
    public void loginParametersAreReadAndChanged() throws Exception {
        signIn();
        assertEquals("ada", get(apps.getLoginInfo(PortalServer.USER_ID, "101")).getLoginParameters().get(0).getValue());
        // After the change, reading the login info again shows that the server kept ada.lovelace.
        assertTrue(get(apps.changeAppLogin(storedApp("101"), new ChangeAppLoginRequest("Mail", "Work mail",
                List.of(new LoginParameters("username", "text", "username", "Username", true, "ada.lovelace"))))));
        assertEquals("ada.lovelace",
                get(apps.getLoginInfo(PortalServer.USER_ID, "101")).getLoginParameters().get(0).getValue());
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        String token = signIn();
        get(api.logout(token));
        try {
            get(apps.getLoginInfo(PortalServer.USER_ID, "101"));
            fail();
        } catch (HttpException refused) {
            assertEquals(401, refused.code());
        }
    }
}
