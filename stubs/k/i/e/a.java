// Stand-in for androidx.core.content.ContextCompat (shrunk name; a = checkSelfPermission), handing on to the framework's Context.checkPermission.
package k.i.e;

import android.content.Context;
import android.os.Process;

public class a {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
