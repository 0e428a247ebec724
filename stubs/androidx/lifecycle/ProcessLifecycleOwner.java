// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process is an AAR; shrunk members m = get(), j = registry with a = addObserver): counts the running application's started activities and hands ON_START / ON_STOP (700 ms after the last stop) to a real LifecycleRegistry.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's owner, this one never sends ON_RESUME or ON_PAUSE, so its state rises no
 * higher than STARTED; ON_START on the first started activity and ON_STOP 700 ms after the last
 * stop follow the library.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner m = new ProcessLifecycleOwner();

    public final Registry j = new Registry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application application;
    private int started;
    private boolean stopSent = true;

    private ProcessLifecycleOwner() {
        j.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    /**
     * Follows the running application. The library's initializer attaches it when the process
     * starts; here a run that starts the application again in the same JVM gets a fresh start.
     */
    void attach(Application running) {
        if (running == null || running == application) {
            return;
        }
        // Attaching a different application drops every observer added through a; the library
        // never removes observers on its own.
        for (LifecycleObserver observer : j.observers) {
            j.removeObserver(observer);
        }
        j.observers.clear();
        if (j.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            j.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        started = 0;
        stopSent = true;
        application = running;
        running.registerActivityLifecycleCallbacks(new Callbacks(running));
    }

    @Override
    public Lifecycle getLifecycle() {
        return j;
    }

    public static final class Registry extends LifecycleRegistry {
        private final ProcessLifecycleOwner owner;
        final List<LifecycleObserver> observers = new ArrayList<>();

        Registry(ProcessLifecycleOwner owner) {
            super(owner);
            this.owner = owner;
        }

        public void a(LifecycleObserver observer) {
            owner.attach(ActivityThread.currentApplication());
            observers.add(observer);
            addObserver(observer);
        }
    }

    private final class Callbacks implements Application.ActivityLifecycleCallbacks {
        private final Application of;

        Callbacks(Application of) {
            this.of = of;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (of != application) {
                return;
            }
            started++;
            if (started == 1 && stopSent) {
                stopSent = false;
                j.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (of != application) {
                return;
            }
            started--;
            handler.postDelayed(() -> {
                if (started == 0 && !stopSent) {
                    stopSent = true;
                    j.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }, 700);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
