/*
 * Contract for getting the fingerprint string for a package name.
 */
package com.talvalor.autofill.data.managers;

public abstract interface FingerprintManager {
    public abstract String getFingerprint(String packageName);
}
