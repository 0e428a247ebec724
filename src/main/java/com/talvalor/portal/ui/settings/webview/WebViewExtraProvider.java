/*
 * Lazily reads one string extra from the intent of the WebViewActivity passed as owner, with the
 * selector given to the constructor choosing which extra. invoke switches on that selector on
 * every call. It casts owner and calls getIntent each time, so the owner must be a WebViewActivity
 * whose intent is already set before invoke runs.
 */
package com.talvalor.portal.ui.settings.webview;

import android.content.Intent;

import com.talvalor.portal.R;

import p.q.c.h;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies one intent-derived string per selector: 1 is the required URL, 0 the action bar title.
 */
public final class WebViewExtraProvider extends Lambda<String> implements Function0<String> {
    public final int id;
    public final Object owner;

    @Override
    public final String invoke() {
        switch (this.id) {
            default:
                // Any other selector throws a NullPointerException.
                throw null;
            case 1: {
                Intent intent = ((WebViewActivity) this.owner).getIntent();
                String stringExtra = intent.getStringExtra("urlToOpen");
                if (stringExtra != null)
                    return stringExtra;
                // A missing URL fails with a checked Exception that invoke does not declare.
                throw sneakyThrow(new Exception("Url is required to open webview"));
            }
            case 0: {
                Intent intent = ((WebViewActivity) this.owner).getIntent();
                String stringExtra = intent.getStringExtra("actionBarTitle");
                if (stringExtra == null) {
                    // Without an "actionBarTitle" extra, the app name is used.
                    stringExtra = ((WebViewActivity) this.owner).getString(R.string.app_name);
                    h.b(stringExtra, "getString(R.string.app_name)");
                }
                return stringExtra;
            }
        }
    }

    public WebViewExtraProvider(int selector, Object owner) {
        // Lambda takes the arity, and 0 matches Function0's zero arguments.
        super(0);
        this.id = selector;
        this.owner = owner;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which ends the
        // switch arm for the compiler.
        throw (T) thrown;
    }
}
