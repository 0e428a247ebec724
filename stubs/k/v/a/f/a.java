// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (sqlite 2.x shrunk: field e its delegate, used for execSQL); hands on to the real database it holds.
package k.v.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a extends k.v.a.b {
    public final SupportSQLiteDatabase e;

    public a(SupportSQLiteDatabase e) {
        this.e = e;
    }
}
