// Stands in for androidx.room.RoomDatabase (Room 2.2 shrunk, fields and members the app sets and calls); hands on to the real RoomDatabase it extends.
package k.t;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public abstract class i_2 extends RoomDatabase {
    /** mQueryExecutor. */
    public Executor b_2;
    /** mTransactionExecutor. */
    public p_2 c;
    /** mOpenHelper. */
    public k.v.a.c d;
    /** mInvalidationTracker: the one the real constructor made through createInvalidationTracker. */
    public final g e = (g) getInvalidationTracker();
    /** mAllowMainThreadQueries. */
    public boolean f;
    /** mWriteAheadLoggingEnabled. */
    public boolean g;
    /** mCallbacks. */
    public List<RoomDatabase.Callback> h;

    @Override
    public SupportSQLiteOpenHelper getOpenHelper() {
        return d;
    }

    @Override
    public Executor getQueryExecutor() {
        return b_2;
    }

    @Override
    public Executor getTransactionExecutor() {
        return c;
    }

    @Override
    public void assertNotMainThread() {
        if (!f) {
            super.assertNotMainThread();
        }
    }

    /** mDatabase, set by the open delegate's onOpen. */
    public void a(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    public void c() {
        beginTransaction();
    }

    public void i() {
        setTransactionSuccessful();
    }

    public void e() {
        endTransaction();
    }

    /** JournalMode. */
    public enum b {
        TRUNCATE,
        WRITE_AHEAD_LOGGING
    }

    /** MigrationContainer: migrations by start, then end version, moved into the real container when a path is looked up. */
    public static class c extends RoomDatabase.MigrationContainer {
        public final HashMap<Integer, TreeMap<Integer, k.t.q.a>> a = new HashMap<>();

        @Override
        public List<Migration> findMigrationPath(int start, int end) {
            for (TreeMap<Integer, k.t.q.a> byEnd : a.values()) {
                addMigrations(new ArrayList<Migration>(byEnd.values()));
            }
            a.clear();
            return super.findMigrationPath(start, end);
        }
    }
}
