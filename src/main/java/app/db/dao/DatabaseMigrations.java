package app.db.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigrations {
  /** This exists to add username field to the list app SQL table. */
  public static final Migration migration1To2 =
      new Migration(1, 2) {
        // The column is nullable, so rows that existed before version 2 read username as NULL.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
          database.execSQL("ALTER TABLE App ADD COLUMN username TEXT");
        }
      };
  /** This exists to add the useDesktopUserAgent field to the list app SQL table. */
  public static final Migration migration2To3 =
      new Migration(2, 3) {
        // A NOT NULL column added to a populated table needs a default, so every existing row gets
        // 0.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
          database.execSQL(
              "ALTER TABLE App ADD COLUMN useDesktopUserAgent INTEGER NOT NULL DEFAULT 0");
        }
      };
}
