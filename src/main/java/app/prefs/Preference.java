/*
 * Typed access to one stored value: read it, write it, remove it, and check whether it is present.
 */
package app.prefs;

public interface Preference<T> {
    void delete();

    T get();

    boolean isSet();

    void set(T t);
}
