// Stands in for rx-preferences 2 RxSharedPreferences (shrunk f.c.a.a.g); hands on to the real com.f2prateek.rx.preferences2.RxSharedPreferences.
package f.c.a.a;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class g {
    public final SharedPreferences a_5;
    // The real instance, whose one key-change stream all its preferences share
    public final RxSharedPreferences b_3;

    public g(SharedPreferences preferences) {
        this.a_5 = preferences;
        this.b_3 = RxSharedPreferences.create(preferences);
    }

    public c<Boolean> a(String key, Boolean defaultValue) {
        return new d<>(b_3.getBoolean(key, defaultValue));
    }

    public c<String> b(String key, String defaultValue) {
        return new d<>(b_3.getString(key, defaultValue));
    }
}
