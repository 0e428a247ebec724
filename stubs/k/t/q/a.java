// Stands in for androidx.room.migration.Migration (Room 2.2 shrunk: fields a start, b end; a(db) migrate); hands on to the real Migration it extends.
package k.t.q;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a extends Migration {
    public final int a;
    public final int b;

    public a(int startVersion, int endVersion) {
        super(startVersion, endVersion);
        this.a = startVersion;
        this.b = endVersion;
    }

    public abstract void a(k.v.a.b database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new k.v.a.f.a(database));
    }
}
