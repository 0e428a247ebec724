/*
 * Checks that preference providers read and write through the app's shared preference file. Each
 * assertion builds a new provider chain, so a value is only seen if it was written to the file,
 * not cached in an earlier object.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceProvidersTest {
    private final AppModule module = new AppModule();

    // A fresh chain each time, as after a restart: values must come from the preference file
    private RxPrefsProvider rxPrefs() {
        Application app = RuntimeEnvironment.getApplication();
        return new RxPrefsProvider(module, new SharedPrefsProvider(module, () -> app));
    }

    @Test
    public void spanCountDefaultsToThreeAndKeepsAChange() {
        // An unset span count reads as 3, and a fresh chain reads back the 2 that was set.
        assertEquals(3, (int) new AppSpanCountProvider(module, rxPrefs()).get().get());
        new AppSpanCountProvider(module, rxPrefs()).get().set(2);
        assertEquals(2, (int) new AppSpanCountProvider(module, rxPrefs()).get().get());
    }

    @Test
    public void stringPreferenceIsSetReadBackAndDeleted() {
        f.c.a.a.c<String> subdomain = new CurrentSubdomainProvider(module, rxPrefs()).get();
        assertFalse(subdomain.a());
        subdomain.set("acme");
        f.c.a.a.c<String> again = new CurrentSubdomainProvider(module, rxPrefs()).get();
        assertTrue(again.a());
        assertEquals("acme", again.get());
        again.b();
        assertFalse(subdomain.a());
        // The first handle reflects what was done through the second, since both read the same
        // stored file.
        assertEquals("", subdomain.get());
    }
}
