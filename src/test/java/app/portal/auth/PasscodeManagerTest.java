/*
 * Checks that PasscodeManagerImpl keeps a saved passcode only in encrypted form in the preference
 * store, and that a separately built manager can verify and clear it. setUp installs the key store
 * provider and builds the shared preference chain once. manager() builds a fresh manager on top of
 * that chain on each call, so anything a later manager sees must have come through storage, not
 * memory.
 */
package app.portal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.storage.AesEncryptedPrefProvider;
import app.storage.AppModule;
import app.storage.AuthStoreProvider;
import app.storage.PcEncryptedProvider;
import app.storage.RxPrefsProvider;
import app.storage.SharedPrefsProvider;

import device.AndroidKeyStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasscodeManagerTest {
    private final AppModule module = new AppModule();
    private RxPrefsProvider rxPrefs;
    private PcEncryptedProvider pcEncrypted;

    @Before
    public void setUp() {
        // Must run before AuthStoreProvider in manager() builds its cipher.
        AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        rxPrefs = new RxPrefsProvider(module, new SharedPrefsProvider(module, () -> app));
        pcEncrypted = new PcEncryptedProvider(module, rxPrefs);
    }

    // As the app builds it: a new cipher (which finds or makes the key store's key) per manager
    private PasscodeManagerImpl manager() {
        Application app = RuntimeEnvironment.getApplication();
        AuthStoreProvider secureStorage = new AuthStoreProvider(module, () -> app, new AesEncryptedPrefProvider(module, rxPrefs));
        return new EncryptedValueFactory(new AutofillConstants(), secureStorage, pcEncrypted).get();
    }

    @Test
    public void passcodeIsStoredEncryptedAndVerified() {
        // With no passcode saved, the stored value reads as the JSON object {}.
        assertEquals("{}", pcEncrypted.get().get());
        assertFalse(manager().isPasscodeSet());
        manager().savePasscode("4826").blockingGet();
        String stored = pcEncrypted.get().get();
        // The stored value must not contain the plain digits.
        assertFalse(stored.contains("4826"));
        // A new manager with a new cipher can only verify the passcode if it reaches the same key
        // that encrypted it.
        PasscodeManagerImpl later = manager();
        assertTrue(later.isPasscodeSet());
        assertTrue(later.verifyPasscode("4826").blockingGet());
        assertFalse(later.verifyPasscode("4827").blockingGet());
        later.clearPasscode().blockingGet();
        assertFalse(later.isPasscodeSet());
    }
}
