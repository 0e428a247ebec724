// Stands in for androidx.room.SQLiteCopyOpenHelper (Room 2.2 shrunk: field f_4 its configuration); hands on to the real open helper through k.v.a.c.
package k.t;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class n_2 extends k.v.a.c {
    public a f_4;

    public n_2(SupportSQLiteOpenHelper delegate) {
        super(delegate);
    }
}
