/*
 * The application entry point builds the dependency component, routes error logs to Crashlytics
 * and gates the app behind a passcode on return from background. Activity lifecycle callbacks
 * record two flags: whether the last paused activity was MainActivity or PasscodeActivity, and
 * whether the last started one was AutofillListActivity. Process ON_STOP sets backgrounded, and
 * the next process ON_START reads all three flags to decide whether to launch PasscodeActivity.
 */
package com.talvalor.portal;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talvalor.autofill.data.DataModule;
import com.talvalor.autofill.ui.AutofillListActivity;
import com.talvalor.portal.data.api.ApiModule;
import com.talvalor.portal.ui.main.MainActivity;
import com.talvalor.portal.ui.passcode.PasscodeActivity;

import app.biometric.BiometricModule;
import app.di.AppModule;
import app.di.AppComponent;
import app.analytics.AnalyticsLogger;
import app.portal.auth.AutofillConstants;
import app.portal.auth.PasscodeManager;
import app.db.dao.DatabaseModule;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import f.d.a.b.f.b.q3;
import f.d.c.i.e.k.i_2;
import f.d.c.i.e.k.v;

import java.util.Date;

import p.q.c.h;

import timber.log.Timber;

public class PortalApplication extends DaggerApplication implements LifecycleObserver {
    /**
     * Read only in onAppForegrounded after a stay in the background; if it is still null then,
     * that method ends in a throw.
     */
    public PasscodeManager passcodeManager;

    /**
     * A Timber tree forwards high-priority log calls to Firebase Crashlytics; a warning at
     * priority 5 returns without any Crashlytics call.
     */
    public final class CrashlyticsTree extends Timber.Tree {
        public final String priorityKey;
        public final String tagKey;
        public final String messageKey;

        @Override
        public void log(int priority, String tag, String message, Throwable throwable) {
            if (message == null) {
                h.f("message");
                throw null;
            }
            // Only errors and above are reported.
            if (priority >= 6) {
                if (throwable == null) {
                    // An error logged without a throwable still gets one that carries the message,
                    // so the task built below always has an exception to record.
                    throwable = new Exception(message);
                }
                FirebaseApp firebaseApp = FirebaseApp.b();
                firebaseApp.a();
                // If the Crashlytics component is missing, the call ends in a NullPointerException
                // with that text instead of skipping silently.
                FirebaseCrashlytics crashlytics = firebaseApp.d_4.a(FirebaseCrashlytics.class);
                if (crashlytics != null) {
                    h.b(crashlytics, "FirebaseCrashlytics.getInstance()");
                    // The priority is sent as its decimal text, for example "6"; the tag is sent
                    // only when it is non-null.
                    crashlytics.a.d(priorityKey, Integer.toString(priority));
                    if (tag != null) {
                        crashlytics.a.d(tagKey, tag);
                    }
                    crashlytics.a.d(messageKey, message);
                    v controller = crashlytics.a.g;
                    Thread thread = Thread.currentThread();
                    if (controller == null) {
                        throw null;
                    }
                    // The task built below takes the current time, the throwable and the calling
                    // thread, and is handed to the controller's worker.
                    Date date = new Date();
                    f.d.c.i.e.k.h worker = controller.f_4;
                    f.d.c.i.e.k.n_2 task = new f.d.c.i.e.k.n_2(controller, date, throwable, thread);
                    worker.b(new i_2(worker, task));
                    return;
                }
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
        }

        public CrashlyticsTree() {
            this.priorityKey = "priority";
            this.tagKey = "tag";
            this.messageKey = "message";
        }
    }

    /**
     * Set by process ON_STOP and cleared on every process ON_START, so the passcode check runs
     * only on a return from background, not on first launch.
     */
    public boolean backgrounded;
    /**
     * Starts true and becomes false while the most recently started activity is
     * AutofillListActivity, so returning to the autofill list skips the passcode screen.
     */
    public boolean shouldCheckPasscode = true;
    /**
     * True when the last paused activity was MainActivity or PasscodeActivity; it is passed to
     * PasscodeActivity as arg_open_main.
     */
    public boolean openMainOnUnlock;

    public final ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            if (activity == null) {
                h.f("activity");
                throw null;
            }
            Window window = activity.getWindow();
            if (window != null) {
                // FLAG_SECURE on each created activity's window keeps its content out of
                // screenshots and the recent-apps preview.
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == null) {
                h.f("activity");
                throw null;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity != null) {
                PortalApplication portalApplication = PortalApplication.this;
                portalApplication.openMainOnUnlock = (activity instanceof MainActivity) || (activity instanceof PasscodeActivity);
                return;
            }
            h.f("activity");
            throw null;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == null) {
                h.f("activity");
                throw null;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            if (activity == null) {
                h.f("activity");
                throw null;
            } else if (bundle == null) {
                h.f("outState");
                throw null;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity != null) {
                PortalApplication.this.shouldCheckPasscode = !(activity instanceof AutofillListActivity);
                return;
            }
            h.f("activity");
            throw null;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity == null) {
                h.f("activity");
                throw null;
            }
        }
    };

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        q3.J(this, Application.class);
        // Builds the AppComponent from the module instances and this application;
        // DaggerApplication uses the returned injector.
        return new AppComponent(new AppModule(), new app.storage.AppModule(), new ApiModule(), new DatabaseModule(), new AutofillConstants(),
                new BiometricModule(), new DataModule(), this, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.a(new CrashlyticsTree());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        h.b(instance, "FirebaseAnalytics.getInstance(this)");
        // The static analytics instance is assigned before the APP_LAUNCH event is logged at the
        // end of onCreate.
        AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(this);
        // Application.onCreate runs before any activity is created, so every activity passes
        // through these callbacks and gets FLAG_SECURE.
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        ProcessLifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.m;
        h.b(processLifecycleOwner, "ProcessLifecycleOwner.get()");
        processLifecycleOwner.j.a(this);
        AnalyticsLogger.logEvent(AnalyticsLogger.AnalyticsEvent.APP_LAUNCH, null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded() {
        backgrounded = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
        // Example: the user leaves MainActivity with a passcode set; the pause sets
        // openMainOnUnlock to true and ON_STOP sets backgrounded; on return, ON_START launches
        // PasscodeActivity with arg_open_main true.
        if (backgrounded) {
            PasscodeManager passcodeManager2 = this.passcodeManager;
            if (passcodeManager2 == null) {
                h.g("passcodeManager");
                throw null;
            }
            boolean isPasscodeSet = passcodeManager2.isPasscodeSet();
            // Both a stored passcode and shouldCheckPasscode are required, so coming back while
            // AutofillListActivity was the last started activity shows no passcode screen.
            if (isPasscodeSet && shouldCheckPasscode) {
                Intent intent = new Intent(this, PasscodeActivity.class);
                intent.putExtra("arg_origin", 3);
                intent.putExtra("arg_open_main", openMainOnUnlock);
                // NEW_TASK is required because the Application context is not an Activity;
                // NO_HISTORY keeps the passcode screen out of the back stack, and SINGLE_TOP
                // reuses it if it is already on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        // Cleared even when no passcode screen is shown, so only the next ON_STOP re-arms the
        // check.
        backgrounded = false;
    }
}
