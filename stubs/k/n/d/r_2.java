// Stand-in for androidx.fragment.app.FragmentManager (shrunk name; I = findFragmentByTag): puts each added fragment's view into its container and moves the fragments through the host activity's lifecycle.
package k.n.d;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import java.util.List;

public class r_2 {
    static final int INITIALIZING = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

    final o_2 host;
    final List<Entry> entries = new ArrayList<>();
    int state = INITIALIZING;

    public r_2(o_2 host) {
        this.host = host;
    }

    public Fragment I(String tag) {
        for (Entry entry : entries) {
            if (tag != null && tag.equals(entry.tag)) {
                return entry.fragment;
            }
        }
        return null;
    }

    void add(Fragment fragment, int containerId, String tag, boolean replace) {
        if (replace) {
            for (Entry entry : new ArrayList<>(entries)) {
                if (entry.containerId == containerId) {
                    remove(entry.fragment);
                }
            }
        }
        Entry entry = new Entry(fragment, containerId, tag);
        entries.add(entry);
        move(entry, state);
    }

    void remove(Fragment fragment) {
        for (Entry entry : new ArrayList<>(entries)) {
            if (entry.fragment == fragment) {
                move(entry, INITIALIZING);
                entries.remove(entry);
            }
        }
    }

    /** Follows the host activity to a new state. */
    public void moveTo(int newState) {
        state = newState;
        for (Entry entry : new ArrayList<>(entries)) {
            move(entry, newState);
        }
    }

    public boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Entry entry : entries) {
            // Only hasOptionsMenu is checked here, unlike FragmentManager, which also skips hidden
            // fragments and fragments whose menu is not visible.
            if (entry.fragment.hasOptionsMenu) {
                entry.fragment.onCreateOptionsMenu(menu, inflater);
                show = true;
            }
        }
        return show;
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Entry entry : entries) {
            if (entry.fragment.hasOptionsMenu && entry.fragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    private void move(Entry entry, int target) {
        Fragment f = entry.fragment;
        while (entry.state < target) {
            if (entry.state == INITIALIZING) {
                f.w = host;
                f.onAttach(host.context);
                // Saved state is always null here, unlike FragmentManager, which passes the
                // restored bundle after recreation.
                f.onCreate(null);
                f.U.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                ViewGroup container = entry.containerId == 0 ? null : (ViewGroup) ((Activity) host.context).findViewById(entry.containerId);
                View view = f.performCreateView(((Activity) host.context).getLayoutInflater(), container);
                if (view != null && container != null) {
                    // onViewCreated and onActivityCreated are never called here, unlike
                    // FragmentManager.
                    container.addView(view);
                }
            } else if (entry.state == CREATED) {
                f.onStart();
                f.U.handleLifecycleEvent(Lifecycle.Event.ON_START);
            } else {
                f.onResume();
                f.U.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
            entry.state++;
        }
        while (entry.state > target) {
            if (entry.state == RESUMED) {
                f.U.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                f.onPause();
            } else if (entry.state == STARTED) {
                // Only the lifecycle event is sent, unlike FragmentManager, which also calls the
                // fragment's onStop.
                f.U.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            } else {
                // onDestroyView and onDetach are never called here, unlike FragmentManager.
                if (f.K != null && f.K.getParent() instanceof ViewGroup) {
                    ((ViewGroup) f.K.getParent()).removeView(f.K);
                }
                f.U.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                f.onDestroy();
                f.w = null;
            }
            entry.state--;
        }
    }

    static final class Entry {
        final Fragment fragment;
        final int containerId;
        final String tag;
        int state = INITIALIZING;

        Entry(Fragment fragment, int containerId, String tag) {
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }
}
