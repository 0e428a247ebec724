// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper with Configuration (b) (sqlite 2.x shrunk: a = setWriteAheadLoggingEnabled); hands on to the real open helper it wraps.
package k.v.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class c implements SupportSQLiteOpenHelper {
    public final SupportSQLiteOpenHelper delegate;

    public c(SupportSQLiteOpenHelper delegate) {
        this.delegate = delegate;
    }

    public void a(boolean enabled) {
        setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }

    public static final class b {
        public final SupportSQLiteOpenHelper.Configuration delegate;

        public b(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
            this.delegate = new SupportSQLiteOpenHelper.Configuration(context, name, callback, false, false);
        }
    }
}
