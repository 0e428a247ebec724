/*
 * Turns the prompt's three callback outcomes into updates on the two subjects of the verifier.
 * Each handler first hands true or false to the shared verified-state subject, then logs, then
 * pushes a matching BiometricResult onto the verifier's own results subject. c maps to Success
 * with the result's a field, a maps to Error with the code and text, and b maps to Cancelled.
 */
package app.biometric.verify;

import androidx.biometric.BiometricPrompt;

import app.biometric.BiometricResult;
import app.util.StringBuildUtils;

import p.q.c.h;
import timber.log.Timber;

public final class BiometricVerifierCallback extends BiometricPrompt.b {
    /**
     * Used only to reach the verifier's two subjects.
     */
    public final BiometricVerifierImpl verifier;

    public BiometricVerifierCallback(BiometricVerifierImpl biometricVerifierImpl) {
        this.verifier = biometricVerifierImpl;
    }

    @Override
    public void c(BiometricPrompt.c result) {
        // A null result ends in a throw before either subject is touched.
        if (result != null) {
            // Only this handler passes true; a and b both pass false.
            this.verifier.bioVerifiedSubject.c(true);
            Object[] objArr = new Object[0];
            Timber.d("Biometric authentication success", objArr);
            this.verifier.resultsSubject.c(new BiometricResult.Success(result.a));
            return;
        }
        h.f("result");
        throw null;
    }

    @Override
    public void a(int i, CharSequence charSequence) {
        if (charSequence != null) {
            this.verifier.bioVerifiedSubject.c(false);
            // Example log text: Biometric authentication error: 7 : followed by the error text.
            StringBuilder message = StringBuildUtils.newBuilder("Biometric authentication error: ").append(i).append(" : ");
            message.append(charSequence);
            Timber.w(message.toString(), new Object[0]);
            // The code and the text are kept together in the result, so subscribers can branch on
            // the code.
            this.verifier.resultsSubject.c(new BiometricResult.Error(i, charSequence));
            return;
        }
        h.f("errString");
        throw null;
    }

    @Override
    public void b() {
        // This handler has no argument to check, so the shared state is set to false without a
        // guard.
        this.verifier.bioVerifiedSubject.c(false);
        Timber.d("Biometric authentication not recognized", new Object[0]);
        this.verifier.resultsSubject.c(BiometricResult.Cancelled.INSTANCE);
    }
}
