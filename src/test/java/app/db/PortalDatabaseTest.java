/*
 * Robolectric tests of the Room portal database through the account and app DAOs, built by the
 * same factories the app uses. The tests store, observe, replace and migrate rows. Field
 * initializers build a fresh database and DAOs for each test instance. Every blocking DAO call
 * goes through io so it runs off the test thread. Apps reference accounts by foreign key, so each
 * test inserts account u1 before any app. The migration test writes a version 1 portal.db by hand
 * before the first query, so the already-built database opens that file and migrates it.
 */
package app.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.dao.Account;
import app.db.dao.AccountDao;
import app.db.dao.AccountDaoFactory;
import app.db.dao.App;
import app.db.dao.AppDao;
import app.db.dao.AppDaoFactory;
import app.db.dao.DatabaseModule;
import app.db.dao.LoginType;
import app.db.dao.PortalDatabaseFactory;

import com.talvalor.portal.data.db.PortalDatabase;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PortalDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseModule module = new DatabaseModule();
    /**
     * The database is built from the Robolectric application context, and both DAOs share it.
     */
    private final PortalDatabase db = new PortalDatabaseFactory(module, () -> app).get();
    private final AccountDao accounts = new AccountDaoFactory(module, () -> db).get();
    private final AppDao apps = new AppDaoFactory(module, () -> db).get();

    // Room refuses the main thread, which is the test's thread under Robolectric
    private static <T> T io(Callable<T> work) {
        // work may itself block, as in insertAccount(...).blockingGet(), and that blocking happens
        // on an io thread. The outer blockingGet returns the value or rethrows the error.
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static Account account(String id) {
        // Only id varies and the six trailing fields stay null, so equality with a row read back
        // also compares those nulls.
        return new Account(id, "Ann", "token", "acme", null, null, null, null, null, null);
    }

    private static App app(String appId, String name, boolean isPrivate, boolean isFavorite) {
        // Every app belongs to account u1, so that account must exist first to satisfy the foreign
        // key.
        return new App("u1", appId, name, isPrivate, true, LoginType.FORMS, "icon", null, null, null, null,
                isFavorite, null, false);
    }

    /**
     * Keeps list order, so assertions on the names also check each query's ordering.
     */
    private static List<String> names(List<App> list) {
        List<String> names = new ArrayList<>();
        for (App app : list) {
            names.add(app.name);
        }
        return names;
    }

    @Test
    public void accountIsStoredFoundAndDeleted() {
        io(() -> accounts.insertAccount(account("u1")).blockingGet());
        assertEquals(account("u1"), io(() -> accounts.findAccount("u1").blockingGet()));
        // deleteAccount reports the number of removed rows, which is 1 here.
        assertEquals(1, (int) io(() -> accounts.deleteAccount("u1").blockingGet()));
        // Once the row is gone, findAccount completes empty instead of failing.
        assertTrue(io(() -> accounts.findAccount("u1").isEmpty().blockingGet()));
    }

    @Test
    public void replacingAppsKeepsFavoritesOfKeptAppsAndEachTabFollows() throws InterruptedException {
        io(() -> accounts.insertAccount(account("u1")).blockingGet());
        io(() -> apps.insertApps(Arrays.asList(app("a", "Alpha", false, false), app("c", "Gamma", false, false))));
        io(() -> apps.updateFavorite("u1", "a", true).blockingGet());
        LinkedBlockingQueue<List<String>> favorites = new LinkedBlockingQueue<>();
        // Subscribed before the replacement, with every emission queued, so the test can see both
        // the state before the change and the state after it.
        Disposable watching = apps.observeAppsByLoginType("u1").map(PortalDatabaseTest::names).subscribe(favorites::add);
        // poll waits up to five seconds for the first emission. A timeout yields null and the
        // assert fails.
        assertEquals(Collections.singletonList("Alpha"), favorites.poll(5, TimeUnit.SECONDS));

        // a is kept under a new name, c is dropped and b is added.
        io(() -> { apps.replaceAppsForAccount("u1", Arrays.asList(app("a", "Alpha 2", false, false),
                app("b", "Beta", true, true))); return true; });

        // Gamma is gone, and Alpha 2 and Beta come back in that order.
        assertEquals(Arrays.asList("Alpha 2", "Beta"), names(apps.observeAppsForAccount("u1").blockingFirst()));
        assertEquals(Collections.singletonList("Beta"), names(apps.observeFavoriteApps("u1").blockingFirst()));
        assertEquals(Collections.singletonList("Alpha 2"), names(apps.observeAppsByName("u1").blockingFirst()));
        List<String> latest;
        // The watcher may emit intermediate lists while the replacement runs. The loop skips them
        // until the expected list arrives, or until five seconds pass with no emission, which
        // leaves latest null and fails the assert.
        do {
            latest = favorites.poll(5, TimeUnit.SECONDS);
        } while (latest != null && !latest.equals(Arrays.asList("Alpha 2", "Beta")));
        assertEquals(Arrays.asList("Alpha 2", "Beta"), latest);
        // Disposing stops the query observer so it does not outlive the test.
        watching.dispose();
    }

    @Test
    public void credentialsAreStoredAsTheUsernameMap() {
        io(() -> accounts.insertAccount(account("u1")).blockingGet());
        io(() -> apps.insertApps(Collections.singletonList(app("a", "Alpha", false, false))));
        byte[] secret = {1, 2, 3};
        // The credentials map is written for app a and read back through the username field under
        // the same key.
        io(() -> apps.updateCredentials("u1", "a", Collections.singletonMap("password", secret)).blockingGet());
        List<App> withCredentials = io(() -> apps.getAllApps().blockingGet());
        assertEquals(1, withCredentials.size());
        // assertArrayEquals compares the bytes, since arrays compare by identity with equals.
        assertArrayEquals(secret, withCredentials.get(0).username.get("password"));
    }

    @Test
    public void versionOneDatabaseMigratesToThreeWithItsRows() {
        // Creates portal.db at version 1 with the version 1 schema, one account and one favorite
        // app.
        SQLiteOpenHelper v1 = new SQLiteOpenHelper(app, "portal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE `App` (`accountId` TEXT NOT NULL, `appId` TEXT NOT NULL, `name` TEXT NOT NULL, `isPrivate` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `loginType` TEXT NOT NULL, `icon` TEXT NOT NULL, `startUrl` TEXT, `loginMatchUrl` TEXT, `loginUrl` TEXT, `description` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `appId`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE TABLE `Account` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sessionToken` TEXT NOT NULL, `subdomain` TEXT NOT NULL, `email` TEXT, `title` TEXT, `profileUrl` TEXT, `logoUrl` TEXT, `primaryColor` TEXT, `accentColor` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("INSERT INTO Account (id, name, sessionToken, subdomain) VALUES (?, ?, ?, ?)", new Object[] {"u1", "Ann", "token", "acme"});
                // The final literal 1 sets isFavorite, and loginType is stored as the text forms.
                db.execSQL("INSERT INTO App VALUES (?, ?, ?, 0, 1, ?, ?, NULL, NULL, NULL, NULL, 1)", new Object[] {"u1", "a", "Alpha", "forms", "icon"});
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // getWritableDatabase runs onCreate. Closing the helper then releases the file so the Room
        // database can open and migrate it.
        v1.getWritableDatabase().close();
        v1.close();

        assertEquals(account("u1"), io(() -> accounts.findAccount("u1").blockingGet()));
        // findApp is a stream, so blockingFirst takes its first emitted row.
        App migrated = apps.findApp("u1", "a").blockingFirst();
        assertEquals("Alpha", migrated.name);
        assertTrue(migrated.isFavorite);
        // Columns added after version 1 come back as a null username and a false
        // useDesktopUserAgent.
        assertNull(migrated.username);
        assertFalse(migrated.useDesktopUserAgent);
        // Version 3 shows that every migration step ran.
        assertEquals(3, db.getOpenHelper().getReadableDatabase().getVersion());
    }
}
