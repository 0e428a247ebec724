/*
 * Builds biometric verifiers from one subject, created once per authenticator, and reports
 * availability through a manager built from the context. Each verifier it creates receives the
 * same subject reference, so the outcomes of all of them land in that one shared state.
 */
package app.biometric;

import android.content.Context;

import app.biometric.verify.BiometricVerifier;
import app.biometric.verify.BiometricVerifierImpl;

import p.q.c.h;

public final class BiometricAuthenticatorImpl implements BiometricAuthenticator {
    /**
     * The same reference is handed to every verifier this instance creates.
     */
    public final n.a.c0.a<Boolean> bioVerifiedSubject;
    public final k.d.b biometricManager;

    public BiometricAuthenticatorImpl(Context context) {
        n.a.c0.a<Boolean> create = new n.a.c0.a<>();
        h.b(create, "BehaviorSubject.create()");
        this.bioVerifiedSubject = create;
        k.d.b manager = new k.d.b(context);
        h.b(manager, "BiometricManager.from(context)");
        this.biometricManager = manager;
    }

    @Override
    public boolean isAvailable() {
        // Counts as available only when the manager's a() returns exactly 0; any other code means
        // unavailable.
        return this.biometricManager.a() == 0;
    }

    @Override
    public BiometricVerifier createVerifier(k.n.d.e activity) {
        // A null activity ends in a throw and yields no verifier.
        if (activity != null) {
            return new BiometricVerifierImpl(activity, this.bioVerifiedSubject);
        }
        h.f("activity");
        throw null;
    }
}
