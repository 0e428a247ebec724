// Stands in for androidx.room.RoomSQLiteQuery (Room 2.2 shrunk: h acquire, j bindNull, m bindString, n release); hands on to the real pooled RoomSQLiteQuery it wraps.
package k.t;

import androidx.room.RoomSQLiteQuery;

public final class k_2 {
    public final RoomSQLiteQuery delegate;

    private k_2(RoomSQLiteQuery delegate) {
        this.delegate = delegate;
    }

    public static k_2 h(String sql, int argumentCount) {
        return new k_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void j(int index) {
        delegate.bindNull(index);
    }

    public void m(int index, String value) {
        delegate.bindString(index, value);
    }

    public void n() {
        delegate.release();
    }
}
