// Stand-in for androidx.biometric.BiometricManager (shrunk name; a = canAuthenticate): answers with status, which a run sets (0 = success, the default 12 = no hardware).
package k.d;

import android.content.Context;

public class b {
    public static volatile int status = 12;

    public b(Context context) {
    }

    public int a() {
        // The answer comes from status, not the device, unlike BiometricManager.
        return status;
    }
}
