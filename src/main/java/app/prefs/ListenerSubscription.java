/*
 * Cancellation hook for one subscription to preference changes. cancel unregisters the
 * subscription's change listener from the owning source's preferences, so no more keys reach that
 * subscriber.
 */
package app.prefs;

import android.content.SharedPreferences;

public class ListenerSubscription implements n.a.y.c {
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;
    public final RxPreferences.PreferenceSource owner;

    public ListenerSubscription(RxPreferences.PreferenceSource owner, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void cancel() {
        // Must be the same listener object that was registered, because the preferences match
        // listeners by object when unregistering.
        this.owner.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
    }
}
