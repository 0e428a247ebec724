package app.db.dao;

/** Provides dependencies for the database. */
public final class DatabaseModule {}
