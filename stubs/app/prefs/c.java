// Stands in for app.prefs.Preference under its shrunk name c (a() = isSet, b() = delete); hands on to Preference.
package app.prefs;

public interface c<T> extends Preference<T> {
    default boolean a() {
        return isSet();
    }

    default void b() {
        delete();
    }
}
