/*
 * Contract for starting a biometric prompt and observing the outcomes it produces as a stream.
 */
package app.biometric.verify;

import androidx.biometric.BiometricPrompt;

import app.biometric.BiometricResult;

import n.a.k_2;

public interface BiometricVerifier {
    void authenticate(BiometricPrompt.e promptInfo);

    k_2<BiometricResult> results();
}
