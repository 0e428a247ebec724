/*
 * Forwards the key of each changed preference to the stream emitter it was created with. The
 * source argument is not stored.
 */
package app.prefs;

import android.content.SharedPreferences;

import n.a.l_2;

public class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final l_2 emitter;

    public PreferenceChangeListener(RxPreferences.PreferenceSource source, l_2 emitter) {
        this.emitter = emitter;
    }

    /**
     * Casts the emitter to a concrete type to deliver the key; the preferences object passed in is
     * ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        ((n.a.z.e.d.b.a) this.emitter).c(s);
    }
}
