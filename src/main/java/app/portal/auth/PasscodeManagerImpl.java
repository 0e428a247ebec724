/*
 * Keeps one passcode, encrypted with KeyStoreCipher, as a single serialized string in
 * passcodeStorage. Saving encrypts and then serializes; verifying deserializes, decrypts and hands
 * the stored value and the input to p.q.c.h.a for the outcome; clearing works only on the storage.
 * isPasscodeSet needs both a stored value and a fixed alias in the Android key store. Save, clear
 * and verify do their work inside callables wrapped by n.a.q_2.e.
 */
package app.portal.auth;

import app.client.core.data.crypto.KeyStoreCipher;

import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class PasscodeManagerImpl implements PasscodeManager {
    public final KeyStoreCipher cryptoHelper;
    /**
     * Shared by all four operations; savePasscode writes it, verifyPasscode reads it and
     * clearPasscode acts on it.
     */
    public final f.c.a.a.c<String> passcodeStorage;

    @Override // app.portal.auth.PasscodeManager
    public boolean isPasscodeSet() {
        try {
            // A stored passcode only counts while its key is still in the Android key store
            if (this.passcodeStorage.a()) {
                // A Java KeyStore must be loaded before it can be queried; the Android key store
                // takes null because it has no password or stream.
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                if (keyStore.containsAlias("ONELOGIN_PORTAL")) {
                    return true;
                }
            }
            return false;
        } catch (Throwable thrown) {
            // Any failure, including checked key store exceptions, is rethrown unchanged rather
            // than reported as false.
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.portal.auth.PasscodeManager
    public n.a.q_2<Unit> savePasscode(String passcodeInput) {
        // A null passcode is rejected before any encryption happens.
        if (passcodeInput != null) {
            n.a.q_2<Unit> result = n.a.q_2.e(new Callable() {
                @Override
                public Object call() {
                    // encrypt yields a map that serialize flattens into one string, and
                    // verifyPasscode reverses these two steps in the opposite order.
                    Map map = PasscodeManagerImpl.this.cryptoHelper.encrypt(passcodeInput);
                    PasscodeManagerImpl.this.passcodeStorage.set(PasscodeManagerImpl.this.cryptoHelper.serialize(map));
                    return Unit.INSTANCE;
                }
            });
            p.q.c.h.b(result, "fromCallable {\n        v…ize(encryptedData))\n    }");
            return result;
        }
        p.q.c.h.f("passcodeInput");
        throw null;
    }

    @Override // app.portal.auth.PasscodeManager
    public n.a.q_2<Unit> clearPasscode() {
        n.a.q_2<Unit> result = n.a.q_2.e(new Callable() {
            @Override
            public Object call() {
                PasscodeManagerImpl.this.passcodeStorage.b();
                return Unit.INSTANCE;
            }
        });
        p.q.c.h.b(result, "fromCallable {\n        pcEncrypted.delete()\n    }");
        return result;
    }

    @Override // app.portal.auth.PasscodeManager
    public n.a.q_2<Boolean> verifyPasscode(String passcodeInput) {
        if (passcodeInput != null) {
            n.a.q_2<Boolean> result = n.a.q_2.e(new Callable() {
                @Override
                public Object call() {
                    Object stored = PasscodeManagerImpl.this.passcodeStorage.get();
                    p.q.c.h.b(stored, "pcEncrypted.get()");
                    // The stored string must be in the format serialize produced in savePasscode,
                    // or deserialize cannot rebuild the map.
                    Map map = PasscodeManagerImpl.this.cryptoHelper.deserialize((String) stored);
                    // The decrypted stored passcode and the input are passed to p.q.c.h.a, whose
                    // result is the Boolean returned.
                    return p.q.c.h.a(passcodeInput, PasscodeManagerImpl.this.cryptoHelper.decrypt(map));
                }
            });
            p.q.c.h.b(result, "fromCallable {\n        v…rypt(encryptedData)\n    }");
            return result;
        }
        p.q.c.h.f("passcodeInput");
        throw null;
    }

    public PasscodeManagerImpl(KeyStoreCipher keyStoreCipher, f.c.a.a.c<String> passcodeStorage) {
        this.cryptoHelper = keyStoreCipher;
        this.passcodeStorage = passcodeStorage;
    }

    // Rethrows checked key store exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
