// Stand-in for androidx.appcompat.app.AppCompatActivity (shrunk name; u0 = getDelegate, z0 = onSupportNavigateUp), handing on to the real-named AppCompatActivity.
package k.b.k;

import android.view.MenuItem;
import androidx.appcompat.app.AppCompatActivity;

public class j extends AppCompatActivity {
    public m_2 u0() {
        return getDelegate();
    }

    public boolean z0() {
        // Always false here, unlike AppCompatActivity, which navigates up to a declared parent
        // activity.
        return false;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return super.onMenuItemSelected(featureId, item) || item.getItemId() == android.R.id.home && z0();
    }
}
