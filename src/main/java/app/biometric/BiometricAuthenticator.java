/*
 * Contract for checking whether biometrics can be used and for creating a verifier bound to an
 * activity.
 */
package app.biometric;

import app.biometric.verify.BiometricVerifier;

public interface BiometricAuthenticator {
    BiometricVerifier createVerifier(k.n.d.e activity);

    boolean isAvailable();
}
