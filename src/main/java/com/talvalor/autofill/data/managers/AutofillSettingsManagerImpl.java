/*
 * Answers two autofill questions from the platform. supportsAutofillService checks the autofill
 * system feature and API level 26, and isAutofillService asks the system AutofillManager held in a
 * Lazy. The Lazy's initializer applies the same two checks and gives null when either fails, and
 * isAutofillService turns a null manager into false.
 */
package com.talvalor.autofill.data.managers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.autofill.AutofillManager;

import f.d.a.b.f.b.q3;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import p.q.c.h;
import kotlin.jvm.internal.Lambda;

public final class AutofillSettingsManagerImpl implements AutofillSettingsManager {
    @Override
    public boolean isAutofillService() {
        AutofillManager manager = getAutofillManager();
        return manager != null ? manager.hasEnabledAutofillServices() : false;
    }

    @Override
    public boolean supportsAutofillService() {
        // Both checks must hold, since AutofillManager exists only from API 26. The initializer
        // below repeats this pair so the two methods agree.
        return packageManager.hasSystemFeature("android.software.autofill") && Build.VERSION.SDK_INT >= 26;
    }

    /**
     * The cast is needed because the field is a raw Lazy, and the Lazy is read on every call.
     */
    private final AutofillManager getAutofillManager() {
        return (AutofillManager)autofillManager.getValue();
    }

    public final Context context;
    public final PackageManager packageManager;
    public final Lazy autofillManager;

    public AutofillSettingsManagerImpl(Context context, PackageManager packageManager) {
        if (context == null) {
            h.f("context");
            throw null;
        } else if (packageManager == null) {
            h.f("packageManager");
            throw null;
        } else {
            this.context = context;
            this.packageManager = packageManager;

            // Lazily resolves the system AutofillManager, or null where autofill is unavailable.
            final class AutofillManagerInitializer extends Lambda implements Function0 {
                public AutofillManagerInitializer() {
                    super(0);
                }

                @Override
                public final AutofillManager invoke() {
                    return packageManager.hasSystemFeature("android.software.autofill")
                            && Build.VERSION.SDK_INT >= 26
                            ? (AutofillManager)context.getSystemService(AutofillManager.class)
                            : null;
                }
            }

            // The initializer is passed to q3.q1 and the result is kept as the Lazy. The
            // initializer captures the constructor's context and packageManager.
            this.autofillManager = q3.q1((Function0)((Lambda)(new AutofillManagerInitializer())));
        }
    }
}
