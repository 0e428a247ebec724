// Stands in for androidx.room.SharedSQLiteStatement (Room 2.2 shrunk: b() createQuery, a() acquire, c(stmt) release, lock a, shared statement c); hands on to the real SharedSQLiteStatement it extends.
package k.t;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class o_2 extends SharedSQLiteStatement {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public k.v.a.f.f_2 c;

    public o_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    /** The shared statement while it is free, else a fresh one; both compiled by the real acquire(). */
    public k.v.a.f.f_2 a() {
        if (!a.compareAndSet(false, true)) {
            return new k.v.a.f.f_2(acquire());
        }
        if (c == null) {
            c = new k.v.a.f.f_2(acquire());
        }
        return c;
    }

    public void c(k.v.a.f.f_2 stmt) {
        if (stmt == c) {
            a.set(false);
        }
    }
}
