// Stands in for androidx.room.InvalidationTracker (Room 2.2 shrunk: field d = its database); hands on to the real InvalidationTracker it extends.
package k.t;

import androidx.room.InvalidationTracker;

public class g extends InvalidationTracker {
    public final i_2 d;

    public g(i_2 database, String... tableNames) {
        super(database, tableNames);
        this.d = database;
    }
}
