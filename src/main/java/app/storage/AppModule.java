package app.storage;

/**
 * Module instance handed to the preference and storage providers in this package.
 */
public final class AppModule {}
