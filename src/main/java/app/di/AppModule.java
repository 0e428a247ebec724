/*
 * An empty module that ApplicationProvider receives and stores.
 */
package app.di;

public final class AppModule {}
