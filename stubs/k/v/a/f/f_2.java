// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteStatement (sqlite 2.x shrunk: fields e and f its delegates, a = executeUpdateDelete); hands on to the real statement it holds.
package k.v.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement e;
    public final SupportSQLiteStatement f;

    public f_2(SupportSQLiteStatement statement) {
        this.e = statement;
        this.f = statement;
    }

    public int a() {
        return f.executeUpdateDelete();
    }
}
