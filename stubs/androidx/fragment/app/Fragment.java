// Stand-in for androidx.fragment.app.Fragment (an AAR; shrunk members E0 = onAttach, L0 = onCreateView, e1 = onViewCreated, c1 = onStart, V0 = onPause, M0 = onDestroy, Z0 = onRequestPermissionsResult, p1 = setArguments; fields I = mCalled, U = lifecycle, j_2 = arguments, w = host, K = view): driven by the fragment manager k.n.d.r_2, its real-named callbacks hand on to the shrunk ones and its lifecycle to the real LifecycleRegistry.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class Fragment implements LifecycleOwner, k.q.i0 {
    public boolean I;
    public final k.q.l_2 U = new k.q.l_2(this);
    public Bundle j_2;
    public k.n.d.o_2 w;
    public View K;
    public boolean hasOptionsMenu;
    private k.q.h0 store;

    @Override
    public Lifecycle getLifecycle() {
        return U;
    }

    @Override
    public k.q.h0 R() {
        // A new store per fragment object, whereas the library keeps a fragment's ViewModelStore
        // in its FragmentManager so it survives recreation.
        if (store == null) {
            store = new k.q.h0();
        }
        return store;
    }

    public final Context requireContext() {
        if (w == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return w.context;
    }

    public void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        // Only stores the flag; the library also invalidates the host's options menu when an
        // added, shown fragment changes it.
        hasOptionsMenu = hasMenu;
    }

    public void p1(Bundle args) {
        j_2 = args;
    }

    /** Makes the view and reports it created; the manager puts it into its container. */
    public View performCreateView(LayoutInflater inflater, ViewGroup container) {
        K = onCreateView(inflater, container, null);
        if (K != null) {
            onViewCreated(K, null);
        }
        return K;
    }

    public void onAttach(Context context) {
        E0(context);
    }

    public void E0(Context context) {
        I = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        I = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return L0(inflater, container, savedInstanceState);
    }

    public View L0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        e1(view, savedInstanceState);
    }

    public void e1(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        c1();
    }

    public void c1() {
        I = true;
    }

    public void onResume() {
        I = true;
    }

    public void onPause() {
        V0();
    }

    public void V0() {
        I = true;
    }

    public void onDestroy() {
        M0();
    }

    public void M0() {
        I = true;
    }

    public void Z0(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
}
