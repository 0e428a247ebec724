// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process is an AAR; shrunk members m = get(), j = registry with a = addObserver): counts the application's started activities and hands ON_START / ON_STOP (700 ms after the last stop) to a real LifecycleRegistry.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner m = new ProcessLifecycleOwner();

    public final Registry j = new Registry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int started;
    private boolean stopSent = true;

    private ProcessLifecycleOwner() {
        j.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        Application application = ActivityThread.currentApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new Callbacks());
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return j;
    }

    public static final class Registry extends LifecycleRegistry {
        Registry(LifecycleOwner owner) {
            super(owner);
        }

        public void a(LifecycleObserver observer) {
            addObserver(observer);
        }
    }

    private final class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            started++;
            if (started == 1 && stopSent) {
                stopSent = false;
                j.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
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
