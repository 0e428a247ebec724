// Stands in for androidx.room.DatabaseConfiguration (Room 2.2 shrunk fields); hands on to the real DatabaseConfiguration it extends.
package k.t;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class a extends DatabaseConfiguration {
    public final k.v.a.f.d a;
    public final Context b;
    public final String c;
    public final List<RoomDatabase.Callback> e;
    public final boolean f;
    public final i_2.b g;
    public final Executor h;
    public final Executor i;
    public final boolean j;

    public a(Context context, String name, k.v.a.f.d factory, i_2.c migrationContainer,
            List<RoomDatabase.Callback> callbacks, boolean allowMainThreadQueries, i_2.b journalMode,
            Executor queryExecutor, Executor transactionExecutor, boolean multiInstanceInvalidation,
            boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade,
            Set<Integer> migrationNotRequiredFrom, String copyFromAssetPath, File copyFromFile) {
        super(context, name, factory, migrationContainer, callbacks, allowMainThreadQueries,
                RoomDatabase.JournalMode.valueOf(journalMode.name()), queryExecutor, transactionExecutor,
                multiInstanceInvalidation, requireMigration, allowDestructiveMigrationOnDowngrade,
                migrationNotRequiredFrom, copyFromAssetPath, copyFromFile);
        this.a = factory;
        this.b = context;
        this.c = name;
        this.e = callbacks;
        this.f = allowMainThreadQueries;
        this.g = journalMode;
        this.h = queryExecutor;
        this.i = transactionExecutor;
        this.j = multiInstanceInvalidation;
    }
}
