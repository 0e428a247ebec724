// Stands in for androidx.room.EntityInsertionAdapter (Room 2.2 shrunk: d(stmt, value) bind); hands on to the real SharedSQLiteStatement through k.t.o_2.
package k.t;

import androidx.room.RoomDatabase;

public abstract class d<T> extends o_2 {
    public d(RoomDatabase database) {
        super(database);
    }

    public abstract void d(k.v.a.f.f_2 stmt, T value);
}
