/*
 * Empty module type; the provider throws if its instance is null.
 */
package app.biometric;

public final class BiometricModule {
}
