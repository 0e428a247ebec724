// Stands in for rx-preferences 2 Preference (shrunk f.c.a.a.c: a() = isSet, b() = delete); one type with app.prefs.Preference.
package f.c.a.a;

public interface c<T> extends app.prefs.Preference<T> {
    default boolean a() {
        return isSet();
    }

    default void b() {
        delete();
    }
}
