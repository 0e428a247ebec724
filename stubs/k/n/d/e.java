// Stand-in for androidx.fragment.app.FragmentActivity (shrunk name; q0 = getSupportFragmentManager, o0 = allocateRequestIndex, p0 = checkForValidRequestCode, q = requesting flag, a = host callbacks): moves its fragments with its own lifecycle and hands them their options menu and permission results.
package k.n.d;

import android.view.Menu;
import android.view.MenuItem;
import android.util.SparseArray;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public class e extends ComponentActivity {
    private final r_2 fragments = new r_2(new a(this));
    private final SparseArray<Fragment> permissionRequests = new SparseArray<>();
    private int nextRequestIndex;
    public boolean q;

    public r_2 q0() {
        return fragments;
    }

    public int o0(Fragment fragment) {
        permissionRequests.put(nextRequestIndex, fragment);
        // Counts up with no limit or wraparound, unlike FragmentActivity, which keeps the index
        // below 0xffff and throws when too many requests are pending.
        return nextRequestIndex++;
    }

    public static void p0(int requestCode) {
        if ((requestCode & -65536) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = (requestCode >> 16) - 1;
        Fragment fragment = index >= 0 ? permissionRequests.get(index) : null;
        if (fragment != null) {
            permissionRequests.remove(index);
            fragment.Z0(requestCode & 0xffff, permissions, grantResults);
        } else {
            // Also reached when the upper bits name a fragment that is not found, where
            // FragmentActivity only logs and drops the result.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.moveTo(r_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveTo(r_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.moveTo(r_2.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.moveTo(r_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.moveTo(r_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.moveTo(r_2.INITIALIZING);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return fragments.dispatchCreateOptionsMenu(menu, getMenuInflater()) | super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item) || fragments.dispatchOptionsItemSelected(item);
    }

    public static class a extends o_2 {
        public final e this$0;

        public a(e activity) {
            super(activity);
            this$0 = activity;
        }
    }
}
