// Stands in for androidx.room.RoomOpenHelper with Delegate (a: a createAllTables, b onValidateSchema) and ValidationResult (b) (Room 2.2 shrunk); hands on to the real RoomOpenHelper and its Delegate.
package k.t;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class j extends RoomOpenHelper {
    public j(k.t.a configuration, j.a delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        public abstract void a(k.v.a.b db);

        public abstract b b(k.v.a.b db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(new k.v.a.f.a(db));
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return b(new k.v.a.f.a(db));
        }
    }

    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
