// Stand-in for dagger.android.HasAndroidInjector (dagger-android is an AAR, not served here): plain interface.
package dagger.android;

public interface HasAndroidInjector {
    AndroidInjector<Object> androidInjector();
}
