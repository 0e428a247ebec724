// Stand-in for dagger.android.AndroidInjection (dagger-android is an AAR, not served here): injects through the Application's HasAndroidInjector.
package dagger.android;

import android.app.Activity;
import android.app.Application;

public final class AndroidInjection {
    public static void inject(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        Application application = activity.getApplication();
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
        }
        AndroidInjector<Object> injector = ((HasAndroidInjector) application).androidInjector();
        if (injector == null) {
            throw new NullPointerException(application.getClass() + ".androidInjector() returned null");
        }
        injector.inject(activity);
    }
}
