package app.portal.auth;

/**
 * Source of remotely configured values.
 */
public interface ConfigSource {
    /**
     * Starts loading remote values. getBoolean reads whatever values are available at the time it
     * is called.
     */
    void fetchRemoteConfig();

    boolean getBoolean(String key);
}
