// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (sqlite 2.x shrunk: a = create); hands on to the real factory.
package k.v.a.f;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class d implements SupportSQLiteOpenHelper.Factory {
    public final FrameworkSQLiteOpenHelperFactory delegate = new FrameworkSQLiteOpenHelperFactory();

    public k.v.a.c a(k.v.a.c.b configuration) {
        return new k.v.a.c(create(configuration.delegate));
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
