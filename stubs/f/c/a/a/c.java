// Stands in for rx-preferences 2 Preference (shrunk f.c.a.a.c); one type with app.prefs.c and app.prefs.Preference.
package f.c.a.a;

public interface c<T> extends app.prefs.c<T> {
}
