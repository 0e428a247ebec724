package app.db.dao;

public final class DatabaseMigrations {
  /** This exists to add username field to the list app SQL table. */
  public static final k.t.q.a migration1To2 =
      new k.t.q.a(1, 2) {
        // The column is nullable, so rows that existed before version 2 read username as NULL.
        @Override
        public void a(k.v.a.b database) {
          ((k.v.a.f.a) database).e.execSQL("ALTER TABLE App ADD COLUMN username TEXT");
        }
      };
  /** This exists to add the useDesktopUserAgent field to the list app SQL table. */
  public static final k.t.q.a migration2To3 =
      new k.t.q.a(2, 3) {
        // A NOT NULL column added to a populated table needs a default, so every existing row gets
        // 0.
        @Override
        public void a(k.v.a.b database) {
          ((k.v.a.f.a) database).e.execSQL(
              "ALTER TABLE App ADD COLUMN useDesktopUserAgent INTEGER NOT NULL DEFAULT 0");
        }
      };
}
