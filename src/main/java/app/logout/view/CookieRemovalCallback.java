/*
 * A shared, stateless callback that only logs a debug line when cookie removal reports its result,
 * and ignores the value.
 */
package app.logout.view;

import android.webkit.ValueCallback;
import timber.log.Timber;

public final class CookieRemovalCallback<T> implements ValueCallback {

    public static final CookieRemovalCallback INSTANCE = new CookieRemovalCallback();

    @Override
    public final void onReceiveValue(Object value) {
        Object[] objArr = new Object[0];
        Timber.d("Cookies removed", objArr);
    }
}
