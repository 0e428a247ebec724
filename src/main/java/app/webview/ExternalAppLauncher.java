/*
 * Opens a URL that the WebView will not load itself by sending an ACTION_VIEW intent to another
 * app, and tells the user with a long toast when no app can take it. invoke adapts openUrl to
 * Function2, so the web view clients can hold it as a plain function.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.util.StringBuildUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import p.q.c.h;
import timber.log.Timber;

public final class ExternalAppLauncher implements Function2<Context, String, Unit> {

    public void openUrl(Context context, String url) {
        if (context == null) {
            h.f("context");
            throw null;
        } else if (url == null) {
            h.f("url");
            throw null;
        } else {
            Intent i = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // Installed apps are queried first, so a URL with no handler is logged and reported
            // without raising; the catch covers startActivity failing even after the query found a
            // match.
            if (context.getPackageManager().queryIntentActivities(i, 0).size() > 0) {
                try {
                    context.startActivity(i);
                    return;
                } catch (ActivityNotFoundException e) {
                    Timber.w(e, StringBuildUtils.concatPair("No activities ready to handle url: ", url), new Object[0]);
                }
            } else {
                String message = StringBuildUtils.concatPair("No applications ready to handle url: ", url);
                Object[] args = new Object[0];
                Timber.d(message, args);
            }
            // Reached on both failure paths, because only the return after startActivity skips it;
            // duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(context.getApplicationContext(), "Error open url:" + url, 1).show();
        }
    }

    @Override
    public Unit invoke(Context context, String url) {
        openUrl(context, url);
        return Unit.INSTANCE;
    }
}
