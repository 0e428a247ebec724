/*
 * Starts the real PortalApplication under Robolectric, launches the manifest's launcher activity
 * and checks which screen it opens. The cases are a new install, a signed-in user, a saved
 * passcode, a required passcode reset and an installed version 1 database. LazyApplication defers
 * creating the application until startApplication asks for it, after PortalServer runs and the key
 * store provider is installed. signIn goes through the app's own component graph, and nextScreen
 * drives the main looper until the launcher starts another activity. The last test also checks
 * crash reporting, analytics, secure windows and the relock on returning to the app.
 */
package com.talvalor.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.WindowManager;

import app.client.core.data.crypto.KeyStoreCipher;
import app.di.AppComponent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talvalor.portal.ui.main.MainActivity;
import com.talvalor.portal.ui.passcode.PasscodeActivity;
import com.talvalor.portal.ui.subdomain.SubdomainActivity;

import device.AndroidKeyStoreProvider;

import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.PortalServer;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {
    private PortalApplication app;

    /** The device's key store is there before the app (from the manifest) starts. */
    public static PortalApplication startApplication() throws Exception {
        PortalServer.start();
        AndroidKeyStoreProvider.install();
        // The lazy application is created here, so its start-up sees the server and the key store.
        return (PortalApplication) RuntimeEnvironment.getApplication();
    }

    /** Signs in as the web sign-in page would: the stand-in's page gives the token, the app finishes the sign-in. */
    public static void signIn(PortalApplication app) throws Exception {
        // Cast to AppComponent to reach the same providers the app uses.
        AppComponent graph = (AppComponent) app.applicationInjector();
        Request request = new Request.Builder().url("https://acme.signin.example/users/device_login?subdomain=acme")
                .post(new FormBody.Builder().add("username", "ada@acme.example").add("password", PortalServer.PASSWORD)
                        .build()).build();
        String page = graph.okHttpClientProvider.get().real.newCall(request).execute().body().string();
        // Keeps only the quoted data-token value of the page.
        String token = page.replaceAll("(?s).*data-token='([^']*)'.*", "$1");
        assertTrue(graph.loginServiceProvider.get().saveBranding(token, PortalServer.COMPANY)
                .subscribeOn(Schedulers.io()).blockingGet());
    }

    /** The launcher activity of the manifest, started as the home screen starts it. */
    static ActivityController<? extends Activity> launch(PortalApplication app) throws Exception {
        // The launcher is looked up from the manifest's launch intent, not named, so the test
        // follows whichever activity the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives the activity through create, start and resume to visible.
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
                launch).setup();
    }

    /** The screen the activity opens, once its background work is done; null after the timeout. */
    static Intent nextScreen(Activity activity, long timeoutMillis) throws InterruptedException {
        // Polls in 10 ms steps: each round runs the main looper's queued tasks, so results posted
        // by background work get handled, then checks for a started activity. A 5000 ms timeout
        // allows at most 500 rounds.
        for (long waited = 0; waited < timeoutMillis; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private Intent screenAfterLaunch() throws Exception {
        Intent next = nextScreen(launch(app).get(), 5000);
        assertNotNull(next);
        return next;
    }

    @Before
    public void setUp() throws Exception {
        app = startApplication();
    }

    @After
    public void tearDown() throws Exception {
        // Resets the shared server so one test's state does not leak into the next.
        PortalServer.start().reset();
    }

    @Test
    public void newInstallOpensTheSubdomainScreen() throws Exception {
        assertEquals(SubdomainActivity.class.getName(), screenAfterLaunch().getComponent().getClassName());
    }

    @Test
    public void signedInOpensTheHomeScreen() throws Exception {
        signIn(app);
        assertEquals(MainActivity.class.getName(), screenAfterLaunch().getComponent().getClassName());
    }

    @Test
    public void signedInWithAPasscodeOpensTheUnlockScreen() throws Exception {
        signIn(app);
        // With a passcode saved, launch goes to the unlock screen instead of home.
        app.passcodeManager.savePasscode("135790").blockingGet();
        Intent next = screenAfterLaunch();
        assertEquals(PasscodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("arg_origin", 0));
        assertTrue(next.getBooleanExtra("arg_open_main", false));
    }

    @Test
    public void aRequiredPasscodeResetAsksToSignInAgain() throws Exception {
        signIn(app);
        // commit writes synchronously, so the flag is in the file before launch reads it.
        app.getSharedPreferences(app.getString(R.string.preference_file_key), 0).edit()
                .putBoolean("requiredPasscodeReset", true).commit();
        assertEquals(SubdomainActivity.class.getName(), screenAfterLaunch().getComponent().getClassName());
    }

    @Test
    public void anInstalledVersionOneDatabaseIsMigratedAtStart() throws Exception {
        // Taken from the app's graph so the hand-written token is encrypted with the key the app
        // will decrypt with.
        KeyStoreCipher cipher = ((AppComponent) app.applicationInjector()).secureStorageProvider.get();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("portal.db"), null);
        v1.execSQL("CREATE TABLE `App` (`accountId` TEXT NOT NULL, `appId` TEXT NOT NULL, `name` TEXT NOT NULL, `isPrivate` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `loginType` TEXT NOT NULL, `icon` TEXT NOT NULL, `startUrl` TEXT, `loginMatchUrl` TEXT, `loginUrl` TEXT, `description` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `appId`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        v1.execSQL("CREATE TABLE `Account` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sessionToken` TEXT NOT NULL, `subdomain` TEXT NOT NULL, `email` TEXT, `title` TEXT, `profileUrl` TEXT, `logoUrl` TEXT, `primaryColor` TEXT, `accentColor` TEXT, PRIMARY KEY(`id`))");
        v1.execSQL("INSERT INTO Account (id, name, sessionToken, subdomain) VALUES (?, ?, ?, ?)",
                new Object[] {"u1", "Ann", cipher.serialize(cipher.encrypt("token")), "acme"});
        v1.execSQL("INSERT INTO App VALUES (?, ?, ?, 0, 1, ?, ?, NULL, NULL, NULL, NULL, 1)",
                new Object[] {"u1", "a", "Alpha", "forms", "icon"});
        // Marks the file as version 1, which the app must migrate at start.
        v1.setVersion(1);
        v1.close();
        // With u1 as current user, a successful migration shows up as the home screen opening.
        app.getSharedPreferences(app.getString(R.string.preference_file_key), 0).edit()
                .putString("currentUser", "u1").commit();

        assertEquals(MainActivity.class.getName(), screenAfterLaunch().getComponent().getClassName());
        // Flag 0 is OPEN_READWRITE.
        SQLiteDatabase migrated = SQLiteDatabase.openDatabase(app.getDatabasePath("portal.db").getPath(), null, 0);
        assertEquals(3, migrated.getVersion());
        // The migrated row keeps its name and gets a null username and useDesktopUserAgent 0.
        try (android.database.Cursor row = migrated.rawQuery("SELECT name, username, useDesktopUserAgent FROM App", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Alpha", row.getString(0));
            assertTrue(row.isNull(1));
            assertEquals(0, row.getInt(2));
        }
    }

    @Test
    public void theApplicationReportsLogsSecuresWindowsAndLocksOnReturn() throws Exception {
        signIn(app);
        app.passcodeManager.savePasscode("135790").blockingGet();
        // app_launch is logged during start-up.
        assertTrue(FirebaseAnalytics.getInstance(app).a.names.contains("app_launch"));

        // The message is expected under the message key and the throwable as the last recorded
        // exception.
        Timber.e(new IllegalStateException("boom"), "Sync failed");
        FirebaseCrashlytics crashlytics = FirebaseApp.b().d_4.a(FirebaseCrashlytics.class);
        crashlytics.a.g.f_4.b(() -> null).get();
        assertEquals("Sync failed", crashlytics.a.keys.get("message"));
        assertEquals("boom", crashlytics.a.g.recorded.get(crashlytics.a.g.recorded.size() - 1).getMessage());

        ActivityController<? extends Activity> launcher = launch(app);
        // FLAG_SECURE keeps the launcher window's content out of screenshots and non-secure
        // displays.
        assertTrue((launcher.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        nextScreen(launcher.get(), 5000);
        // Stopping, idling for one second and starting again simulates leaving the app and
        // returning; with a passcode set, the return opens the unlock screen.
        launcher.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        launcher.start();
        // Read from the application's shadow, not the launcher activity's.
        Intent unlock = shadowOf(app).getNextStartedActivity();
        assertEquals(PasscodeActivity.class.getName(), unlock.getComponent().getClassName());
        assertEquals(3, unlock.getIntExtra("arg_origin", 0));
    }
}
