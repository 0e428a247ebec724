/*
 * Runs a biometric prompt for one activity and exposes its outcomes as a stream. The constructor
 * stores the shared verified-state subject, creates a results subject of its own, and wires a
 * callback that refers back to this instance. It then builds the prompt with that callback and a
 * single-thread executor, on which the prompt library delivers callbacks. authenticate only hands
 * the prompt info to the prompt, and outcomes arrive later through resultsSubject.
 */
package app.biometric.verify;

import androidx.biometric.BiometricPrompt;

import app.biometric.BiometricResult;

import java.util.concurrent.Executors;

import n.a.k_2;

import p.q.c.h;

public final class BiometricVerifierImpl implements BiometricVerifier {
    public final n.a.c0.a<Boolean> bioVerifiedSubject;
    public final BiometricPrompt.b authCallback;
    public BiometricPrompt biometricPrompt;
    /**
     * Created fresh for each verifier, unlike bioVerifiedSubject, which is passed in and shared.
     */
    public final n.a.c0.b<BiometricResult> resultsSubject;

    public BiometricVerifierImpl(k.n.d.e activity, n.a.c0.a<Boolean> bioVerifiedSubject) {
        // A null shared subject ends in a throw before any field is set.
        if (bioVerifiedSubject != null) {
            this.bioVerifiedSubject = bioVerifiedSubject;
            n.a.c0.b<BiometricResult> create = new n.a.c0.b<>();
            h.b(create, "PublishSubject.create<BiometricsResult>()");
            this.resultsSubject = create;
            // Both subjects are assigned before the callback and the prompt are built, so a
            // callback that arrives later finds them set.
            this.authCallback = new BiometricVerifierCallback(this);
            // Each verifier makes its own single-thread executor, so its prompt callbacks run on a
            // background thread and not on the main thread.
            this.biometricPrompt = new BiometricPrompt(activity, Executors.newSingleThreadExecutor(), this.authCallback);
            return;
        }
        h.f("bioVerifiedSubject");
        throw null;
    }

    @Override
    public k_2<BiometricResult> results() {
        // Returns the same subject object on every call.
        return this.resultsSubject;
    }

    @Override
    public void authenticate(BiometricPrompt.e promptInfo) {
        BiometricPrompt prompt = this.biometricPrompt;
        // The field is not final, so a null prompt at call time ends in a throw.
        if (prompt == null) {
            h.g("biometricPrompt");
            throw null;
        }
        prompt.b(promptInfo);
    }
}
