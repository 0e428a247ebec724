// Stand-in for dagger.android.support.AndroidSupportInjection (an AAR): injects a fragment through its activity's Application's HasAndroidInjector.
package dagger.android.support;

import android.app.Activity;
import android.app.Application;
import androidx.fragment.app.Fragment;
import dagger.android.HasAndroidInjector;

public final class AndroidSupportInjection {
    public static void inject(Fragment fragment) {
        // Looks only at the Application, where the library first tries each parent fragment and
        // then the activity.
        Application application = ((Activity) fragment.requireContext()).getApplication();
        if (!(application instanceof HasAndroidInjector)) {
            throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
        }
        ((HasAndroidInjector) application).androidInjector().inject(fragment);
    }
}
