// Stand-in for dagger.android.DaggerApplication (dagger-android is an AAR, not served here; the component sets activityInjector): injects itself once through applicationInjector() and serves that injector.
package dagger.android;

import android.app.Application;

public abstract class DaggerApplication extends Application implements HasAndroidInjector {
    public volatile AndroidInjector<Object> activityInjector;

    protected abstract AndroidInjector<? extends DaggerApplication> applicationInjector();

    @Override
    public void onCreate() {
        super.onCreate();
        injectIfNecessary();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        injectIfNecessary();
        return activityInjector;
    }

    @SuppressWarnings("unchecked")
    private void injectIfNecessary() {
        if (activityInjector == null) {
            synchronized (this) {
                if (activityInjector == null) {
                    ((AndroidInjector<DaggerApplication>) applicationInjector()).inject(this);
                    if (activityInjector == null) {
                        throw new IllegalStateException(
                                "The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication");
                    }
                }
            }
        }
    }
}
