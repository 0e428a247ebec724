// Stands in for androidx.room.util.DBUtil (Room 2.2 shrunk: a = query); hands on to the real DBUtil.query.
package k.t.r;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class b {
    public static Cursor a(RoomDatabase db, k.t.k_2 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.delegate, maybeCopy, signal);
    }
}
