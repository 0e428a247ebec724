/*
 * Reports the outcome of a geolocation permission request for one origin to a WebView callback.
 */
package app.portal.webhandlers;

import android.webkit.GeolocationPermissions;

import io.reactivex.functions.Consumer;

public final class GeolocationPermissionCallback<T> implements Consumer<Boolean> {

    public final android.webkit.GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationPermissionCallback(GeolocationPermissions.Callback callback, String origin) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void accept(Boolean permissionGranted) {
        // The final false asks WebView not to retain the decision, so later requests from the
        // origin are asked again; a null callback means nothing is reported.
        if (callback != null)
            callback.invoke(origin, permissionGranted, false);
    }
}
