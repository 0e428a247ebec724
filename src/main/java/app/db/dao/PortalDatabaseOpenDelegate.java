/*
 * Room open-helper delegate for a two-table database, App and Account, that creates or drops the
 * tables, forwards create and open events to the database's callbacks, and checks the on-disk
 * schema. The shared state is the PortalDatabase_Impl passed in. On open it is handed the live
 * connection before foreign keys are turned on and change tracking starts. onValidateSchema builds
 * the expected TableInfo for each table and compares it with what TableInfo.read finds, stopping
 * at the first mismatch.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talvalor.portal.data.db.PortalDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class PortalDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Receives the connection in onOpen and supplies the callbacks run in onCreate and onOpen.
     */
    public final PortalDatabase_Impl database;

    /**
     * i goes to the Room delegate base class as the schema version.
     */
    public PortalDatabaseOpenDelegate(PortalDatabase_Impl database, int i) {
        super(i);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // App's key is the pair (accountId, appId), so one appId can appear once per account;
        // accountId must match an Account id once foreign keys are on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `App` (`accountId` TEXT NOT NULL, `appId` TEXT NOT NULL, `name` TEXT NOT NULL, `isPrivate` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `loginType` TEXT NOT NULL, `icon` TEXT NOT NULL, `startUrl` TEXT, `loginMatchUrl` TEXT, `loginUrl` TEXT, `description` TEXT, `isFavorite` INTEGER NOT NULL, `username` TEXT, `useDesktopUserAgent` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `appId`), FOREIGN KEY(`accountId`) REFERENCES `Account`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sessionToken` TEXT NOT NULL, `subdomain` TEXT NOT NULL, `email` TEXT, `title` TEXT, `profileUrl` TEXT, `logoUrl` TEXT, `primaryColor` TEXT, `accentColor` TEXT, PRIMARY KEY(`id`))");
        // IF NOT EXISTS and INSERT OR REPLACE let this run again on an existing file without
        // failing or adding a second row for id 42.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff616528b898d7d10bc79e502afea7b5')");
    }

    /** Used when no migration path exists but none is required; this database requires them. */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // App goes first because its rows reference Account; with foreign keys on, dropping
        // Account while App rows still point at it could fail.
        db.execSQL("DROP TABLE IF EXISTS `App`");
        db.execSQL("DROP TABLE IF EXISTS `Account`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Callbacks may be absent, in which case nothing runs.
        if (database.getCallbacks() != null) {
            for (RoomDatabase.Callback callback : database.getCallbacks()) {
                callback.onCreate(db);
            }
        }
    }

    /** App's foreign key to Account is enforced on every connection. */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored first so the invalidation tracker and the callbacks below work
        // on the same open database.
        database.setDatabase(db);
        // SQLite keeps this setting per connection and leaves it off by default, so it has to be
        // set on each open.
        db.execSQL("PRAGMA foreign_keys = ON");
        database.internalInitInvalidationTracker(db);
        if (database.getCallbacks() != null) {
            for (RoomDatabase.Callback callback : database.getCallbacks()) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, type, not-null, primary-key position, default value and
        // created-from; accountId is position 1 and appId position 2, matching PRIMARY
        // KEY(`accountId`, `appId`), while position 0 marks a column outside the key.
        HashMap hashMap = new HashMap(14);
        hashMap.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, 1));
        hashMap.put("appId", new TableInfo.Column("appId", "TEXT", true, 2, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0, null, 1));
        hashMap.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, 1));
        hashMap.put("loginType", new TableInfo.Column("loginType", "TEXT", true, 0, null, 1));
        hashMap.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        hashMap.put("startUrl", new TableInfo.Column("startUrl", "TEXT", false, 0, null, 1));
        hashMap.put("loginMatchUrl", new TableInfo.Column("loginMatchUrl", "TEXT", false, 0, null, 1));
        hashMap.put("loginUrl", new TableInfo.Column("loginUrl", "TEXT", false, 0, null, 1));
        hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        hashMap.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        hashMap.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        hashMap.put("useDesktopUserAgent", new TableInfo.Column("useDesktopUserAgent", "INTEGER", true, 0, null, 1));
        HashSet hashSet = new HashSet(1);
        // Must match the FOREIGN KEY clause in createAllTables exactly, including both NO ACTION
        // rules, or validation fails on every open.
        hashSet.add(new TableInfo.ForeignKey("Account", "NO ACTION", "NO ACTION", Arrays.asList("accountId"), Arrays.asList("id")));
        // The last empty set means no indices are expected on App.
        TableInfo expectedApp = new TableInfo("App", hashMap, hashSet, new HashSet(0));
        TableInfo foundApp = TableInfo.read(db, "App");
        // A mismatch on App returns at once with expected and found side by side, so Account is
        // never read in that case.
        if (!expectedApp.equals(foundApp)) {
            return new RoomOpenHelper.ValidationResult(false, "App(com.talvalor.portal.data.db.App).\n Expected:\n" + expectedApp + "\n Found:\n" + foundApp);
        }
        HashMap hashMap2 = new HashMap(10);
        hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        hashMap2.put("sessionToken", new TableInfo.Column("sessionToken", "TEXT", true, 0, null, 1));
        hashMap2.put("subdomain", new TableInfo.Column("subdomain", "TEXT", true, 0, null, 1));
        hashMap2.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        hashMap2.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap2.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, 1));
        hashMap2.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
        hashMap2.put("primaryColor", new TableInfo.Column("primaryColor", "TEXT", false, 0, null, 1));
        hashMap2.put("accentColor", new TableInfo.Column("accentColor", "TEXT", false, 0, null, 1));
        // Account has no foreign keys and no indices of its own.
        TableInfo expectedAccount = new TableInfo("Account", hashMap2, new HashSet(0), new HashSet(0));
        TableInfo foundAccount = TableInfo.read(db, "Account");
        // Success is returned only when App has already matched and Account matches too.
        if (expectedAccount.equals(foundAccount)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "Account(com.talvalor.portal.data.db.Account).\n Expected:\n" + expectedAccount + "\n Found:\n" + foundAccount);
    }
}
