// Stands in for androidx.sqlite.db.SupportSQLiteDatabase (sqlite 2.x shrunk) as the type the app's schema code takes; hands on to the real database through k.v.a.f.a.
package k.v.a;

public abstract class b {
}
