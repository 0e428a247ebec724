// Stand-in for androidx.activity.ComponentActivity (an AAR; shrunk members f_4 = lifecycle, i = default factory, R() = getViewModelStore, j_2 = back dispatcher), built on android.app.Activity: hands its lifecycle events to the real LifecycleRegistry and keeps its ViewModelStore across recreation.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public class ComponentActivity extends Activity implements LifecycleOwner, k.q.i0 {
    public final k.q.l_2 f_4 = new k.q.l_2(this);
    public k.q.d0 i;
    /**
     * Unlike androidx, whose ComponentActivity sends onBackPressed through this dispatcher, this
     * stub does not override onBackPressed, so only a direct call of j_2.a() reaches it.
     */
    public final OnBackPressedDispatcher j_2 = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private k.q.h0 store;

    @Override
    public Lifecycle getLifecycle() {
        return f_4;
    }

    @Override
    public k.q.h0 R() {
        if (store == null) {
            Object kept = getLastNonConfigurationInstance();
            store = kept instanceof k.q.h0 ? (k.q.h0) kept : new k.q.h0();
        }
        return store;
    }

    public ViewModelStore getViewModelStore() {
        return R();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_4.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        f_4.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        f_4.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        f_4.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        f_4.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        f_4.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (store != null && !isChangingConfigurations()) {
            store.clear();
        }
        super.onDestroy();
    }
}
