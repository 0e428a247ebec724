// Stand-in for androidx.core.app.ActivityCompat (shrunk name; j = requestPermissions), handing on to the framework's Activity.requestPermissions.
package k.i.d;

import android.app.Activity;

public class a extends k.i.e.a {
    public static void j(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
