// Stands in for rx-preferences 2 RealPreference (shrunk f.c.a.a.d); hands on to a real com.f2prateek.rx.preferences2.Preference.
package f.c.a.a;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class d<T> implements c<T> {
    public final Preference<T> real;

    d(Preference<T> real) {
        this.real = real;
    }

    // The inlined getter: (preferences, key, default, adapter, the real RxSharedPreferences of g.b_3)
    public d(SharedPreferences preferences, String key, T defaultValue, b adapter, RxSharedPreferences rx) {
        // The preferences argument is ignored here and values go through rx, unlike
        // RealPreference, which reads and writes preferences directly.
        this(adapter.get(rx, key, defaultValue));
    }

    public T get() {
        return real.get();
    }

    public void set(T value) {
        real.set(value);
    }

    public boolean isSet() {
        return real.isSet();
    }

    public void delete() {
        real.delete();
    }
}
