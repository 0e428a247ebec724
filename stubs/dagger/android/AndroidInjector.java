// Stand-in for dagger.android.AndroidInjector (dagger-android is an AAR, not served here): plain interface.
package dagger.android;

public interface AndroidInjector<T> {
    void inject(T instance);

    interface Factory<T> {
        AndroidInjector<T> create(T instance);
    }
}
